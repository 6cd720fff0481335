/*
 * Checks two SQLiteAdapter rules the adapters depend on. Replaying a song keeps one history row
 * but moves it to the end. Watch-later insertion acts as a toggle whose return value is the new
 * state.
 */
package com.example.rajasthanivideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import com.example.rajasthanivideosongs.Adapters.SQLiteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteAdapterTest {

    private final SQLiteAdapter db = new SQLiteAdapter(RuntimeEnvironment.getApplication());

    @Test
    public void playingASongAgainKeepsOneRowAndMovesItLast() {
        db.insert_data_recently("Morni Bole Re", "Bd7Qw2Lk9Xa");
        db.insert_data_recently("Phagan Aayo", "Hl9Cx5Wd7Ju");
        db.insert_data_recently("Morni Bole Re", "Bd7Qw2Lk9Xa");
        // Three inserts of two distinct songs leave 2 rows.
        assertEquals(2, db.getCountRecent());
        Cursor history = db.showdatarecently();
        history.moveToLast();
        // Column 1 is the YouTube id; the replayed song being last shows the move.
        assertEquals("Bd7Qw2Lk9Xa", history.getString(1));
        history.close();
    }

    @Test
    public void watchLaterTogglesOnThenOff() {
        assertEquals(1, db.insert_data_watchlater("Phagan Aayo", "Hl9Cx5Wd7Ju"));
        // The same song twice answers 1 then 0, and the check agrees that it is gone.
        assertEquals(0, db.insert_data_watchlater("Phagan Aayo", "Hl9Cx5Wd7Ju"));
        assertFalse(db.checkWatchlater("Hl9Cx5Wd7Ju"));
    }
}
