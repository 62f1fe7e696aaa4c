package wir.hitex.recycler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

@RunWith(RobolectricTestRunner.class)
public class Hitex_ImageLoadersTest {
	/** Runs the main looper (and its clock) until the loader's background threads deliver an image. */
	static int loadedWidth(ImageView view) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(10)) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (view.getDrawable() instanceof BitmapDrawable)
				return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
		}
		return -1;
	}

	@Test
	public void glideAndPicassoPutAFileIntoAnImageView() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		BA ba = new BA(act, null, null, "galvadex.madahi.mv", Hitex_ImageLoadersTest.class.getName());
		String dir = act.getFilesDir().toString();
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", new File(dir, "pic 1.png"));
		FrameLayout frame = new FrameLayout(act);
		act.setContentView(frame);
		ImageViewWrapper byGlide = new ImageViewWrapper(), byPicasso = new ImageViewWrapper();
		byGlide.Initialize(ba, "");
		byPicasso.Initialize(ba, "");
		frame.addView(byGlide.getObject(), 40, 20);
		frame.addView(byPicasso.getObject(), 40, 20);
		new Hitex_Glide().Load(ba, dir, "pic 1.png").AsBitmap().Into(byGlide);
		new Hitex_Picasso().Load(ba, dir, "pic 1.png").Into(byPicasso);
		assertEquals(40, loadedWidth(byGlide.getObject()));
		assertEquals(40, loadedWidth(byPicasso.getObject()));
	}
}
