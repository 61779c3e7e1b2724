/*
 * Robolectric tests of the app-video path. MainActivity lists bundled clips with poster frames,
 * and a tap on a row starts AppVideoPlayer with that row's position. The player's touches and
 * buttons then drive the control bar, volume, brightness and aspect mode. openSecondClip is the
 * shared way in, and prepare must run before any check that needs the video's size, because it is
 * what tells the player the clip is 160×120.
 */
package org.talroro.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import com.tvplayeryou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.talroro.javafiles.MyVideoView;

@RunWith(RobolectricTestRunner.class)
public class AppVideoPlayerTest {

	/**
	 * The bundled clip's address, built from the package and the raw resource id; the poster frame
	 * is registered under it and the player must hand it to the VideoView.
	 */
	private final Uri clip = Uri.parse("android.resource://com.tvplayeryou/" + R.raw.video1);

	/** Starts the app, taps the second app video and opens the player it asks for. */
	private AppVideoPlayer openSecondClip() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.list_view);
		// Tapping row 1 must produce an intent with position 1, as the assertions below check.
		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(AppVideoPlayer.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("position", -1));
		// Robolectric only records started activities, so the player is built here from the
		// captured intent.
		return Robolectric.buildActivity(AppVideoPlayer.class, intent).setup().get();
	}

	private void prepare(AppVideoPlayer player) {
		// Fixed dimensions give the aspect-ratio arithmetic a known source size of 160×120.
		MediaPlayer mp = new MediaPlayer() {
			@Override
			public int getVideoWidth() {
				return 160;
			}

			@Override
			public int getVideoHeight() {
				return 120;
			}
		};
		ShadowVideoView video = shadowOf((MyVideoView) player.findViewById(R.id.videoPlayer));
		// Calls the listener the activity registered, just as a finished prepare would.
		video.getOnPreparedListener().onPrepared(mp);
	}

	@Test
	public void appVideosShowPosterFramesAndATapPlaysThatClip() {
		Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		frame.eraseColor(Color.RED);
		ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), clip, 100000, frame);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.list_view);
		// Row 2's poster must be this red frame, which is read back from the clip at 100000
		// microseconds.
		ImageView poster = (ImageView) list.getChildAt(2).findViewById(R.id.lcVideoImage);
		assertEquals(Color.RED, ((BitmapDrawable) poster.getDrawable()).getBitmap().getPixel(0, 0));

		AppVideoPlayer player = openSecondClip();
		ShadowVideoView video = shadowOf((MyVideoView) player.findViewById(R.id.videoPlayer));
		assertEquals(clip.toString(), video.getVideoURIString());
		prepare(player);
		// START shows that the player begins playback once the video reports it is prepared.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void touchesHideAndShowTheControlBar() {
		AppVideoPlayer player = openSecondClip();
		View video = player.findViewById(R.id.videoPlayer);
		View bar = player.findViewById(R.id.player_footer_bg);

		// Two identical taps: the bar starts out visible, the first tap hides it and the second
		// shows it again.
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.GONE, bar.getVisibility());
		video.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(View.VISIBLE, bar.getVisibility());
	}

	@Test
	public void volumeButtonsStepWithinBounds() {
		AppVideoPlayer player = openSecondClip();
		AudioManager audio = (AudioManager) player.getSystemService(AudioManager.class);
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Starting one step below the maximum lets a single click reach it, and a second click
		// proves the volume stays there; 1 then 0 checks the lower bound the same way.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max - 1, 0);

		View plus = player.findViewById(R.id.btnVolumePlus);
		plus.performClick();
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		plus.performClick();
		assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0);
		View minus = player.findViewById(R.id.btnVolumeMinus);
		minus.performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		minus.performClick();
		assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void brightnessStepsAndWrapsOnceTheSystemValueIsReadable() {
		AppVideoPlayer unreadable = openSecondClip();
		unreadable.findViewById(R.id.btnBrightness).performClick();
		// With no system brightness stored, a click leaves the window at BRIGHTNESS_OVERRIDE_NONE.
		assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE,
				unreadable.getWindow().getAttributes().screenBrightness, 0f);

		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.System.SCREEN_BRIGHTNESS, 153);
		AppVideoPlayer player = openSecondClip();
		View button = player.findViewById(R.id.btnBrightness);
		float[] expected = { 0.8f, 1.0f, 0.1f, 0.3f };
		for (float brightness : expected) {
			button.performClick();
			assertEquals(brightness, player.getWindow().getAttributes().screenBrightness, 0.001f);
		}
	}

	@Test
	public void aspectButtonCyclesModesAndResizesTheVideo() {
		AppVideoPlayer player = openSecondClip();
		MyVideoView video = (MyVideoView) player.findViewById(R.id.videoPlayer);
		prepare(player);
		View parent = (View) video.getParent();
		int width = parent.getWidth();
		int height = parent.getHeight();
		// The parent must already be laid out, or the expected sizes below would be zero.
		assertTrue(width > 0 && height > 0);
		View button = player.findViewById(R.id.btnAspectRatio);

		button.performClick();
		assertEquals(MyVideoView.DisplayMode.ZOOM, video.screenMode);
		// ZOOM scales by the larger of the two ratios so the video covers the parent; a 320×480
		// parent gives max(2, 4) = 4, so 640×480.
		float scale = Math.max(width / 160f, height / 120f);
		assertEquals(Math.round(160 * scale), video.getLayoutParams().width);
		assertEquals(Math.round(120 * scale), video.getLayoutParams().height);

		button.performClick();
		// ORIGINAL sets the layout to the clip's own 160×120.
		assertEquals(MyVideoView.DisplayMode.ORIGINAL, video.screenMode);
		assertEquals(160, video.getLayoutParams().width);
		assertEquals(120, video.getLayoutParams().height);

		button.performClick();
		assertEquals(MyVideoView.DisplayMode.FULL_SCREEN, video.screenMode);
		// Idling lets the layout pass run, so the view's measured size can be seen to match the
		// parent.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(width, video.getWidth());
		assertEquals(height, video.getHeight());
	}
}
