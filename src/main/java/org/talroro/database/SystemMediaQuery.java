package org.talroro.database;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import org.talroro.javafiles.Video;

public class SystemMediaQuery {

	
	/**
	 * Lists every video in external MediaStore storage and fills in the title, the file path from
	 * DATA, and the id.
	 */
	public static List<Video> getTrackList(Context c) {
		List<Video> songList = new ArrayList<Video>();
		String[] projection = { MediaStore.Video.VideoColumns._ID,MediaStore.Video.VideoColumns.DISPLAY_NAME,
				MediaStore.Video.VideoColumns.DATA,
				MediaStore.Video.VideoColumns.TITLE,MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC };

		Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		// Make the query.
		Cursor manageCursor = c.getContentResolver().query(videoUri, projection, null, null,
				"null ASC");

		// On an empty cursor, isAfterLast is already true, so the loop is skipped and an empty
		// list is returned.
		manageCursor.moveToFirst();
		while (manageCursor.isAfterLast() == false) {
			Video song = new Video();
			int idColumn = manageCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.TITLE);
			song.setTitle(manageCursor.getString(idColumn));
			int artistColumn = manageCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns.DATA);
			song.setPath(manageCursor.getString(artistColumn));
			
			int idUri = manageCursor.getColumnIndexOrThrow(MediaStore.Video.VideoColumns._ID);
			// The id is stored as the _ID string. LocalVideoListAdapter.getThumbnail later parses
			// it back into a long.
			song.setId(manageCursor.getString(idUri));
			songList.add(song);
			manageCursor.moveToNext();
		}
		manageCursor.close();

		return songList;
	}
	
	
	
}
