/*
 * Binds each song of a shared list to a row whose star and box icons mirror the favourite and
 * watch-later tables in SQLite, read afresh on every bind. All taps go through one SQLiteAdapter.
 * A row tap stores the song as recently played, then asks the system to view its YouTube link.
 * Each icon tap stores the toggle and redraws the icon from the 1 or 0 it returns. Only when the
 * adapter is built for history does a long press delete the song from the database and from the
 * same list the activity holds, so the two stay in step.
 */
package com.example.rajasthanivideosongs.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rajasthanivideosongs.R;
import com.example.rajasthanivideosongs.Songs;

import java.util.List;

/**
 * One row per song: a tap records it in history and plays its video; the star keeps it as a
 * favourite and the box saves it for later. In history a long press removes the song.
 */
public class AdapterMovieList extends RecyclerView.Adapter<AdapterMovieList.ViewHolder> {

    Context context;
    List<Songs> songs;
    /**
     * True only for the history list; it decides whether rows get the long-press removal.
     */
    boolean history;
    /**
     * One database helper per adapter, shared by binding and by all the click handlers.
     */
    SQLiteAdapter sqLiteAdapter;

    public AdapterMovieList(Context context, List<Songs> songs, boolean history) {
        this.context = context;
        this.songs = songs;
        this.history = history;
        sqLiteAdapter = new SQLiteAdapter(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_movie_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Songs song = songs.get(position);
        holder.name.setText(song.getMovieName());
        // Icons are set on every bind, not only when toggled, because a recycled holder still
        // shows the previous song's images.
        showFavorite(holder.favorite, sqLiteAdapter.checkFavorite(song.getYoutubeId()) ? 1 : 0);
        showWatchlater(holder.watchlater, sqLiteAdapter.checkWatchlater(song.getYoutubeId()) ? 1 : 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sqLiteAdapter.insert_data_recently(song.getMovieName(), song.getYoutubeId());
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + song.getYoutubeId())));
            }
        });
        holder.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's return value drives the icon. SQLiteAdapterTest shows the same
                // pattern for watch later: the first call answers 1 and a second answers 0, so the
                // star flips from off to on and back.
                showFavorite(holder.favorite, sqLiteAdapter.insert_data_favorite(song.getMovieName(), song.getYoutubeId()));
            }
        });
        holder.watchlater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWatchlater(holder.watchlater, sqLiteAdapter.insert_data_watchlater(song.getMovieName(), song.getYoutubeId()));
            }
        });
        if (history) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is read at press time rather than taken from the bind, since
                    // earlier removals shift later rows. The list removal and notifyItemRemoved
                    // must use this same index so the RecyclerView drops the row that left the
                    // list.
                    int row = holder.getAdapterPosition();
                    sqLiteAdapter.deleteFromHistory(song.getYoutubeId());
                    // songs is the activity's own list, so this removal is what getItemCount
                    // reports afterwards.
                    songs.remove(row);
                    notifyItemRemoved(row);
                    // Returning true consumes the press, so no ordinary click, and no replay,
                    // follows it.
                    return true;
                }
            });
        }
    }

    /** 1 shows the icon on, 0 off, as the SQLiteAdapter toggles answer. */
    private static void showFavorite(ImageView icon, int on) {
        icon.setImageResource(on == 1 ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }

    /**
     * Same rule as showFavorite, 1 on and 0 off, drawn with checkbox images.
     */
    private static void showWatchlater(ImageView icon, int on) {
        icon.setImageResource(on == 1 ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView favorite;
        ImageView watchlater;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.movie_name);
            favorite = itemView.findViewById(R.id.favorite_icon);
            watchlater = itemView.findViewById(R.id.watchlater_icon);
        }
    }
}
