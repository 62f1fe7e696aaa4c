/*
 * Wraps a support-library TabLayout as a B4A view whose tabs are built from a queued list of
 * titles and icons. AddTitle, AddIcon and AddTitleWithIcon only append entries to that list. Build
 * then hands the list and the given Hitex_RecyclerViewPager to TabLayoutSupport, so all entries
 * must be added before Build is called. Build also registers the tab selection listener. The
 * setters act on the TabLayout created in _initialize, which must run before any of them.
 */
package wir.hitex.recycler;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

import com.recyclerviewpager.TabLayoutSupport;

import java.util.ArrayList;
import java.util.List;

@BA.ShortName("Hitex_TabLayout")
@BA.ActivityObject
public class Hitex_TabLayout extends ViewWrapper<TabLayout> implements Common.DesignerCustomView {

    /**
     * These are instance fields, not constants; setTabMode switches on TabLayout.MODE_SCROLLABLE
     * and TabLayout.MODE_FIXED, so changing them here does not change what setTabMode accepts.
     */
    public int MODE_SCROLLABLE = 0, MODE_FIXED = 1;

    private String EventName;
    private TabLayoutSupport tabLayoutSupport;

    /**
     * Queued tab entries in the order they were added; nothing removes from it, so a second Build
     * passes every earlier entry again.
     */
    private List<TextIcons> list = new ArrayList<TextIcons>();
    private Hitex_RecyclerViewPager ViewPager;

    @BA.Hide
    public BA ba;

    @Override
    public void Initialize(BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Swaps the designer's placeholder panel for the TabLayout built in _initialize.
        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @BA.Hide
    @Override
    public void _initialize(BA ba, Object Tag, String EventName) {
        this.ba = ba;
        // Lower-cased because the sub names checked with subExists in Build are built from this
        // prefix in lower case.
        this.EventName = EventName.toLowerCase(BA.cul);
        setObject(new TabLayout(ba.context));
    }

    public void AddTitleWithIcon(String Text, BitmapDrawable Icon) {
        list.add(new TextIcons(Text, Icon));
    }

    public void AddTitle(String Text) {
        list.add(new TextIcons(Text));
    }

    public void AddIcon(BitmapDrawable Icon) {
        list.add(new TextIcons(Icon));
    }

    public void Build(Hitex_RecyclerViewPager ViewPager) {
        this.ViewPager = ViewPager;
        // Uses the pager just stored, so the assignment above must come first.
        setupWithViewPager(list);

        // The listener is attached only when at least one of the three subs exists. Once attached,
        // each callback raises its event whether or not that particular sub exists, passing the
        // tab's zero-based position as the only argument.
        if (ba.subExists(EventName + "_ontabselected") || ba.subExists(EventName + "_ontabunselected") || ba.subExists(EventName + "_ontabreselected")) {
            getObject().setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_ontabselected", false, new Object[]{tab.getPosition()});
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_ontabunselected", false, new Object[]{tab.getPosition()});
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    ba.raiseEventFromDifferentThread(getObject(), null, 0, EventName + "_ontabreselected", false, new Object[]{tab.getPosition()});
                }
            });
        }
    }


    public void setSelectedTabIndicatorColor(int indicatorColor) {
        getObject().setSelectedTabIndicatorColor(indicatorColor);
    }

    public void setTabGravity(int gravity) {
        getObject().setTabGravity(gravity);
    }

    public void setSelectedTabIndicatorHeight(int indicatorHeight) {
        getObject().setSelectedTabIndicatorHeight(indicatorHeight);
    }

    public void setTypeface(TypefaceWrapper Font) {
        // Child 0 of the TabLayout is taken as the strip holding one ViewGroup per tab. Only the
        // TextView children of each tab get the font, and only tabs present now are changed, so
        // call this after Build; tabs added later keep their old typeface.
        ViewGroup vg = (ViewGroup) getObject().getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Font.getObject());
                }
            }
        }
    }

    public void setTabTextColors(int textColor) {
        // A single-color state list, so selected and unselected tabs get the same text color.
        getObject().setTabTextColors(ColorStateList.valueOf(textColor));
    }

    public int getTabCount() {
        return getObject().getTabCount();
    }

    public void removeAllTabs() {
        getObject().removeAllTabs();
    }

    public void setTabMode(int Mode) {
        // Any value other than the two TabLayout mode constants is ignored and the current mode is
        // kept.
        switch (Mode) {
            case TabLayout.MODE_SCROLLABLE:
                getObject().setTabMode(TabLayout.MODE_SCROLLABLE);
                break;

            case TabLayout.MODE_FIXED:
                getObject().setTabMode(TabLayout.MODE_FIXED);
                break;
            default:
                break;
        }
    }

    public void setElevation(float Elevation) {
        // Elevation needs API 21; on older devices the call does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            getObject().setElevation(Elevation);
        }
    }

    private void setupWithViewPager(List<TextIcons> list) {
        // Needs ViewPager set, which Build does before calling this.
        TabLayoutSupport.setupWithViewPager(getObject(), ViewPager.getObject(), list);
    }

    @BA.Hide
    public void Invalidate2() {

    }

    @BA.Hide
    public void Invalidate3() {

    }

    @BA.Hide
    @Override
    public boolean RequestFocus() {
        return false;
    }

    @BA.Hide
    @Override
    public void setBackground(Drawable bg) {

    }

    @BA.Hide
    @Override
    public Drawable getBackground() {
        return null;
    }

    @BA.Hide
    public void SetLayout() {

    }

    @BA.Hide
    public void SetLayoutAnimated() {

    }

    @BA.Hide
    public void SetColorAnimated() {

    }

    @BA.Hide
    public void SetVisibleAnimated() {

    }

    @BA.Hide
    public void SetBackgroundImage() {

    }

    @BA.Hide
    public class TextIcons {

        private String Text;
        private BitmapDrawable Icon;

        TextIcons(String Text, BitmapDrawable Icon) {
            this.Icon = Icon;
            this.Text = Text;
        }

        TextIcons(BitmapDrawable Icon) {
            this.Icon = Icon;
        }

        TextIcons(String Text) {
            this.Text = Text;
        }

        public void setText(String Text) {
            this.Text = Text;
        }

        public String getText() {
            return this.Text;
        }

        public void setIcon(BitmapDrawable Icon) {
            this.Icon = Icon;
        }

        public BitmapDrawable getIcon() {
            return this.Icon;
        }

    }

}
