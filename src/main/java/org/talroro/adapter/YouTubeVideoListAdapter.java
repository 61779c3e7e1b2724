/*
 * Fills movie rows with a poster, a trimmed title and a formatted duration, each taken from a
 * Video in the public itemsList. Rows are recycled, but their child views are looked up again on
 * every bind because no holder is kept. A left-hand indicator view gets a new random colour every
 * time a row is bound, so the colours change as the list scrolls. Durations are strings of whole
 * seconds, turned into hour, minute and second text by convertTime.
 */
package org.talroro.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tvplayeryou.R;

import java.util.List;
import java.util.Random;

import org.talroro.javafiles.Video;
import org.talroro.lazy.ImageLoader;
import org.talroro.videoplayer.BaseActivity;

public class YouTubeVideoListAdapter extends BaseAdapter{
	public List<Video> itemsList;
	Activity activity;
	LayoutInflater inflater;
	Paint p;
	Random color;

	ImageLoader loader;

	public YouTubeVideoListAdapter(Activity activity,
			List<Video> movieInfoList) {
		this.activity = activity;
		this.itemsList = movieInfoList;
		inflater = LayoutInflater.from(activity);
		p = new Paint();
		loader = new ImageLoader(activity,85,true);
	}

	@Override
	public int getCount() {
		return itemsList.size();
	}

	@Override
	public Object getItem(int pos) {
		return itemsList.get(pos);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		if (convertView == null) 
		{
			convertView = inflater.inflate(R.layout.movie_listview_item,parent, false);
		}

		View indicator = convertView.findViewById(R.id.listindicator);
		final TextView title = (TextView) convertView.findViewById(R.id.movie_title);
		TextView duration = (TextView) convertView.findViewById(R.id.movie_duration);
		ImageView poster =(ImageView) convertView.findViewById(R.id.movie_poster);
		// Any failure here is only printed, such as a null title or a duration that is not
		// numeric. The texts are cleared and the poster set first, so a recycled row shows
		// nothing of the item it last showed.
		title.setText("");
		duration.setText("");
		try
		{
			// The poster is loaded first and the title is set before the duration is parsed, so a
			// non-numeric duration still leaves the poster and title in place.
			loader.DisplayImage(itemsList.get(position).getThumb(), poster);
			title.setText(itemsList.get(position).getTitle().trim());
			duration.setText(convertTime(Integer.parseInt(itemsList.get(position).getDuration())));

			title.setTypeface(BaseActivity.listTypeFace);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// A new Random is made on each bind, and nextInt(255) gives 0 to 254 per channel, so the
		// same position can get a different indicator colour each time it is shown.
		color = new Random();
		p.setARGB(255, color.nextInt(255), color.nextInt(255), color.nextInt(255));
		indicator.setBackgroundColor(Color.rgb(color.nextInt(255), color.nextInt(255), color.nextInt(255)));
		
		return convertView;
	}

	/**
	 * Splits whole seconds with no zero padding: 3725 gives 3725 / 3600 = 1 hour, (3725 % 3600) /
	 * 60 = 2 minutes and 3725 % 60 = 5 seconds, so "1hh :2mm :5ss"; 59 gives "0hh :0mm :59ss".
	 */
	public String convertTime(int totalSecs)
	{

		int hours = totalSecs / 3600;
		int minutes = (totalSecs % 3600) / 60;
		int seconds = totalSecs % 60;

		return hours+"hh :"+minutes+"mm :"+seconds+"ss";
	}
	
}
