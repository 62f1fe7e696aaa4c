/*
 * Wraps an AppCompat Toolbar as a B4A view that carries a SearchView taken from an inflated menu.
 * _initialize builds the toolbar on either the themed context set by DesignerCreateView or a
 * default app-bar overlay theme. It then inflates the menu, pulls the SearchView from the
 * action_search item and wires the listeners. Every SearchView setter depends on that lookup
 * having run. Query text changes go to an optional Hitex_RecyclerListView and to a B4A event.
 * FilterSearchList filters any list by a named field read through reflection.
 */
package wir.hitex.recycler;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import de.amberhome.objects.appcompat.ACMenuItemWrapper;
import de.amberhome.objects.appcompat.ACMenuWrapper;
import de.amberhome.objects.appcompat.AppCompatBase;

import java.lang.reflect.Field;

import layout.b4a.view.R;

@BA.ShortName("Hitex_SearchToolbar")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
@BA.ActivityObject
public class Hitex_Toolbar extends ViewWrapper<Toolbar> implements Common.DesignerCustomView {

    /**
     * Set only in _initialize from the menu's action_search item; every SearchView setter below
     * dereferences it.
     */
    private SearchView SearchView;
    private String EventName;
    /**
     * Optional target registered by FilterSearchForRecyclerListView; when set, it receives each
     * query change before the B4A event fires.
     */
    private Hitex_RecyclerListView RLV;
    // The designer's themed context, which _initialize then builds the toolbar on.
    private ContextThemeWrapper ThemedContext;

    public interface QueryTextListener {
        /**
         * Mirrors SearchView's change callback; not used within this class.
         */
        boolean QueryTextChange(String QueryText);
    }

    public static final int THEME_LIGHT = 2;
    public static final int THEME_DARK = 1;

    @BA.Hide
    public BA ba;

    @Override
    public void Initialize(BA ba, String EventName) {
        _initialize(ba, null, EventName);
    }

    @Override
    public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
        // Only "LIGHT" and "DARK" build the toolbar again, through _initialize on their themed
        // context; with any other value the calls below act on the toolbar _initialize built.
        if (props.Get("Theme").equals("LIGHT")) {
            // Storing the themed context before calling _initialize makes the rebuilt toolbar use
            // it instead of the default overlay theme.
            ThemedContext = new ContextThemeWrapper(ba.context, R.style.AppTheme_AppBarOverlay);
            _initialize(ba, null, EventName);
            setPopupTheme(THEME_LIGHT);
        } else if (props.Get("Theme").equals("DARK")) {
            ThemedContext = new ContextThemeWrapper(ba.context, R.style.AppTheme_AppBarOverlay_Dark);
            _initialize(ba, null, EventName);
            setPopupTheme(THEME_DARK);
        }

        // Copies the placeholder's tag, visibility and enabled state onto the toolbar before the
        // placeholder is replaced.
        setTag(base.getTag());
        setVisible(base.getVisible());
        setEnabled(base.getEnabled());

        // An empty designer title leaves the application label set by _initialize in place.
        if (!((String) props.Get("Title")).isEmpty()) {
            setTitle((String) props.Get("Title"));
        }
        if (props.Get("SubTitle") != null) {
            setSubTitle((String) props.Get("SubTitle"));
        }
        if (props.Get("TitleTextColor") != null) {
            // A color equal to -984833 is not applied, so the toolbar keeps its themed text color.
            if (!(props.Get("TitleTextColor").equals((-984833)))) {
                setTitleTextColor((int) props.Get("TitleTextColor"));
            }
        }
        if (props.Get("SubTitleTextColor") != null) {
            if (!(props.Get("SubTitleTextColor").equals((-984833)))) {
                setSubTitleTextColor((int) props.Get("SubTitleTextColor"));
            }
        }

        // Runs after the Theme branch above, so a PopupTheme property overrides the popup theme
        // chosen there.
        if (props.Get("PopupTheme") != null) {
            if (props.Get("PopupTheme").equals("LIGHT")) {
                setPopupTheme(THEME_LIGHT);
            } else if (props.Get("PopupTheme").equals("DARK")) {
                setPopupTheme(THEME_DARK);
            }
        }

        CustomViewWrapper.replaceBaseWithView2(base, getObject());
    }

    @BA.Hide
    @Override
    public void _initialize(BA ba, Object Tag, String EventName) {
        this.ba = ba;
        this.EventName = EventName.toLowerCase(BA.cul);
        // ThemedContext is non-null only after DesignerCreateView chose LIGHT or DARK;
        // code-created toolbars get the default overlay.
        ContextThemeWrapper contextWrappedToolbar = (ThemedContext != null) ? ThemedContext : new ContextThemeWrapper(ba.context, R.style.AppTheme_AppBarOverlay);
        setObject(new Toolbar(contextWrappedToolbar));
        getObject().inflateMenu(R.menu.menu_main);
        getObject().setPopupTheme(R.style.AppTheme_PopupOverlay);
        // The search view is the action view of the action_search item in menu_main; the setup
        // calls after this depend on that item existing.
        SearchView = (SearchView) MenuItemCompat.getActionView(getObject().getMenu().findItem(R.id.action_search));
        SearchView.setQueryHint("Search ...");
        SearchView.setIconifiedByDefault(true);
        // Removes the default width cap so the expanded search field can span the toolbar.
        SearchView.setMaxWidth(Integer.MAX_VALUE);
        setColor(new AppCompatBase().GetThemeAttribute(ba, "colorPrimary"));

        try {
            // A lookup failure only logs the exception, leaving the toolbar untitled.
            setTitle(B4AApplication.getLabelName());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Registered unconditionally, unlike the two click listeners below, which are attached
        // only if their subs exist.
        InitQueryTextListener();


        if (ba.subExists(this.EventName + "_navigationitemclick")) {
            InitNavigationClickListener();
        }

        if (ba.subExists(this.EventName + "_menuitemclick")) {
            InitMenuItemClickListener();
        }
    }

    public void setTypeface(TypefaceWrapper Font) {
        // Walks every view under the toolbar's parent, not just the toolbar, so every TextView in
        // that parent gets the font. The toolbar must already have a parent when this is called.
        PanelWrapper parentPanel = new PanelWrapper();
        parentPanel.setObject((ViewGroup) getParent());
        ConcreteViewWrapper view = new ConcreteViewWrapper();
        BA.IterableList pAllViewsToolbar = parentPanel.GetAllViewsRecursive();
        int alToolbar = pAllViewsToolbar.getSize();
        for (int i = 0; i < alToolbar; i++) {
            view.setObject((View) (pAllViewsToolbar.Get(i)));
            if (view.getObjectOrNull() instanceof TextView) {
                LabelWrapper lWrapper = new LabelWrapper();
                lWrapper.setObject((TextView) view.getObject());
                lWrapper.setTypeface(Font.getObject());
            }
        }
    }

    public void setSearachView_QueryHint(CharSequence query) {
        SearchView.setQueryHint(query);
    }

    public void SearachView_QueryText(CharSequence Query, boolean Submit) {
        SearchView.setQuery(Query, Submit);
    }


    public void setSearchView_IconifiedByDefault(boolean Value) {
        // Sets the current iconified state rather than the default; true collapses the search view
        // to its icon.
        SearchView.setIconified(Value);
    }

    public void setSearchView_SetInputType(int ImputType) {
        SearchView.setInputType(ImputType);
    }

    public void setSearchView_SetMaxWidth(int MaxWidth) {
        SearchView.setMaxWidth(MaxWidth);
    }

    public void setSearchView_SetSubmitButtonEnabled(boolean Enabled) {
        SearchView.setSubmitButtonEnabled(Enabled);
    }

    public void setSearchView_SetImeOptions(int ImeOptions) {
        SearchView.setImeOptions(ImeOptions);
    }

    private void InitQueryTextListener() {
        SearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The result of the submit event is returned to SearchView; true means the handler
                // consumed the submit; a missing sub or no result counts as false.
                return Boolean.TRUE.equals(ba.raiseEvent2(getObject(), true, EventName + "_onquerytextsubmit",
                        false, query));
            }

            @Override
            public boolean onQueryTextChange(String QueryText) {
                // The list view is updated first, then the B4A event is raised.
                if (RLV != null) {
                    RLV.QueryTextChange(QueryText);
                }
                ba.raiseEvent2(getObject(), true, EventName + "_onquerytextchange",
                        false, QueryText);
                // False leaves SearchView to handle the change with its default behavior.
                return false;
            }
        });
    }

    public List FilterSearchList(String NameTheField, List Parameter, String querytext) throws
            IllegalArgumentException,
            IllegalAccessException,
            NoSuchFieldException,
            SecurityException {

        // Both sides are lower-cased with the same locale, so matching ignores case. For example,
        // query "Ab" becomes "ab", and an item whose field reads "Cabin" becomes "cabin", which
        // contains it, so that item is kept. An empty query matches every item.
        querytext = querytext.toLowerCase(BA.cul);
        final List newList = new List();
        newList.Initialize();
        // Items keep their input order; the input list is not changed.
        for (Object item : (java.util.List) Parameter.getObject()) {
            String text = getField(item, NameTheField).toString().toLowerCase(BA.cul);
            if (text.contains(querytext)) {
                newList.Add(item);
            }
        }
        return newList;
    }

    public void FilterSearchForRecyclerListView(Hitex_RecyclerListView RLV) {
        this.RLV = RLV;
    }

    private Object getField(Object object, String fieldName)
            throws IllegalArgumentException,
            IllegalAccessException,
            NoSuchFieldException,
            SecurityException {
        // getDeclaredField sees only fields declared on the item's own class, so a name that is
        // inherited or absent throws NoSuchFieldException.
        Field field = object.getClass().getDeclaredField(fieldName);
        return field.get(object);
    }

    public void setPopupTheme(int Theme) {
        // THEME_DARK selects the dark overlay; any other value, including THEME_LIGHT, selects the
        // popup overlay.
        getObject().setPopupTheme((Theme == THEME_DARK) ? R.style.AppTheme_AppBarOverlay_Dark : R.style.AppTheme_PopupOverlay);
    }

    public void setTitle(CharSequence Title) {
        getObject().setTitle(Title);
    }

    public CharSequence getTitle() {
        return getObject().getTitle();
    }

    public void setSubTitle(CharSequence subTitle) {
        getObject().setSubtitle(subTitle);
    }

    public CharSequence getSubTitle() {
        return getObject().getSubtitle();
    }

    public ACMenuWrapper getMenu() {
        return new ACMenuWrapper(getObject().getMenu());
    }

    public void setTitleTextColor(int TextColor) {
        getObject().setTitleTextColor(TextColor);
    }

    public void setSubTitleTextColor(int TextColor) {
        getObject().setSubtitleTextColor(TextColor);
    }

    public void setLogoDrawable(Drawable drawable) {
        getObject().setLogo(drawable);
    }

    public Drawable getLogoDrawable() {
        return getObject().getLogo();
    }

    public void setLogoBitmap(android.graphics.Bitmap Bitmap) {
        getObject().setLogo(new BitmapDrawable(Bitmap));
    }

    public void setNavigationIconDrawable(Drawable drawable) {
        getObject().setNavigationIcon(drawable);
    }

    public Drawable getNavigationIconDrawable() {
        return getObject().getNavigationIcon();
    }

    public void setNavigationIconBitmap(android.graphics.Bitmap Bitmap) {
        getObject().setNavigationIcon(new BitmapDrawable(Bitmap));
    }


    public float getElevation() throws Exception {
        // Reflection keeps the API 21 method call off older devices, which report 0.
        return Build.VERSION.SDK_INT < 21 ? 0 : (Float) View.class.getDeclaredMethod("getElevation").invoke(getObject());
    }

    public void setElevation(@BA.Pixel float Elevation) throws Exception {
        if (Build.VERSION.SDK_INT >= 21)
            View.class.getDeclaredMethod("setElevation", float.class).invoke(getObject(), Elevation);
    }

    /**
     * Sets the final elevation at once, then animates translationZ back to 0 so the total height
     * moves smoothly. For example, going from 4 to 10, translationZ runs from -6 to 0, so the
     * visible z goes from 4 to 10. Does nothing below API 21.
     */
    public void SetElevationAnimated(int Duration, @BA.Pixel float EndvaluePx) throws Exception {
        if (Build.VERSION.SDK_INT >= 21) {
            float startElevation = getElevation();
            setElevation(EndvaluePx);
            ObjectAnimator.ofFloat(getObject(), "translationZ", new float[]{startElevation - EndvaluePx, 0.0F}).setDuration(Duration).start();
        }
    }

    private void InitNavigationClickListener() {
        getObject().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ba.raiseEventFromUI(getObject(),
                        EventName + "_navigationitemclick");
            }
        });
    }

    private void InitMenuItemClickListener() {
        getObject().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ba.raiseEventFromUI(getObject(), EventName + "_menuitemclick"
                        , new ACMenuItemWrapper(item));
                // Returning true marks every menu click as consumed by the toolbar listener.
                return true;
            }
        });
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
    public void setBackground(android.graphics.drawable.Drawable bg) {

    }

    @BA.Hide
    @Override
    public android.graphics.drawable.Drawable getBackground() {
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

}
