/*
 * Chained step that stores an animation duration and first-only flag in static fields of
 * Hitex_LayoutView, which every layout view shares, then shows the wrapped view.
 */
package ir.Caldenor;

import wir.hitex.recycler.Hitex_LayoutView;

public class Hitex_AnimationProperties {
    private Hitex_LayoutView LayoutView;

    public Hitex_AnimationProperties(Hitex_LayoutView _LV) {
        LayoutView = _LV;

    }

    public Hitex_AnimationProperties Properties(int Duration, boolean FirstOnly) {
        Hitex_LayoutView.Animation_Duration = Duration;
        Hitex_LayoutView.Animation_FirstOnly = FirstOnly;
        return this;
    }

    public void Show() {
        LayoutView.Shower();
    }
}
