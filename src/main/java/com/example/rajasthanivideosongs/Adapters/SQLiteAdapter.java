/*
 * Keeps three lists of (movie_name, movie_id) rows in a local SQLite database: favorites,
 * watch-later and recently watched. Favorites and watch-later work as toggles, where a lookup by
 * movie_id decides whether the insert path or the delete path runs, a Toast tells the user which
 * one happened, and the caller gets 1 or 0. The recent list instead deletes and re-inserts a
 * repeated id. The check methods answer membership, and the show methods hand back open cursors
 * over a whole table.
 */
package com.example.rajasthanivideosongs.Adapters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import androidx.annotation.Nullable;

public class SQLiteAdapter extends SQLiteOpenHelper {
    static String db_name="my_db";
    /**
     * The Toast calls use this context, so the toggle methods and deleteFromHistory need a
     * non-null context even though the constructor accepts null.
     */
    Context context;
    public SQLiteAdapter(@Nullable Context context) {
        // Schema version 1; because onUpgrade does nothing, raising this number would leave
        // existing tables as they are.
        super(context, db_name, null, 1);
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // None of the tables has a key or unique constraint, so the check-before-insert in the
        // insert methods is what keeps each movie_id to one row.
        db.execSQL("create table rajsthani_song_data(movie_name TEXT,movie_id TEXT)");
        db.execSQL("create table watchlater_data_rajasthani(movie_name TEXT,movie_id TEXT)");
        db.execSQL("create table recently_data_rajasthani(movie_name TEXT,movie_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Toggle: returns 1 when the id was absent and has now been inserted, and 0 when it was
     * present and every row with it has been deleted. Calling twice with the same id gives 1 and
     * then 0, which leaves the table as it started.
     */
    public int insert_data_favorite(String movie_name, String movie_id) {
        String qr = "select * from rajsthani_song_data where movie_id=?";
        SQLiteDatabase db = getReadableDatabase();
        // String.valueOf on a null String returns the text "null", so a null movie_id is looked
        // up, and stored, as that four-letter string rather than as SQL NULL.
        Cursor cursor = db.rawQuery(qr, new String[]{String.valueOf(movie_id)});
        // The read cursor is closed before either write, in both branches, so it is not held open
        // across the insert or delete.
        if (cursor.getCount() == 0) {
            cursor.close();
            String query = "insert into rajsthani_song_data values(?,?)";
            getWritableDatabase().execSQL(query, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
            Toast.makeText(context, "Added in Favorite", Toast.LENGTH_SHORT).show();
            return 1;
        } else {
            cursor.close();
            String qr1 = "delete from rajsthani_song_data where movie_id=?";
            getWritableDatabase().execSQL(qr1, new Object[]{String.valueOf(movie_id)});
            Toast.makeText(context, "Removed From Favorite", Toast.LENGTH_SHORT).show();
            return 0;
        }
    }

    /**
     * Same toggle as insert_data_favorite, with the same 1/0 result, applied to the watch-later
     * table.
     */
    public int insert_data_watchlater(String movie_name, String movie_id) {
        String qr = "select * from watchlater_data_rajasthani where movie_id=?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(qr, new String[]{String.valueOf(movie_id)});
        if (cursor.getCount() == 0) {
            cursor.close();
            String query = "insert into watchlater_data_rajasthani values(?,?)";
            getWritableDatabase().execSQL(query, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
            Toast.makeText(context, "Added in Watch Later", Toast.LENGTH_SHORT).show();
            return 1;
        } else {
            cursor.close();
            String qr1 = "delete from watchlater_data_rajasthani where movie_id=?";
            getWritableDatabase().execSQL(qr1, new Object[]{String.valueOf(movie_id)});
            Toast.makeText(context, "Removed From Watch Later", Toast.LENGTH_SHORT).show();
            return 0;
        }
    }

    /**
     * Unlike the other two insert methods, this one never removes an id for good and shows no
     * Toast. After any call, the id has exactly one row in the table.
     */
    public void insert_data_recently(String movie_name, String movie_id) {
        String qr = "select * from recently_data_rajasthani where movie_id=?";
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(qr, new String[]{String.valueOf(movie_id)});
        if (cursor.getCount() == 0) {
            cursor.close();
            String query = "insert into recently_data_rajasthani values(?,?)";
            getWritableDatabase().execSQL(query, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
        } else {
            cursor.close();
            String qr1 = "delete from recently_data_rajasthani where movie_id=?";
            getWritableDatabase().execSQL(qr1, new Object[]{String.valueOf(movie_id)});

            // Re-insert so the entry moves to the end of the history
            String query = "insert into recently_data_rajasthani values(?,?)";
            getWritableDatabase().execSQL(query, new Object[]{String.valueOf(movie_name), String.valueOf(movie_id)});
        }
    }
    /**
     * moveToFirst fails on an empty result, so the method returns true only when at least one row
     * has this movie_id. The cursor is closed on both paths.
     */
    public Boolean checkFavorite(String movie_id) {
        String qr = "select * from rajsthani_song_data where movie_id=?";
        Cursor cursor = getReadableDatabase().rawQuery(qr, new String[]{String.valueOf(movie_id)});
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } else {
            cursor.close();
            return true;
        }
    }

    public Boolean checkWatchlater(String movie_id) {
        String qr = "select * from watchlater_data_rajasthani where movie_id=?";
        Cursor cursor = getReadableDatabase().rawQuery(qr, new String[]{String.valueOf(movie_id)});
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } else {
            cursor.close();
            return true;
        }
    }

    /**
     * The caller owns the returned cursor and must close it. No ORDER BY is given, so rows come
     * back in whatever order SQLite scans the table.
     */
    public Cursor showdatafavorite() {
        String qr = "select * from rajsthani_song_data";
        return getReadableDatabase().rawQuery(qr, null);
    }

    public Cursor showdatarecently() {
        String qr = "select * from recently_data_rajasthani";
        return getReadableDatabase().rawQuery(qr, null);
    }

    public Cursor showdatawatchlater() {
        String qr = "select * from watchlater_data_rajasthani";
        return getReadableDatabase().rawQuery(qr, null);
    }


    /**
     * Counts rows by loading the whole table into a cursor and reading getCount, then closes the
     * cursor before returning.
     */
    public int getCountRecent(){
        SQLiteDatabase db =getReadableDatabase();
        String countQuery = "SELECT  * FROM " +"recently_data_rajasthani";
        Cursor cursor = db.rawQuery(countQuery, null);
        int count = cursor.getCount();
        cursor.close();
        return  count;
    }
    /**
     * Deletes without checking that the id exists, so "Removed From History" is shown even when no
     * row matched.
     */
    public void deleteFromHistory(String movie_id){
        String qr1="delete from recently_data_rajasthani where movie_id=?";
        getWritableDatabase().execSQL(qr1, new Object[]{String.valueOf(movie_id)});
        Toast.makeText(context,"Removed From History",Toast.LENGTH_SHORT).show();
    }
}
