/*
 * Raises or lowers the music stream volume by one step for each click on the plus or minus button,
 * showing the system volume UI.
 */
package org.talroro.javafiles;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;

import com.tvplayeryou.R;

public class PlayerVolumeHandler implements View.OnClickListener {

	AudioManager audio;
	private int MAX_VOLUME;

	public PlayerVolumeHandler(Context c) {

		audio = (AudioManager) c.getSystemService(Context.AUDIO_SERVICE);
		// Read once here; this stream maximum is the ceiling the plus button checks against.
		MAX_VOLUME = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btnVolumeMinus:
			levelDownVolume();
			break;

		case R.id.btnVolumePlus:
			levelUpVolume();
			break;

		}
	}

	private void levelUpVolume() {

		int CURRENT_VOLUME = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		// The prefix increment passes the new level. At the maximum, for example 15 of 15, nothing
		// is set.
		if (CURRENT_VOLUME < MAX_VOLUME)
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, ++CURRENT_VOLUME,
					AudioManager.FLAG_SHOW_UI);

	}

	private void levelDownVolume() {

		int CURRENT_VOLUME = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		// At level 0 the minus button does nothing, so the volume never goes below zero.
		if (CURRENT_VOLUME > 0)
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, --CURRENT_VOLUME,
					AudioManager.FLAG_SHOW_UI);

	}

}
