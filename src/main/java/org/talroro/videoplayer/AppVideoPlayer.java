/*
 * Full-screen player. onCreate picks the source by intent action, reading a static list owned by
 * the fragment that started it at the position extra. It then wires the touch, volume and
 * brightness controls and registers for preparation. onPrepared enables the aspect button and
 * starts playback. The static list must still hold that row when the player is created.
 */
package org.talroro.videoplayer;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.tvplayeryou.R;

import org.talroro.fragment.AppVedioFragment;
import org.talroro.fragment.StreamingFragment;
import org.talroro.javafiles.AspectRatioHandler;
import org.talroro.javafiles.BrightnessController;
import org.talroro.javafiles.MediaController;
import org.talroro.javafiles.MyVideoView;
import org.talroro.javafiles.PlayerVolumeHandler;

/**
 * Plays the video at the "position" extra: a bundled clip for AppVedioFragment.ACTION, a stream
 * for StreamingFragment.ACTION.
 */
public class AppVideoPlayer extends Activity implements MediaPlayer.OnPreparedListener {

	private MyVideoView videoView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.player_full);
		videoView = (MyVideoView) findViewById(R.id.videoPlayer);

		// A missing extra plays the first row.
		int position = getIntent().getIntExtra("position", 0);
		if (AppVedioFragment.ACTION.equals(getIntent().getAction())) {
			// An android.resource URI built from the package name and the raw resource id lets
			// VideoView open a clip bundled in the app.
			videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/"
					+ AppVedioFragment.videoList.get(position).getVideoResourceId()));
		} else if (StreamingFragment.ACTION.equals(getIntent().getAction())) {
			// Any other action sets no source.
			videoView.setVideoPath(StreamingFragment.videoDetails.get(position).getPath());
		}

		videoView.setOnTouchListener(new MediaController(this,
				(LinearLayout) findViewById(R.id.player_footer_bg)));
		PlayerVolumeHandler volumeHandler = new PlayerVolumeHandler(this);
		findViewById(R.id.btnVolumeMinus).setOnClickListener(volumeHandler);
		findViewById(R.id.btnVolumePlus).setOnClickListener(volumeHandler);
		findViewById(R.id.btnBrightness).setOnClickListener(new BrightnessController(this));
		// Playback begins only in onPrepared, not here.
		videoView.setOnPreparedListener(this);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// The aspect button needs the player for the video's size, so it works from here on.
		findViewById(R.id.btnAspectRatio).setOnClickListener(
				new AspectRatioHandler(this, videoView, mp));
		videoView.start();
	}
}
