/*
 * Sizes the video view in one of three display modes. A caller sets screenMode and then calls
 * changeVideoSize with the video's pixel size, which writes new layout params. onMeasure then
 * accepts the size passed down instead of VideoView's own aspect fitting.
 */
package org.talroro.javafiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * A VideoView whose size follows screenMode rather than the video's aspect ratio alone.
 */
public class MyVideoView extends VideoView {

	public enum DisplayMode {
		ORIGINAL, FULL_SCREEN, ZOOM
	}

	/**
	 * FULL_SCREEN is not tested in changeVideoSize; it falls through and keeps the parent's size.
	 */
	public DisplayMode screenMode = DisplayMode.FULL_SCREEN;

	public MyVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * ORIGINAL takes the video's own size, FULL_SCREEN the parent's width and height, and ZOOM
	 * keeps the video's aspect while scaling it to cover the parent.
	 */
	public void changeVideoSize(int videoWidth, int videoHeight) {
		// The view must be attached and laid out, because the parent's current size is the
		// starting point for every mode.
		View parent = (View) getParent();
		int width = parent.getWidth();
		int height = parent.getHeight();

		if (screenMode == DisplayMode.ORIGINAL) {
			width = videoWidth;
			height = videoHeight;
		} else if (screenMode == DisplayMode.ZOOM) {
			// Example: a 1000x500 parent and a 640x480 video give scales 1.5625 and about 1.04.
			// The larger wins, so the video becomes 1000x750 and overflows vertically.
			float scale = Math.max((float) width / videoWidth, (float) height / videoHeight);
			width = Math.round(videoWidth * scale);
			height = Math.round(videoHeight * scale);
		}

		ViewGroup.LayoutParams params = getLayoutParams();
		params.width = width;
		params.height = height;
		setLayoutParams(params);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Take the size that changeVideoSize set; VideoView would shrink it to the video's aspect.
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec),
				MeasureSpec.getSize(heightMeasureSpec));
	}
}
