/*
 * Shows a vertical list of seven devotional subcategories. It does this by giving three
 * index-aligned arrays, holding display names, thumbnail drawables and category keys, to
 * AdapterRecySubCatFragment, which builds one row per index. Optional string arguments set by
 * newInstance are read back in onCreate.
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

public class GujaratiDevotionals extends Fragment {
    RecyclerView recy;
    /**
     * Entry i of subcatName, imageary and catKey describe the same row, so the three arrays must
     * keep the same length (seven here) and the same order whenever one is edited.
     */
    public String[] subcatName = {"ગુજરાતી ભક્તિ ગીતો", "ગુજરાતી આરતી", "ગુજરાતી બાળ ગીત", "ગુજરાતી હાલરડું",
            "ગુજરાતી જોડકણા", "ગુજરાતી સંતવાણી", "ભગવાન શ્રી કૃષ્ણ ના ગીતો"};
    /**
     * Four backgrounds are reused in turn: rows 0 to 3 use bg_1, bg_2, bg_03 and bg_04, and rows 4
     * to 6 start again at bg_1.
     */
    int[] imageary = new int[]{R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03,
            R.drawable.thumbnail_bg_04, R.drawable.thumbnail_bg_1, R.drawable.thumbnail_bg_2, R.drawable.thumbnail_bg_03};
    public String[] catKey = new String[]{"gujarati_bhakti_songs", "gujarati_aarti_songs",
            "gujarati_balgit_songs", "gujarati_halardu_songs", "gujarati_nursery_rhymes_songs",
            "gujarati_santvani_songs", "gujarati_krishna_songs"};

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public GujaratiDevotionals() {
        // Required empty public constructor
    }


    /**
     * Arguments go into a Bundle rather than fields because the system recreates fragments through
     * the empty constructor and only the arguments Bundle is restored.
     */
    public static GujaratiDevotionals newInstance(String param1, String param2) {
        GujaratiDevotionals fragment = new GujaratiDevotionals();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gujarati_devotionals, container, false);
        // The layout must contain a RecyclerView with id recy_newgujarati, or this lookup returns
        // null and setLayoutManager throws.
        recy = view.findViewById(R.id.recy_newgujarati);

        // Vertical and not reversed, so row 0 is at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recy.setLayoutManager(layoutManager);
        AdapterRecySubCatFragment adapter = new AdapterRecySubCatFragment(getContext(), subcatName, imageary, catKey);
        recy.setAdapter(adapter);

        return view;
    }
}
