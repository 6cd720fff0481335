#!/usr/bin/env bash
# Build step run by Maven in target/: unpacks each AAR that copy-dependencies left in aars/, puts
# its classes in classes/ for javac and the tests, and links the app's resources with theirs by
# Debian's aapt into resources.ap_ and generated-sources/r (R.java).
set -euo pipefail
app=$(cd .. && pwd)
rm -rf aar generated-sources/r
mkdir -p aar classes assets generated-sources/r
res=() packages=()
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    mkdir -p "$d"
    (cd "$d" && jar xf "../../$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then (cd classes && jar xf "../$j"); fi
    done
    if [ -d "$d/res" ]; then
        # aapt v1 takes ids in values files only in the <item type="id"> form
        find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} +
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" "${res[@]}" \
    -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
