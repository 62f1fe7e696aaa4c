/*
 * Places a Hitex_ParallaxImageView between two tall spacers in a scroll view and measures the
 * vertical translate that drawing the view applies. The shift flips sign as the view scrolls from
 * below the window to above it, and it drops to 0 once scroll parallax is turned off.
 */
package wir.hitex.recycler;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

@RunWith(RobolectricTestRunner.class)
public class Hitex_ParallaxImageViewTest {
	/** The vertical shift that drawing the view applies, as its style moves the image. */
	static float drawnShift(View view) {
		final float[] dy = {0};
		view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
			@Override
			public void translate(float x, float y) {
				dy[0] += y;
				super.translate(x, y);
			}
		});
		return dy[0];
	}

	@Test
	public void verticalMovingStyleSlidesTheImageAsTheViewScrolls() {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(act, null, null, "galvadex.madahi.mv", Hitex_ParallaxImageViewTest.class.getName());
		Hitex_ParallaxImageView piv = new Hitex_ParallaxImageView();
		piv.Initialize(ba, "piv");
		// With centre crop, a 100 by 400 image fills the 100 by 100 view at scale 1, leaving 300
		// px of image height to move through.
		piv.ScaleType(piv.ScaleType_CENTER_CROP);
		CanvasWrapper.BitmapWrapper tall = new CanvasWrapper.BitmapWrapper();
		tall.setObject(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888));
		piv.setImageBitmap(tall);
		ScrollView scroll = new ScrollView(act);
		LinearLayout column = new LinearLayout(act);
		column.setOrientation(LinearLayout.VERTICAL);
		// The 2000 px spacers let the view sit fully below the window at first and fully above it
		// after scrolling.
		column.addView(new View(act), 100, 2000);
		column.addView(piv.getObject(), 100, 100);
		column.addView(new View(act), 100, 2000);
		scroll.addView(column);
		act.setContentView(scroll);
		ShadowLooper.idleMainLooper();
		// the image is 300 px taller than the view: below the window its top shows, above it its bottom
		assertEquals(150, drawnShift(piv.getObject()), 0.01);
		// Scrolling by 2300 puts the view's top 300 px above the scroll view's top, past the
		// window, so the shift reaches the other end, -150.
		scroll.scrollTo(0, 2300);
		ShadowLooper.idleMainLooper();
		assertEquals(-150, drawnShift(piv.getObject()), 0.01);
		// Turning parallax off takes effect without scrolling, so drawing alone stops translating
		// the image.
		piv.setEnableScrollParallax(false);
		assertEquals(0, drawnShift(piv.getObject()), 0.01);
	}
}
