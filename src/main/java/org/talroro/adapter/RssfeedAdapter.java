/*
 * Lists feed entries as rows with a title, a blank artist field and a poster that an
 * OnlineImageLoader fetches from the entry's path. Rows reuse a ViewHolder stored in the view tag,
 * and a position present in the selection map is drawn with a highlight colour.
 */
package org.talroro.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tvplayeryou.R;

import java.util.HashMap;
import java.util.List;

import org.talroro.javafiles.Video;
import org.talroro.lazy.OnlineImageLoader;

public class RssfeedAdapter extends BaseAdapter 
{
	LayoutInflater inflater;
	List<Video> feedList;
	Activity activity;
	private HashMap<Integer,Boolean> mSelection = new HashMap<Integer,Boolean>();
	
	/**
	 * Holds a row's child views so that recycled rows skip the lookups.
	 */
	static class ViewHolder {
		TextView title;
		TextView artist;
		ImageView poster;
	}
	
	OnlineImageLoader loader;

	public RssfeedAdapter(Activity act, List<Video> feedList) 
	{
		inflater = LayoutInflater.from(act);
		this.feedList = feedList;
		activity = act;
		loader = new OnlineImageLoader(act,70,true);
	}

	@Override
	public int getCount() 
	{
		return feedList.size();
	}

	@Override
	public Object getItem(int pos) 
	{
		return feedList.get(pos);
	}

	@Override
	public long getItemId(int position) 
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder;
		if (convertView == null) 
		{
			convertView = inflater.inflate(R.layout.local_video_listview_items, parent, false);

			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.lcVideoTitle);
			holder.artist = (TextView) convertView.findViewById(R.id.lcVideoArtist);
			holder.poster = (ImageView) convertView.findViewById(R.id.lcVideoImage);
			convertView.setTag(holder);
		} 
		else 
		{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.artist.setText("");
		holder.title.setText(feedList.get(position).getTitle());
		
		if(holder.poster != null)
		{
			// The string concatenation turns a null path into the text "null", so the loader
			// always receives a non-null key.
			loader.DisplayImage(""+feedList.get(position).getPath(), holder.poster);
		}

		// The selector is restored before the highlight check so that a recycled row drops a stale
		// highlight.
		convertView.setBackgroundResource(R.drawable.foreground_list_selector);
		if (mSelection.get(position) != null) {
			convertView.setBackgroundColor(Color.parseColor("#f8d58f"));// highlight a selected position
		}
		return convertView;
	}
}
