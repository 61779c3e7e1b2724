/*
 * Checks under Robolectric that the launcher builds three tabs, App Videos, Streaming and
 * Playlists, and that the list inside realtabcontent holds 3, 2 and 11 rows on each tab in turn.
 * The FeedStub rule, given the example/feeds folder, wraps each test.
 */
package org.talroro.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TabHost;

import com.tvplayeryou.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.talroro.FeedStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Rule
	public FeedStub feeds = new FeedStub("example/feeds");

	@Test
	public void launcherShowsEachTabsList() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TabHost tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
		String[] labels = { "App Videos", "Streaming", "Playlists" };
		int[] rows = { 3, 2, 11 };

		// The launcher opens on the first tab; the others are chosen.
		for (int tab = 0; tab < 3; tab++) {
			if (tab > 0)
				tabHost.setCurrentTab(tab);
			// Idling runs what the tab switch posted to the main looper, so the list is in place
			// before its rows are counted.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(labels[tab], shadowOf(shadowOf(tabHost).getCurrentTabSpec()).getIndicatorLabel());
			ListView list = (ListView) activity.findViewById(R.id.realtabcontent)
					.findViewById(R.id.list_view);
			// The tab label is used as the failure message, so a wrong count names its tab.
			assertEquals(labels[tab], rows[tab], list.getAdapter().getCount());
		}
	}
}
