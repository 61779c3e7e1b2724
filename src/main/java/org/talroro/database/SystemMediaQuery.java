/*
 * Reads every video that MediaStore lists on external storage into Video objects holding the
 * title, file path and id. The id is the MediaStore row id as a decimal string, which is the
 * numeric form that LocalDatabaseHandler treats as a local video.
 */
package org.talroro.database;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import org.talroro.javafiles.Video;

public class SystemMediaQuery {

	
	public static List<Video> getTrackList(Context c) {
		List<Video> videoList = new ArrayList<Video>();
		String[] projection = { MediaStore.Video.VideoColumns._ID,MediaStore.Video.VideoColumns.DISPLAY_NAME,
				MediaStore.Video.VideoColumns.DATA,
				MediaStore.Video.VideoColumns.TITLE,MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC };

		Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		// Make the query.
		Cursor manageCursor = c.getContentResolver().query(videoUri, projection, null, null,
				"null ASC");

		// With no results, moveToFirst leaves the cursor after the last row, so the loop never
		// runs and an empty list is returned.
		manageCursor.moveToFirst();
		while (manageCursor.isAfterLast() == false) {
			Video video = new Video();
			// Column indexes are looked up again on every row, and getColumnIndexOrThrow throws if
			// the projection lacks the column.
			int titleColumn = manageCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE);
			video.setTitle(manageCursor.getString(titleColumn));
			int pathColumn = manageCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
			video.setPath(manageCursor.getString(pathColumn));
			
			int idColumn = manageCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID);
			video.setId(manageCursor.getString(idColumn));
			videoList.add(video);
			manageCursor.moveToNext();
		}
		manageCursor.close();

		return videoList;
	}
	
	
	
}
