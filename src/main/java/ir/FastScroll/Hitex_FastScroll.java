package ir.FastScroll;

import anywheresoftware.b4a.BA;

import wir.hitex.recycler.Hitex_RecyclerListView;

/**
 * The fast scroller of a Hitex_RecyclerListView, returned by its FastScroller method. Colours and
 * the auto-hide delay are kept in the list's static fields, so Show applies them again.
 */
public class Hitex_FastScroll {
	private final Hitex_RecyclerListView RLV;

	public Hitex_FastScroll(Hitex_RecyclerListView RLV) {
		// Every method returns this so that calls can be chained.
		this.RLV = RLV;
	}

	/**
	 * Track colour 0 keeps the default track; only scroller type 3 has a track and hides itself
	 * after AutoHideDelay milliseconds. The text size is not stored, so Show restores the list's own.
	 */
	public Hitex_FastScroll Colors(int BubbleColor, int HandleColor, int TextColor, float TextSize, int TrackColor, int AutoHideDelay) {
		// These are static fields, so all lists share these values and Show applies them again
		// later.
		Hitex_RecyclerListView.BubbleColor = BubbleColor;
		Hitex_RecyclerListView.HandleColor = HandleColor;
		Hitex_RecyclerListView.TextColor = TextColor;
		Hitex_RecyclerListView.TrackColor = TrackColor;
		Hitex_RecyclerListView.AutoHideDelay = AutoHideDelay;
		RLV.FastScrollerColors(BubbleColor, HandleColor, TextColor, TextSize, TrackColor, AutoHideDelay);
		return this;
	}

	/**
	 * Padding and margins are pixels, and this class keeps no copy of them, unlike the colours.
	 */
	public Hitex_FastScroll Padding(@BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Right, @BA.Pixel int Bottom) {
		RLV.FastScrollPadding(Left, Top, Right, Bottom);
		return this;
	}

	public Hitex_FastScroll Margins(@BA.Pixel int Left, @BA.Pixel int Top, @BA.Pixel int Right, @BA.Pixel int Bottom) {
		RLV.FastScrollMargins(Left, Top, Right, Bottom);
		return this;
	}
}
