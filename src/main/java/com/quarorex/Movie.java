/*
 * Holds one bitmap, set on construction and replaceable later, which MoviesAdapter shows on each
 * card.
 */
package com.quarorex;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Movie {
 
    private CanvasWrapper.BitmapWrapper Image;
 
    public Movie(CanvasWrapper.BitmapWrapper Image) {
        this.Image = Image;
    }
 
    public void setImage(CanvasWrapper.BitmapWrapper Image) {
        this.Image = Image;
    }
    
    public CanvasWrapper.BitmapWrapper getImage() {
        return Image;
    }
}
