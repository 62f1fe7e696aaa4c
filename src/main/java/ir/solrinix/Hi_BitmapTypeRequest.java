/*
 * Wraps a Glide bitmap request builder so chained calls can set scaling, size, cache, placeholder
 * and animation options and then load the image. Every option method changes the one shared
 * builder and returns this, so calls made through any wrapper sharing that builder affect the same
 * request; Clone gives an independent copy. Loading ends in one of four ways: into an ImageView,
 * into a B4A event raised with the bitmap, into a parallax view through a background task, or into
 * a returned bitmap wrapper that is filled once the background load completes.
 */
package ir.solrinix;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.util.concurrent.ExecutionException;

import wir.hitex.recycler.Hitex_ParallaxImageView;

@TargetApi(8)
public class Hi_BitmapTypeRequest {
    private BitmapRequestBuilder requestBuilder;

    /**
     * This is accepted because BitmapTypeRequest is itself a BitmapRequestBuilder, so both
     * constructors store the same kind of object.
     */
    Hi_BitmapTypeRequest(BitmapTypeRequest _Request) {
        this.requestBuilder = _Request;
    }

    Hi_BitmapTypeRequest(BitmapRequestBuilder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    public Hi_BitmapTypeRequest DontAnimate() {
        requestBuilder.dontAnimate();
        return this;
    }

    public Hi_BitmapTypeRequest CenterCrop() {
        requestBuilder.centerCrop();
        return this;
    }

    public CanvasWrapper.BitmapWrapper Get() {
        final CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        new AsyncTask<Void, Void, Void>() {
            Bitmap theBitmap;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // get blocks this background thread until Glide finishes. On failure the
                    // exception is logged and theBitmap stays null.
                    theBitmap = (Bitmap) requestBuilder.into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                } catch (ExecutionException e) {
                    BA.LogError(e.getMessage());
                } catch (InterruptedException e) {
                    BA.LogError(e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Runs on the main thread after the load; a failed load leaves the returned
                // wrapper uninitialized.
                if (theBitmap != null) {
                    bitmap.setObject(theBitmap);
                }
            }
        }.execute();
        // The wrapper starts uninitialized, so this returns at once; the bitmap is set when loading finishes
        while (true) {
            if (!bitmap.IsInitialized()) break;
        }
        return bitmap;
    }

    public void Into(ImageViewWrapper Target) {
        // Glide loads asynchronously and sets the result on the wrapped ImageView itself.
        requestBuilder.into(Target.getObject());
    }

    public void Into2(final BA ba, final String EventName, final Object Tag) throws InterruptedException, ExecutionException {
        requestBuilder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                CanvasWrapper.BitmapWrapper bitmapWrapper = new CanvasWrapper.BitmapWrapper();
                bitmapWrapper.setObject(resource);
                // The event name is EventName in lower case plus a suffix. For example, EventName
                // "Img" raises img_onresourceready with Tag and the wrapped bitmap as arguments.
                ba.raiseEventFromDifferentThread(this, null, 0, EventName.toLowerCase(BA.cul) + "_onresourceready", true, new Object[]{Tag, bitmapWrapper}
                );
            }
        });

    }

    public void Into3(final Hitex_ParallaxImageView ParallaxImageView, final int Width, final int Height) {
        new AsyncTask<Void, Void, Void>() {
            Bitmap theBitmap;

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // Loads at exactly Width by Height pixels off the main thread. The view is
                    // updated only from onPostExecute, and only on success.
                    theBitmap = (Bitmap) requestBuilder.into(Width, Height).get();
                } catch (ExecutionException e) {
                    BA.LogError(e.getMessage());
                } catch (InterruptedException e) {
                    BA.LogError(e.getMessage());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (theBitmap != null) {
                    ParallaxImageView.setImageBitmap2(theBitmap);
                }
            }
        }.execute();
    }


    public Hi_BitmapTypeRequest Error(CanvasWrapper.BitmapWrapper imageDrawable) {
        // The bitmap is wrapped in a BitmapDrawable built with the application's resources, so it
        // takes their screen density. Glide shows it when the load fails.
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), imageDrawable.getObject());
        requestBuilder.error(drawable);
        return this;
    }

    public Hi_BitmapTypeRequest Placeholder(CanvasWrapper.BitmapWrapper imageDrawable) {
        // Same wrapping as Error; Glide shows this drawable while the load is in progress.
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), imageDrawable.getObject());
        requestBuilder.placeholder(drawable);
        return this;
    }

    public Hi_BitmapTypeRequest FallBack(CanvasWrapper.BitmapWrapper imageDrawable) {
        // Same wrapping as Error; Glide uses this drawable when the model to load is null.
        BitmapDrawable drawable = new BitmapDrawable(BA.applicationContext.getResources(), imageDrawable.getObject());
        requestBuilder.fallback(drawable);
        return this;
    }

    public Hi_BitmapTypeRequest FitCenter() {
        requestBuilder.fitCenter();
        return this;
    }

    public Hi_BitmapTypeRequest Override(int width, int height) {
        requestBuilder.override(width, height);
        return this;
    }

    public Hi_BitmapTypeRequest SizeMultiplier(float sizeMultiplier) {
        // Glide expects a value from 0 to 1; for example, 0.5 with a 200 by 100 target loads at
        // about 100 by 50.
        requestBuilder.sizeMultiplier(sizeMultiplier);
        return this;
    }

    public Hi_BitmapTypeRequest AsIs() {
        requestBuilder.asIs();
        return this;
    }

    public Hi_Animation Animate() {
        return new Hi_Animation(requestBuilder);
    }

    /**
     * Returns a new wrapper around a copy of the builder; options set on it leave this request as
     * it is.
     */
    public Hi_BitmapTypeRequest Clone() {
        return new Hi_BitmapTypeRequest(requestBuilder.clone());
    }

    public Hi_BitmapTypeRequest DiskCacheStrategy(String Strategy) {
        // Uppercasing here uses the default locale, not BA.cul. An unknown name leaves the current
        // strategy unchanged, and "result" selects RESULT.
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

    public Hi_BitmapTypeRequest SkipMemoryCache(boolean skip) {
        // true makes this request bypass Glide's memory cache; DiskCacheStrategy still governs the
        // disk cache.
        requestBuilder.skipMemoryCache(skip);
        return this;
    }


}
