/*
 * Stand-in for the ad service, which is not rebuilt here: no ad SDK. An interstitial counts as
 * loaded once this manager is created, and showing it only logs that it showed.
 */
package com.example.rajasthanivideosongs;

import android.content.Context;
import android.util.Log;

public class FBInterAdManager {

    public FBInterAdManager(Context context) {
    }

    public boolean isAdloaded() {
        return true;
    }

    public void AdShowFB() {
        Log.i("FBInterAdManager", "interstitial shown");
    }
}
