/*
 * Binds a list of Video items into list rows, each showing a title, a blank artist field and a
 * poster frame taken from the video itself. Rows are recycled through a ViewHolder kept in the
 * row's tag, so the findViewById lookups run only when a row is first inflated. On each bind the
 * video's resource id becomes an app resource URI, and one frame is pulled from it with
 * MediaMetadataRetriever on the calling thread. A position that is a key in the selection map gets
 * a flat highlight colour over the selector background.
 */
package org.talroro.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tvplayeryou.R;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.talroro.javafiles.Video;

public class AppVideoAdapter extends BaseAdapter{
	Activity act;
	List<Video> videoList;
	
	LayoutInflater inflater;
	private HashMap<Integer,Boolean> mSelection = new HashMap<Integer,Boolean>();

	
	/**
	 * Caches the three child views of one row; it is stored as the row's tag and read back when
	 * the row is recycled.
	 */
	static class ViewHolder 
	{
	    TextView title;
	    TextView artist;
	    ImageView poster;
	}
	
	public AppVideoAdapter(Activity activity, List<Video> videoList) {
		this.act = activity;
		this.videoList = videoList;
		
		inflater = LayoutInflater.from(activity);
	}
	
	@Override
	public int getCount() {
		return videoList.size();
	}

	@Override
	public Object getItem(int position) {
		return videoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if (convertView == null) 
		{
			convertView = inflater.inflate(R.layout.local_video_listview_items, parent,false);
			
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
		holder.title.setText(videoList.get(position).getTitle());
		
		// The poster frame is decoded again on every bind, with no caching between binds.
		holder.poster.setImageBitmap(getImage(videoList.get(position).getVideoResourceId()));
		
		// The selector background is reset first, so a recycled row that was highlighted loses the
		// colour when its new position is not selected.
		convertView.setBackgroundResource(R.drawable.foreground_list_selector);
		
		if (mSelection.get(position) != null) 
		{
			convertView.setBackgroundColor(Color.parseColor("#f8d58f")); // highlight a selected position
		}

		return convertView;
	}
	
	public Bitmap getImage(int videoResourceID) {
		
		Uri videoURI = Uri.parse("android.resource://" + act.getPackageName() + "/" + videoResourceID);

		MediaMetadataRetriever retriever = new MediaMetadataRetriever();
		retriever.setDataSource(act, videoURI);

		// Takes the sync frame at or before 100000 microseconds (0.1 s); if no frame is found the
		// result is null and the poster shows nothing.
		Bitmap bitmap = retriever.getFrameAtTime(100000, MediaMetadataRetriever.OPTION_PREVIOUS_SYNC);
		try {
			retriever.release();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}
}
