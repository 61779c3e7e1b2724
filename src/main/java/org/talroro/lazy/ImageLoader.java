/*
 * Loads thumbnails lazily for list rows. DisplayImage records the key each ImageView now wants. It
 * then either shows a cached bitmap at once, or shows a placeholder and starts a LoadImage task on
 * the thread pool. The task builds the bitmap with the overridable getBitmap, scales it, and
 * caches it. Back on the main thread, it sets the bitmap only if the view still wants that key.
 */
package org.talroro.lazy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.tvplayeryou.R;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows a bitmap per key in an ImageView: an image address when online, else a MediaStore video
 * id whose MINI_KIND thumbnail is shown. Bitmaps are made in the background, scaled down toward
 * requiredSize and kept in memory by key.
 */
public class ImageLoader {

	Context context;
	int requiredSize;
	boolean online;
	/**
	 * Written from pool threads and read on the main thread, hence synchronized. Nothing here
	 * removes entries, so every loaded bitmap stays for the loader's lifetime.
	 */
	private Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/**
	 * Weak keys let discarded views drop out. Each value is the latest key asked for that view,
	 * and onPostExecute compares against it.
	 */
	private Map<ImageView, String> imageViews = new WeakHashMap<ImageView, String>();

	public ImageLoader(Context context, int requiredSize, boolean online) {
		this.context = context;
		this.requiredSize = requiredSize;
		this.online = online;
	}

	public void DisplayImage(String key, ImageView imageView) {
		// Recorded before the cache check, so a cache hit also overrides a pending load for an
		// older key.
		imageViews.put(imageView, key);
		Bitmap cached = memoryCache.get(key);
		if (cached != null) {
			imageView.setImageBitmap(cached);
		} else {
			imageView.setImageResource(R.drawable.adele);
			// Each cache miss starts its own task. Two requests for the same key made before the
			// first load finishes both load it.
			new LoadImage(key, imageView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * Makes the bitmap for key; runs off the main thread and may return null.
	 */
	protected Bitmap getBitmap(String key) throws Exception {
		if (!online) {
			// When offline, the key must be a decimal MediaStore video id. Long.parseLong throws
			// otherwise, and LoadImage catches that.
			return MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(),
					Long.parseLong(key), MediaStore.Video.Thumbnails.MINI_KIND,
					new BitmapFactory.Options());
		}
		try (InputStream in = new URL(key).openStream()) {
			return BitmapFactory.decodeStream(in);
		}
	}

	private Bitmap scaleDown(Bitmap bitmap) {
		int largest = Math.max(bitmap.getWidth(), bitmap.getHeight());
		// Example with requiredSize 100: a 400x300 bitmap has largest side 400 and becomes 100x75
		// (integer division). A 90x60 bitmap is returned unchanged.
		if (largest <= requiredSize)
			return bitmap;
		return Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * requiredSize / largest,
				bitmap.getHeight() * requiredSize / largest, true);
	}

	class LoadImage extends AsyncTask<Void, Void, Bitmap> {
		String key;
		ImageView imageView;

		LoadImage(String key, ImageView imageView) {
			this.key = key;
			this.imageView = imageView;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			try {
				Bitmap bitmap = getBitmap(key);
				if (bitmap == null)
					return null;
				bitmap = scaleDown(bitmap);
				// Only the scaled bitmap is cached, so later hits skip both the fetch and the
				// scaling.
				memoryCache.put(key, bitmap);
				return bitmap;
			} catch (Exception e) {
				e.printStackTrace();
				// A failure yields null, and onPostExecute ignores null, so the placeholder stays.
				return null;
			}
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// A recycled row may have been bound to another key meanwhile.
			if (result != null && key.equals(imageViews.get(imageView)))
				imageView.setImageBitmap(result);
		}
	}
}
