/*
 * Feeds a RecyclerView from a list of Movie objects, showing each bitmap in an inflated "cardview"
 * item and raising the lower-cased event name plus "_click" with the item position when an item is
 * tapped. onCreateViewHolder inflates the card, MyViewHolder finds its ImageView by a resource id
 * resolved by name, and onBindViewHolder fills it from the list entry at that position. setItems
 * keeps its own copy of the given list.
 */
package com.quarorex;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.List;

@ BA.ActivityObject
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> {
    private List<Movie> moviesList;
    private BA ba;
    private String EventName;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ImageView;

        public MyViewHolder(View view) {
            super(view);
            ImageView = (ImageView) view.findViewById(R.id.ImageView); 
        }
    }


    public MoviesAdapter(List<Movie> moviesList,BA ba, String EventName) {
        this.moviesList = moviesList;
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
 
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params while leaving
        // RecyclerView to attach the item itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout_2.cardview, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Movie movie = moviesList.get(position);
        holder.ImageView.setImageBitmap(movie.getImage().getObject());
        // Setting the listener on every bind replaces the old one, so a recycled holder reports
        // the position of the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on each click, so no event is raised when the handler sub is absent.
                if (ba.subExists(EventName+"_click")) {
                    ba.raiseEvent(v, EventName+"_click",position);
                }

            }
        });


    }
    

    @Override
    public int getItemCount() {
        return moviesList.size();
    }
    
    public void setItems(List<Movie> items) {
        // Copies the items, so later changes to the caller's list do not reach the adapter.
        this.moviesList = new ArrayList<Movie>(items);
    }
    public interface OnStartDragListener {
        void onStartDrag(RecyclerView.ViewHolder viewHolder);
    }

}
