package com.torrinor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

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
		BA.applicationContext = RuntimeEnvironment.getApplication();
		dir = RuntimeEnvironment.getApplication().getFilesDir();
	}

	@Test
	public void bothConstructorsCopyAndAMissingSourceOnlyLogs() throws Exception {
		byte[] data = "madahi".getBytes("UTF-8");
		Files.write(new File(dir, "a.txt").toPath(), data);
		CopyFile byDirs = new CopyFile(dir.toString(), "a.txt", dir.toString(), "b.txt");
		byDirs.join();
		assertArrayEquals(data, Files.readAllBytes(new File(dir, "b.txt").toPath()));
		CopyFile byPaths = new CopyFile(dir + "/b.txt", dir + "/c.txt");
		byPaths.join();
		assertArrayEquals(data, Files.readAllBytes(new File(dir, "c.txt").toPath()));
		new CopyFile(dir + "/missing.txt", dir + "/d.txt").join();
		assertFalse(new File(dir, "d.txt").exists());
	}
}
