/*
 * Opens on four pages of song categories held by one pager adapter, with page titles taken from
 * string resources in the order the pages are added. The options menu leads to one of two screens.
 * For one of the first three pages it opens SubCategoryMain, passing the page's index and title.
 * For a saved list it opens MovieList, with the list's name as catKey and the menu item's title as
 * the screen title.
 */
package com.example.rajasthanivideosongs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.rajasthanivideosongs.Adapters.MainPageradapter;
import com.example.rajasthanivideosongs.Fragments.GujaratiDevotionals;
import com.example.rajasthanivideosongs.Fragments.GujaratiEntertainment;
import com.example.rajasthanivideosongs.Fragments.NewGujaratiSongs;
import com.example.rajasthanivideosongs.Fragments.TopGujaratiArtist;

/**
 * Song categories in titled pages; the options menu opens the first three categories on their
 * own screen, and the saved lists: favourites, watch later and history.
 */
public class HomeScreen extends AppCompatActivity {

    ViewPager viewPager;
    MainPageradapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        viewPager = findViewById(R.id.home_view_pager);
        // With this behaviour only the page on screen is resumed; neighbouring pages are created
        // but held at started.
        adapter = new MainPageradapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        adapter.addFragment(new NewGujaratiSongs(), getString(R.string.tab_singers));
        adapter.addFragment(new TopGujaratiArtist(), getString(R.string.tab_folk));
        adapter.addFragment(new GujaratiEntertainment(), getString(R.string.tab_hits));
        adapter.addFragment(new GujaratiDevotionals(), getString(R.string.tab_devotional));
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // SubCategoryMain's sets 0, 1 and 2 hold the rows of the first three pages
        int id = item.getItemId();
        // Any item outside the three category ids maps to -1 and moves on to the saved-list check.
        // For example, menu_category_1 yields 1, and the title then read from page 1 is "Folk".
        int position = id == R.id.menu_category_0 ? 0 : id == R.id.menu_category_1 ? 1 : id == R.id.menu_category_2 ? 2 : -1;
        if (position >= 0) {
            Intent intent = new Intent(this, SubCategoryMain.class);
            intent.putExtra("position", position);
            intent.putExtra("title", adapter.getPageTitle(position).toString());
            startActivity(intent);
            return true;
        }
        // These three strings are the keys MovieList looks for to read SQLite instead of asking
        // the server. An item matching neither group falls through to the superclass.
        String savedList = id == R.id.menu_favorite ? "favorite" : id == R.id.menu_watchlater ? "watchlater" : id == R.id.menu_recently ? "recently" : null;
        if (savedList != null) {
            Intent intent = new Intent(this, MovieList.class);
            intent.putExtra("catKey", savedList);
            intent.putExtra("title", item.getTitle().toString());
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
