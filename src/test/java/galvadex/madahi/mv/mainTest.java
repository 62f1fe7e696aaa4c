/*
 * Starts main under Robolectric before each test, with isFirst set and a media player shadow that
 * reports every source as 2000 ms long. It then idles 500 ms and keeps main.mostCurrent in m.
 * Tests reach the app through m's fields. row switches the pager page and scrolls so a row is
 * bound; icon reads that row's third child bitmap, so assertSame can compare it with the bitmaps
 * held in _down, _play, _pause and _convert. Downloads go to a local HTTP server made on the first
 * link call and stopped in stop. openFiles counts descriptors on fitd.db to catch connections left
 * open.
 */
package galvadex.madahi.mv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.valnorio.DownloadProgressView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

/** What the app does, driven through main as it starts itself and as a user clicks it. */
@RunWith(RobolectricTestRunner.class)
public class mainTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private HttpServer server;
	private main m;

	@Before
	public void start() {
		// isFirst is static, so it is set back before each start and every test begins from the
		// same value.
		main.isFirst = true;
		// Every source lasts 2000 ms, which is why the duration label is expected to read 00:02.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		Robolectric.buildActivity(main.class).setup();
		// Lets work posted during start-up run before the tests read m's fields.
		idle(500);
		m = main.mostCurrent;
	}

	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	private static void idle(long ms) {
		// idleFor advances Robolectric's clock by ms and runs every main-looper task that falls
		// due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static void waitFor(Callable<Boolean> done) throws Exception {
		// Up to 200 rounds of 20 ms idling and 20 ms real sleep, so background threads and posted
		// work both progress.
		for (int i = 0; i < 200 && !done.call(); i++) {
			idle(20);
			Thread.sleep(20);
		}
		assertTrue(done.call());
	}

	private View row(int page, int position) {
		// Page 1 reads _layoutview; any other page, such as 2, reads _layoutview1.
		m._vp.getObject().setCurrentItem(page, false);
		var list = (page == 1 ? m._layoutview : m._layoutview1).getRecyclerView();
		// Holders exist only for laid-out rows, so the list scrolls first and idle(100) runs the
		// layout before the lookup.
		list.scrollToPosition(position);
		idle(100);
		return list.findViewHolderForAdapterPosition(position).itemView;
	}

	private static Bitmap icon(View row) {
		// Child 2 is the icon, after the title and text children.
		return ((BitmapDrawable) ((ImageView) ((ViewGroup) row).getChildAt(2)).getDrawable()).getBitmap();
	}

	/** How many files this process holds open on the app's file name (Linux lists them in /proc/self/fd). */
	private long openFiles(String name) throws Exception {
		// Descriptor links are compared with this exact string.
		String path = new File(app.getFilesDir(), name).toString();
		try (var fds = Files.list(Paths.get("/proc/self/fd"))) {
			return fds.filter(fd -> {
				try {
					// A descriptor can close while the folder is listed; readlink then fails and
					// the entry counts as not matching.
					return Files.readSymbolicLink(fd).toString().equals(path);
				} catch (Exception e) {
					return false;
				}
			}).count();
		}
	}

	/** A download link served on 127.0.0.1: row 30 a whole track, row 2 a 404, others a slow track. */
	private String link(int row) throws Exception {
		if (server == null) {
			// Created once per test on first use; stop shuts it down.
			server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			server.createContext("/track", ex -> {
				// 3000 zero bytes; the download test waits for a file of exactly this length.
				byte[] body = new byte[3000];
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			});
			server.createContext("/slow", ex -> {
				// 100000 bytes over about ten seconds, long enough to cancel mid-download.
				ex.sendResponseHeaders(200, 100000);
				try {
					for (int i = 0; i < 100; i++) {
						ex.getResponseBody().write(new byte[1000]);
						ex.getResponseBody().flush();
						Thread.sleep(100);
					}
				} catch (Exception e) {
					// the client went away
				}
				ex.close();
			});
			server.start();
		}
		// No context serves /missing, so the server answers 404 there. Row 30 gets /track, row 2
		// gets /missing, and row 3, like any other row, gets /slow.
		return "http://127.0.0.1:" + server.getAddress().getPort() + (row == 30 ? "/track" : row == 2 ? "/missing" : "/slow");
	}

	@Test
	public void opensWithUpperCasedCustomTabsOverFourPagesAndStartsThePushService() {
		TabLayout tabs = m._tablayout.getObject();
		// The tab strip's top must meet the toolbar's bottom.
		assertEquals(tabs.getTop(), m._toolbar.getObject().getBottom());
		assertEquals(4, tabs.getTabCount());
		assertEquals(4, m._vp.getObject().getAdapter().getCount());
		for (int i = 0; i < 4; i++)
			assertEquals(main._titles[i].toUpperCase(), ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
		// The first service started at launch must be pushejsonservice.
		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(pushejsonservice.class.getName(), service.getComponent().getClassName());
	}

	@Test
	public void prayerPageShowsTheRowsFirstOnTopAndLoadsTheTrack() throws Exception {
		// Reads the ashora table straight from databases.db and joins each arabic value with a
		// blank line, the text _lblmatn must show.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(app.getFilesDir(), "databases.db").toString(), null, SQLiteDatabase.OPEN_READWRITE);
		Cursor c = db.rawQuery("SELECT arabic FROM ashora", null);
		StringBuilder rows = new StringBuilder();
		while (c.moveToNext())
			rows.append(c.getString(0)).append("\n\n");
		assertEquals(44, c.getCount());
		c.close();
		db.close();
		assertEquals(rows.toString(), m._lblmatn.getText());
		assertTrue(m._amp._getenabled());
		// 00:02 follows from the 2000 ms the media shadow reports.
		assertEquals("00:02", m._amp._durationlable().getText());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void textSizeButtonsShowTheirWordsWholeAndAddAndTakeTwo() {
		// Native graphics measure the words as a device does.
		for (TextView button : new TextView[] { m._btntanzim.getObject(), m._zoomd.getObject() })
			assertTrue(button.getHeight() - button.getPaddingTop() - button.getPaddingBottom() >= button.getLineHeight());
		// Each click of _btntanzim adds 2 and each click of _zoomd takes 2; from 16, one and two
		// clicks go 16, 18, 16, 14, ending at size - 2.
		float size = m._lblmatn.getTextSize();
		m._btntanzim.getObject().performClick();
		assertEquals(size + 2, m._lblmatn.getTextSize(), 0.01);
		m._zoomd.getObject().performClick();
		m._zoomd.getObject().performClick();
		assertEquals(size - 2, m._lblmatn.getTextSize(), 0.01);
	}

	@Test
	public void prayerPlayerPlaysShowsItsPositionAndPauses() throws Exception {
		m._amp._pl.getObject().performClick();
		// 1200 ms of shadow time moves the player past one second, so the position label reads
		// 00:01.
		idle(1200);
		assertTrue(m._amp._getisplaying());
		assertEquals("00:01", m._amp._positionlable().getText());
		m._amp._pu.getObject().performClick();
		assertFalse(m._amp._getisplaying());
		assertTrue(m._amp._pl.getVisible());
	}

	@Test
	public void trackListBindsItsRowsFromTheRestoredTableWithAnIconByDownload() throws Exception {
		// A 10-byte 1_ashora in the external files folder marks index 1 as downloaded; row 0,
		// without a file, shows _down, while row 1 shows _play.
		Files.write(new File(app.getExternalFilesDir(null), "1_ashora").toPath(), new byte[10]);
		View row = row(1, 0);
		assertTrue(new File(app.getFilesDir(), "fitd.db").exists());
		// 41 rows are bound from the restored fitd.db table.
		assertEquals(41, m._layoutview.getRecyclerView().getAdapter().getItemCount());
		assertEquals("مداحی ۱", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
		assertEquals("https://example.org/madahi/1.mp3", ((TextView) ((ViewGroup) row).getChildAt(1)).getText().toString());
		assertSame(m._down.getObject(), icon(row));
		// Rebinding all 41 rows must still give row 1 its play icon.
		m._layoutview.notifyDataSetChanged(41);
		assertSame(m._play.getObject(), icon(row(1, 1)));
	}

	@Test
	public void rebindingTheListsKeepsOneRoundImagePerRowAndClosesTheEarlierCursorAndConnection() throws Exception {
		// creation and the binds so far leave only the last connection to fitd.db open
		assertEquals(1, openFiles("fitd.db"));
		// Kept before the rebind, which must close this cursor and its database.
		Cursor first = m._cur.getObject();
		m._layoutview.notifyDataSetChanged(41);
		idle(100);
		assertTrue(first.isClosed());
		assertFalse(((SQLiteCursor) first).getDatabase().isOpen());
		// title, text, icon and one round image
		assertEquals(4, ((ViewGroup) row(1, 0)).getChildCount());
		Cursor second = m._cur.getObject();
		m._layoutview1.notifyDataSetChanged(6);
		idle(100);
		assertTrue(second.isClosed());
		assertFalse(((SQLiteCursor) second).getDatabase().isOpen());
		assertEquals(4, ((ViewGroup) row(2, 0)).getChildCount());
		// After both lists rebind, fitd.db is still held by exactly one descriptor.
		assertEquals(1, openFiles("fitd.db"));
	}

	@Test
	public void aSecondStartClosesTheFirstStartsConnection() throws Exception {
		// Finishes the first activity, then starts a second one; only one connection to fitd.db
		// may remain open afterwards.
		m.finish();
		Robolectric.buildActivity(main.class).setup();
		idle(500);
		assertEquals(1, openFiles("fitd.db"));
	}

	@Test
	public void aPlayingTrackShowsTheStopIconWhenItsRowIsBoundAgain() throws Exception {
		// Index 1 counts as downloaded, so clicking its row plays instead of downloading.
		Files.write(new File(app.getExternalFilesDir(null), "1_ashora").toPath(), new byte[10]);
		row(1, 1).performClick();
		assertTrue(m._mp.IsPlaying());
		// scrolled away and back, the row is bound again, at last on another row's views
		for (int away : new int[] { 40, 20 }) {
			// Scrolling to 40 and then to 20 recycles row 1's views; each time it comes back it
			// must show _pause while the track plays.
			row(1, away);
			assertSame(m._pause.getObject(), icon(row(1, 1)));
		}
	}

	@Test
	public void aMissingTrackDownloadsThenPlaysAndStopsOnTheNextClicks() throws Exception {
		// The stored link for index 30 is replaced by the local /track link before the row is
		// bound.
		assertEquals("https://example.org/madahi/31.mp3", m._downloadlinklist.Get(30));
		m._downloadlinklist.getObject().set(30, link(30));
		View row = row(1, 30);
		assertEquals("مداحی ۳۱", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
		row.performClick();
		// Right after the click, during the download, the row shows the _convert icon.
		assertSame(m._convert.getObject(), icon(row));
		File track = new File(app.getExternalFilesDir(null), "30_ashora");
		// Done once the file holds all 3000 bytes and the rebound row shows _play.
		waitFor(() -> track.length() == 3000 && icon(row(1, 30)) == m._play.getObject());
		// The latest toast must match this exact text once the download is done.
		assertEquals("\u062f\u0627\u0646\u0644\u0648\u062f \u0627\u0646\u062c\u0627\u0645 \u0634\u062f  \u067e\u062e\u0634 \u0645\u06cc\u06af\u0631\u062f\u062f", ShadowToast.getTextOfLatestToast());
		// The next click plays and shows _pause; the one after stops and shows _play again.
		row(1, 30).performClick();
		assertTrue(m._mp.IsPlaying());
		assertSame(m._pause.getObject(), icon(row(1, 30)));
		row(1, 30).performClick();
		assertFalse(m._mp.IsPlaying());
		assertSame(m._play.getObject(), icon(row(1, 30)));
	}

	@Test
	public void aFailedOrCancelledDownloadOffersTheDownloadAgainAndOfflineShowsTheMessageBox() throws Exception {
		// Index 2 points at /missing, so its download gets a 404.
		m._downloadlinklist.getObject().set(2, link(2));
		row(1, 2).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("\u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644"));
		// After the failure the row offers the download again with _down.
		assertSame(m._down.getObject(), icon(row(1, 2)));
		m._downloadlinklist.getObject().set(3, link(3));
		row(1, 3).performClick();
		// Waits until some bytes of the slow track have arrived, so the cancel hits a running
		// download.
		waitFor(() -> new File(app.getExternalFilesDir(null), "3_ashora").length() > 0);
		// The cancel button inside _downloadview stops it; the expected toast follows and the row
		// shows _down again.
		m._downloadview.getObject().findViewById(com.github.valnorio.R.id.cancelButton).performClick();
		waitFor(() -> ShadowToast.getTextOfLatestToast().equals("\u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062a\u0648\u0642\u0641 \u0634\u062f!"));
		assertSame(m._down.getObject(), icon(row(1, 3)));
		ViewGroup root = m._activity.getObject();
		int views = 0;
		// Counts DownloadProgressView children of the activity root; after two downloads there
		// must be exactly one.
		for (int i = 0; i < root.getChildCount(); i++)
			views += root.getChildAt(i) instanceof DownloadProgressView ? 1 : 0;
		assertEquals(1, views);

		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network means offline; clicking row 1 must then show an alert with the given
		// message.
		shadowOf(cm).setActiveNetworkInfo(null);
		row(1, 1).performClick();
		assertEquals("\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0631\u0627 \u0648\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// Cleared so the next check sees only a dialog shown after this point.
		ShadowAlertDialog.reset();
		// Offline, a film row on page 2 shows a dialog and starts no activity.
		row(2, 0).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(null, shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void aFilmRowStartsActFilmWhichOpensItsLinkInAVideoPlayer() throws Exception {
		assertEquals("حرم حضرت عباس (ع)", ((TextView) ((ViewGroup) row(2, 1)).getChildAt(0)).getText().toString());
		row(2, 1).performClick();
		Intent film = shadowOf(app).getNextStartedActivity();
		assertEquals(act_film.class.getName(), film.getComponent().getClassName());
		act_film player = Robolectric.buildActivity(act_film.class, film).setup().get();
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.org/live/2.m3u8", view.getDataString());
		assertEquals("video/*", view.getType());
		assertTrue(player.isFinishing());
		// A second act_film launch must not change the number of descriptors open on fitd.db.
		long open = openFiles("fitd.db");
		Robolectric.buildActivity(act_film.class, film).setup();
		assertEquals(open, openFiles("fitd.db"));
	}

	@Test
	public void aboutButtonsOpenTheChannelStorePagesAndHelp() {
		m._chanel.getObject().performClick();
		// Robolectric records the started intent; the channel link's data is checked.
		assertEquals("tg://resolve?domain=examplechannel", shadowOf(app).getNextStartedActivity().getDataString());
		// With activity checks on, an intent nothing can handle fails, so the second click shows
		// the toast instead.
		shadowOf(app).checkActivities(true);
		m._chanel.getObject().performClick();
		assertEquals("\u062a\u0644\u06af\u0631\u0627\u0645 \u062f\u0631 \u06af\u0648\u0634\u064a \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u064a\u0633\u062a", ShadowToast.getTextOfLatestToast());
		// Checks are turned off again so each store intent below is recorded.
		shadowOf(app).checkActivities(false);
		String[] ids = { "mojir.doa", "mv.salavat.mm", "madahi.fatimamv", "com.mxtech.videoplayer.ad" };
		View[] buttons = { m._mojir.getObject(), m._salavat.getObject(), m._fatemeh.getObject(), m._btndownlaod.getObject() };
		// Each button opens the store's details page for the id at the same index.
		for (int i = 0; i < ids.length; i++) {
			buttons[i].performClick();
			assertEquals("bazaar://details?id=" + ids[i], shadowOf(app).getNextStartedActivity().getDataString());
		}
		// Help shows a dialog with a title, a message mentioning "xml player" and a positive
		// button.
		m._btnhelp.getObject().performClick();
		android.app.AlertDialog help = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(help.isShowing());
		assertEquals("\u0631\u0627\u0647\u0646\u0645\u0627", shadowOf(help).getTitle().toString());
		assertTrue(shadowOf(help).getMessage().toString().contains("xml player"));
		assertEquals("\u0628\u0627\u0634\u0647", help.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
	}

	@Test
	public void backKeyReleasesThePlayerAndFinishes() {
		// idle(10) lets work posted by the back key run before the finish and the player release
		// are checked.
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(m.isFinishing());
		assertFalse(m._mp.IsInitialized());
	}

	@Test
	public void decryptAndEncryptAreInverses() throws Exception {
		String dir = app.getFilesDir().toString();
		// Decrypts the asset to plain.db, then encrypts that back to again.b64; the result must
		// equal the asset byte for byte.
		main._decrypt_files(anywheresoftware.b4a.objects.streams.File.getDirAssets(), "encrypted_fitd.db", dir, "plain.db");
		main._encrypt_files(dir, "plain.db", dir, "again.b64");
		assertArrayEquals(app.getAssets().open("encrypted_fitd.db").readAllBytes(), Files.readAllBytes(new File(dir, "again.b64").toPath()));
		// A decrypted SQLite file begins with the 15-byte header text "SQLite format 3".
		assertEquals("SQLite format 3", new String(Files.readAllBytes(new File(dir, "plain.db").toPath()), 0, 15, "US-ASCII"));
	}
}
