/*
 * Loads streaming videos from an RSS feed on a background task and shows them in a list, opening a
 * streaming player for the tapped row. onCreate creates the shared static videoDetails list and
 * starts loading only if the network check passes; otherwise it shows a toast and the list stays
 * empty. onCreateView binds an adapter over the list. When the task finishes it appends the parsed
 * items on the main thread and rebinds. A click passes only the row index and the action tag, and
 * that index matches the order of videoDetails.
 */
package org.talroro.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.tvplayeryou.R;

import java.util.ArrayList;
import java.util.List;

import org.talroro.adapter.RssfeedAdapter;
import org.talroro.javafiles.InternetConnection;
import org.talroro.javafiles.RssFeedParser;
import org.talroro.javafiles.Video;
import org.talroro.videoplayer.StreamingVideoPlayerActivity;
import org.w3c.dom.NodeList;

public class StreamingFragment extends Fragment implements AdapterView.OnItemClickListener {

	public static final String ACTION = "streaming_Video_fragment";
	public static List<Video> videoDetails;
	private ListView streamingVideoList;
	private RssfeedAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The list must exist before loading starts, because the view binds it and the task
		// appends to it when loading ends.
		videoDetails = new ArrayList<Video>();
		startLoading();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.video_list_activity_layout,
				container, false);
		streamingVideoList = (ListView) view.findViewById(R.id.list_view);
		updateUi();
		return view;
	}

	/**
	 * Checks connectivity first, so no task or progress dialog is started while offline.
	 */
	public void startLoading() {

		if (InternetConnection
				.checkNetworkConnection(getActivity().getBaseContext())) {
			new LoadStreamAsyc().execute();
		} else {
			Toast.makeText(getActivity().getBaseContext(),
					"Check Your Network Connection", Toast.LENGTH_LONG).show();

		}
	}

	/**
	 * Creates a fresh adapter on each call instead of notifying the old one, so calling it again
	 * after the list grows shows the new rows.
	 */
	private void updateUi() {
		adapter = new RssfeedAdapter(getActivity(), videoDetails);
		streamingVideoList.setAdapter(adapter);
		streamingVideoList.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(),
				StreamingVideoPlayerActivity.class);
		intent.setAction(ACTION);
		intent.putExtra("position", position);
		startActivity(intent);
	}

	class LoadStreamAsyc extends AsyncTask<Void, Void, Void> {
		ProgressDialog dialog;
		/**
		 * Filled only on the worker thread and copied into videoDetails on the main thread, so the
		 * bound list does not change while the adapter reads it.
		 */
		List<Video> loaded = new ArrayList<Video>();

		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(getActivity());
			dialog.setMessage("Loading...");
			dialog.show();
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			RssFeedParser parser = new RssFeedParser();
			NodeList nodelist = parser.getRSSFeedItems();
			// A null node list yields no items, and entries the parser returns as null are
			// skipped, so the list can be shorter than the feed.
			if (nodelist != null) {
				int count = nodelist.getLength();
				for (int i = 0; i < count; i++) {
					Video detail = parser.getResult(nodelist, i);
					if (detail != null)
						loaded.add(detail);
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Runs on the main thread after doInBackground, so the items join the shown list here
			// and the adapter is rebuilt over it.
			videoDetails.addAll(loaded);
			updateUi();
			if (dialog.isShowing())
				dialog.dismiss();
			super.onPostExecute(result);
		}

	}
}
