/*
 * Start of a chained show call for a layout view: Width_Height stores pixel sizes in static
 * Hitex_LayoutView fields, Animation moves on to the animation chooser, and Show runs Shower on
 * the view.
 */
package ir.Caldenor;

import anywheresoftware.b4a.BA;

import wir.hitex.recycler.Hitex_LayoutView;

public class Hitex_ShowRequest {
    private Hitex_LayoutView LV;

    public Hitex_ShowRequest(Hitex_LayoutView _LV) {
        LV = _LV;

    }

    public Hitex_ShowRequest Width_Height(@BA.Pixel int Width, @BA.Pixel int Height) {
        Hitex_LayoutView.WIDTH = Width;
        Hitex_LayoutView.HEIGHT = Height;
        return this;
    }

    public void Show() {
        LV.Shower();
    }

    public Hitex_AnimationType Animation() {
        return new Hitex_AnimationType(LV);
    }
}
