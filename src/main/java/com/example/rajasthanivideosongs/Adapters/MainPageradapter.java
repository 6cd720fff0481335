/*
 * Backs a fragment pager with two parallel lists, one of pages and one of tab titles. Each
 * addFragment call appends a page and its title at the same index, getCount reports how many pages
 * there are, and getItem and getPageTitle read back by position.
 */
package com.example.rajasthanivideosongs.Adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageradapter extends FragmentPagerAdapter {

    /**
     * fragments and titles stay index-aligned because addFragment is the only method here that
     * adds to them, and it appends to both, so getPageTitle(i) names the page returned by
     * getItem(i).
     */
    List<Fragment> fragments=new ArrayList<>();
    List<String> titles=new ArrayList<>();

    public MainPageradapter(@NonNull FragmentManager fm, int behavior) {
        super(fm,behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment,String title){
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
