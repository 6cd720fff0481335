/*
 * Drives MovieList against the stub songs server and the app's SQLite store. It checks server
 * rows, the network-error toast, a tap's history record and video intent, the favourite toggle as
 * seen from both the row and the Favourites list, and long-press removal in history. Server-backed
 * tests start the stub with version 1, open KEY and run the main looper until rows appear, since
 * the Volley reply arrives from another thread. SQLite-backed tests only idle the looper, because
 * those lists fill inside onCreate. The @After hook stops whichever server a test started.
 */
package com.example.rajasthanivideosongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rajasthanivideosongs.Adapters.SQLiteAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.SongsServer;

@RunWith(RobolectricTestRunner.class)
public class MovieListTest {

    /**
     * The key for which the stub server answers with the two songs the tests below expect.
     */
    private static final String KEY = "bhanwari_devi_rajasthani_songs";

    private SongsServer server;
    /**
     * Opened on the test application, so tests can seed and read the same database that MovieList
     * and its adapter use.
     */
    private final SQLiteAdapter db = new SQLiteAdapter(RuntimeEnvironment.getApplication());

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static MovieList open(Intent intent) {
        return Robolectric.buildActivity(MovieList.class, intent).setup().get();
    }

    private static MovieList open(String catKey, String title) {
        return open(new Intent(RuntimeEnvironment.getApplication(), MovieList.class)
                .putExtra("catKey", catKey).putExtra("title", title));
    }

    /** Opens the songs of KEY from the stub server and waits for their rows. */
    private MovieList openServerList() throws Exception {
        server = AppServer.start(1);
        MovieList list = open(KEY, "Bhanwari");
        // The wait is on laid-out children rather than on the item count, so later getChildAt
        // calls find views.
        AppServer.runUntil(() -> rows(list).getChildCount() > 0);
        return list;
    }

    private static RecyclerView rows(MovieList list) {
        return list.findViewById(R.id.recy_movie_list);
    }

    private static String name(MovieList list, int row) {
        return ((TextView) rows(list).getChildAt(row).findViewById(R.id.movie_name)).getText().toString();
    }

    private static int icon(View row, int id) {
        // Reads back the resource id the icon's drawable was made from, so star and checkbox
        // states compare as resource ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheServersSongsOfItsKey() throws Exception {
        MovieList list = openServerList();
        assertEquals("Bhanwari", list.getSupportActionBar().getTitle());
        assertEquals(2, rows(list).getAdapter().getItemCount());
        assertEquals("Morni Bole Re", name(list, 0));
        assertEquals("Kesariya Geet, Live", name(list, 1));
    }

    @Test
    public void failedRequestShowsAToast() throws Exception {
        server = AppServer.start(1);
        // Stopping at once leaves server_url pointing at a closed port, so the request fails and
        // the error listener runs.
        server.stop();
        open(KEY, "Bhanwari");
        AppServer.runUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Check your internet!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tapRecordsHistoryAndPlaysTheVideo() throws Exception {
        MovieList list = openServerList();
        rows(list).getChildAt(1).performClick();
        // Row 1 is the second song: its id forms the watch URL, and its name is expected as column
        // 0 of the history cursor.
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://www.youtube.com/watch?v=Bd4Fh8Tn1Zc", play.getDataString());
        Cursor history = db.showdatarecently();
        assertTrue(history.moveToFirst());
        assertEquals("Kesariya Geet, Live", history.getString(0));
        history.close();
    }

    @Test
    public void favouriteIconTurnsOnThenOffAndTheSongShowsInFavourites() throws Exception {
        MovieList list = openServerList();
        View row = rows(list).getChildAt(0);
        assertEquals(android.R.drawable.btn_star_big_off, icon(row, R.id.favorite_icon));
        row.findViewById(R.id.favorite_icon).performClick();
        assertEquals(android.R.drawable.btn_star_big_on, icon(row, R.id.favorite_icon));
        assertTrue(db.checkFavorite("Bd7Qw2Lk9Xa"));

        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        // The real menu is inflated into a MenuBuilder so findItem returns the item with its
        // resource title, which HomeScreen copies as the list's title.
        Menu menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        home.onOptionsItemSelected(menu.findItem(R.id.menu_favorite));
        MovieList favourites = open(shadowOf(home).getNextStartedActivity());
        // The favourites list fills in onCreate; idling lets the RecyclerView lay out its row
        // before name reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Favourites", favourites.getSupportActionBar().getTitle());
        assertEquals(1, rows(favourites).getAdapter().getItemCount());
        assertEquals("Morni Bole Re", name(favourites, 0));

        // The first screen's row keeps its listener, so a second tap toggles the song back out and
        // redraws the star off.
        row.findViewById(R.id.favorite_icon).performClick();
        assertEquals(android.R.drawable.btn_star_big_off, icon(row, R.id.favorite_icon));
        assertFalse(db.checkFavorite("Bd7Qw2Lk9Xa"));
    }

    @Test
    public void longPressInHistoryRemovesTheSong() {
        db.insert_data_recently("Morni Bole Re", "Bd7Qw2Lk9Xa");
        db.insert_data_recently("Phagan Aayo", "Hl9Cx5Wd7Ju");
        MovieList history = open("recently", "History");
        shadowOf(Looper.getMainLooper()).idle();
        // The long press is wired only because the key is recently; it deletes row 0's song from
        // both the list and the table.
        rows(history).getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(history).getAdapter().getItemCount());
        assertEquals("Phagan Aayo", name(history, 0));
        assertEquals(1, db.getCountRecent());
    }
}
