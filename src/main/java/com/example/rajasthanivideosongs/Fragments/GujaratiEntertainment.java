/*
 * Shows a vertical list of fifteen song subcategories. It does this by passing three index-aligned
 * arrays, holding display names, thumbnail drawables and category keys, to
 * AdapterRecySubCatFragment, which builds one row per index. Optional string arguments given to
 * newInstance travel in the fragment's arguments Bundle and are read back in onCreate.
 */
package com.example.rajasthanivideosongs.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rajasthanivideosongs.Adapters.AdapterRecySubCatFragment;
import com.example.rajasthanivideosongs.R;

public class GujaratiEntertainment extends Fragment {
    RecyclerView recy;
    /**
     * Row order is set by position in this array. Inserting or removing a name means making the
     * same change in imageary and catKey at the same index, or rows will show the wrong thumbnail
     * or key.
     */
    public String[] subcatName = {"राजस्थानी बंजारा गीत", "सर्वोत्तम राजस्थानी गीत",
            "राजस्थानी भोजपुरी गीत", "राजस्थानी हिट गाने", "राजस्थानी मारवा\u095cी वीडियो गीत",
            "नए राजस्थानी गाने", "पुराना राजस्थानी गाने", "राजस्थानी लोकप्रिय गीत",
            "राजस्थानी DJ गीत", "राजस्थानी सदाबहार गाने", "राजस्थानी प्रेम गित",
            "राजस्थानी उदास गीत", "राजस्थानी वीणा एल्बम गाने", "राजस्थानी वीडियो गाने",
            "विभिन्न राजस्थानी वीडियो गाने"};
    /**
     * Fifteen thumbnails, one per name, cycling through four backgrounds: row 4 uses bg_1 again,
     * row 8 uses bg_1 a third time, and row 14 ends on bg_03.
     */
    int[] imageary = new int[]{R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03};
    /**
     * Fifteen keys, matched by index to subcatName; the adapter receives them with the names and
     * images.
     */
    public String[] catKey = new String[]{"rajasthani_banjara_songs", "rajasthani_best_songs",
            "rajasthani_bhojpuri_hit_songs", "rajasthani_hit_songs", "rajasthani_marwadi_video_songs",
            "rajasthani_new_songs", "rajasthani_old_songs", "rajasthani_popular_songs",
            "rajasthani_dj_songs", "rajasthani_evergreen_songs", "rajasthani_love_songs",
            "rajasthani_sad_songs", "rajasthani_veena_album_songs", "rajasthani_video_songs", "rajasthani_top_songs"};

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public GujaratiEntertainment() {
        // Required empty public constructor
    }


    /**
     * Fragments are recreated by the system through the empty constructor, so anything the
     * fragment needs later has to go through this arguments Bundle rather than constructor
     * parameters.
     */
    public static GujaratiEntertainment newInstance(String param1, String param2) {
        GujaratiEntertainment fragment = new GujaratiEntertainment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guards the case where the fragment was made with the plain constructor and has no
        // arguments; both params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gujarati_entertainment, container, false);
        // The layout fragment_gujarati_entertainment must contain a RecyclerView with id
        // recy_newgujarati, or this returns null and setLayoutManager below throws.
        recy = view.findViewById(R.id.recy_newgujarati);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recy.setLayoutManager(layoutManager);
        // A new adapter is built each time the view is created, so after the view is recreated the
        // list starts again from these arrays.
        AdapterRecySubCatFragment adapter = new AdapterRecySubCatFragment(getContext(), subcatName, imageary, catKey);
        recy.setAdapter(adapter);

        return view;
    }
}
