/*
 * Switches a MyVideoView between display modes on each aspect ratio button click. It then resizes
 * the view to the media player's video dimensions.
 */
package org.talroro.javafiles;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import com.tvplayeryou.R;

public class AspectRatioHandler implements View.OnClickListener {

	MyVideoView.DisplayMode DEFAULT = MyVideoView.DisplayMode.FULL_SCREEN;
	MyVideoView videoView;
	MediaPlayer mp;
	/**
	 * Starts at 1, so the first click gives 2 and ZOOM, the second 3 and ORIGINAL, and the third 4
	 * and FULL_SCREEN, after which the cycle repeats.
	 */
	int CLICK_TIME = 1;
	Context context;

	public AspectRatioHandler(Context c, MyVideoView view, MediaPlayer mediaPlayer) {
		videoView = view;
		mp = mediaPlayer;
		context = c;

	}

	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.btnAspectRatio) {

			// cycle through ORIGINAL, FULL_SCREEN and ZOOM
			CLICK_TIME++;
			if (CLICK_TIME % 3 == 0) {
				videoView.screenMode = MyVideoView.DisplayMode.ORIGINAL;
				Log.i("MODE", "ORIGINAL");

			} else if (CLICK_TIME % 3 == 1) {
				videoView.screenMode = MyVideoView.DisplayMode.FULL_SCREEN;
				Log.i("MODE", "FULLSCREEN");
			} else if (CLICK_TIME % 3 == 2) {
				videoView.screenMode = MyVideoView.DisplayMode.ZOOM;
				Log.i("MODE", "ZOOM");
			}

			// Resizing right after setting screenMode makes the new mode take effect at once.
			videoView.changeVideoSize(mp.getVideoWidth(),
					mp.getVideoHeight());
		}

	}
}
