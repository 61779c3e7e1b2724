/*
 * Robolectric tests of the streaming tab. Rows come from the RSS feed served by FeedStub, and a
 * tap plays the chosen stream. Without a network a toast shows and no rows appear, while Wi-Fi
 * alone is enough to load. The list changes only when the load's result reaches the main thread,
 * and each row's poster is a frame of its stream. setUp builds a new MainActivity before each
 * test.
 */
package org.talroro.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import com.tvplayeryou.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.talroro.FeedStub;
import org.talroro.videoplayer.MainActivity;
import org.talroro.videoplayer.StreamingVideoPlayerActivity;

@RunWith(RobolectricTestRunner.class)
public class StreamingFragmentTest {

	private MainActivity main;

	@Rule
	public FeedStub feeds = new FeedStub("example/feeds");

	@Before
	public void setUp() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private ListView openStreamingTab() {
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		// The tab switch commits its fragment asynchronously; idling runs the commit, the feed
		// load and the posting of rows.
		shadowOf(Looper.getMainLooper()).idle();
		return (ListView) main.findViewById(R.id.list_view);
	}

	/**
	 * getChildAt needs the row laid out, and its index counts from the first visible row.
	 */
	private String title(ListView list, int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.lcVideoTitle)).getText().toString();
	}

	@Test
	public void listsTheFeedsStreamsAndATapPlaysOne() {
		ListView list = openStreamingTab();
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Harbour at Dawn", title(list, 0));
		assertEquals("City Lights", title(list, 1));

		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		StreamingVideoPlayerActivity player = Robolectric
				.buildActivity(StreamingVideoPlayerActivity.class, intent).setup().get();
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoPlayer));
		// The expected path is the second feed item's enclosure address, set through setVideoPath.
		assertEquals("http://media.example.com/clips/city.mp4", video.getVideoPath());
		// Simulated preparation: the listener, not setup, is what calls start.
		video.getOnPreparedListener().onPrepared(new MediaPlayer());
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
	}

	@Test
	public void withoutANetworkAToastShowsAndTheListStaysEmpty() {
		ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
		// With no active network, the tab must show the toast and load nothing.
		shadowOf(cm).setActiveNetworkInfo(null);
		ListView list = openStreamingTab();
		assertEquals("Check Your Network Connection", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void aDeviceWithoutAMobileRadioLoadsTheFeedOverWiFi() {
		ConnectivityManager cm = main.getSystemService(ConnectivityManager.class);
		// A connected Wi-Fi network is the active one, and the mobile entry is null, so code
		// reading TYPE_MOBILE sees no radio.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertEquals(2, openStreamingTab().getAdapter().getCount());
	}

	@Test
	public void theShownListTakesTheFeedOnlyWhenLoadingEnds() throws InterruptedException {
		List<Runnable> background = new ArrayList<Runnable>();
		// Background bodies are now collected instead of run, replacing FeedStub's executor for
		// this test, so the test decides when and where the load runs.
		ShadowPausedAsyncTask.overrideExecutor(background::add);
		ListView list = openStreamingTab();
		// Runs the first collected task on a real separate thread and waits for it to finish.
		Thread loader = new Thread(background.get(0));
		loader.start();
		loader.join();
		// The load has finished, but the adapter still shows no rows until the main looper
		// delivers the result.
		assertEquals(0, list.getAdapter().getCount());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, ((ListView) main.findViewById(R.id.list_view)).getAdapter().getCount());
	}

	@Test
	public void aRowsPosterIsAFrameOfItsStream() {
		Bitmap frame = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
		frame.eraseColor(Color.GREEN);
		// The frame is registered only for the second stream's address, at 100000 µs, the time
		// OnlineImageLoader asks for, so only that row gets it.
		ShadowMediaMetadataRetriever.addFrame("http://media.example.com/clips/city.mp4", 100000, frame);
		ListView list = openStreamingTab();
		shadowOf(Looper.getMainLooper()).idle();
		ImageView framed = (ImageView) list.getChildAt(1).findViewById(R.id.lcVideoImage);
		// A green pixel at (0,0) shows the stream frame reached the view, whatever scaling was
		// applied.
		assertEquals(Color.GREEN, ((BitmapDrawable) framed.getDrawable()).getBitmap().getPixel(0, 0));
		ImageView unframed = (ImageView) list.getChildAt(0).findViewById(R.id.lcVideoImage);
		// No frame exists for the first stream, so its row keeps the placeholder. Widths are
		// compared because the drawable instances differ.
		assertEquals(RuntimeEnvironment.getApplication().getDrawable(R.drawable.adele).getIntrinsicWidth(),
				unframed.getDrawable().getIntrinsicWidth());
	}
}
