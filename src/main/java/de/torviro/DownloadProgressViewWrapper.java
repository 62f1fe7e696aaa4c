/*
 * Exposes a DownloadProgressView to B4A code as a custom view that the designer can place, and
 * turns its download callbacks into B4A events. Initialize stores the BA and a lower-cased event
 * prefix, then creates the view. The download method resets the per-download counters and passes
 * in a listener. That listener looks up subs named as the prefix plus _downloadsuccessful,
 * _downloadfailed, _downloadprogress or _downloadcancelled, and raises them from the callback
 * thread. The color and mode accessors forward straight to the wrapped view, while the position
 * accessors need the view to have been placed with BALayout parameters.
 */
package de.torviro;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.github.valnorio.DownloadProgressView;

@BA.Version(1.02f)
@BA.ShortName("DownloadProgressView")
public class DownloadProgressViewWrapper extends ViewWrapper<DownloadProgressView> implements Common.DesignerCustomView {
	/**
	 * Lower-cased prefix that is joined with fixed lower-case suffixes to form each event sub name
	 * looked up in this class.
	 */
	private String eventName;
	private BA ba;
	/**
	 * Per-download progress state that the listener created in download writes to; percent and
	 * transferred are the values passed to the progress event.
	 */
	private int percent;
	private long total;
	private long transferred;
	public void Initialize(final BA ba, final String eventName) {
		_initialize(ba, null, eventName);
	}

	@BA.Hide
	public void _initialize(final BA ba, Object obj, final String eventName) {
		// Lower-cased with BA.cul, so every name built from it is entirely lower-case, matching
		// the suffixes appended later.
		this.eventName = eventName.toLowerCase(BA.cul);
		this.ba = ba;
		setObject(new DownloadProgressView(ba.context, null));
	}
	
	public void setDownloadedSizeColor(int color) {
		getObject().setDownloadedSizeColor(color);
	}

	public void setProgressBarColor(int color) {
		getObject().setProgressBarColor(color);
	}

	public void setTotalSizeColor(int color) {
		getObject().setTotalSizeColor(color);
	}

	public void setPercentageColor(int color) {
		getObject().setPercentageColor(color);
	}

	public void setProgressBarProgressColor(int color) {
		getObject().setProgressBarProgressColor(color);
	}

	public int getDownloadedSizeColor() {
		return getObject().getDownloadedSizeColor();
	}

	public int getTotalSizeColor() {
		return getObject().getTotalSizeColor();
	}

	public int getPercentageColor() {
		return getObject().getPercentageColor();
	}
	
	public void setProgressBarMode(String mode) {
    	getObject().setProgressBarMode(mode);
    }
    
	public void setProgressBarProgressMode(String mode) {
    	getObject().setProgressBarProgressMode(mode);
    	
    }
    
	/**
	 * The listener uses the ba passed to this call, not the stored field. Every event carries
	 * source as its first argument, so one handler can tell several downloads apart.
	 */
	public void download(final BA ba, final String source, String title, String description, String fileName) {
		// These counters are shared across downloads on this wrapper, so they are cleared before
		// each one starts; a stale transferred value would suppress progress events until the new
		// download passed it.
		percent = 0;
		total = 0;
		transferred = 0;
		getObject().download(ba, source, title, description, fileName, new DownloadProgressView.DownloadStatusListener(){
			public void downloadSuccessful() {
				if (ba.subExists(eventName + "_downloadsuccessful")) {
					BA.Log("lib:Raising.. " + eventName + "_downloadsuccessful()");
					ba.raiseEventFromDifferentThread(ba.context, null, 0, 
							eventName + "_downloadsuccessful", true, new Object[] {source});
				}
				else BA.Log("lib: NOTFOUND " + "'" + eventName + "_downloadsuccessful");
			}
			public void downloadFailed(int errorCode) {
				if (ba.subExists(eventName + "_downloadfailed")) {
					BA.Log("lib:Raising.. " + eventName + "_downloadfailed()");
					ba.raiseEventFromDifferentThread(ba.context, null, 0, 
							eventName + "_downloadfailed", true, new Object[] {source, errorCode});
				}
				else BA.Log("lib: NOTFOUND " + "'" + eventName + "_downloadfailed");
			}
			public void downloadProgress(long currentProgress, long totalSize, long percentage) {
				// Total is taken from the first callback that reports it; a zero totalSize leaves
				// total at zero, so a later callback can still fill it in.
				if (total == 0) 
					total = totalSize;
				// Only forward progress raises an event. For example, callbacks (100, 1000, 10),
				// (100, 1000, 10) and (250, 1000, 25) yield events for 100 and 250 only, with the
				// percentage narrowed to int.
				if ((currentProgress > transferred)){
					transferred = currentProgress;
					percent = (int) percentage;
					if (ba.subExists(eventName + "_downloadprogress")) {
							ba.raiseEventFromDifferentThread(ba.context, null, 0, 
									eventName + "_downloadprogress", true, new Object[] {source, transferred, total, percent});
					}
				}
		
			}

			public void downloadCancelled() {
				if (ba.subExists(eventName + "_downloadcancelled")) {
					ba.raiseEventFromDifferentThread(ba.context, null, 0, 
							eventName + "_downloadcancelled", true, new Object[] {source});
				}
			}
		});
		
	}

	public void AddToParent(ViewGroup parent, @BA.Pixel int left, @BA.Pixel int top,
			@BA.Pixel int width, @BA.Pixel int height) {
		// Positions are in pixels and are stored in BALayout.LayoutParams, which setLeft, getLeft,
		// setTop and getTop later cast back.
		parent.addView(getObject(), new BALayout.LayoutParams(left, top, width, height));
	}

	public void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props) {
		// The real view takes the designer placeholder's place, in the placeholder's parent and
		// with the same bounds, and only then is the placeholder removed, because its bounds and
		// parent are read first.
		AddToParent((ViewGroup)base.getObject().getParent(), base.getLeft(), base.getTop(), base.getWidth(), base.getHeight());
		base.RemoveView();
	}  
	public void setLeft(int left) {
		BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
		lp.left = left;
		// Changing the params object alone does not move the view; the parent must lay out again.
		getObject().getParent().requestLayout();
	} 
	public int getLeft() {
		BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
		return lp.left;
	} 
	public void setTop(int top) {
		BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
		lp.top = top;
		getObject().getParent().requestLayout();
	} 
	public int getTop() {
		BALayout.LayoutParams lp = (BALayout.LayoutParams) getObject().getLayoutParams();
		return lp.top;
	} 
	private static Drawable GetApplicationDrawable(String name) {
	    // getIdentifier returns 0 when the app package has no drawable of that name, and that case
	    // is mapped to null.
	    int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
	    if (id == 0)
	        return null;
	    else
	        return BA.applicationContext.getResources().getDrawable(id);
	}
	private static int GetApplicationDrawableID(String name) {
	    return BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
	}


}
