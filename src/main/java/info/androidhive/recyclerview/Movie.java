/*
 * Holds one list row: a layout type constant, two texts, an image, and a value handed back on
 * clicks. Image strings that point into the assets folder are rewritten into a loadable path by
 * the constructor and by setImage.
 */
package info.androidhive.recyclerview;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;

public class Movie {
	    /**
	     * Type values that the adapter uses as RecyclerView view types to pick the row layout.
	     */
	    public  static final int TYPE_SingleLine = 1;
		public  static final int TYPE_TwoLines = 2;
		public  static final int TYPE_TwoLine_And_Image = 3;
		public  int Type;
	    private String Text;
	    
		public String getText2() {
			return Text2;
		}

		public void setText2(String text2) {
			Text2 = text2;
		}

		private String Text2;
	    private Object Image;
	    private Object ReturnValue;
	    public Movie() {
	    }

	    public Movie(int type,String text, String text2, Object image,Object returnvalue) {
	    	Type=type;
	        Text = text;
	        Text2 = text2;
	        ReturnValue=returnvalue;
	        Image=getRealPath(image);
	    }
	    private Object getRealPath(Object image) {
	    	
	    	if (image!=null)
	    		if (image instanceof String) {
	    			String path=(String)image;
	    			if (path.startsWith(File.getDirAssets())) {
	    					String relativePath =path.replace(File.getDirAssets(), "");
	    					if (File.virtualAssetsFolder!=null) {
	    						try {
	    							relativePath=File.getUnpackedVirtualAssetFile(relativePath);
	    							path=File.Combine(File.virtualAssetsFolder,relativePath);
	    							image=path;
	    						} catch (IOException e) {
	    							BA.LogError(e.getMessage());
	    						}
	    						
	    					}
	    					else {
	    						image="file:///android_asset"+relativePath;
	    					}
	    					
		    				
	    				}
		    	}

	    	return image;
	    }
	    
	    public Object getReturnValue() {
			return ReturnValue;
		}
		public void setReturnValue(Object returnValue) {
			ReturnValue = returnValue;
		}
		public Object getImage() {
			return Image;
		}

		public String getText() {
	        return Text;
	    }

	    public void setText(String text) {
	        this.Text = text;
	    }
	    
	    public void setImage(Object image) {
	        if (image!=null) {
	        	Image = getRealPath(image);
	        }
	    }


}
