package wir.hitex.recycler;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.lb.recyclerview_fast_scroller.RecyclerViewFastScroller;
import com.recyclerview.header.RecyclerViewHeader;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import info.androidhive.recyclerview.adapters.AlphaInAnimationAdapter;
import info.androidhive.recyclerview.adapters.AnimationAdapter;
import info.androidhive.recyclerview.adapters.ScaleInAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInBottomAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInLeftAnimationAdapter;
import info.androidhive.recyclerview.adapters.SlideInRightAnimationAdapter;

import ir.Caldenor.Hitex_ShowRequest;

import layout.b4a.view.R;

/**
 * A list whose rows are B4A panels filled by the module's events: _GetItemCount returns the number
 * of rows, _OnCreateViewHolder (Panel, ViewType) adds a new row's views, _OnBindViewHolder (Panel,
 * Position) fills them and may change the row's height, _ItemClick (Panel, Position) follows a
 * click and _GetFastScrollSectionTitle (Index) gives the fast scroller's title. It is built like
 * Hitex_RecyclerListView, from the designer or a builder, and shares its static settings.
 */
@BA.ShortName("Hitex_LayoutView")
@BA.ActivityObject
public class Hitex_LayoutView extends Hitex_RecyclerListView {
	/** The size in pixels of each new row: WIDTH -1 fills the list and HEIGHT 0 gives 60dip. */
	@BA.Hide
	public static int WIDTH = ViewGroup.LayoutParams.MATCH_PARENT, HEIGHT = 0;
	/**
	 * One adapter serves the list for its whole life; Shower may wrap it in an animation adapter.
	 */
	private final PanelAdapter Adapter = new PanelAdapter();
	/**
	 * Count is read only when the module returns nothing from _GetItemCount.
	 */
	private int Count, RowColor = Color.TRANSPARENT;
	private boolean Card, FastScrollEnabled;

	@Override
	public void DesignerCreateView(PanelWrapper Base, LabelWrapper Label, Map Cont) {
		super.DesignerCreateView(Base, Label, Cont);
		// The designer map must hold a boolean FastScrollEnabled; a missing key throws when it is
		// unboxed.
		FastScrollEnabled = (boolean) Cont.Get("FastScrollEnabled");
	}

	/** The rows' colour, the cards' after CardView. */
	@Override
	public void setColor(int Color) {
		// Read only when a row is created, so existing and recycled rows keep their old colour.
		RowColor = Color;
	}

	/** Rows made after this call are cards: rounded, raised and spaced apart. */
	public void CardView() {
		// Read in onCreateViewHolder, so rows that already exist keep their plain look.
		Card = true;
	}

	/**
	 * Count is the number of rows when the module has no _GetItemCount event. The list shows when
	 * the returned request's Show runs, without an animation unless one is chosen there.
	 */
	public Hitex_ShowRequest Show(int Count) {
		this.Count = Count;
		// Clears any earlier choice, so each Show starts without an animation.
		Animation_Type = 0;
		return new Hitex_ShowRequest(this);
	}

	/** Binds every row again, with Count as the new number of rows. */
	public void notifyDataSetChanged(int Count) {
		// Count matters only when the module has no _GetItemCount event.
		this.Count = Count;
		Adapter.notifyDataSetChanged();
	}

	/** Animation types 1 to 5: alpha, slide bottom, slide left, scale, slide right. */
	@BA.Hide
	public void Shower() {
		AnimationAdapter animated = null;
		// Any other type, 0 included, leaves Adapter unwrapped.
		switch (Animation_Type) {
			case 1: { animated = new AlphaInAnimationAdapter(Adapter); break; }
			case 2: { animated = new SlideInBottomAnimationAdapter(Adapter); break; }
			case 3: { animated = new SlideInLeftAnimationAdapter(Adapter); break; }
			case 4: { animated = new ScaleInAnimationAdapter(Adapter); break; }
			case 5: { animated = new SlideInRightAnimationAdapter(Adapter); break; }
		}
		if (animated != null) {
			animated.setDuration(Animation_Duration);
			animated.setFirstOnly(Animation_FirstOnly);
			getRecyclerView().setAdapter(animated);
		}
		else getRecyclerView().setAdapter(Adapter);
		// The layout must contain a recyclerHeader view whenever Header is set, or this lookup
		// finds nothing.
		if (Header) ((RecyclerViewHeader) getObject().findViewById(R.id.recyclerHeader)).attachTo(getRecyclerView());
		// Only the designer flag turns the fast scroller on here.
		if (FastScrollEnabled) FastScroller();
	}

	/**
	 * Keeps the B4A panel so the bind and click events can pass it back.
	 */
	private static class Row extends RecyclerView.ViewHolder {
		final PanelWrapper Panel;

		Row(PanelWrapper Panel) {
			super(Panel.getObject());
			this.Panel = Panel;
		}
	}

	/**
	 * One adapter serves three fast scroller libraries through their title interfaces.
	 */
	private class PanelAdapter extends RecyclerView.Adapter<Row>
			implements SectionTitleProvider, RecyclerViewFastScroller.BubbleTextGetter, FastScrollRecyclerView.SectionedAdapter {
		@Override
		public int getItemCount() {
			Object n = ba.raiseEvent(Hitex_LayoutView.this, EventName + "_getitemcount");
			// A null result, from a missing sub or an empty return, falls back to Count.
			return n == null ? Count : ((Number) n).intValue();
		}

		@Override
		public Row onCreateViewHolder(ViewGroup parent, int viewType) {
			PanelWrapper panel = new PanelWrapper();
			panel.Initialize(ba, "");
			// A HEIGHT of 0 or less gives 60dip, which is 120 px at density 2. WIDTH -1
			// (MATCH_PARENT) fills the list.
			RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(WIDTH, HEIGHT > 0 ? HEIGHT : Common.DipToCurrent(60));
			if (Card) {
				// 6dip at the sides and half that above and below, so cards sit 6dip apart. At
				// density 1.5, 9 px halves to 4, giving an 8 px gap.
				int margin = Common.DipToCurrent(6);
				lp.setMargins(margin, margin / 2, margin, margin / 2);
				GradientDrawable card = new GradientDrawable();
				card.setColor(RowColor);
				card.setCornerRadius(Common.DipToCurrent(4));
				panel.getObject().setBackground(card);
				// setElevation is available only from API 21.
				panel.getObject().setElevation(Common.DipToCurrent(3));
			}
			else panel.getObject().setBackgroundColor(RowColor);
			// The params must be RecyclerView.LayoutParams, and they are set before the module's
			// event runs.
			panel.getObject().setLayoutParams(lp);
			final Row row = new Row(panel);
			// The position is read at click time because rows are reused; a row that is being
			// removed gives -1 (NO_POSITION).
			row.itemView.setOnClickListener(v -> ba.raiseEvent(Hitex_LayoutView.this, EventName + "_itemclick", row.Panel, row.getAdapterPosition()));
			// Raised last, so sizes or views the module sets are not overwritten by the lines
			// above.
			ba.raiseEvent(Hitex_LayoutView.this, EventName + "_oncreateviewholder", panel, viewType);
			return row;
		}

		@Override
		public void onBindViewHolder(Row row, int position) {
			// Holders are reused, so the module must set every view of the panel here, not only
			// the ones that changed.
			ba.raiseEvent(Hitex_LayoutView.this, EventName + "_onbindviewholder", row.Panel, position);
		}

		@Override
		public String getSectionTitle(int position) {
			// The event must return a String, or the cast throws; a null result is passed on as
			// null.
			return (String) ba.raiseEvent(Hitex_LayoutView.this, EventName + "_getfastscrollsectiontitle", position);
		}

		@Override
		public String getTextToShowInBubble(int position) {
			// Each fast scroller library asks by its own method name, and all of them share the
			// one event.
			return getSectionTitle(position);
		}

		@Override
		public String getSectionName(int position) {
			return getSectionTitle(position);
		}
	}
}
