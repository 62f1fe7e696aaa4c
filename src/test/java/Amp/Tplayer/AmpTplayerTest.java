/*
 * Runs the three amp_tplayer players and amp_marqueetext under Robolectric, with a fake clock
 * moved by idle. Each player is initialised with event name amp and Module as its module, so its
 * play, pause and complete events land as strings in the shared events list, which setUp empties
 * before each test. Sound files are written to the app's files folder and given a duration through
 * Robolectric's media player, and a shadow retriever supplies artwork and counts releases.
 */
package Amp.Tplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

@RunWith(RobolectricTestRunner.class)
public class AmpTplayerTest {
	/**
	 * Static because Module's methods are static; the order of its entries is asserted.
	 */
	static final ArrayList<String> events = new ArrayList<String>();

	public static class Module {
		public static void _amp_play_click() {
			events.add("play");
		}

		public static void _amp_pause_click() {
			events.add("pause");
		}

		public static void _amp_complete() {
			events.add("complete");
		}
	}

	private BA ba;
	private PanelWrapper parent;
	private String dir;

	@Before
	public void setUp() {
		events.clear();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout root = new BALayout(activity);
		activity.setContentView(root);
		// Naming Module's class here and loading its subs lets the players' raised events reach
		// the static methods above.
		ba = new BA(activity, root, null, "galvadex.madahi.mv", Module.class.getName());
		ba.loadHtSubs(Module.class);
		parent = new PanelWrapper();
		parent.Initialize(ba, "");
		// Every player sits in this 480 by 800 panel.
		root.addView(parent.getObject(), new BALayout.LayoutParams(0, 0, 480, 800));
		dir = activity.getFilesDir().toString();
	}

	/** A short sound file, registered with Robolectric's media player as the host's part. */
	private void sound(String name, int durationMs) throws Exception {
		// A few bytes only so the file exists; the player takes its duration from the MediaInfo
		// below, with no preparation delay.
		Files.write(new File(dir, name).toPath(), new byte[] {'I', 'D', '3', 0});
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(dir + "/" + name), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
	}

	private static void idle(int ms) {
		// Moves the main looper's clock forward, running whatever the players scheduled within
		// that time.
		ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	@Test
	public void tplayerPlaysPausesSeeksAndReportsToItsModule() throws Exception {
		sound("dua.mp3", 125000);
		amp_tplayer amp = new amp_tplayer();
		amp._initialize(ba, Module.class, "amp");
		amp._addtoparent(parent, 0, 0, 400, 100);
		amp._loadaudio(dir, "dua.mp3");
		assertEquals("00:00", amp._positionlable().getText());
		// 125000 ms is 2 minutes 5 seconds.
		assertEquals("02:05", amp._durationlable().getText());

		amp._play();
		idle(3000);
		assertTrue(amp._getisplaying());
		assertEquals("00:03", amp._positionlable().getText());
		// 3000 of 125000 ms is 2.4 percent, shown as 2.
		assertEquals(2, amp._sb.getValue());
		amp._pause();
		idle(2000);
		// Two more seconds while paused do not move the position.
		assertEquals(3000, amp._getposition());
		amp._stop();
		assertFalse(amp._getisplaying());

		amp._setposition(124000);
		amp._setvolume(0.5f);
		assertEquals(10, amp._vol.getTop());
		amp._setlooping(true);
		amp._play();
		idle(2000);
		assertTrue(amp._getisplaying());
		// One second before the end with looping on, two seconds pass without a complete event:
		// only play, pause, play.
		assertEquals(3, events.size());
		amp._setlooping(false);
		amp._setposition(124000);
		idle(2000);
		assertEquals("00:00", amp._positionlable().getText());
		// With looping off the same seek runs to the end, raising complete and resetting the
		// position label.
		assertEquals(java.util.Arrays.asList("play", "pause", "play", "complete"), events);
	}

	/** The embedded picture of a track, which Robolectric's retriever does not serve. */
	@Implements(MediaMetadataRetriever.class)
	public static class PictureRetriever extends ShadowMediaMetadataRetriever {
		static byte[] picture;
		static int released;

		@Implementation
		protected byte[] getEmbeddedPicture() {
			return picture;
		}

		@Implementation
		protected void release() {
			released++;
		}
	}

	/**
	 * Encodes a blank RGB image of the given size as PNG with desktop ImageIO, so decoding it
	 * gives exactly those dimensions.
	 */
	private static byte[] png(int width, int height) throws Exception {
		java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
		javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
		return png.toByteArray();
	}

	@Test
	@Config(shadows = PictureRetriever.class)
	public void tplayer2ShowsTitleAndArtworkShrunkToItsThumbnail() throws Exception {
		sound("noha.mp3", 60000);
		ShadowMediaMetadataRetriever.addMetadata(dir + "/noha.mp3", MediaMetadataRetriever.METADATA_KEY_TITLE, "Noha");
		PictureRetriever.picture = png(300, 150);
		amp_tplayer2 amp = new amp_tplayer2();
		amp._initialize(ba, Module.class, "amp");
		amp._addtoparent(parent, 0, 0, 400);
		amp._loadaudio(dir, "noha.mp3");
		assertEquals("Noha", amp._titlelable().getText());
		assertEquals("01:00", amp._durationlable().getText());
		assertTrue(amp._gethavepicture());
		assertEquals(300, amp._getartwork().getWidth());
		// From 300 by 150 artwork the thumbnail is 100 wide and keeps the full 150 height.
		assertEquals(100, amp._tum.getBitmap().getWidth());
		assertEquals(150, amp._tum.getBitmap().getHeight());

		amp._play();
		idle(1500);
		// 1500 ms shows as 00:01, whole seconds only.
		assertEquals("00:01", amp._positionlable().getText());
		// One second before the end of the 60000 ms track; two seconds later complete has fired.
		amp._setposition(59000);
		idle(2000);
		assertEquals(java.util.Arrays.asList("play", "complete"), events);

		// A track without a picture or a title clears both.
		PictureRetriever.picture = null;
		sound("plain.mp3", 1000);
		amp._loadaudio(dir, "plain.mp3");
		assertFalse(amp._gethavepicture());
		assertNull(amp._tum.getBitmap());
		assertEquals("", amp._titlelable().getText());

		// Artwork wider but shorter than the thumbnail is shrunk only across.
		PictureRetriever.picture = png(300, 50);
		amp._loadaudio(dir, "plain.mp3");
		assertTrue(amp._gethavepicture());
		assertEquals(100, amp._tum.getBitmap().getWidth());
		assertEquals(50, amp._tum.getBitmap().getHeight());
	}

	@Test
	@Config(shadows = PictureRetriever.class)
	public void metadataRetrieversAreReleasedAfterReading() throws Exception {
		sound("noha.mp3", 60000);
		PictureRetriever.picture = png(10, 10);
		// The count is static, so it starts from zero here whatever earlier tests did.
		PictureRetriever.released = 0;
		amp_tplayer2 amp2 = new amp_tplayer2();
		amp2._initialize(ba, Module.class, "amp");
		amp2._addtoparent(parent, 0, 0, 400);
		amp2._loadaudio(dir, "noha.mp3");
		// One load releases two retrievers; GetImage and GetTitle below release one each, bringing
		// the count to 4.
		assertEquals(2, PictureRetriever.released);
		amp_tplayer3 amp3 = new amp_tplayer3();
		amp3.GetImage(dir + "/noha.mp3");
		amp3.GetTitle(dir + "/noha.mp3");
		assertEquals(4, PictureRetriever.released);
		// Reading bad.mp3 throws; the retriever must still be released, making 5.
		ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(dir + "/bad.mp3"), new IllegalArgumentException());
		try {
			amp3.GetImage(dir + "/bad.mp3");
		} catch (IllegalArgumentException expected) {
		}
		assertEquals(5, PictureRetriever.released);
	}

	@Test
	public void playersLayOutAgainWhenTheModeIsSetAfterAddingThem() throws Exception {
		amp_tplayer2 amp2 = new amp_tplayer2();
		amp2._initialize(ba, Module.class, "amp");
		amp2._addtoparent(parent, 0, 0, 400);
		amp2._setmode(amp2._mode_large);
		// Setting the same mode twice after adding must rebuild the layout rather than pile up
		// views, so the counts stay at 7 and 1.
		amp2._setmode(amp2._mode_large);
		assertEquals(7, amp2._m.getNumberOfViews());
		assertEquals(1, amp2._p.getNumberOfViews());
		assertEquals(500, amp2._getheight());
		amp_tplayer3 amp3 = new amp_tplayer3();
		amp3._initialize(ba, Module.class, "amp");
		amp3._addtoparent(parent, 0, 0, 400);
		amp3._setmode(amp3._mode_large);
		amp3._setmode(amp3._mode_large);
		// The large layout has no overlay over the video, so one view fewer than the small one.
		assertEquals(7, amp3._m.getNumberOfViews());
		assertEquals(1, amp3._p.getNumberOfViews());
	}

	@Test
	public void tplayer3FromTheDesignerLoadsAndPlaysAVideoInItsLargeMode() throws Exception {
		// Only needs to exist; the shadow video view records the path rather than decoding it.
		Files.write(new File(dir, "film.mp4").toPath(), new byte[] {0, 0, 0, 24});
		PanelWrapper base = new PanelWrapper();
		base.Initialize(ba, "");
		parent.AddView(base.getObject(), 0, 0, 874, 300);
		amp_tplayer3 amp = new amp_tplayer3();
		amp._initialize(ba, Module.class, "amp");
		// The designer path with no label or property map, building into the 874 by 300 base
		// panel.
		amp._designercreateview(base, null, null);
		amp._setmode(amp._mode_large);
		amp._load(dir, "film.mp4");
		ShadowVideoView video = Shadows.shadowOf(amp._mp.getObject());
		assertEquals(dir + "/film.mp4", video.getVideoPath());
		assertEquals("film.mp4", amp._titlelable().getText());
		assertEquals(480, amp._mp.getHeight());

		// 90000 ms gives 01:30; seeking to 30000 puts the seek bar at 30000 * 100 / 90000 = 33.3,
		// stored as 33.
		video.setDuration(90000);
		amp._play();
		amp._setposition(30000);
		// Lets posted work run before the labels are read.
		idle(10);
		assertTrue(amp._getisplaying());
		assertEquals("00:30", amp._positionlable().getText());
		assertEquals("01:30", amp._durationlable().getText());
		assertEquals(33, amp._sb.getValue());
		amp._pause();
		// Completion is raised by calling the shadow's listener directly; it resets the position
		// to 00:00 and adds complete.
		video.getOnCompletionListener().onCompletion(null);
		assertEquals("00:00", amp._positionlable().getText());
		assertEquals(java.util.Arrays.asList("play", "pause", "complete"), events);
	}

	@Test
	public void marqueeMovesItsTextAndFitsItsSizeToTheText() throws Exception {
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		label.setText("Ya Hussain");
		parent.AddView(label.getObject(), 0, 0, 200, 100);
		amp_marqueetext marquee = new amp_marqueetext();
		marquee._initialize(ba, label);
		assertEquals(200, label.getTextSize(), 0);
		marquee._start();
		// The text is read at 200, 2600 and 3600 ms after start.
		idle(200);
		assertEquals(" Ya Hussain", label.getText());
		idle(2400);
		assertEquals("", label.getText());
		idle(1000);
		assertEquals("  Ya Hussain", label.getText());
		marquee._stop();
		// Robolectric measures a text as one pixel a character: 10 characters overflow 8 pixels.
		label.setWidth(8);
		// Setting the text refits its size, here below 2.
		marquee._settext("Ya Hussain");
		assertTrue(label.getTextSize() < 2);
	}

	@Test
	public void timesShowWholeSecondsReachedAndTheSeekBarSeeksByPercent() throws Exception {
		// Reflection, since the three players share no type that declares the formatter; each must
		// format alike.
		for (Object player : new Object[] {new amp_tplayer(), new amp_tplayer2(), new amp_tplayer3()}) {
			java.lang.reflect.Method format = player.getClass().getMethod("_converttotimeformat", int.class);
			assertEquals("00:00", format.invoke(player, 0));
			assertEquals("00:59", format.invoke(player, 59999));
			assertEquals("01:01", format.invoke(player, 61700));
			assertEquals("10:00", format.invoke(player, 600000));
			assertEquals("59:59", format.invoke(player, 3599999));
			// Whole seconds are kept and hours show only from 3600000 ms: 61700 is 61 seconds,
			// 01:01, and 3725000 is 1 h 2 min 5 s.
			assertEquals("01:02:05", format.invoke(player, 3725000));
		}
		sound("dua.mp3", 125000);
		amp_tplayer amp = new amp_tplayer();
		amp._initialize(ba, Module.class, "amp");
		amp._addtoparent(parent, 0, 0, 400, 100);
		amp._loadaudio(dir, "dua.mp3");
		// A user change of 50 percent seeks to half of 125000 ms, 62500.
		amp._sb_valuechanged(50, true);
		// idle(0) runs posted work without moving the clock.
		idle(0);
		assertEquals(62500, amp._getposition());
		// A change not made by the user does not seek, so the position stays at 62500.
		amp._sb_valuechanged(20, false);
		idle(0);
		assertEquals(62500, amp._getposition());
	}
}
