package ir.picasso;

import anywheresoftware.b4a.objects.ImageViewWrapper;

import com.squareup.picasso.RequestCreator;

/**
 * A Picasso request for B4A code: Into loads the image and puts it into an ImageView.
 */
public class Hi_RequestCreator {
    private RequestCreator requestCreator;

    public Hi_RequestCreator(RequestCreator requestCreator) {
        this.requestCreator = requestCreator;
    }

    public void Into(ImageViewWrapper Target) {
        // Picasso loads in the background and sets the image on the ImageView once it is ready.
        requestCreator.into(Target.getObject());
    }
}
