/*
 * Checks the home pager's four page titles, the rows of its first page, what a row tap on the
 * second page starts, and what a category menu item passes to SubCategoryMain. Each test builds
 * HomeScreen through setup, so onCreate has run and the pager has laid out its first pages before
 * any lookup.
 */
package com.example.rajasthanivideosongs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void showsFourTitledPagesAndTheFirstPagesRows() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.home_view_pager)).getAdapter();
        assertEquals(4, pages.getCount());
        String[] titles = {"Singers", "Folk", "Hits", "Devotional"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pages.getPageTitle(i));
        }
        // Page 0 is on screen after setup, so its fragment has a view. The test expects twelve
        // rows, the first labelled with the name given.
        RecyclerView rows = pages.getItem(0).requireView().findViewById(R.id.recy_newgujarati);
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("भंवरी देवी गीत", ((TextView) rows.getChildAt(0).findViewById(R.id.sub_cat_name)).getText().toString());
    }

    @Test
    public void rowTapOpensTheSongsOfItsKey() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) home.findViewById(R.id.home_view_pager)).getAdapter();
        // Page 1 is the pager's neighbour of the shown page, so it is built with a view even
        // though it is not displayed.
        RecyclerView rows = pages.getItem(1).requireView().findViewById(R.id.recy_newgujarati);
        // The fourth row of the second page; the key and title checked below are what that page's
        // parallel arrays hold at index 3.
        rows.getChildAt(3).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MovieList.class.getName(), intent.getComponent().getClassName());
        assertEquals("rajasthani_bhajan_songs", intent.getStringExtra("catKey"));
        assertEquals("राजस्थानी भजन", intent.getStringExtra("title"));
    }

    @Test
    public void menuOpensACategoryWithItsPositionAndTitle() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // menu_category_1 maps to position 1, and the title comes from the pager's page at that
        // index.
        shadowOf(home).clickMenuItem(R.id.menu_category_1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubCategoryMain.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("Folk", intent.getStringExtra("title"));
    }
}
