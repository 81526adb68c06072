/*
 * Adapter behind the image grid: it keeps the given Context and drawable-ID array, inflates
 * row_layout for each new holder, and on bind sets that holder's ImageView to the ID at its
 * position, so the item count is just the array length.
 */
package com.zalnero;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows each drawable ID of one image set, in array order, in the ImageView of row_layout.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder> {
    private Context context ;
    private int[] images ;

    public RecyclerAdapter(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.img.setImageResource(images[position]);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img ;

        public ViewHolder(View view) {
            super(view);
            // The lookup runs once per inflated row, so binding does no view search.
            img = view.findViewById(R.id.img);
        }
    }
}
