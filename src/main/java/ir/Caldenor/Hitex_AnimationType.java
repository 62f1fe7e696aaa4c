/*
 * Picks an animation kind for a layout view by writing a numeric code into the static
 * Hitex_LayoutView.Animation_Type. It then returns a Hitex_AnimationProperties for the same view,
 * so duration and first-only can be set before Show.
 */
package ir.Caldenor;

import wir.hitex.recycler.Hitex_LayoutView;

public class Hitex_AnimationType {
    private Hitex_LayoutView LayoutView;

    Hitex_AnimationType(Hitex_LayoutView _LV) {
        LayoutView = _LV;

    }

    /**
     * Each chooser writes its own code, 1 through 5 in declaration order. The field is static, so
     * the last chooser called before Shower wins.
     */
    public Hitex_AnimationProperties ALPHA_IN() {
        Hitex_LayoutView.Animation_Type = 1;
        return new Hitex_AnimationProperties(LayoutView);
    }

    public Hitex_AnimationProperties SLIDE_IN_BOTTOM() {
        Hitex_LayoutView.Animation_Type = 2;
        return new Hitex_AnimationProperties(LayoutView);
    }

    public Hitex_AnimationProperties SLIDE_IN_LEFT() {
        Hitex_LayoutView.Animation_Type = 3;
        return new Hitex_AnimationProperties(LayoutView);
    }

    public Hitex_AnimationProperties SCALE_IN() {
        Hitex_LayoutView.Animation_Type = 4;
        return new Hitex_AnimationProperties(LayoutView);
    }

    public Hitex_AnimationProperties SLIDE_IN_RIGHT() {
        Hitex_LayoutView.Animation_Type = 5;
        return new Hitex_AnimationProperties(LayoutView);
    }
}
