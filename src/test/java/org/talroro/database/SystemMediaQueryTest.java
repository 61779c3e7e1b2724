/*
 * Checks that SystemMediaQuery reads device videos from the media provider into Video objects and
 * closes its cursor. It also checks that LocalVideoListAdapter shows a row's title and thumbnail
 * and switches the row background with its selection calls. VideoStore is registered under the
 * media authority, so MediaStore queries reach it.
 */
package org.talroro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tvplayeryou.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaStore;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.talroro.adapter.LocalVideoListAdapter;
import org.talroro.javafiles.Video;

@RunWith(RobolectricTestRunner.class)
public class SystemMediaQueryTest {

	/** The host's part: a MediaStore with two videos, answering with the columns asked for. */
	public static class VideoStore extends ContentProvider {
		/**
		 * The cursor from the latest query, kept so the test can check that the caller closed it.
		 */
		static Cursor last;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// MatrixCursor.addRow requires each row's length to equal the column count. The caller
			// must therefore project exactly five columns, and values are read by position
			// whatever the column names.
			MatrixCursor cursor = new MatrixCursor(projection);
			last = cursor;
			Object[][] rows = { { 7L, "beach.mp4", "/sdcard/beach.mp4", "Beach", null },
					{ 9L, "party.mp4", "/sdcard/party.mp4", "Party", null } };
			for (Object[] row : rows)
				cursor.addRow(row);
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void devicesVideosAreListedWithThumbnailsAndSelection() {
		// Registers VideoStore for the media authority, the one MediaStore content URIs use.
		Robolectric.setupContentProvider(VideoStore.class, "media");
		Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		// Every MediaStore thumbnail request in this test returns this 40x30 bitmap.
		ShadowMediaStore.setStubBitmapForThumbnails(thumbnail);
		// Background bodies run on the calling thread; the idle below then delivers their results.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		List<Video> videos = SystemMediaQuery.getTrackList(activity);
		assertEquals(2, videos.size());
		assertEquals("Party", videos.get(1).getTitle());
		assertEquals("/sdcard/party.mp4", videos.get(1).getPath());
		assertEquals("9", videos.get(1).getId());
		assertTrue(VideoStore.last.isClosed());

		LocalVideoListAdapter adapter = new LocalVideoListAdapter(activity, videos);
		ListView parent = new ListView(activity);
		View row = adapter.getView(1, null, parent);
		// Runs whatever the row posted to the main looper before its poster is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Party", ((TextView) row.findViewById(R.id.lcVideoTitle)).getText().toString());
		ImageView poster = (ImageView) row.findViewById(R.id.lcVideoImage);
		assertTrue(poster.getDrawable() instanceof BitmapDrawable);
		// Width 40 means the bitmap reached the view without being scaled down.
		assertEquals(40, ((BitmapDrawable) poster.getDrawable()).getBitmap().getWidth());

		adapter.setNewSelection(1, false);
		// Passing row back as the recycled view checks that rebinding applies the selected
		// background, a plain ColorDrawable.
		assertEquals(0xFFF8D58F, ((ColorDrawable) adapter.getView(1, row, parent).getBackground()).getColor());
		adapter.removeSelection(1);
		// After removal, the row returns to a StateListDrawable background.
		assertTrue(adapter.getView(1, row, parent).getBackground() instanceof StateListDrawable);
		adapter.setNewSelection(1, true);
		// clearSelection resets a selected row no matter which second argument setNewSelection was
		// given.
		adapter.clearSelection();
		assertTrue(adapter.getView(1, row, parent).getBackground() instanceof StateListDrawable);
	}
}
