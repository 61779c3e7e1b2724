/*
 * Stores bookmarked videos in one SQLite table and reads them back as two lists split by the form
 * of the id. bookMarkVideo checks isPresent before inserting, and that check is all that keeps ids
 * unique, since the table has no key or constraint. Both read methods scan the whole table and
 * sort rows by whether the id parses as an int: numeric ids go to the local list, any other id to
 * the YouTube list. isPresent, bookMarkVideo and the two read methods each close the handle they
 * open. saveCacheImage writes a bitmap as a PNG into the app cache and returns its path.
 */
package org.talroro.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.talroro.javafiles.Video;

public class LocalDatabaseHandler extends SQLiteOpenHelper{

	private static final int DATABASE_VERSION = 1;
	private static final String DATABASE_NAME = "video";

	private static final String TABLE_QUIZ_SCOREBOARD = "quiz_scoreboard";
	private static final String TABLE_BOOKMARK = "bookmark";

	/**
	 * The read methods fetch columns by index, so they depend on the order id, title, uri, thumb
	 * fixed in onCreate.
	 */
	private static final String KEY_ID = "id";
	private static final String KEY_TITLE = "title";
	public static final String KEY_URI = "uri";
	public static final String KEY_THUMB = "thumb";
	
	public LocalDatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// All four columns are TEXT with no primary key, so a local video's id is stored as its
		// decimal string.
		String CREATE_BOOKMARK_TABLE = " CREATE TABLE " + TABLE_BOOKMARK +"(" +KEY_ID+" TEXT, "+KEY_TITLE + " TEXT, " +KEY_URI + " TEXT, "+KEY_THUMB+" TEXT "+" )";

		db.execSQL(CREATE_BOOKMARK_TABLE);

	}


	/**
	 * A version change drops the tables and creates them again, so all stored bookmarks are lost.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUIZ_SCOREBOARD);
		onCreate(db);
	}



	public void bookMarkVideo(Video video) {

		// isPresent opens and closes its own handle before this method opens a writable one, so
		// the two never overlap.
		if(!isPresent(video.getId())){

			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues cv = new ContentValues();

			cv.put(KEY_ID,video.getId());
			cv.put(KEY_TITLE, video.getTitle());
			cv.put(KEY_URI, video.getPath());
			cv.put(KEY_THUMB, video.getThumb());
			db.insert(TABLE_BOOKMARK, null, cv);

			db.close();
		}
	}

	
	public String saveCacheImage(Bitmap bmp, Context c){

		// The file name comes from the time elapsed since boot, for example Img_123456.png, so
		// calls made in different milliseconds get different files.
		String dir = c.getCacheDir().getAbsolutePath()+"/"+ "Img_"+ SystemClock.elapsedRealtime()+".png";
		try {
			FileOutputStream out = new FileOutputStream(dir);
			bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		Log.i("Save cache file",""+dir);
		return dir;
	}



	public boolean isPresent(String videoID) {

		SQLiteDatabase db = this.getReadableDatabase();
		// String.valueOf turns a null id into "null", so the query then matches only a stored id
		// with that text.
		Cursor cursor = db.query(TABLE_BOOKMARK, null, KEY_ID + " =?", new String[] {String.valueOf(videoID)}, null, null, null);
		boolean hasObject = false;
		// One matching row is enough; how many duplicates exist does not matter.
		if(cursor.moveToFirst()){
			hasObject = true;
			db.close();
			cursor.close();
		}else{
			db.close();
			cursor.close();
			hasObject = false;
		}
		return hasObject;
	}

	public void deleteVideo(String videoID) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_BOOKMARK, KEY_ID+" =?", new String[] {String.valueOf(videoID)});
	}

	public List<Video> getAllBookmarkVideo() {
		List<Video> bookmarkVideos = new ArrayList<Video>();

		SQLiteDatabase db = this.getReadableDatabase();	
		String QUERY = "SELECT * FROM " + TABLE_BOOKMARK ;

		Cursor cursor = db.rawQuery(QUERY, null);

		// moveToFirst returns false on an empty table, so the loop is skipped and an empty list is
		// returned.
		if (cursor.moveToFirst()) {
			do {
				Video video = new Video();
				String id = cursor.getString(0);
				video.setId(id);
				video.setTitle(cursor.getString(1));
				video.setPath(cursor.getString(2));
				video.setThumb(cursor.getString(3));
				
				//Check id is numeric or not (If numeric than it's local video else youtube)
				if(isLocalVideo(id))
				bookmarkVideos.add(video);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return bookmarkVideos;
	}
	
	public List<Video> getAllYoutubeBookmarkVideo() {
		List<Video> bookmarkVideos = new ArrayList<Video>();

		SQLiteDatabase db = this.getReadableDatabase();	
		String QUERY = "SELECT * FROM " + TABLE_BOOKMARK ;

		Cursor cursor = db.rawQuery(QUERY, null);

		if (cursor.moveToFirst()) {
			do {
				Video video = new Video();
				String id = cursor.getString(0);
				video.setId(id);
				video.setTitle(cursor.getString(1));
				video.setPath(cursor.getString(2));
				// In this list the fourth column, which is filled from the thumb on insert, goes
				// into the duration field.
				video.setDuration(cursor.getString(3));
								
				//Check id is numeric or not (If numeric than it's local video else youtube)
				if(!isLocalVideo(id))
				bookmarkVideos.add(video);

			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return bookmarkVideos;
	}
	
	
	/**
	 * For example "42" parses and counts as local, while "abc", or "3000000000" (beyond the int
	 * range), throws and counts as not local.
	 */
	private boolean isLocalVideo(String id){
		boolean isLocalVideo = false;
		try{
			
			Integer.parseInt(id);
			isLocalVideo = true;
		}catch(Exception e){
			
		}
		return isLocalVideo;
	}
	
	}
