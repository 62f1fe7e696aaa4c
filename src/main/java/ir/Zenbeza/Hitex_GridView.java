/*
 * Chained builder that sets grid options on a Hitex_RecyclerListView instance and finally calls
 * InnerInitialize through Build. Unlike the list builder, it sets the static Builded flag as soon
 * as it is constructed.
 */
package ir.Zenbeza;

import anywheresoftware.b4a.BA;

import wir.hitex.recycler.Hitex_RecyclerListView;

public class Hitex_GridView {
    private Hitex_RecyclerListView RecyclerListView;

    Hitex_GridView(Hitex_RecyclerListView Rlv) {
        Hitex_RecyclerListView.Builded = true;
        RecyclerListView = Rlv;

    }

    public void Build() {
        RecyclerListView.InnerInitialize();
    }

    public Hitex_GridView RefreshLayout() {
        RecyclerListView.RefreshLayout = true;
        return this;
    }

    public Hitex_GridView Orientation(String Direction) {
        // Matching ignores case, using BA.cul. Any other string leaves Vertical as it was, and a
        // null Direction throws NullPointerException.
        switch (Direction.toLowerCase(BA.cul)) {
            case "horizontal":
                RecyclerListView.Vertical = false;
                break;
            case "vertical":
                RecyclerListView.Vertical = true;
                break;
        }

        return this;
    }

    public Hitex_GridView FastScrollType(int FastScrollType) {
        // Out-of-range values fall back to 1: 5 becomes 1 here, 0 or -2 become 1 on the next line,
        // and 1 to 3 pass through.
        if (FastScrollType > 3)
            FastScrollType = 1;
        RecyclerListView.FASTSCROLLTYPE = FastScrollType > 0 ? FastScrollType : 1;
        return this;
    }

    public Hitex_GridView RTL() {
        RecyclerListView.RTL = true;
        return this;
    }

    public Hitex_GridView Header() {
        RecyclerListView.Header = true;
        return this;
    }
}
