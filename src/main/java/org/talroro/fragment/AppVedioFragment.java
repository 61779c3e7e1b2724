/*
 * Shows a fixed list of three bundled videos and opens a player activity for the tapped row.
 * onCreateView fills the public static videoList, binds it through the adapter and registers the
 * fragment as the row click handler. A click sends only the row index and the action tag to
 * AppVideoPlayer.
 */
package org.talroro.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tvplayeryou.R;

import java.util.ArrayList;
import java.util.List;

import org.talroro.adapter.AppVideoAdapter;
import org.talroro.javafiles.Video;
import org.talroro.videoplayer.AppVideoPlayer;

public class AppVedioFragment extends Fragment implements AdapterView.OnItemClickListener {

	/**
	 * Tags the launch intent with this fragment as its source; StreamingFragment uses a different
	 * value.
	 */
	public static final String ACTION = "app_Video_fragment";
	private ListView appVideoListView;
	/**
	 * Replaced with a new list on every onCreateView, so row positions refer to the three entries
	 * built last.
	 */
	public static List<Video> videoList;
	private AppVideoAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.video_list_activity_layout,
				container, false);
		appVideoListView = (ListView) view.findViewById(R.id.list_view);
		videoInitializer();
		adapter = new AppVideoAdapter(getActivity(), videoList);
		appVideoListView.setAdapter(adapter);
		appVideoListView.setOnItemClickListener(this);
		return view;
	}

	private void videoInitializer() {

		videoList = new ArrayList<Video>();
		Video video = new Video();
		video.setId("1");
		video.setTitle("Funny Video");
		video.setVideoResourceId(R.raw.video1);
		videoList.add(video);

		video = new Video();
		video.setId("1");
		video.setTitle("Funny Baby");
		video.setVideoResourceId(R.raw.video1);
		videoList.add(video);

		video = new Video();
		video.setId("1");
		video.setTitle("Fuuny Student");
		video.setVideoResourceId(R.raw.video1);
		videoList.add(video);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(), AppVideoPlayer.class);
		intent.setAction(ACTION);
		// The index lines up with videoList because the adapter shows that list in the same order.
		intent.putExtra("position", position);
		startActivity(intent);
	}

}
