/*
 * Shows a fixed set of subcategories from three parallel arrays, where index i gives a row's
 * label, drawable and server key. The arrays must therefore be equally long, and the name array
 * sets the row count. A row tap starts MovieList with that key and label, which MovieList uses to
 * fetch the songs and to title its toolbar.
 */
package com.example.rajasthanivideosongs.Adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.rajasthanivideosongs.MovieList;
import com.example.rajasthanivideosongs.R;

/**
 * One row per subcategory name with its thumbnail; names, images and keys are parallel arrays. A
 * tap opens the row's songs by its key.
 */
public class AdapterRecySubCatFragment extends RecyclerView.Adapter<AdapterRecySubCatFragment.ViewHolder> {

    Context context;
    String[] subcatName;
    int[] imageary;
    String[] catKey;

    public AdapterRecySubCatFragment(Context context, String[] subcatName, int[] imageary, String[] catKey) {
        this.context = context;
        this.subcatName = subcatName;
        this.imageary = imageary;
        this.catKey = catKey;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(subcatName[position]);
        holder.image.setImageResource(imageary[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, so the key and title come from the row's
                // current index.
                int row = holder.getAdapterPosition();
                Intent intent = new Intent(context, MovieList.class);
                // MovieList treats favorite, watchlater and recently as saved lists, so a key
                // equal to one of those would open a SQLite list instead of the server's songs.
                intent.putExtra("catKey", catKey[row]);
                intent.putExtra("title", subcatName[row]);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // imageary and catKey are indexed by the same positions, so each needs at least this many
        // entries for binding and tapping to work.
        return subcatName.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.sub_cat_name);
            image = itemView.findViewById(R.id.sub_cat_image);
        }
    }
}
