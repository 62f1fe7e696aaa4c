/*
 * Wraps a RecyclerView list in a RelativeLayout for B4A, which is built either by the designer
 * (DesignerCreateView sets the option flags and then calls InnerInitialize) or from code through
 * Initializer. InnerInitialize inflates one of six layouts, picked by the fast-scroller type and
 * the refresh flag, and stores the recycler, scroller, header and refresh views that every later
 * method uses. The Add methods append Movie entries to movieList and notify a lazily created
 * MoviesAdapter. Show attaches that adapter, optionally wrapped in an animation adapter, along
 * with the header and fast scroller. Scroll events go to B4A subs named from EventName, and
 * QueryTextChange replaces the adapter items with the entries that match.
 */
package wir.hitex.recycler;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.cjj.MaterialRefreshLayout;
import com.draganddrop.interfaces.CallbackItemTouch;
import com.draganddrop.interfaces.MyItemTouchHelperCallback;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.recyclerview.header.RecyclerViewHeader;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import info.androidhive.recyclerview.Movie;
import info.androidhive.recyclerview.MoviesAdapter;
import info.androidhive.recyclerview.adapters.AlphaInAnimationAdapter;
import info.androidhive.recyclerview.adapters.AnimationAdapter;
import info.androidhive.recyclerview.adapters.ScaleInAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInBottomAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInLeftAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInRightAnimationAdapter;

import ir.FastScroll.Hitex_FastScroll;
import ir.ObtaRo.Hi_ItemAnimator;
import ir.ItemDecoration.Hi_ItemDecoration;
import ir.Zenbeza.Hitex_ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import layout.b4a.view.R;

//@formatter:off
@BA.ShortName("Hitex_RecyclerListView")
@BA.ActivityObject
@BA.Author("Example Author")
@BA.Version(4.0f)
@TargetApi(11)
public class Hitex_RecyclerListView extends ViewWrapper<RelativeLayout> implements Common.DesignerCustomView,CallbackItemTouch, Hitex_Toolbar.QueryTextListener {
	/**
	 * Holds the last entry built by an Add or Change method; each of them overwrites it.
	 */
	private Movie movie;
	private LinearLayoutManager mLayoutManager;
	@BA.Hide
	public List<Movie> movieList = new ArrayList<>();
	private MoviesAdapter mAdapter;
	@BA.Hide
	public BA ba;
	@BA.Hide
	public String EventName;
	private RelativeLayout relative;
	private RecyclerView recyclerView;
	@BA.Hide
	public FastScrollRecyclerView fastrecyclerView;
	private MaterialRefreshLayout refreshlayout;
	private FastScroller fastScroller;
	private RecyclerViewFastScroller fastScroller2;
	/**
	 * The three scroll-state fields stay 0 until InnerInitialize copies the RecyclerView constants
	 * into them, and they are the values passed to the onscrollstatechanged event.
	 */
	public int SCROLL_STATE_DRAGGING;
	public int SCROLL_STATE_IDLE;
	public int SCROLL_STATE_SETTLING;
	@BA.Hide
    public boolean RTL = false;
	@BA.Hide
    public boolean Vertical;
	@BA.Hide
    public int FASTSCROLLTYPE = 1;
	@BA.Hide
    public boolean Header = false;
	@BA.Hide
    public boolean RefreshLayout = false;
	@BA.Hide
    public static boolean Builded = false;
	@BA.Hide
	public float Size;
	@BA.Hide
	public float SecondaryTextSize;
	private RecyclerViewHeader recyclerHeader;
	/**
	 * These values match the cases in getAnimationAdapter, and ANIMATION_NORMAL (0) makes Show set
	 * the plain adapter.
	 */
	public int ANIMATION_ALPHAIN = 1;
	public int ANIMATION_SLIDEINBOTTOM = 2;
	public int ANIMATION_SLIDEINLEFT = 3;
    public int ANIMATION_SCALEIN = 4;
	public int ANIMATION_SLIDEINRIGHT = 5;
	public int ANIMATION_NORMAL = 0;
	@BA.Hide
    public static int Animation_Type;
	@BA.Hide
    public static boolean Animation_FirstOnly;
	@BA.Hide
    public static int Animation_Duration = 500;
	/**
	 * The fast-scroller colors, delay and track color are static, so every instance shares them
	 * and each designer-built list overwrites them.
	 */
	@BA.Hide
	public static int BubbleColor = 0xff2184db;
	@BA.Hide
	public static int HandleColor = 0xff7118af;
	@BA.Hide
	public static int TextColor = 0xfffafafa;
	@BA.Hide
	public static int TrackColor;
	@BA.Hide
	public static int AutoHideDelay = 1000;
	private PanelWrapper Panel = new PanelWrapper();
	/**
	 * Only stored and returned by setGravity and getGravity.
	 */
	private int Gravity = 5;
	/**
	 * Comes from the designer and makes Show call FastScroller; FastscrollEnabled is set by
	 * FastScroller itself and makes Show reapply the colors.
	 */
	private boolean DesignerFastScrollEnabled;
	private boolean FastscrollEnabled;

	public static void LIBRARY_DOC(){}
	public Hitex_ListView Initializer(BA ba, String EventName) {
		// Builded is static, so every instance shares it; the other flags belong to this list and
		// are set to their defaults here.
		RTL = Header = Builded = RefreshLayout = false;
		Vertical = true;
		FASTSCROLLTYPE = 1;
        // Only the base RelativeLayout is created here; the inflated list layout comes from
        // InnerInitialize.
        _initialize(ba,null,EventName);
		return new Hitex_ListView(this);
	}
	@BA.Hide
	public void Initialize(){}
	@Override
	public void DesignerCreateView(PanelWrapper Base, LabelWrapper Label, Map Cont) {
		// Each Cont value is cast directly, so every designer property must exist with the
		// matching type or the cast throws.
		RefreshLayout = (boolean) Cont.Get("Refresh");
		String orientation = ((String) Cont.Get("Orientation")).toLowerCase(BA.cul);
		Header = (boolean) Cont.Get("Header");
		String FastScroll = ((String) Cont.Get("FastScrollerType"));
		// A FastScrollerType string outside the three listed keeps this list's FASTSCROLLTYPE, 1
		// unless set before.
		switch (FastScroll){
			case "Fast Scroller 1":{ FASTSCROLLTYPE = 1; break; }
			case "Fast Scroller 2":{ FASTSCROLLTYPE = 2; break; }
			case "Fast Scroller 3":{ FASTSCROLLTYPE = 3; break; }
		}
		Builded = true;
		DesignerFastScrollEnabled = (boolean)Cont.Get("FastScrollEnabled");
		BubbleColor = (int)Cont.Get("FastScrollBubbleColor");
		HandleColor = (int)Cont.Get("FastScrollBubbleHandlerColor");
		TextColor = (int)Cont.Get("FastScrollBubbleTextColor");
		TextSize = (float) Cont.Get("FastScrollBubbleTextSize");
		RTL = (boolean) Cont.Get("RTL");
		Vertical = orientation.equals("vertical");
		// InnerInitialize reads the flags set above, so it must run after all of them are
		// assigned.
		InnerInitialize();
		// The inflated layout set by InnerInitialize takes the place of the designer's base panel.
		CustomViewWrapper.replaceBaseWithView2(Base, getObject());
	}
	@Override
	@BA.Hide
	public void _initialize(BA ba, Object Tag, String EventName) {
		this.ba = ba;
		// Lowercased because subExists and raiseEvent are called with lowercase sub names built
		// from this value.
		this.EventName = EventName.toLowerCase(BA.cul);
		// Gives the wrapper a view before InnerInitialize swaps in the inflated layout.
		relative = new RelativeLayout(ba.context);
		setObject(relative);
	}
	@BA.Hide
	public void InnerInitialize(){
		int plainLayoutId = 0;
		int refreshLayoutId = 0;
		// Each scroller type has a refresh and a plain layout variant; the refresh variant wraps
		// the list in a MaterialRefreshLayout.
		switch (FASTSCROLLTYPE){
			case 1:{ refreshLayoutId = R.layout_2.refreshlayout_and_recycler; plainLayoutId = R.layout_2.recyclerandfastscroll1;break; }
			case 2:{ refreshLayoutId = R.layout_2.refreshlayout_and_recycler2; plainLayoutId = R.layout_2.recyclerandfastscroll2;break; }
			case 3:{ refreshLayoutId = R.layout_2.refreshlayout_and_recycler_newfast1; plainLayoutId = R.layout_2.recyclerandfastscroll_newfast1;break; }
		}

		if (RefreshLayout){
			relative = (RelativeLayout) LayoutInflater.from(ba.context).inflate(refreshLayoutId,null);
			refreshlayout = (MaterialRefreshLayout)  relative.findViewById(R.id.refresh);
		}
		else relative = (RelativeLayout) LayoutInflater.from(ba.context).inflate(plainLayoutId,null);
		// Type 3 fills only fastrecyclerView, leaving recyclerView null, which is why every list
		// call goes through getRecyclerView.
		switch (FASTSCROLLTYPE){
			case 1:{
				recyclerView = (RecyclerView) relative.findViewById(R.id.recyclerview);
				fastScroller = (FastScroller) relative.findViewById(R.id.fastscroll);
				break;
			}
			case 2:{
				recyclerView = (RecyclerView) relative.findViewById(R.id.recyclerview);
				fastScroller2 = (RecyclerViewFastScroller) relative.findViewById(R.id.fastscroller);
				break;
			}
			case 3:{
				fastrecyclerView = (FastScrollRecyclerView) relative.findViewById(R.id.recyclerview);
				break;
			}
		}
		recyclerHeader = (RecyclerViewHeader) relative.findViewById(R.id.recyclerHeader);
		recyclerHeader.setVisibility(Header);
		// The header panel starts at 40 percent of the activity height; getHeaderPanel later
		// copies the panel's height onto the header.
		Panel.Initialize(ba,"");
		recyclerHeader.addView(Panel.getObject());
		Panel.setHeight(Common.PerYToCurrent(40,ba));
		getRecyclerView().setHasFixedSize(true);
		// Replaces the wrapper's object with the inflated layout, so getObject and event senders
		// refer to it from here on.
		setObject(relative);
		int orientation = (Vertical) ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL;
		if (RTL){
			RTLLinerLayoutManager layoutManager = new RTLLinerLayoutManager(ba.context);
			layoutManager.setOrientation(orientation);
			getRecyclerView().setLayoutManager(layoutManager);
		}
		else {
			LinearLayoutManager layoutManager = new LinearLayoutManager(ba.context);
			layoutManager.setOrientation(orientation);
			getRecyclerView().setLayoutManager(layoutManager);
		}
		// The scroll listeners are attached only if the matching B4A subs exist when this runs.
		if (ba.subExists(EventName+"_onscrollstatechanged"))
			getRecyclerView().addOnScrollListener(new CustomScrollListener());
		SCROLL_STATE_IDLE = RecyclerView.SCROLL_STATE_IDLE;
		SCROLL_STATE_DRAGGING = RecyclerView.SCROLL_STATE_DRAGGING;
		SCROLL_STATE_SETTLING = RecyclerView.SCROLL_STATE_SETTLING;
		if (ba.subExists(EventName+"_onscrolllistener"))
			addOnScrollListener();

	}
	public String GetText(int Position){
		// Reads movieList, not the adapter's items, so after a search filter a position may refer
		// to a different entry than the one shown.
		return movieList.get(Position).getText();
	}
	public String GetText2(int Position){
		return movieList.get(Position).getText2();
	}
	public Object GetReturnValue(int position){
		return movieList.get(position).getReturnValue();
	}
	/**
	 * Any exception, such as an out-of-range index, is logged instead of thrown.
	 */
	public void RemoveItemAt(int Index){
		try {
			movieList.remove(Index);
			mAdapter.notifyItemRemoved(Index);
		}
		catch (Exception e){
			BA.Log(e.getMessage());
		}
	}
	public void MoveItemTo(int from, int to){
		// movieList moves the entry too, so later binds and clicks see the new order.
		movieList.add(to, movieList.remove(from));
		mAdapter.notifyItemMoved(from, to);
	}
	public void ScrollToPosition(int position){
		getRecyclerView().scrollToPosition(position);
	}
	public void Clear(){
		// An empty list only logs a warning and sends no notification.
		if(getItemCount() != 0) {
			movieList.clear();
			mAdapter.notifyDataSetChanged();
		}
		else {
			BA.LogError("WARNING : List Is Empty !!!");
		}
	}
	public Hi_ItemAnimator ItemAnimator(){
		return new Hi_ItemAnimator(getRecyclerView());
	}
	public int getItemCount(){
		// Returns 0 before any Add or Show call has created the adapter.
		return (mAdapter == null) ? 0 : mAdapter.getItemCount();
	}
	public void ChangeItemAt(int index,String Text, String Text2 , Object Image, Object ReturnValue){
		// Always stored as an image entry (first argument 3), whatever kind of entry it replaces.
		movie = new Movie(3, Text, Text2, Image,ReturnValue);
		movieList.set(index,movie);
		mAdapter.notifyItemChanged(index);
	}
	public Hi_ItemDecoration Divider(){
		return new Hi_ItemDecoration(ba.context,getRecyclerView(), getOrientation());
	}
	public void AddSingleLine(String Text) {
		// The first Movie argument is 1 for single-line entries, 2 for two lines and 3 for entries
		// with an image, and each Add method follows this pattern. Example: with 3 entries, the
		// new one lands at index 3 and that index is the one notified.
		if (mAdapter == null) mAdapter = new MoviesAdapter(this);
		movie = new Movie(1,Text,null,null,null);
		movieList.add(movie);
		mAdapter.notifyItemInserted(movieList.size() - 1);
	}
	public void AddSingleLine2(String Text, Object ReturnValue) {
		if (mAdapter == null) mAdapter = new MoviesAdapter(this);
		movie = new Movie(1,Text, null, null,ReturnValue);
		movieList.add(movie);
		mAdapter.notifyItemInserted(movieList.size() - 1);
	}
	public void AddTwoLines(String Text, String Text2) {
		if (mAdapter == null) mAdapter = new MoviesAdapter(this);
		movie = new Movie(2,Text, Text2, null,null);
		movieList.add(movie);
		mAdapter.notifyItemInserted(movieList.size() - 1);
	}
	public void AddTwoLines2(String Text, String Text2, Object ReturnValue) {
		if (mAdapter == null) mAdapter = new MoviesAdapter(this);
		movie = new Movie(2,Text, Text2, null,ReturnValue);
		movieList.add(movie);
		mAdapter.notifyItemInserted(movieList.size() - 1);
	}
	public void AddTwoLinesAndImage(String Text, String Text2, Object Image) {
		if (mAdapter == null) mAdapter = new MoviesAdapter(this);
		movie = new Movie(3,Text, Text2, Image,null);
		movieList.add(movie);
		mAdapter.notifyItemInserted(movieList.size() - 1);
	}
	public void AddTwoLinesAndImage2(String Text, String Text2, Object Image,Object ReturnValue) {
		if (mAdapter == null) mAdapter = new MoviesAdapter(this);
		movie = new Movie(3,Text, Text2, Image,ReturnValue);
		movieList.add(movie);
		mAdapter.notifyItemInserted(movieList.size() - 1);
	}
	/**
	 * Must follow InnerInitialize, because every step here goes through getRecyclerView and the
	 * stored views.
	 */
	public void Show(int AnimationType, int AnimationDuration, boolean FirstOnly){
		// Each call adds another one-dip light grey divider decoration.
		Hi_ItemDecoration hI_ItemDecoration = new Hi_ItemDecoration(ba.context,getRecyclerView(),getOrientation());
		hI_ItemDecoration.Add1(0xFFCCCCCC, Common.DipToCurrent(1));
		if (mAdapter == null) mAdapter = new MoviesAdapter(this);
		AnimationAdapter animationAdapter = getAnimationAdapter(AnimationType);
		// Example: Show(2, 300, True) wraps mAdapter in a SlideInBottomAnimationAdapter that
		// animates for 300 ms and only on first appearance.
		if (AnimationType != ANIMATION_NORMAL) {
			assert animationAdapter != null;
			animationAdapter.setDuration(AnimationDuration);
			animationAdapter.setFirstOnly(FirstOnly);
			getRecyclerView().setAdapter(animationAdapter);
		}
		else getRecyclerView().setAdapter(mAdapter);
		if (Header) recyclerHeader.attachTo(getRecyclerView());
		if (DesignerFastScrollEnabled) FastScroller();
		// Reapplies the static colors and text size through FastScrollerColors whenever
		// FastScroller has run, including the call just above.
		if (FastscrollEnabled) FastScrollerColors(BubbleColor,HandleColor,TextColor,TextSize,TrackColor,AutoHideDelay);
	}
	public void MagicTouch() {
		ItemTouchHelper.Callback callback = new MyItemTouchHelperCallback(this);
		ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
		itemTouchHelper.attachToRecyclerView(getRecyclerView());
	}
	@SuppressWarnings("unchecked")
	private AnimationAdapter getAnimationAdapter(int AnimationType){
		AnimationAdapter animationAdapter = null;
		switch (AnimationType) {
			case 0:  { break;}
			case 1 : { animationAdapter = new AlphaInAnimationAdapter(mAdapter); break; }
			case 2 : { animationAdapter = new SlideInBottomAnimationAdapter(mAdapter); break; }
			case 3 : { animationAdapter = new SlideInLeftAnimationAdapter(mAdapter);break;}
            case 4: {animationAdapter = new ScaleInAnimationAdapter(mAdapter);break; }
			case 5 : { animationAdapter = new SlideInRightAnimationAdapter(mAdapter); break; }
		}
        return animationAdapter;
	}
	@BA.Hide
	public void FastScrollerColors(int BubleColor, int HandlerColor, int TextColor, float TextSize, int TrackColor , int AutoHideDelay){
		switch (FASTSCROLLTYPE){
			case 1:{
				try {
					fastScroller.setBubbleColor(BubleColor);
					fastScroller.setHandleColor(HandlerColor);
					fastScroller.setBubbleTextColor(TextColor);
					fastScroller.setBubbleTextSize(TextSize);
				} catch (Exception e) {
					BA.LogError(e.getMessage());
				}
				break;
			}
			case 2:{
				try {
					fastScroller2.setBubbleColor(BubleColor);
					// This scroller type is given no handle color.
					fastScroller2.setBubbleTextColor(TextColor);
					fastScroller2.setBubbleTextSize(TextSize);
				} catch (Exception e) {
					BA.LogError(e.getMessage());
				}
				break;
			}
			case 3:{
				try {
					fastrecyclerView.setPopupTextColor(TextColor);
					fastrecyclerView.setThumbColor(HandlerColor);
					fastrecyclerView.setPopupBgColor(BubleColor);
					// A track color of 0 leaves the library's own track color in place.
					if (TrackColor != 0) fastrecyclerView.setTrackColor(TrackColor);
					fastrecyclerView.setAutoHideDelay(AutoHideDelay);
					// The popup size is the rounded size times 3, for example 40 gives 120 and
					// 14.6 gives 15 and then 45.
					fastrecyclerView.setPopupTextSize(Math.round(TextSize)* 3);
				} catch (Exception e) {
					BA.LogError(e.getMessage());
				}
				break;
			}
		}
	}
	@BA.Hide
	public void FastScrollPadding(int Left, int Top, int Right, int Bottom){
		// Only types 1 and 2 have a separate scroller view; for type 3 this only invalidates the
		// layout.
		switch (FASTSCROLLTYPE){
			case 1: { fastScroller.setPadding(Left,Top,Right,Bottom);fastScroller.invalidate(); break; }
			case 2 : { fastScroller2.setPadding(Left,Top,Right,Bottom);fastScroller2.invalidate(); break; }
		}
		getObject().invalidate();
	}
	@BA.Hide
	public void FastScrollMargins(int Left, int Top, int Right, int Bottom){
		switch (FASTSCROLLTYPE){
			case 1: { RelativeLayout.LayoutParams P3 = (RelativeLayout.LayoutParams) fastScroller.getLayoutParams();
					  P3.setMargins(Left,Top,Right,Bottom);
					  fastScroller.setLayoutParams(P3);fastScroller.invalidate(); break;}
			case 2 : { RelativeLayout.LayoutParams P3 = (RelativeLayout.LayoutParams) fastScroller2.getLayoutParams();
					   P3.setMargins(Left,Top,Right,Bottom);
					   fastScroller2.setLayoutParams(P3);fastScroller2.invalidate(); break; }
		}
		getObject().invalidate();
	}
	private boolean IsFirstTime = true;
	/**
	 * Defaults to 40 and is replaced by the designer's FastScrollBubbleTextSize.
	 */
	private float TextSize = 40;
	public Hitex_FastScroll FastScroller(){
		FastscrollEnabled = true;
		// The scroller views are wired up only once
		if (IsFirstTime) {
			switch (FASTSCROLLTYPE) {
				case 1: {
					// A vertical list pins the scroller to the right edge at full height.
					fastScroller.setOrientation(Vertical);
					if (Vertical) {
						RelativeLayout.LayoutParams P = (RelativeLayout.LayoutParams) fastScroller.getLayoutParams();
						P.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
						P.height = RelativeLayout.LayoutParams.MATCH_PARENT;
						P.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
						fastScroller.setLayoutParams(P);
					}
					else {
						// A horizontal list pushes the scroller down by width / 0.9, for example a
						// width of 900 gives a top margin of 1000 pixels.
						FastScrollMargins(0, (int) (getWidth() / 0.9), 0, 0);
					}
					fastScroller.setRecyclerView(recyclerView);
					if (RefreshLayout) {
						// With a refresh layout the left padding is width / 1.36, for example 680
						// gives 500 pixels.
						fastScroller.setPadding((int) (getWidth() / 1.36), 0, 0, 0);
						getObject().invalidate();
					}
					break;
				}
				case 2: {
					fastScroller2.setRecyclerView(recyclerView);
					fastScroller2.setViewsToUse(R.layout_2.recycler_view_fast_scroller, R.id.fastscroller_bubble, R.id.fastscroller_handle);
					break;
				}
			}
			IsFirstTime = false;
		}
		switch (FASTSCROLLTYPE){
			case 1:{
				fastScroller.SetVisible(true);
				break;
			}
			case 2:{
				fastScroller2.setVisibility(View.VISIBLE);
				break;
			}
		}
		try { FastScrollerColors(BubbleColor,HandleColor,TextColor,TextSize,TrackColor,AutoHideDelay);
		} catch (Exception e) { BA.LogInfo(e.getMessage()); }
		return new Hitex_FastScroll(this);
	}
	public PanelWrapper getHeaderPanel(){
		// Copies the panel's current height onto the header on every call, so resizing the panel
		// and then calling this again resizes the header.
		recyclerHeader.getLayoutParams().height = Panel.getHeight();
		Panel.Invalidate();
		return Panel;
	}
	public void HeaderRemoveView(){
		recyclerHeader.removeAllViews();
		recyclerHeader.invalidate();
	}
	public void setGravity(int InfoGravity) {
		Gravity = InfoGravity;
	}
	public int getGravity() {
		return  Gravity;
	}
	@Override
	@BA.Hide
	public void itemTouchOnMove(int oldPosition, int newPosition) {
		// Drag callbacks report one step at a time, and swapping two neighbours has the same
		// result as a remove and insert, for example moving 0 to 1 turns [A,B,C] into [B,A,C].
		Collections.swap(movieList, oldPosition, newPosition);
		mAdapter.notifyItemMoved(oldPosition, newPosition);
	}
	/**
	 * These overrides are hidden from B4A and do nothing, and the getters below always return null
	 * or false.
	 */
	@BA.Hide
	public void SetLayout(){}
	@BA.Hide
	public void SetLayoutAnimated(){}
	@BA.Hide
	public void SetColorAnimated(){}
	@BA.Hide
	public void SetVisibleAnimated(){}
	@BA.Hide
	public void SetBackgroundImage(){}
	@BA.Hide
	public void Invalidate2(){}
	@BA.Hide
	public void Invalidate3(){}
	@Override
	@BA.Hide
	public void setBackground(Drawable drawable){}
	@Override
	@BA.Hide
	public Drawable getBackground(){ return null; }
	@Override
	@BA.Hide
	public boolean RequestFocus(){ return false; }
	private void addOnScrollListener() {
		getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// dx and dy are the pixel offsets scrolled since the previous callback.
				ba.raiseEvent(getObject(),EventName+"_onscrolllistener",dx, dy);
			}
		});
	}
	@Override
	@BA.Hide
	public boolean QueryTextChange(String query) {
		onTextChange(query);
		// Returns false after every query.
		return false;
	}
	private void onTextChange(String newText2) {
		// A list with no adapter yet has no items to filter.
		if (mAdapter == null) return;
		List<Movie> filteredModelList = filter(movieList,newText2);
		// Only the adapter's items are replaced, so movieList keeps every entry and an empty query
		// restores all of them.
		mAdapter.setItems(filteredModelList);
		mAdapter.notifyDataSetChanged();
		getRecyclerView().scrollToPosition(0);
	}
	private List<Movie> filter(List<Movie> movieList, String query) {
		// Matching is a case-insensitive substring test on the first text only. An empty query
		// matches every entry, because contains("") is true.
		query = query.toLowerCase();
		final List<Movie> filteredModelList = new ArrayList<>();
		for (Movie movie : movieList) {
			final String text = movie.getText().toLowerCase();
			if (text.contains(query)) {
				filteredModelList.add(movie);
			}
		}
		return filteredModelList;
	}
	public RecyclerView getRecyclerView()  {
		// Every list operation goes through this method, because the type 3 layout keeps its list
		// in fastrecyclerView.
		return (FASTSCROLLTYPE != 3) ? recyclerView : fastrecyclerView;
	}
	@BA.Hide
	boolean getOrientation() {
		return (Vertical);
	}
	@BA.Hide
	public MaterialRefreshLayout getRefParent() {
		return refreshlayout;
	}
	// Linear layout manager that always lays items out right-to-left
	private class RTLLinerLayoutManager extends LinearLayoutManager {
		RTLLinerLayoutManager(Context context) { super(context); }
		public RTLLinerLayoutManager(Context context, int orientation, boolean reverseLayout) { super(context, orientation, reverseLayout); }
		public RTLLinerLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) { super(context, attrs, defStyleAttr, defStyleRes); }
		@Override
		protected boolean isLayoutRTL() { return true; }
	}
	private class CustomScrollListener extends RecyclerView.OnScrollListener {
		CustomScrollListener() { }
		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
			// scrollState is one of the values copied into the SCROLL_STATE_ fields.
			ba.raiseEvent(getObject(),EventName+"_onscrollstatechanged",scrollState);
		}
	}
}
