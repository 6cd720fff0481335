/*
 * Shows a vertical list of twelve song subcategories. It does this by giving three index-aligned
 * arrays, holding display names, thumbnail drawables and category keys, to
 * AdapterRecySubCatFragment, which builds one row per index. Optional string arguments set by
 * newInstance travel in the arguments Bundle and are read back in onCreate.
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

public class NewGujaratiSongs extends Fragment {
    RecyclerView recy;
    /**
     * Each name sits at the same index as its thumbnail in imageary and its key in catKey, so all
     * three arrays must stay twelve long and in the same order.
     */
    public String[] subcatName = {"भंवरी देवी गीत", "चौधरी राजस्थानी गीत", "गोरबंद राजस्थानी गीत", "इला अरुण राजस्थानी गीत",
            "कंचन सपेरा राजस्थानी गीत", "लेहरुदास वैष्णव राजस्थानी गीत", "मंगल सिंह राजस्थानी गीत", "रानी रंगीली राजस्थानी गीत",
            "सपना राजस्थानी गीत", "सिमा मिश्रा राजस्थानी गीत", "तेजाजी महाराज राजस्थानी गीत", "विजय सेतुपति राजस्थानी गीते"};
    /**
     * Three full cycles of the four backgrounds: row i uses the (i mod 4)th drawable, so row 5
     * gets bg_2 and row 11 gets bg_04.
     */
    int[] imageary = new int[]{R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04};
    /**
     * Keys are handed to the adapter with the names, one per row, and are matched to subcatName
     * only by position.
     */
    public String[] catKey = new String[]{"bhanwari_devi_rajasthani_songs", "choudhary_rajasthani_songs", "gorband_rajasthani_songs",
            "ila_arun_rajasthani_songs", "kanchan_sapera_rajasthani_songs", "lehrudas_vaishnav_rajasthani_songs",
            "mangal_singh_rajasthani_songs", "rani_rangili_rajasthani_songs", "sapna_rajasthani_songs",
            "seema_mishra_rajasthani_songs", "tejaji_maharaj_rajasthani_songs", "vijay_sethupathi_rajasthani_songs"};


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public NewGujaratiSongs() {
        // Required empty public constructor
    }


    /**
     * Stores both strings in a Bundle so they are still there when the system rebuilds the
     * fragment with the empty constructor.
     */
    public static NewGujaratiSongs newInstance(String param1, String param2) {
        NewGujaratiSongs fragment = new NewGujaratiSongs();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was created without newInstance, and then mParam1
        // and mParam2 stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_gujarati_songs, container, false);
        // The layout fragment_new_gujarati_songs must contain a RecyclerView with id
        // recy_newgujarati, or this lookup returns null and the next call throws.
        recy = view.findViewById(R.id.recy_newgujarati);

        // Vertical, not reversed, so the first array entry appears at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recy.setLayoutManager(layoutManager);
        AdapterRecySubCatFragment adapter = new AdapterRecySubCatFragment(getContext(), subcatName, imageary, catKey);
        recy.setAdapter(adapter);

        return view;
    }
}
