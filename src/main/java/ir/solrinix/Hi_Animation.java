/*
 * Chooses the load animation for a Glide bitmap request. Each method calls animate on the wrapped
 * builder with a platform or caller-supplied animation resource. It then returns a
 * Hi_BitmapTypeRequest around that same builder object, so options set earlier stay in effect and
 * the chain continues from there.
 */
package ir.solrinix;

import android.annotation.TargetApi;

import com.bumptech.glide.BitmapRequestBuilder;

@TargetApi(8)
public class Hi_Animation {
    private BitmapRequestBuilder BitmapRequestBuilder;

    Hi_Animation(BitmapRequestBuilder requestBuilder) {
        BitmapRequestBuilder = requestBuilder;
    }

    public Hi_BitmapTypeRequest FadeIn() {
        // Inside these methods the simple name BitmapRequestBuilder resolves to the field, not the
        // imported type, because Java prefers a variable over a type name.
        BitmapRequestBuilder.animate(android.R.anim.fade_in);
        return new Hi_BitmapTypeRequest(BitmapRequestBuilder);
    }

    public Hi_BitmapTypeRequest FadeOut() {
        BitmapRequestBuilder.animate(android.R.anim.fade_out);
        return new Hi_BitmapTypeRequest(BitmapRequestBuilder);
    }

    public Hi_BitmapTypeRequest Slide_In_Left() {
        BitmapRequestBuilder.animate(android.R.anim.slide_in_left);
        return new Hi_BitmapTypeRequest(BitmapRequestBuilder);
    }

    public Hi_BitmapTypeRequest Slide_Out_Right() {
        BitmapRequestBuilder.animate(android.R.anim.slide_out_right);
        return new Hi_BitmapTypeRequest(BitmapRequestBuilder);
    }

    public Hi_BitmapTypeRequest CustomAnimation(int AnimationResourceID) {
        BitmapRequestBuilder.animate(AnimationResourceID);
        return new Hi_BitmapTypeRequest(BitmapRequestBuilder);
    }
}
