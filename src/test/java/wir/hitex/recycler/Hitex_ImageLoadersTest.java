/*
 * Writes small PNG and GIF files into the activity's files directory, loads them through
 * Hitex_Glide and Hitex_Picasso requests, and checks the pixel width that reaches each target. The
 * loads finish off the main thread and hand their result back through the main looper. Each check
 * therefore drives that looper with runLooperUntil before it reads a drawable or bitmap. The
 * widths also show whether options set on a cloned request leak into the request it came from.
 */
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
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import ir.solrinix.Hi_BitmapTypeRequest;
import ir.solrinix.Hi_GifTypeRequest;

@RunWith(RobolectricTestRunner.class)
public class Hitex_ImageLoadersTest {
	/** Runs the main looper (and its clock) until the loaders' background threads are done, 20 s at most. */
	static void runLooperUntil(BooleanSupplier done) throws InterruptedException {
		// The done check comes first, so an already finished load costs no idling. Each pass moves
		// the looper clock on 50 ms and then sleeps 10 ms of real time. The loop gives up after 20
		// s of wall time without failing, so callers must check the result themselves.
		for (long end = System.currentTimeMillis() + 20000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(10))
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	/**
	 * Returns -1 when no BitmapDrawable arrived in time, so a load that never ends shows up as a
	 * width mismatch in the assertion rather than an exception.
	 */
	static int loadedWidth(ImageView view) throws InterruptedException {
		runLooperUntil(() -> view.getDrawable() instanceof BitmapDrawable);
		return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() : -1;
	}

	private Activity act;
	private BA ba;
	private String dir;

	@Before
	public void setUp() {
		act = Robolectric.buildActivity(Activity.class).setup().get();
		ba = new BA(act, null, null, "galvadex.madahi.mv", Hitex_ImageLoadersTest.class.getName());
		// Each test gets a fresh activity, so files written here start from that activity's own
		// files directory.
		dir = act.getFilesDir().toString();
	}

	@Test
	public void glideAndPicassoPutAFileIntoAnImageView() throws Exception {
		// Width 40 is the value the Glide check expects; the clone's Override(10, 5) would give 10
		// if it reached this request.
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_ARGB), "png", new File(dir, "pic 1.png"));
		FrameLayout frame = new FrameLayout(act);
		act.setContentView(frame);
		ImageViewWrapper byGlide = new ImageViewWrapper(), byPicasso = new ImageViewWrapper();
		byGlide.Initialize(ba, "");
		byPicasso.Initialize(ba, "");
		// Both views get the image's own 40 by 20 size, so a loader that fits the image to its
		// view still yields width 40.
		frame.addView(byGlide.getObject(), 40, 20);
		frame.addView(byPicasso.getObject(), 40, 20);
		Hi_BitmapTypeRequest request = new Hitex_Glide().Load(ba, dir, "pic 1.png").AsBitmap();
		// An option set on a clone must not reach the request it was cloned from.
		request.Clone().Override(10, 5);
		request.Into(byGlide);
		new Hitex_Picasso().Load(ba, dir, "pic 1.png").Into(byPicasso);
		// Glide loading at 40 and not 10 shows that the Override on the clone stayed on the clone.
		assertEquals(40, loadedWidth(byGlide.getObject()));
		assertEquals(40, loadedWidth(byPicasso.getObject()));
	}

	@Test
	public void aGifRequestGivesItsFirstFrameAsABitmapAndItsCloneKeepsItsOwnOptions() throws Exception {
		// Fitting 16 by 10 into 8 by 8 scales by one half, to 8 by 5, so a fitted result is 8 wide
		// and an unfitted one stays 16.
		ImageIO.write(new BufferedImage(16, 10, BufferedImage.TYPE_INT_RGB), "gif", new File(dir, "anim.gif"));
		Hi_GifTypeRequest gif = new Hitex_Glide().Load(ba, dir, "anim.gif").AsGif();
		// GetBitmap blocks until the load ends, so it runs off the main thread while this one runs the looper.
		FutureTask<CanvasWrapper.BitmapWrapper[]> load = new FutureTask<>(() -> new CanvasWrapper.BitmapWrapper[] {
				gif.Clone().FitCenter().GetBitmap(8, 8), gif.GetBitmap(8, 8)});
		new Thread(load).start();
		runLooperUntil(load::isDone);
		// The clone, with FitCenter, gives 8, while the original without it keeps the file's 16,
		// so FitCenter did not reach the original.
		assertEquals(8, load.get()[0].getObject().getWidth());
		assertEquals(16, load.get()[1].getObject().getWidth());
	}
}
