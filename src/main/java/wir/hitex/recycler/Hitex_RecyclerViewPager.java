/*
 * Wraps a ViewPager whose adapter reads its pages from a list that AddPage appends to, in order.
 * The adapter adds a page's view to the pager when asked for it, removes it on destroy, and uses
 * the view itself as the page key.
 */
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.android.internal.widget.PagerAdapter;
import com.android.internal.widget.ViewPager;

import java.util.ArrayList;

/**
 * A pager of views that a Hitex_TabLayout builds its tabs against: one page per AddPage, in order.
 */
@BA.ShortName("Hitex_RecyclerViewPager")
@BA.ActivityObject
public class Hitex_RecyclerViewPager extends ViewWrapper<ViewPager> {

    private final ArrayList<View> pages = new ArrayList<View>();

    @Override
    public void Initialize(BA ba, String EventName) {
        setObject(new ViewPager(ba.context));
        getObject().setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A view may have only one parent, which is why destroyItem removes what this
                // adds.
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }
        });
        innerInitialize(ba, EventName.toLowerCase(BA.cul), true);
    }

    public void AddPage(View Page) {
        pages.add(Page);
        // The pager has to hear that the count changed before it shows the new page.
        getObject().getAdapter().notifyDataSetChanged();
    }
}
