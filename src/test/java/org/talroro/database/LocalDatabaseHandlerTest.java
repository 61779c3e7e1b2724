/*
 * Robolectric tests of LocalDatabaseHandler's bookmark store and its cache image writer, using the
 * test application's context. The first test pins that a repeated id is kept once with its first
 * values, and that id 42 lists as a local bookmark while vid001 lists as an online one. It also
 * pins that deleting one id leaves the other.
 */
package org.talroro.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.talroro.javafiles.Video;

@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseHandlerTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit makes a new instance per test method, so each test gets its own handler.
	 */
	private final LocalDatabaseHandler db = new LocalDatabaseHandler(context);

	private Video video(String id, String title) {
		Video video = new Video();
		video.setId(id);
		video.setTitle(title);
		video.setPath("/sdcard/" + title);
		video.setThumb("thumb-" + id);
		return video;
	}

	@Test
	public void bookmarksAreKeptOnceListedApartAndDeleted() {
		db.bookMarkVideo(video("42", "Local"));
		db.bookMarkVideo(video("vid001", "Online"));
		// Same id again: the asserts below expect one row that keeps the first title.
		db.bookMarkVideo(video("42", "Local again"));

		assertTrue(db.isPresent("42"));
		List<Video> local = db.getAllBookmarkVideo();
		assertEquals(1, local.size());
		assertEquals("Local", local.get(0).getTitle());
		assertEquals("thumb-42", local.get(0).getThumb());
		List<Video> online = db.getAllYoutubeBookmarkVideo();
		assertEquals(1, online.size());
		assertEquals("vid001", online.get(0).getId());

		// Only id 42 is deleted; vid001 must stay present.
		db.deleteVideo("42");
		assertFalse(db.isPresent("42"));
		assertTrue(db.getAllBookmarkVideo().isEmpty());
		assertTrue(db.isPresent("vid001"));
	}

	@Test
	public void saveCacheImageWritesAPngIntoTheCache() throws Exception {
		// A 4x4 ARGB bitmap is enough, since only the returned path's folder and the file's first
		// bytes are checked.
		String path = db.saveCacheImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), context);
		File file = new File(path);
		assertEquals(context.getCacheDir(), file.getParentFile());
		byte[] signature = new byte[4];
		try (FileInputStream in = new FileInputStream(file)) {
			assertEquals(4, in.read(signature));
		}
		// These are the first four bytes of the standard PNG file signature.
		assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, signature);
	}
}
