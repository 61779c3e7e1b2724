/*
 * Tabbed home screen. Each tab gets an empty placeholder view from createTabContent. onTabChanged
 * swaps a new fragment for the chosen tab into realtabcontent. The tag strings serve both as the
 * visible labels and as the keys onTabChanged compares.
 */
package org.talroro.videoplayer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TabHost;

import com.tvplayeryou.R;

import org.talroro.fragment.AppVedioFragment;
import org.talroro.fragment.StreamingFragment;
import org.talroro.fragment.YoutubePlaylistFragment;

/**
 * The launcher: three tabs, each putting its fragment into realtabcontent when it is chosen.
 */
public class MainActivity extends BaseActivity implements TabHost.OnTabChangeListener,
		TabHost.TabContentFactory {

	/**
	 * Renaming a tag changes both its label and its match in onTabChanged.
	 */
	private static final String TAB_APP = "App Videos";
	private static final String TAB_STREAMING = "Streaming";
	private static final String TAB_PLAYLISTS = "Playlists";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_activity);

		TabHost tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabHost.setup();
		// Adding order fixes the tab indexes: 0 app videos, 1 streaming, 2 playlists.
		for (String tab : new String[] { TAB_APP, TAB_STREAMING, TAB_PLAYLISTS }) {
			tabHost.addTab(tabHost.newTabSpec(tab).setIndicator(tab).setContent(this));
		}
		// Adding the first tab selects it before the listener is set, so it is shown here once.
		tabHost.setOnTabChangedListener(this);
		onTabChanged(tabHost.getCurrentTabTag());
	}

	@Override
	public View createTabContent(String tag) {
		// The tab's own content stays empty; its fragment lives in realtabcontent.
		return new View(this);
	}

	@Override
	public void onTabChanged(String tabId) {
		Fragment fragment;
		if (TAB_STREAMING.equals(tabId)) {
			fragment = new StreamingFragment();
		} else if (TAB_PLAYLISTS.equals(tabId)) {
			fragment = new YoutubePlaylistFragment();
		} else {
			// TAB_APP and any unmatched tag both land here.
			fragment = new AppVedioFragment();
		}
		// replace discards the previous tab's fragment, so returning to a tab builds a new
		// fragment that loads its list again. commit is asynchronous, so the fragment appears once
		// the main looper runs.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.realtabcontent, fragment).commit();
	}
}
