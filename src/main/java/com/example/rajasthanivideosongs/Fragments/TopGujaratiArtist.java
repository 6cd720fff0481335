/*
 * Shows a vertical list of ten song subcategories, each built from a title, a background drawable
 * and a key, by handing three parallel arrays to AdapterRecySubCatFragment. newInstance stores two
 * strings in the argument bundle, onCreate reads them back into fields, and onCreateView inflates
 * the layout, sets up the RecyclerView and attaches the adapter.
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

public class TopGujaratiArtist extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * subcatName, imageary and catKey are parallel, so index i in each describes the same row and
     * all three must keep the same length and order; for example, index 3 pairs the fourth title
     * with thumbnail_bg_1 and "rajasthani_bhajan_songs".
     */
    public String[] subcatName = {"सबसे अच्छा राजस्थानी नृत्य गीत", "मारवाडी ग्रूमर राजस्थानी गीत", "\u092e\u093e\u0930\u0935\u093e\u095c\u0940 \u0935\u093f\u0935\u093e\u0939 \u0930\u093e\u091c\u0938\u094d\u0925\u093e\u0928\u0940 \u0917\u0940\u0924", "राजस्थानी भजन", "राजस्थानी भक्ति गीत", "राजस्थानी भक्ति गीत 2", "राजस्थानी लोक गीत", "Rajasthani Gangour Songs", "राजस्थानी गरबा", "राजस्थानी होली गीत"};

    /**
     * Drawables repeat across rows because only the position pairs an image with its title and
     * key.
     */
    int[]imageary = {R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_03, R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03, R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03, R.drawable.thumbnail_bg_04 };
    public String[] catKey = {"rajasthani_best_dance_songs","marwadi_groomer_rajasthani_songs","rajasthani_marwadi_vivah_songs","rajasthani_bhajan_songs","rajasthani_bhakti_songs","rajasthani_devotional_songs","rajasthani_folk_songs","rajasthani_gangour_songs","rajasthani_garba_songs","rajasthani_holi_songs"};
    private String mParam1;
    private String mParam2;

    RecyclerView recy;

    /**
     * Android recreates fragments through this no-argument constructor, so values must travel in
     * the bundle set by newInstance.
     */
    public TopGujaratiArtist() {
        // Required empty public constructor
    }

    public static TopGujaratiArtist newInstance(String param1, String param2) {
        TopGujaratiArtist fragment = new TopGujaratiArtist();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are null when the plain constructor was used, and both fields then stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_top_gujarati_artist, container, false);
        recy = view.findViewById(R.id.recy_newgujarati);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recy.setLayoutManager(layoutManager);

        // A new adapter is built on each onCreateView, so a recreated view gets its own adapter
        // over the same arrays.
        AdapterRecySubCatFragment adapterRecySubCat = new AdapterRecySubCatFragment(getContext(), subcatName, imageary, catKey);
        recy.setAdapter(adapterRecySubCat);
        return  view;
    }
}
