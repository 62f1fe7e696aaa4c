/*
 * Drives DownloadProgressViewWrapper against an HTTP server on 127.0.0.1. The server serves 20000
 * zero bytes in 1000-byte blocks, with a 100 ms pause after each block at /slow, and answers 404
 * at /missing. Module's static handlers turn each event the view raises into a string in
 * Module.events, and the tests assert on those strings. Downloads finish off the test thread, so
 * waitFor polls a condition, idling the Robolectric main looper and sleeping between checks. Every
 * download names its target 3_ashora in the default external folder.
 */
package de.torviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import com.github.valnorio.DownloadProgressView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressViewWrapperTest {
	/** The test module: records the events the download view raises. */
	public static class Module {
		/**
		 * Static and shared by all tests; setUp clears it so events left from one test cannot
		 * satisfy a later wait.
		 */
		static final List<String> events = new ArrayList<String>();

		/**
		 * Recorded as, for example, "progress 20000/20000 100" once the whole body has arrived.
		 */
		public static void _downloadv_downloadprogress(String source, long done, long total, int percent) {
			events.add("progress " + done + "/" + total + " " + percent);
		}

		public static void _downloadv_downloadsuccessful(String source) {
			events.add("successful " + source);
		}

		public static void _downloadv_downloadfailed(String source, int code) {
			events.add("failed " + code);
		}

		public static void _downloadv_downloadcancelled(String source) {
			events.add("cancelled");
		}
	}

	private HttpServer server;
	private String base;
	private BA ba;
	private DownloadProgressViewWrapper view;

	@Before
	public void setUp() throws Exception {
		Module.events.clear();
		// Port 0 lets the system pick a free port; it is read back from getAddress when base is
		// built.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// A thread pool lets a slow response run without blocking another request to the server.
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", exchange -> {
			boolean slow = exchange.getRequestURI().getPath().equals("/slow");
			if (exchange.getRequestURI().getPath().equals("/missing")) {
				// A length of -1 sends the 404 with no body.
				exchange.sendResponseHeaders(404, -1);
			} else {
				// Declaring 20000 bytes, 20 writes of 1000, gives the client a total, so progress
				// can reach 20000/20000 and 100 percent.
				exchange.sendResponseHeaders(200, 20000);
				try (OutputStream out = exchange.getResponseBody()) {
					for (int i = 0; i < 20; i++) {
						out.write(new byte[1000]);
						out.flush();
						if (slow)
							Thread.sleep(100);
					}
				} catch (Exception e) {
					// the client went away (cancelled)
				}
			}
			// Closes the exchange in both branches, ending the response the client reads.
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Module is the class whose subs receive the events; loadHtSubs registers them.
		ba = new BA(activity, null, null, "galvadex.madahi.mv", Module.class.getName());
		ba.loadHtSubs(Module.class);
		BALayout parent = new BALayout(activity);
		activity.setContentView(parent);
		view = new DownloadProgressViewWrapper();
		// The event name "downloadv" matches the prefix of each Module handler's name.
		view.Initialize(ba, "downloadv");
		view.AddToParent(parent, 0, 0, 400, 100);
		view.setDownloadedSizeColor(Color.WHITE);
		view.setProgressBarColor(Color.WHITE);
		view.setProgressBarMode("DST");
		view.setProgressBarProgressMode("ADD");
		view.setProgressBarProgressColor(Color.WHITE);
	}

	@After
	public void tearDown() {
		server.stop(0);
	}

	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 400 rounds of 10 ms sleep plus looper idling, about four seconds, before the
		// final check.
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		// The recorded events are the failure message, so a timeout shows what did arrive.
		assertTrue(Module.events.toString(), done.getAsBoolean());
	}

	private File target() {
		// Same name as the last argument to download, resolved in the default external folder.
		return new File(anywheresoftware.b4a.objects.streams.File.getDirDefaultExternal(), "3_ashora");
	}

	@Test
	public void downloadsIntoDefaultExternalWithProgress() throws Exception {
		view.download(ba, base + "/track", "title", "description", "3_ashora");
		waitFor(() -> Module.events.contains("successful " + base + "/track"));
		assertTrue(Module.events.toString(), Module.events.contains("progress 20000/20000 100"));
		// 20000 bytes on disk, the whole body the server sent.
		assertEquals(20000, target().length());
		// The percentage label inside the view's layout must show 100% once the download is done.
		TextView percentage = view.getObject().findViewById(com.github.valnorio.R.id.percentage);
		assertEquals("100%", percentage.getText().toString());
		assertEquals(Color.WHITE, view.getDownloadedSizeColor());
	}

	@Test
	public void theViewTakesItsTextColoursFromItsAttributes() {
		// Built straight from an attribute set, without the wrapper, so only the view's own
		// attribute reading is tested.
		DownloadProgressView styled = new DownloadProgressView(ba.context, Robolectric.buildAttributeSet()
				.addAttribute(galvadex.madahi.mv.R.attr.downloadedSizeColor, "#ff0000")
				.addAttribute(galvadex.madahi.mv.R.attr.totalSizeColor, "#00ff00").build());
		assertEquals(Color.RED, styled.getDownloadedSizeColor());
		assertEquals(Color.GREEN, styled.getTotalSizeColor());
	}

	@Test
	public void missingUrlFailsAndCancelStopsTheDownload() throws Exception {
		view.download(ba, base + "/missing", "title", "description", "3_ashora");
		waitFor(() -> Module.events.contains("failed 404"));
		// A 404 must leave no target file behind.
		assertFalse(target().exists());

		Module.events.clear();
		view.download(ba, base + "/slow", "title", "description", "3_ashora");
		// Waits for the first event, so the cancel below hits a download already under way on the
		// slow path.
		waitFor(() -> !Module.events.isEmpty());
		view.getObject().findViewById(com.github.valnorio.R.id.cancelButton).performClick();
		waitFor(() -> Module.events.contains("cancelled"));
		// The whole recorded list is searched, so a successful event in any form fails the test.
		assertFalse(Module.events.toString(), Module.events.toString().contains("successful"));
		// The cancelled download must leave no target file.
		assertFalse(target().exists());
	}
}
