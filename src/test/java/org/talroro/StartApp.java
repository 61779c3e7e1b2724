/*
 * A walkthrough driven as a Robolectric test: it steps through the tabs, plays rows and opens a
 * playlist, printing what each screen shows instead of asserting. Robolectric does not launch
 * activities started by taps, so each intent is taken from the shadow and built by hand. print
 * idles the main looper first, so loads posted from background tasks finish before rows are read.
 */
package org.talroro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import com.tvplayeryou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.talroro.videoplayer.HomeActivity;
import org.talroro.videoplayer.MainActivity;

/**
 * Starts the app in its host, Robolectric, with stubs/FeedServer serving the folder -Dfeeds
 * (example/feeds by default): opens the launcher, prints each tab's list as it shows, taps the
 * second app video and stream to play them, then taps the first playlist and prints its screen.
 * Not part of the test run: mvn -q test -Dtest=StartApp [-Dfeeds=DIR]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Rule
	public FeedStub feeds = new FeedStub(System.getProperty("feeds", "example/feeds"));

	@Test
	public void start() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabHost = (TabHost) main.findViewById(android.R.id.tabhost);
		// Only the app videos and streaming tabs are played; the playlists tab is only printed.
		for (int tab = 0; tab < 3; tab++) {
			tabHost.setCurrentTab(tab);
			print(main, "Tab " + tabHost.getCurrentTabTag());
			if (tab < 2)
				play(main);
		}
		// After the loop the playlists tab is current, so list_view is its list.
		ListView playlists = (ListView) main.findViewById(R.id.list_view);
		playlists.performItemClick(playlists.getChildAt(0), 0, 0);
		Activity home = Robolectric.buildActivity(HomeActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		print(home, "Screen " + home.getTitle());
	}

	/** Taps the list's second row and starts the player that it asks for, as prepared. */
	private void play(Activity main) throws Exception {
		ListView list = (ListView) main.findViewById(R.id.list_view);
		// With fewer than two rows, for example after a failed feed load, there is nothing to tap
		// and the tab is skipped.
		if (list.getAdapter().getCount() < 2)
			return;
		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The class comes from the intent's component, so the same code serves AppVideoPlayer and
		// StreamingVideoPlayerActivity.
		Activity player = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
		ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoPlayer));
		// No media is decoded here. Preparation is simulated by calling the registered listener
		// with a bare MediaPlayer, and that call is what starts playback.
		video.getOnPreparedListener().onPrepared(new MediaPlayer());
		// Streams are set as a path and bundled clips as a URI, so whichever one the shadow holds
		// is printed.
		String source = video.getVideoPath() != null ? video.getVideoPath() : video.getVideoURIString();
		System.out.println("   tap row 2: " + player.getClass().getSimpleName() + " plays "
				+ source + (video.getCurrentVideoState() == ShadowVideoView.START ? "" : " (not started)"));
	}

	private void print(Activity activity, String heading) {
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== " + heading);
		if (ShadowToast.getLatestToast() != null)
			System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
		ListView list = (ListView) activity.findViewById(R.id.list_view);
		// Rows are built through getView with no recycled view, so every item is printed, not only
		// those on screen.
		for (int i = 0; i < list.getAdapter().getCount(); i++)
			System.out.println("   " + texts(list.getAdapter().getView(i, null, list)));
	}

	private String texts(View view) {
		// A TextView adds its text plus a space. Groups are walked depth first, and other views
		// add nothing.
		if (view instanceof TextView)
			return ((TextView) view).getText() + " ";
		String text = "";
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				text += texts(((ViewGroup) view).getChildAt(i));
		return text;
	}
}
