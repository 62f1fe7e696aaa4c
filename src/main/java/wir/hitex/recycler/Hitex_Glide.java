/*
 * Exposes Glide image loading and cache control to B4A code. The two loaders resolve a location
 * through Hitex_Utils.getRealPath and hand Glide's request to a Hi_DrawableTypeRequest wrapper,
 * which the caller keeps configuring. The class holds no state, and each method works from the BA
 * it is given.
 */
package wir.hitex.recycler;

import android.view.View;

import anywheresoftware.b4a.BA;

import com.bumptech.glide.Glide;

import ir.solrinix.Hi_DrawableTypeRequest;

import java.io.IOException;

@BA.ShortName("Hitex_Glide")
@BA.ActivityObject
public class Hitex_Glide {

    /**
     * Builds the request from the context in ba; an IOException from path resolution goes straight
     * to the caller.
     */
    public Hi_DrawableTypeRequest Load(BA ba, String Dir, String FileName) throws IOException {
        return new Hi_DrawableTypeRequest(Glide
                .with(ba.context)
                .load(Hitex_Utils.getRealPath(Dir, FileName)));
    }

    public Hi_DrawableTypeRequest Load2(BA ba, Object ob) throws IOException {
        return new Hi_DrawableTypeRequest(Glide
                .with(ba.context)
                .load(Hitex_Utils.getRealPath(ob)));
    }

    /**
     * Glide requires disk-cache clearing off the main thread, so it runs on a new thread and this
     * method returns before clearing finishes.
     */
    public void ClearDiskCache(final BA ba) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ba.context).clearDiskCache(); // inThread
            }
        }
        ).start();
    }

    /**
     * Memory clearing must run on the main thread, so it is posted through ba.activity, which
     * needs an activity and not just a context.
     */
    public void ClearMemory(final BA ba) {
        ba.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.get(ba.context).clearMemory(); // mainThread
            }
        });
    }

    public String GetPhotoCacheDir(BA ba) {
//        shows path of glide disk cache folder
        return Glide.getPhotoCacheDir(ba.context).getPath();
    }

    public void Clear(View view) {
        Glide.clear(view);
    }

}
