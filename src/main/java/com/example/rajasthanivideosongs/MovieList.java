/*
 * Lists the songs of one key in a single RecyclerView whose adapter shares the activity's songs
 * list, so filling that list and notifying the adapter is all it takes to show rows. For favorite,
 * watchlater or recently it reads the matching SQLite table synchronously in onCreate and never
 * builds a request queue. For any other key it asks the server through Volley and appends each
 * JSON object as a song when the reply comes back on the main thread. Requests carry the activity
 * as their tag so onDestroy can cancel any reply not yet delivered.
 */
package com.example.rajasthanivideosongs;

import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.example.rajasthanivideosongs.Adapters.AdapterMovieList;
import com.example.rajasthanivideosongs.Adapters.SQLiteAdapter;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The songs of one subcategory, asked from the server by the "catKey" extra, or of a saved list
 * kept in SQLite when catKey is favorite, watchlater or recently.
 */
public class MovieList extends AppCompatActivity {

    RecyclerView recyclerView;
    AdapterMovieList adapter;
    Toolbar toolbar;
    ArrayList<Songs> songs = new ArrayList<>();
    /** Asks for the songs of a subcategory; stopped at destroy, as the splash's queue is. */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_list);
        recyclerView = findViewById(R.id.recy_movie_list);
        toolbar = findViewById(R.id.movie_list_toolbar);
        toolbar.setTitle(getIntent().getStringExtra("title"));
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String catKey = getIntent().getStringExtra("catKey");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Only the recently list turns on long-press removal in the adapter.
        adapter = new AdapterMovieList(this, songs, "recently".equals(catKey));
        recyclerView.setAdapter(adapter);

        SQLiteAdapter sqLiteAdapter = new SQLiteAdapter(this);
        Cursor cursor = "favorite".equals(catKey) ? sqLiteAdapter.showdatafavorite()
                : "watchlater".equals(catKey) ? sqLiteAdapter.showdatawatchlater()
                : "recently".equals(catKey) ? sqLiteAdapter.showdatarecently() : null;
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column 0 is read as the song's name and column 1 as its YouTube id, an order all
                // three saved-list queries must keep.
                songs.add(song(cursor.getString(0), cursor.getString(1)));
            }
            cursor.close();
            adapter.notifyDataSetChanged();
            // Returning here keeps a saved list from also being fetched from the server.
            return;
        }

        // Uri.encode escapes the key for the query string. A key such as
        // bhanwari_devi_rajasthani_songs passes unchanged, because letters, digits and underscores
        // are not escaped.
        String url = SplashScreen.serverUrl(this) + "getSongs.php?catKey=" + Uri.encode(catKey);
        requestQueue = Volley.newRequestQueue(this);
        JsonArrayRequest request = new JsonArrayRequest(url,
                new Response.Listener<JSONArray>() {
                    @Override
                    public void onResponse(JSONArray response) {
                        for (int i = 0; i < response.length(); i++) {
                            JSONObject item = response.optJSONObject(i);
                            // optString turns an absent field into an empty string instead of
                            // throwing.
                            songs.add(song(item.optString("movie_name"), item.optString("movie_id")));
                        }
                        adapter.notifyDataSetChanged();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the list stays as it was and no new request is made.
                Toast.makeText(MovieList.this, "Check your internet!!", Toast.LENGTH_SHORT).show();
            }
        });
        // The tag lets cancelAll in onDestroy drop this request, so its listeners do not run after
        // the screen is destroyed.
        request.setTag(this);
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A saved list asks nothing, so it has no queue
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
            requestQueue.stop();
        }
    }

    private static Songs song(String movieName, String youtubeId) {
        Songs song = new Songs();
        song.setMovieName(movieName);
        song.setYoutubeId(youtubeId);
        return song;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts as Back, returning to whichever screen started this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
