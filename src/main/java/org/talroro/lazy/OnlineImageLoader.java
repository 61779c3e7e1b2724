/*
 * Replaces ImageLoader's fetch step with a frame grabbed from a video stream, while keeping its
 * caching, scaling and stale-view check. The online flag is passed on, but this getBitmap does not
 * read it.
 */
package org.talroro.lazy;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

/**
 * An ImageLoader whose key is a stream address: the poster is a frame grabbed from the stream.
 */
public class OnlineImageLoader extends ImageLoader {

	public OnlineImageLoader(Context context, int requiredSize, boolean online) {
		super(context, requiredSize, online);
	}

	@Override
	protected Bitmap getBitmap(String key) throws Exception {
		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		try {
			retriever.setDataSource(key, new HashMap<String, String>());
			// The time is in microseconds, so 0.1 s in. OPTION_PREVIOUS_SYNC takes the nearest
			// sync frame at or before it. The finally block releases the retriever even when
			// setDataSource throws.
			return retriever.getFrameAtTime(100000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
		} finally {
			retriever.release();
		}
	}
}
