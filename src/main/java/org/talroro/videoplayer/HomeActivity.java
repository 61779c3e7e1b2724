/*
 * Shows one playlist. onCreate binds an empty list to the adapter and starts LoadPlaylist with the
 * playlist id. The task fetches the playlist feed off the main thread and builds one Video per
 * entry. On the main thread it appends them to the list the adapter already holds, then notifies
 * the adapter. A missing child element gives a null field rather than skipping the entry.
 */
package org.talroro.videoplayer;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ListView;

import com.tvplayeryou.R;

import java.util.ArrayList;
import java.util.List;

import org.talroro.adapter.YouTubeVideoListAdapter;
import org.talroro.fragment.YoutubePlaylistFragment;
import org.talroro.javafiles.RssFeedParser;
import org.talroro.javafiles.UrlFormatter;
import org.talroro.javafiles.Video;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Lists the videos of the playlist named by the ID_TITLE and ID_EXTRA extras.
 */
public class HomeActivity extends BaseActivity {

	/**
	 * Shared with the adapter by reference, and changed only on the main thread, in onPostExecute.
	 */
	private List<Video> videos = new ArrayList<Video>();
	private YouTubeVideoListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		setTitle(getIntent().getStringExtra(YoutubePlaylistFragment.ID_TITLE));

		adapter = new YouTubeVideoListAdapter(this, videos);
		((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
		new LoadPlaylist().execute(getIntent().getStringExtra(YoutubePlaylistFragment.ID_EXTRA));
	}

	class LoadPlaylist extends AsyncTask<String, Void, List<Video>> {

		@Override
		protected List<Video> doInBackground(String... params) {
			// A separate list is filled in the background so the displayed list is never touched
			// off the main thread.
			List<Video> result = new ArrayList<Video>();
			// A feed that can't be had leaves the list empty.
			Document document = RssFeedParser.getDocument(UrlFormatter
					.buildUrlForYoutubePlaylistFeed(params[0]));
			if (document == null)
				return result;

			// Tag names are matched as written, prefix included, so the feed must use the yt and
			// media prefixes exactly.
			NodeList entries = document.getElementsByTagName("entry");
			for (int i = 0; i < entries.getLength(); i++) {
				Element entry = (Element) entries.item(i);
				Video video = new Video();
				video.setId(text(RssFeedParser.firstElement(entry, "yt:videoid")));
				video.setTitle(text(RssFeedParser.firstElement(entry, "title")));
				Element duration = RssFeedParser.firstElement(entry, "yt:duration");
				// An entry whose duration element lacks the attribute gets an empty string, since
				// DOM getAttribute never returns null.
				video.setDuration(duration == null ? null : duration.getAttribute("seconds"));
				Element thumbnail = RssFeedParser.firstElement(entry, "media:thumbnail");
				video.setThumb(thumbnail == null ? null : thumbnail.getAttribute("url"));
				result.add(video);
			}
			return result;
		}

		private String text(Element element) {
			return element == null ? null : element.getTextContent();
		}

		@Override
		protected void onPostExecute(List<Video> result) {
			// Appends to the same object rather than replacing the reference, because the adapter
			// holds this list.
			videos.addAll(result);
			adapter.notifyDataSetChanged();
		}
	}
}
