/*
 * Plain holder with no checks. Each getter returns the last value set, or null (0 for the resource
 * id) if nothing was set.
 */
package org.talroro.javafiles;

/**
 * One video row: a bundled clip (videoResourceId), a stream or device file (path), or a playlist
 * entry (id, thumb and duration in seconds).
 */
public class Video {

	/**
	 * Holds a MediaStore row id as text for device videos, or the feed's video id for playlist
	 * entries.
	 */
	private String id;
	private String title;
	private String path;
	private String thumb;
	/**
	 * Kept as text, for example a playlist entry's seconds attribute; nothing here parses it.
	 */
	private String duration;
	private int videoResourceId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getThumb() {
		return thumb;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public int getVideoResourceId() {
		return videoResourceId;
	}

	public void setVideoResourceId(int videoResourceId) {
		this.videoResourceId = videoResourceId;
	}
}
