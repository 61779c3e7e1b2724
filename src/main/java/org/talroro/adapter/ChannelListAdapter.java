/*
 * Binds a list of Video objects to rows of the cartoon_listview_items layout, each row showing a
 * drawable resource and a title. The list is kept by reference, so the adapter reflects whatever
 * the caller's list holds when rows are drawn.
 */
package org.talroro.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tvplayeryou.R;

import java.util.List;

import org.talroro.javafiles.Video;

/**
 * Playlist rows: the drawable named by each video's videoResourceId, and its title.
 */
public class ChannelListAdapter extends BaseAdapter {
	List<Video> channelList;
	LayoutInflater inflater;

	public ChannelListAdapter(Activity activity, List<Video> channelList) {
		this.channelList = channelList;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		return channelList.size();
	}

	@Override
	public Object getItem(int position) {
		return channelList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a fresh row is inflated; a recycled row is reused as is. attachToRoot is false
		// because the ListView attaches the row itself.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.cartoon_listview_items, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.lcCartoonImage);
		TextView title = (TextView) convertView.findViewById(R.id.lcCartoonitle);
		// Both views are set on every call, so a reused row never keeps the previous item's image
		// or title.
		image.setImageResource(channelList.get(position).getVideoResourceId());
		title.setText(channelList.get(position).getTitle());
		return convertView;
	}
}
