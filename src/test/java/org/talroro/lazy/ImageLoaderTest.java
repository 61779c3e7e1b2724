/*
 * Checks under Robolectric that OnlineImageLoader fills an ImageView with a video's frame, scaled
 * to a set width. It also checks that a view bound to several keys in turn ends up showing the
 * frame of the last one. Frames are registered with ShadowMediaMetadataRetriever for each stream
 * address, so the test needs no network.
 */
package org.talroro.lazy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.tvplayeryou.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	private Bitmap frame(String stream, int width, int color) {
		Bitmap frame = Bitmap.createBitmap(width, 70, Bitmap.Config.ARGB_8888);
		frame.eraseColor(color);
		// The loader finds this frame only if it asks for this stream at 100000 microseconds.
		ShadowMediaMetadataRetriever.addFrame(stream, 100000, frame);
		return frame;
	}

	private Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void aViewKeepsTheScaledBitmapOfTheKeyItWasLastBoundTo() {
		// Runs AsyncTask work at once on the calling thread, so only what is posted to the main
		// looper waits for idle().
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Context context = RuntimeEnvironment.getApplication();
		frame("http://media.example.com/late.mp4", 70, Color.RED);
		frame("http://media.example.com/wide.mp4", 140, Color.BLUE);
		OnlineImageLoader loader = new OnlineImageLoader(context, 70, true);
		ImageView view = new ImageView(context);

		loader.DisplayImage("http://media.example.com/wide.mp4", view);
		shadowOf(Looper.getMainLooper()).idle();
		// The 140×70 wide frame comes back as 70×35: its width is fitted to 70 and its 2:1 ratio
		// is kept.
		assertEquals(70, shown(view).getWidth());
		assertEquals(35, shown(view).getHeight());

		loader.DisplayImage("http://media.example.com/late.mp4", view);
		// Until the main looper is idled, the view shows the adele placeholder drawable.
		assertEquals(R.drawable.adele, shadowOf(view.getDrawable()).getCreatedFromResId());
		loader.DisplayImage("http://media.example.com/wide.mp4", view);
		shadowOf(Looper.getMainLooper()).idle();
		// Blue, not red, shows that the view keeps the frame of its last key, wide, and not that
		// of late, the key it was bound to in between.
		assertEquals(Color.BLUE, shown(view).getPixel(0, 0));
	}
}
