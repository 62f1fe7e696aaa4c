/*
 * Exercises CopyFile through its two constructors: one takes folder and name pairs, the other full
 * paths. Each copy is waited on with join before its result is read. The tests check copied bytes,
 * a missing source that creates no target and leaves Success false, an existing target that keeps
 * its old content after a failed copy, and no descriptor left open on the source when the target
 * cannot be opened. The last test uses a file name that repeats its folder's text.
 */
package com.torrinor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class CopyFileTest {
	private File dir;

	@Before
	public void setUp() {
		// The static application context is set before each test, so the B4A code CopyFile runs
		// has an application to work with.
		BA.applicationContext = RuntimeEnvironment.getApplication();
		dir = RuntimeEnvironment.getApplication().getFilesDir();
	}

	@Test
	public void bothConstructorsCopyAndAMissingSourceOnlyLogs() throws Exception {
		byte[] data = "madahi".getBytes("UTF-8");
		Files.write(new File(dir, "a.txt").toPath(), data);
		// Folder and name are passed separately; the copy is checked byte for byte against what
		// was written.
		CopyFile byDirs = new CopyFile(dir.toString(), "a.txt", dir.toString(), "b.txt");
		byDirs.join();
		assertArrayEquals(data, Files.readAllBytes(new File(dir, "b.txt").toPath()));
		// Copies b.txt, the first copy's result, so this check also depends on that copy having
		// succeeded.
		CopyFile byPaths = new CopyFile(dir + "/b.txt", dir + "/c.txt");
		byPaths.join();
		assertArrayEquals(data, Files.readAllBytes(new File(dir, "c.txt").toPath()));
		// Only the absence of d.txt is checked here, not the Success flag.
		new CopyFile(dir + "/missing.txt", dir + "/d.txt").join();
		assertFalse(new File(dir, "d.txt").exists());
	}

	@Test
	public void aFailedCopyKeepsTheOldTargetSaysSoAndClosesItsInput() throws Exception {
		Files.write(new File(dir, "e.txt").toPath(), "old".getBytes("UTF-8"));
		CopyFile missing = new CopyFile(dir.toString(), "missing.txt", dir.toString(), "e.txt");
		missing.join();
		// Success is read only after join, once the copy has finished.
		assertFalse(missing.Success);
		assertArrayEquals("old".getBytes("UTF-8"), Files.readAllBytes(new File(dir, "e.txt").toPath()));

		// The target's folder is missing, so opening the target fails after the source was opened.
		Path source = new File(dir, "a.txt").toPath();
		Files.write(source, "madahi".getBytes("UTF-8"));
		new CopyFile(dir.toString(), "a.txt", dir + "/nofolder", "b.txt").join();
		// On Linux each entry in /proc/self/fd is a link to the file that descriptor holds; none
		// may point at the source, which would mean its input was left open.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			try {
				// toRealPath resolves links in the source path, so the comparison uses the same
				// form as the descriptor links.
				assertFalse(Files.readSymbolicLink(fd.toPath()).equals(source.toRealPath()));
			} catch (java.io.IOException e) {
				// the descriptor was closed while listing
			}
		}
	}

	@Test
	public void aFileNameStartingWithItsFolderNameIsCopied() throws Exception {
		// "/tmp/tmp123.txt": the folder's text "/tmp" occurs again at the start of "/tmp123.txt".
		File source = File.createTempFile("tmp", ".txt", new File("/tmp")), target = new File(source + ".copy");
		// Both files sit in /tmp rather than the app folder, so they are deleted when the JVM
		// exits.
		source.deleteOnExit();
		target.deleteOnExit();
		Files.write(source.toPath(), "madahi".getBytes("UTF-8"));
		CopyFile copy = new CopyFile(source.toString(), target.toString());
		copy.join();
		// Success is checked as well as the content, so a copy that wrote the bytes but reported
		// failure still fails the test.
		assertTrue(copy.Success);
		assertArrayEquals("madahi".getBytes("UTF-8"), Files.readAllBytes(target.toPath()));
	}
}
