/*
 * Shows local videos as list rows with a title and a thumbnail, and tracks which positions are
 * selected. Each bind passes the video's id and the row's ImageView to an ImageLoader, which fills
 * in the poster. Selection lives in a map from position to flag, and every change through
 * setNewSelection, removeSelection or clearSelection calls notifyDataSetChanged so getView redraws
 * the highlights. LoadThumbnail and getThumbnail form a second path: they ask MediaStore for a
 * mini thumbnail off the UI thread and fall back to a bundled drawable when none exists.
 */
package org.talroro.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tvplayeryou.R;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.talroro.javafiles.Video;
import org.talroro.lazy.ImageLoader;

public class LocalVideoListAdapter extends BaseAdapter {
	Activity act;
	List<Video> videoList;
	LayoutInflater inflater;
	/**
	 * Keys are list positions, not video ids, so the marks stay on the same rows if the list is
	 * reordered or shrunk.
	 */
	private HashMap<Integer,Boolean> mSelection = new HashMap<Integer,Boolean>();
	ImageLoader loader;

	static class ViewHolder {
		TextView title;
		TextView artist;
		ImageView poster;
	}

	public LocalVideoListAdapter(Activity activity, List<Video> videoList) {
		this.act = activity;
		this.videoList = videoList;
		inflater = LayoutInflater.from(activity);
		loader = new ImageLoader(act,50,false);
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.local_video_listview_items,parent, false);

			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.lcVideoTitle);
			holder.artist = (TextView) convertView.findViewById(R.id.lcVideoArtist);
			holder.poster = (ImageView) convertView.findViewById(R.id.lcVideoImage);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.artist.setText("");
		holder.title.setText(videoList.get(position).getTitle());
		
		
		// Guards against a row layout that lacks the poster view.
		if(holder.poster != null){
			loader.DisplayImage(videoList.get(position).getId(), holder.poster);
		}

		// Resetting the selector before the check keeps a recycled row from carrying a stale
		// highlight.
		convertView.setBackgroundResource(R.drawable.foreground_list_selector);
		// The highlight depends only on a key being present: after setNewSelection(3, false), row
		// 3 is still highlighted although isPositionChecked(3) returns false.
		if (mSelection.get(position) != null) {
			convertView.setBackgroundColor(Color.parseColor("#f8d58f"));// highlight a selected position
		}

		return convertView;
	}

	public Bitmap getThumbnail(int position) {
		// The id must be a decimal number, as MediaStore _ID strings are; any other id throws
		// NumberFormatException here.
		long id=Long.parseLong(videoList.get(position).getId());
		return MediaStore.Video.Thumbnails.getThumbnail(act.getContentResolver(), id,MediaStore.Video.Thumbnails.MINI_KIND,new BitmapFactory.Options());
	}

	class LoadThumbnail extends AsyncTask<Void, Void, Bitmap> {
		ImageView thumbnailContainer;
		int position;

		public LoadThumbnail(int p, ImageView imgView) {
			position = p;
			thumbnailContainer = imgView;
		}

		@Override
		protected Bitmap doInBackground(Void... params) {
			return getThumbnail(position);
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Runs on the UI thread; a null thumbnail is replaced by a bundled drawable.
			if (result == null) {
				thumbnailContainer.setImageDrawable(act.getResources().getDrawable(R.drawable.adele));
			} else {
				thumbnailContainer.setImageBitmap(result);
			}
			super.onPostExecute(result);
		}
	}
	
	
	public void setNewSelection(int position, boolean value) {
		mSelection.put(position, value);
		notifyDataSetChanged();
	}

	public boolean isPositionChecked(int position) {
		Boolean result = mSelection.get(position);
		return result == null ? false : result;
	}

	/**
	 * Returns the map's live key view, so later puts and removes show through it; after
	 * clearSelection it still refers to the old map.
	 */
	public Set<Integer> getCurrentCheckedPosition() {
		return mSelection.keySet();
	}
	public void removeSelection(int position) {
		mSelection.remove(position);
		notifyDataSetChanged();
	}

	/**
	 * Replaces the map instead of clearing it, so sets returned earlier by
	 * getCurrentCheckedPosition keep their old keys.
	 */
	public void clearSelection() {
		mSelection = new HashMap<Integer,Boolean>();
		notifyDataSetChanged();
	}
}
