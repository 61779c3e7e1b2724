/*
 * Robolectric tests of the playlists tab and of HomeActivity, using the example/feeds folder
 * served through FeedStub. openPlaylist starts HomeActivity with the two extras a tap on the tab
 * would send. It then idles the looper so the background load has posted its rows before the list
 * is returned.
 */
package org.talroro.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.tvplayeryou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.talroro.FeedStub;
import org.talroro.videoplayer.HomeActivity;
import org.talroro.videoplayer.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class PlaylistTest {

	@Rule
	public FeedStub feeds = new FeedStub("example/feeds");

	private String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private ListView openPlaylist(String title, String id) {
		Intent intent = new Intent().putExtra(YoutubePlaylistFragment.ID_TITLE, title)
				.putExtra(YoutubePlaylistFragment.ID_EXTRA, id);
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(title, home.getTitle().toString());
		return (ListView) home.findViewById(R.id.list_view);
	}

	@Test
	public void listsElevenPlaylistsAndATapOpensOne() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) main.findViewById(R.id.list_view);
		assertEquals(11, list.getAdapter().getCount());
		// getChildAt counts laid-out rows, so this is the second visible row.
		View row = list.getChildAt(1);
		assertEquals("Bart Simpson", text(row, R.id.lcCartoonitle));
		ImageView image = (ImageView) row.findViewById(R.id.lcCartoonImage);
		// getCreatedFromResId reports which drawable resource the image was set from.
		assertEquals(R.drawable.bart_simpson, shadowOf(image.getDrawable()).getCreatedFromResId());

		// The tap must start HomeActivity with the row's title and playlist id as extras.
		list.performItemClick(row, 1, 0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("Bart Simpson", intent.getStringExtra(YoutubePlaylistFragment.ID_TITLE));
		assertEquals("PLCF4E9612CFF6AD62", intent.getStringExtra(YoutubePlaylistFragment.ID_EXTRA));
	}

	@Test
	public void playlistScreenListsTheFeedsVideos() {
		ListView list = openPlaylist("Version Pro", "PL4E272D49F6209D23");
		assertEquals(2, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("First Episode", text(first, R.id.movie_title));
		// The asserted strings fix the adapter's format: hours, minutes and seconds without zero
		// padding, so one hour, two minutes and five seconds reads 1hh :2mm :5ss.
		assertEquals("1hh :2mm :5ss", text(first, R.id.movie_duration));
		// The thumbnail load's result is posted to the main looper, so idle before reading the
		// poster.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView thumbnail = (ImageView) first.findViewById(R.id.movie_poster);
		// 85 is the width of the bitmap the adapter's loader produced from the first entry's
		// thumbnail.
		assertEquals(85, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
		View second = list.getAdapter().getView(1, null, list);
		assertEquals("Second Episode", text(second, R.id.movie_title));
		assertEquals("0hh :1mm :5ss", text(second, R.id.movie_duration));
	}

	@Test
	public void aPlaylistWithoutAFeedStaysEmpty() {
		// No feed is served for this playlist, so HomeActivity's load gets no document and the
		// list stays empty.
		assertEquals(0, openPlaylist("Ben 10", "PL23D4838A1F65FAFC").getAdapter().getCount());
	}
}
