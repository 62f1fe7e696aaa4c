/*
 * Wraps a Glide drawable request and lets the caller pick bitmap or GIF decoding, returning the
 * matching wrapper around Glide's converted builder.
 */
package ir.solrinix;

import com.bumptech.glide.DrawableTypeRequest;

public class Hi_DrawableTypeRequest {
    private DrawableTypeRequest type;

    public Hi_DrawableTypeRequest(DrawableTypeRequest Resource) {
        type = Resource;
    }

    public Hi_BitmapTypeRequest AsBitmap() {
        return new Hi_BitmapTypeRequest(type.asBitmap());
    }

    public Hi_GifTypeRequest AsGif() {
        return new Hi_GifTypeRequest(type.asGif());
    }
}
