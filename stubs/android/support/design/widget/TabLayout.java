// Stand-in for the Android design library's TabLayout (android.support.design.widget): a scrolling
// strip of tabs (text, icon or a custom view) with the selected tab's indicator, fixed or scrollable
// mode, fill or centre gravity, text colours and the tab selection listeners.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
	public static final int MODE_SCROLLABLE = 0, MODE_FIXED = 1;
	public static final int GRAVITY_FILL = 0, GRAVITY_CENTER = 1;

	public interface OnTabSelectedListener {
		void onTabSelected(Tab tab);

		void onTabUnselected(Tab tab);

		void onTabReselected(Tab tab);
	}

	/** Selects the tab of the page the pager moves to. */
	public static class TabLayoutOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
		private final TabLayout tabLayout;

		public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
			this.tabLayout = tabLayout;
		}

		/**
		 * Only selection is handled here; the library's listener also slides the indicator while a
		 * page is dragged.
		 */
		@Override
		public void onPageSelected(int position) {
			// Only a page change made elsewhere selects its tab; a tab's own selection is already done.
			if (tabLayout.getSelectedTabPosition() != position && tabLayout.getTabAt(position) != null)
				tabLayout.getTabAt(position).select();
		}
	}

	/** Moves the pager to the selected tab's page. */
	public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
		private final ViewPager viewPager;

		public ViewPagerOnTabSelectedListener(ViewPager viewPager) {
			this.viewPager = viewPager;
		}

		public void onTabSelected(Tab tab) {
			viewPager.setCurrentItem(tab.getPosition());
		}

		public void onTabUnselected(Tab tab) {
		}

		public void onTabReselected(Tab tab) {
		}
	}

	private final ArrayList<Tab> tabs = new ArrayList<Tab>();
	private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<OnTabSelectedListener>();
	private OnTabSelectedListener setListener;
	private final Paint indicator = new Paint();
	private int indicatorHeight;
	private int mode = MODE_FIXED, gravity = GRAVITY_FILL;
	private ColorStateList textColors;
	private Tab selected;
	private final LinearLayout strip;

	/** One tab: its view in the strip holds an icon over a text, or the custom view instead. */
	public class Tab {
		final LinearLayout view = new LinearLayout(getContext());
		final ImageView icon = new ImageView(getContext());
		final TextView text = new TextView(getContext());
		private View customView;

		Tab() {
			view.setOrientation(LinearLayout.VERTICAL);
			view.setGravity(Gravity.CENTER);
			int pad = (int) dp(12);
			view.setPadding(pad, 0, pad, 0);
			icon.setVisibility(GONE);
			text.setGravity(Gravity.CENTER);
			if (textColors != null)
				text.setTextColor(textColors);
			view.addView(icon);
			view.addView(text);
			view.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					select();
				}
			});
		}

		public Tab setText(CharSequence value) {
			text.setText(value);
			return this;
		}

		public CharSequence getText() {
			return text.getText();
		}

		public Tab setIcon(Drawable value) {
			icon.setImageDrawable(value);
			icon.setVisibility(value == null || customView != null ? GONE : VISIBLE);
			return this;
		}

		/** The custom view takes the place of the icon and text. */
		public Tab setCustomView(View value) {
			if (customView != null)
				view.removeView(customView);
			customView = value;
			// A null view throws here, unlike the library, where null removes the custom view.
			if (value.getParent() instanceof ViewGroup)
				((ViewGroup) value.getParent()).removeView(value);
			view.addView(value);
			icon.setVisibility(GONE);
			text.setVisibility(GONE);
			return this;
		}

		public View getCustomView() {
			return customView;
		}

		public int getPosition() {
			return tabs.indexOf(this);
		}

		public boolean isSelected() {
			return selected == this;
		}

		public void select() {
			selectTab(this);
		}
	}

	/**
	 * Unlike the design library's TabLayout, which throws on a theme that is not AppCompat, this
	 * stub takes any theme.
	 */
	public TabLayout(Context context) {
		super(context);
		setHorizontalScrollBarEnabled(false);
		indicatorHeight = (int) dp(2);
		TypedValue accent = new TypedValue();
		indicator.setColor(context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true) ? accent.data : Color.WHITE);
		strip = new LinearLayout(context) {
			@Override
			protected void dispatchDraw(Canvas canvas) {
				super.dispatchDraw(canvas);
				if (selected != null)
					canvas.drawRect(selected.view.getLeft(), getHeight() - indicatorHeight, selected.view.getRight(), getHeight(), indicator);
			}
		};
		addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		updateTabViews();
	}

	private float dp(int value) {
		return value * getResources().getDisplayMetrics().density;
	}

	public Tab newTab() {
		return new Tab();
	}

	public void addTab(Tab tab) {
		addTab(tab, tabs.isEmpty());
	}

	public void addTab(Tab tab, boolean setSelected) {
		tabs.add(tab);
		strip.addView(tab.view, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT));
		updateTabViews();
		if (setSelected)
			tab.select();
	}

	public Tab getTabAt(int index) {
		return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
	}

	public int getTabCount() {
		return tabs.size();
	}

	public int getSelectedTabPosition() {
		return selected == null ? -1 : selected.getPosition();
	}

	public void removeAllTabs() {
		strip.removeAllViews();
		tabs.clear();
		selected = null;
	}

	/** Replaces the listener set by the previous call; listeners added with add stay. */
	public void setOnTabSelectedListener(OnTabSelectedListener listener) {
		listeners.remove(setListener);
		setListener = listener;
		if (listener != null)
			listeners.add(listener);
	}

	public void addOnTabSelectedListener(OnTabSelectedListener listener) {
		listeners.add(listener);
	}

	/** Selecting the selected tab again reports a reselection; else unselected, then selected. */
	void selectTab(Tab tab) {
		Tab old = selected;
		ArrayList<OnTabSelectedListener> all = new ArrayList<OnTabSelectedListener>(listeners);
		if (old == tab) {
			for (OnTabSelectedListener l : all)
				l.onTabReselected(tab);
			return;
		}
		selected = tab;
		if (old != null)
			old.view.setSelected(false);
		tab.view.setSelected(true);
		strip.invalidate();
		if (mode == MODE_SCROLLABLE)
			smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
		// Each listener hears unselected then selected in turn; the library reports unselected to
		// all listeners before selected to any.
		for (OnTabSelectedListener l : all) {
			if (old != null)
				l.onTabUnselected(old);
			l.onTabSelected(tab);
		}
	}

	public void setSelectedTabIndicatorColor(int color) {
		indicator.setColor(color);
		strip.invalidate();
	}

	public void setSelectedTabIndicatorHeight(int height) {
		indicatorHeight = height;
		strip.invalidate();
	}

	/** The selected tab's text takes the colour of the selected state. */
	public void setTabTextColors(ColorStateList colors) {
		textColors = colors;
		for (Tab tab : tabs)
			tab.text.setTextColor(colors);
	}

	public void setTabMode(int value) {
		mode = value;
		updateTabViews();
	}

	public void setTabGravity(int value) {
		gravity = value;
		updateTabViews();
	}

	/** Fixed mode fills the width; with fill gravity its tabs share it equally. */
	private void updateTabViews() {
		setFillViewport(mode == MODE_FIXED);
		strip.setGravity(gravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
		boolean fill = mode == MODE_FIXED && gravity == GRAVITY_FILL;
		for (Tab tab : tabs) {
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tab.view.getLayoutParams();
			lp.width = fill ? 0 : LayoutParams.WRAP_CONTENT;
			lp.weight = fill ? 1 : 0;
			tab.view.setLayoutParams(lp);
		}
	}
}
