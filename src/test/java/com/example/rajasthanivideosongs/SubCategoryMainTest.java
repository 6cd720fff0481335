/*
 * Launches the sub-category screen with a position and a title, then checks the action bar title,
 * the ten list rows against the screen's own subcatName1 array, and that Up finishes the screen.
 */
package com.example.rajasthanivideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubCategoryMainTest {

    @Test
    public void secondSetShowsItsNamesUnderTheTitleAndUpGoesBack() {
        // Position 1 picks the second set, and the title extra should come back unchanged as the
        // action bar title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubCategoryMain.class)
                .putExtra("position", 1).putExtra("title", "Folk");
        SubCategoryMain screen = Robolectric.buildActivity(SubCategoryMain.class, intent).setup().get();
        assertEquals("Folk", screen.getSupportActionBar().getTitle());
        RecyclerView list = screen.findViewById(R.id.recy_cat_sub_list);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(10, adapter.getItemCount());
        for (int i = 0; i < 10; i++) {
            // Each row is created and bound through the adapter directly, so the check does not
            // depend on how many rows the list lays out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(row, i);
            assertEquals(screen.subcatName1[i], ((TextView) row.itemView.findViewById(R.id.sub_cat_name)).getText().toString());
        }
        // Simulates tapping Up in the action bar.
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
