/*
 * Wraps an android.graphics.Paint for B4A. Initialize creates the Paint, and every other method
 * forwards to that stored object, so Initialize must run first.
 */
package wir.hitex.recycler;

import android.annotation.TargetApi;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@BA.ShortName("Hitex_Paint")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Hitex_Paint extends AbsObjectWrapper<Paint> {

    public void Initialize() {
        setObject(new Paint());
    }

    public void SetStrokeWidth(float value) {
        getObject().setStrokeWidth(value);
    }

    /**
     * intervals alternate on and off lengths and need an even count of at least two; phase shifts
     * where the pattern starts. Example: {10, 5} with phase 0 draws 10-pixel dashes with 5-pixel
     * gaps.
     */
    public void SetPathEffect(float[] intervals, float phase) {
        getObject().setPathEffect(new DashPathEffect(intervals, phase));
    }

    public void SetAntiAlias(boolean value) {
        getObject().setAntiAlias(value);
    }

    public void SetColor(int c) {
        getObject().setColor(c);
    }

    /**
     * Matching is case-sensitive: a name not listed here, such as "lighten", leaves the current
     * xfermode unchanged, and a null mode throws NullPointerException in the string switch.
     */
    public void SetXfermode(String mode) {
        switch (mode) {
            case "LIGHTEN":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));
                break;
            case "ADD":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
                break;
            case "DARKEN":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
                break;
            case "MULTIPLY":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                break;
            case "OVERLAY":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
                break;
            case "SCREEN":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
                break;
            case "CLEAR":
                getObject().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                break;
        }
    }

    /**
     * Alpha runs from 0 (transparent) to 255 (opaque).
     */
    public void SetAlpha(int value) {
        getObject().setAlpha(value);
    }

    /**
     * Restores default settings, which drops any color, width, dash effect or xfermode set above.
     */
    public void Reset() {
        getObject().reset();
    }

}
