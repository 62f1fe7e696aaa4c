/*
 * Binds a list of Movie rows to a RecyclerView owned by a Hitex_RecyclerListView, and routes
 * layout, click and fast-scroll queries to B4A event subs named after that view's event prefix.
 * Each row's Type becomes its view type, and getView inflates a layout chosen from that type and
 * from the gravity read at construction. onBindViewHolder fills the texts and image, then raises
 * the matching per-type layout event so app code can style the views. One section-title event
 * answers all three fast-scroll interfaces.
 */
package info.androidhive.recyclerview;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

import com.bumptech.glide.Glide;
import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import wir.hitex.recycler.Hitex_RecyclerListView;

@BA.ActivityObject
public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.MyViewHolder> implements SectionTitleProvider,RecyclerViewFastScroller.BubbleTextGetter, FastScrollRecyclerView.SectionedAdapter{

	/**
	 * Finds the title, genre and image views by ids resolved at runtime in R.id; a layout that
	 * lacks one of them leaves that field null.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
        TextView title, genre;
        public ImageView image;
        
        
        MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            genre = (TextView) view.findViewById(R.id.genre);
            image = (ImageView) view.findViewById(R.id.image);

        }
    }
	
  
    private List<Movie> moviesList;
    private BA ba;
    private String EventName;
    private Hitex_RecyclerListView RLV;
    /**
     * The list, BA, event prefix and gravity are read from the owning view once. The list field
     * refers to the owner's list object itself until setItems replaces it, but later gravity
     * changes on the owner never reach this adapter.
     */
    public MoviesAdapter(Hitex_RecyclerListView RLV) {
        this.RLV=RLV;
        moviesList=RLV.movieList;
        this.ba=RLV.ba;
        this.EventName=RLV.EventName.toLowerCase(BA.cul);
        this.Gravity=RLV.getGravity();
    }

    
 private int Gravity;

	@Override
	@NonNull
	public String getSectionName(int position) {
	    // Asks the app's getfastscrollsectiontitle sub for the label at position and casts the
	    // reply to String; the other two title methods raise the same event for the other scroller
	    // libraries.
	    return (String)ba.raiseEvent2(RLV, true, EventName + "_getfastscrollsectiontitle", false, position);
	}
    
	@Override
	public String getSectionTitle(int position) {
		return (String)ba.raiseEvent2(RLV, true, EventName + "_getfastscrollsectiontitle", false, position);
	}    
	@Override
	public String getTextToShowInBubble(int position) {
	    return (String)ba.raiseEvent2(RLV, true, EventName + "_getfastscrollsectiontitle", false, position);
	}
   
    /**
     * Single-line rows always use the right-to-left layout, and onBindViewHolder realigns the
     * title when gravity is LEFT. The two-line layouts come in right-to-left and left-to-right
     * variants, and the right-to-left one is picked only when gravity equals Gravity.RIGHT.
     */
    private View getView(ViewGroup parent,int viewType) {
    	int resid=0;
    	switch(viewType) {
    	case Movie.TYPE_SingleLine: {
    		resid=R.layout_2.single_line_rtl;
    		break;
    	}
    	case Movie.TYPE_TwoLines: {
    		
    		resid= (Gravity == android.view.Gravity.RIGHT )?R.layout_2.two_lines_rtl:R.layout_2.two_lines_ltr;
    		break;
    	}
    	case Movie.TYPE_TwoLine_And_Image: {
    		
    		resid= (Gravity == android.view.Gravity.RIGHT )? R.layout_2.two_lines_and_image_rtl:R.layout_2.two_lines_and_image_ltr;
    		break;
    	}
    		
    	}
    	LayoutInflater inflater=LayoutInflater.from(parent.getContext());
    	return inflater.inflate(resid, parent, false);
    	
    }
    
	@Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = getView(parent,viewType);
        return new MyViewHolder(itemView);
    }


    @Override
    public int getItemViewType(int position) {
        return moviesList.get(position).Type;
    }
    
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final Movie movie = moviesList.get(position);
        holder.title.setText(movie.getText());
        // Only the two-line types fill the second text, which also takes the adapter's gravity.
        if (movie.Type!=Movie.TYPE_SingleLine) {
        	holder.genre.setText(movie.getText2());
        	holder.genre.setGravity(Gravity);
        }
        else {
        	//Align the single-line title to the left/start edge
        	if (Gravity == android.view.Gravity.LEFT) {
        		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.title.getLayoutParams();
        		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        		// ALIGN_PARENT_START and setMarginStart exist only from API 17, so older devices
        		// get the left rule alone; DipToCurrent converts 10 dip to pixels for the current
        		// screen density.
        		if (Build.VERSION.SDK_INT >= 17) {
        			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
               	 	layoutParams.setMarginStart(Common.DipToCurrent(10));
        		}
        		
        		// The params are set back so the view applies the changed rules.
        		holder.title.setLayoutParams(layoutParams);
        		holder.title.setGravity(Gravity);
        	}
        }
        
        if (movie.Type==Movie.TYPE_TwoLine_And_Image) {
        	// Bitmaps are set directly; any other value, such as a path produced by Movie, is
        	// loaded by Glide as a bitmap center-cropped into the view.
        	if (movie.getImage() instanceof Bitmap) {
        		holder.image.setImageBitmap((Bitmap)movie.getImage());
        	}
        	else
        		Glide.with(ba.context).load(movie.getImage()).asBitmap().centerCrop().into(holder.image);
        }
        
        // Layout events run after the default binding, so app code sees filled views and its
        // styling is not overwritten. Each type gets only its own event: one label, two labels, or
        // two labels and an image.
        if (movie.Type==Movie.TYPE_SingleLine && this.ba.subExists(EventName + "_singlelinelayout")) {
        	LabelWrapper lw=new LabelWrapper();
        	lw.setObject(holder.title);
        	this.ba.raiseEvent(RLV, EventName + "_singlelinelayout", lw);
        }
        
        if (movie.Type==Movie.TYPE_TwoLines && this.ba.subExists(EventName + "_twolineslayout")) {
        	LabelWrapper lw=new LabelWrapper();
        	lw.setObject(holder.title);
        	LabelWrapper lw2=new LabelWrapper();
        	lw2.setObject(holder.genre);
        	this.ba.raiseEvent(RLV, EventName + "_twolineslayout", lw,lw2);
        }
        
        if (movie.Type==Movie.TYPE_TwoLine_And_Image && this.ba.subExists(EventName + "_twolinesandimage")) {
        	LabelWrapper lw=new LabelWrapper();
        	lw.setObject(holder.title);
        	LabelWrapper lw2=new LabelWrapper();
        	lw2.setObject(holder.genre);
        	ImageViewWrapper iw=new ImageViewWrapper();
        	iw.setObject(holder.image);
        	this.ba.raiseEvent(RLV, EventName + "_twolinesandimage", lw,lw2,iw);
        }
        
        // Listeners are attached on every bind, replacing those of the row this holder showed
        // before. The position is read at click time through getAdapterPosition, while the text
        // and return value come from the movie captured here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
    			if (ba.subExists(EventName + "_itemclick")) {
    				ba.raiseEvent(RLV, EventName + "_itemclick",holder.getAdapterPosition(),movie.getText(),movie.getReturnValue());
    			}
				
			}
		});
        
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
		    	if (ba.subExists(EventName + "_itemlongclick")) {
		    		Object res=ba.raiseEvent(RLV, EventName + "_itemlongclick",holder.getAdapterPosition(),movie.getText(),movie.getReturnValue());
	    			// The handler's Boolean becomes the long-click result, so returning true
	    			// consumes the press; with no handler, the press is not consumed.
	    			return (Boolean)res;
		    	}
				return false;
			}
		});
    }


    @Override
    public int getItemCount() {
        return moviesList.size();
    }
    
    /**
     * Replaces the rows with a copy of items, so later changes to either the given list or the
     * owner's list are not seen by this adapter.
     */
    public void setItems(List<Movie> items) {
        moviesList = new ArrayList<>(items);

    }

}
