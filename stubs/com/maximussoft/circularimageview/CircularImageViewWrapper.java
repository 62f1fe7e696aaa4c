// Stand-in for the B4A CircularImageView library (com.maximussoft.circularimageview): an image view
// that draws its drawable clipped to a circle with a border ring.
package com.maximussoft.circularimageview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;

public class CircularImageViewWrapper extends ViewWrapper<ImageView> {
	private int borderWidth, borderColor;

	@Override
	protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		if (!keepOldObject) {
			final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setStyle(Paint.Style.STROKE);
			setObject(new ImageView(ba.context) {
				@Override
				protected void onDraw(Canvas canvas) {
					float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
					Path circle = new Path();
					circle.addCircle(cx, cy, r - borderWidth, Path.Direction.CW);
					canvas.save();
					canvas.clipPath(circle);
					super.onDraw(canvas);
					canvas.restore();
					if (borderWidth > 0) {
						paint.setStrokeWidth(borderWidth);
						paint.setColor(borderColor);
						canvas.drawCircle(cx, cy, r - borderWidth / 2f, paint);
					}
				}
			});
			getObject().setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		super.innerInitialize(ba, eventName, true);
	}

	public void setBorderWidth(int width) {
		borderWidth = width;
		getObject().invalidate();
	}

	public void setBorderColor(int color) {
		borderColor = color;
		getObject().invalidate();
	}

	public void SetDrawable(BitmapDrawable drawable) {
		getObject().setImageDrawable(drawable.getObject());
	}
}
