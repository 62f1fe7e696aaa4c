/*
 * Chained builder that sets list options on a Hitex_RecyclerListView. Its Build sets the static
 * Builded flag and then calls InnerInitialize.
 */
package ir.Zenbeza;

import wir.hitex.recycler.Hitex_RecyclerListView;

public class Hitex_ListView {
    private Hitex_RecyclerListView RecyclerListView;

    public Hitex_ListView(Hitex_RecyclerListView Rlv) {
        RecyclerListView = Rlv;
    }

    public void Build() {
        Hitex_RecyclerListView.Builded = true;
        RecyclerListView.InnerInitialize();
    }

    public Hitex_ListView RefreshLayout() {
        RecyclerListView.RefreshLayout = true;
        return this;
    }

    /**
     * Settings here are fields of this builder's own recycler list view.
     */
    public Hitex_ListView Horizontal() {
        RecyclerListView.Vertical = false;
        return this;
    }

    public Hitex_ListView FastScrollType(int FastScrollType) {
        // Large values are clamped, not reset: 7 becomes 3 here, while 0 or -1 become 1 below, so
        // the stored type is always 1 to 3.
        if (FastScrollType >= 3)
            FastScrollType = 3;
        RecyclerListView.FASTSCROLLTYPE = FastScrollType > 0 ? FastScrollType : 1;
        return this;
    }

    public Hitex_ListView RTL() {
        RecyclerListView.RTL = true;
        return this;
    }

    public Hitex_ListView Header() {
        RecyclerListView.Header = true;
        return this;
    }
}
