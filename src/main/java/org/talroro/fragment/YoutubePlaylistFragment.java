/*
 * Shows a fixed list of eleven cartoon playlists, each with a drawable, a title and a playlist id
 * stored in the Video path field. onCreateView rebuilds the static cartoonList and binds it
 * through the adapter. A row click reads the same list by position and starts HomeActivity. It
 * passes the title and the id as string extras under ID_TITLE and ID_EXTRA.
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

import org.talroro.adapter.ChannelListAdapter;
import org.talroro.javafiles.Video;
import org.talroro.videoplayer.HomeActivity;

public class YoutubePlaylistFragment extends Fragment implements
		AdapterView.OnItemClickListener {

	private ListView listView;
	/**
	 * Static and rebuilt on each onCreateView, so it matches the rows the current adapter shows;
	 * onItemClick relies on it being filled before any click.
	 */
	private static List<Video> cartoonList;
	/**
	 * Extra keys for the click intent; the receiving activity reads the values under these names.
	 */
	public static final String ID_TITLE = "title";
	public static final String ID_EXTRA = "ID";
	private ChannelListAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.listview, container, false);
		listView = (ListView) v.findViewById(R.id.list_view);
		adapter = new ChannelListAdapter(getActivity(), getCartoonList());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		return v;
	}

	/**
	 * Uses setVideoResourceId for a thumbnail drawable and setPath for the playlist id, not for a
	 * video file. The order of the adds fixes the row order, so an index in onItemClick maps back
	 * to the same entry.
	 */
	private List<Video> getCartoonList() {

		cartoonList = new ArrayList<Video>();

		Video video = new Video();
		video.setVideoResourceId(R.drawable.atomic_betty);
		video.setTitle("Version Pro");
		video.setPath("PL4E272D49F6209D23");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.bart_simpson);
		video.setTitle("Bart Simpson");
		video.setPath("PLCF4E9612CFF6AD62");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.donald_duck);
		video.setTitle("Donald Duck");
		video.setPath("PLC6sg7RTYSslyIGLHXf4WqYV8ThGCGFY8");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.ben_10);
		video.setTitle("Ben 10");
		video.setPath("PL23D4838A1F65FAFC");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.bobby_hill);
		video.setTitle("Bobby Hill");
		video.setPath("RD1u4oXXL1a5A");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.bugs_bunny);
		video.setTitle("Bugs Bunny");
		video.setPath("PLCDA04E916BC6C7CE");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.chota_bheem);
		video.setTitle("Chota Bheem");
		video.setPath("CLey2DCDYeMhw");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.daffy_duck);
		video.setTitle("Doffy Duck");
		video.setPath("PLgJdXLHY6kgJisZblV82wUdnVzVW36sWd");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.porky_pig);
		video.setTitle("Porky Pig");
		video.setPath("PLCgRoGh7GXVab_-5K6V-_KaSxcxjioQDq");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.scooby_doo);
		video.setTitle("Scooby Doo");
		video.setPath("PLiz2R-QaHSOv4oNvlg0bXSXfvKFiyN9Ox");
		cartoonList.add(video);

		video = new Video();
		video.setVideoResourceId(R.drawable.powerpuff_girls);
		video.setTitle("Powerpuff Girls");
		video.setPath("PLiz2R-QaHSOszAyzso57QFgGO-gNQo_61");
		cartoonList.add(video);

		return cartoonList;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(getActivity(), HomeActivity.class);
		// Joining with an empty string turns a null title or path into the text "null" rather than
		// a null extra. For example, tapping row 1 sends the title Bart Simpson along with that
		// entry's path string.
		intent.putExtra(ID_TITLE, "" + cartoonList.get(position).getTitle());
		intent.putExtra(ID_EXTRA, "" + cartoonList.get(position).getPath());
		startActivity(intent);
	}
}
