package galvadex.madahi.mv;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.widget.ViewPager;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: opens main as a user does, prints each page's views and texts and writes a screenshot
 * of each page to target/launch-page<n>.png. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	@Test
	public void start() throws Exception {
		// The host's part: Robolectric's media player plays whatever it is given for two seconds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// One second of looper time lets the work that main posts at start run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View root = activity.getWindow().getDecorView();
		ViewPager pager = main.mostCurrent._vp.getObject();
		View[] pages = { main.mostCurrent._p.getObject(), main.mostCurrent._p1.getObject(), main.mostCurrent._p2.getObject(),
				main.mostCurrent._p3.getObject() };
		for (int i = 0; i < pages.length; i++) {
			// false skips the scroll animation, so the page is in place after idling.
			pager.setCurrentItem(i, false);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			System.out.println("== page " + i + ": " + pager.getAdapter().getPageTitle(i));
			print(pages[i], "  ");
			// Draws the whole window, so the toolbar and tabs appear in each shot.
			Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(shot));
			try (FileOutputStream out = new FileOutputStream("target/launch-page" + i + ".png")) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}

	/** Prints the view tree; a run of alike leaves (such as the player's bars) prints once with its count. */
	private static void print(View v, String indent) {
		System.out.println(indent + describe(v));
		if (!(v instanceof ViewGroup))
			return;
		ViewGroup g = (ViewGroup) v;
		// i advances by run, which is always at least 1.
		for (int i = 0, run; i < g.getChildCount(); i += run) {
			View c = g.getChildAt(i);
			// Only leaves form runs, so a group always has run 1 and its subtree prints. For
			// example, five alike 4x40 bars print once as "View 4x40 x5".
			for (run = 1; !(c instanceof ViewGroup) && i + run < g.getChildCount()
					&& describe(g.getChildAt(i + run)).equals(describe(c)); run++)
				;
			// Only the first view of a run is checked for visibility.
			if (c.getVisibility() == View.VISIBLE && run > 1)
				System.out.println(indent + "  " + describe(c) + " x" + run);
			else if (c.getVisibility() == View.VISIBLE)
				print(c, indent + "  ");
		}
	}

	private static String describe(View v) {
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		// Size is part of the description, so a leaf of a different size breaks a run.
		return v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + text;
	}
}
