/*
 * Wraps a Glide GIF request builder with chained option setters like the bitmap wrapper, plus two
 * ways to finish the chain. into shows the animated GIF in an ImageView, and GetBitmap blocks
 * until the GIF loads and returns only its first frame. Option methods change the shared builder
 * in place and return this; Clone yields an independent copy.
 */
package ir.solrinix;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.concurrent.ExecutionException;

@TargetApi(4)
public class Hi_GifTypeRequest {
    private GifRequestBuilder requestBuilder;

    Hi_GifTypeRequest(GifRequestBuilder _Request) {
        this.requestBuilder = _Request;
    }

    public Hi_GifTypeRequest DontAnimate() {
        requestBuilder.dontAnimate();
        return this;
    }

    public Hi_GifTypeRequest CenterCrop() {
        requestBuilder.centerCrop();
        return this;
    }

    public CanvasWrapper.BitmapWrapper GetBitmap(int Width, int Height) throws InterruptedException, ExecutionException {
        CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
        // get waits on the calling thread for the load to finish and throws on failure or
        // interruption. The result is cast to GifDrawable and only its first frame is kept.
        bw.setObject(((GifDrawable) requestBuilder.into(Width, Height).get()).getFirstFrame());
        return bw;
    }

    public Hi_GifTypeRequest Error(CanvasWrapper.BitmapWrapper imageDrawable) {
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), imageDrawable.getObject());
        requestBuilder.error(drawable);
        return this;
    }

    public Hi_GifTypeRequest Placeholder(CanvasWrapper.BitmapWrapper imageDrawable) {
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), imageDrawable.getObject());
        // The builder returned by placeholder is stored back in the field, so later calls continue
        // on whatever builder Glide returned.
        requestBuilder = requestBuilder.placeholder(drawable);
        return this;
    }

    public Hi_GifTypeRequest FallBack(CanvasWrapper.BitmapWrapper imageDrawable) {
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), imageDrawable.getObject());
        // Glide uses this drawable when the model to load is null; the returned builder is kept,
        // as in Placeholder.
        requestBuilder = requestBuilder.fallback(drawable);
        return this;
    }

    public Hi_GifTypeRequest FitCenter() {
        requestBuilder.fitCenter();
        return this;
    }

    public Hi_GifTypeRequest Override(int width, int height) {
        requestBuilder.override(width, height);
        return this;
    }


    public void into(ImageViewWrapper target) {
        // Loading is asynchronous; Glide puts the GIF drawable on the ImageView when it is ready.
        requestBuilder.into(target.getObject());
    }

    public Hi_GifTypeRequest SizeMultiplier(float sizeMultiplier) {
        requestBuilder.sizeMultiplier(sizeMultiplier);
        return this;
    }

    public Hi_GifTypeRequest CustomAnimation(int AnimationResourceID) {
        // Unlike the bitmap path, which goes through Hi_Animation, any animation resource id goes
        // straight to animate here and this is returned.
        requestBuilder.animate(AnimationResourceID);
        return this;
    }

    /**
     * Returns a new wrapper around a copy of the builder; options set on it leave this request as it is.
     */
    public Hi_GifTypeRequest Clone() {
        return new Hi_GifTypeRequest(requestBuilder.clone());
    }

    public Hi_GifTypeRequest DiskCacheStrategy(String Strategy) {
        // Uppercasing uses the default locale. Unmatched names such as "disk" leave the strategy
        // as it was, and "all" selects ALL.
        switch (Strategy.toUpperCase()) {
            case "NONE":
                requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
                break;
            case "ALL":
                requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                break;
            case "RESULT":
                requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESULT);
                break;
            case "SOURCE":
                requestBuilder.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE);
                break;
        }
        return this;

    }

    public Hi_GifTypeRequest SkipMemoryCache(boolean skip) {
        requestBuilder.skipMemoryCache(skip);
        return this;
    }

}
