/*
 * Builds URLs for a video search, for later pages of that search and for a playlist feed, from
 * user text or ids.
 */
package org.talroro.javafiles;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UrlFormatter {


	public static String buildUrlForSearchString(String textToSearch) {

		String searchString;
		try {
			// Form encoding turns spaces into plus signs, so "cat videos" becomes cat+videos. If
			// UTF-8 is unsupported, the raw text is used.
			searchString = URLEncoder.encode(textToSearch, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			searchString = textToSearch;

		}

		return "http://gdata.youtube.com/feeds/api/videos?q="
				+ searchString + "&max-results=10&v=2";
	}

	public static String buildUrlForLoadMoreSearchString(String textToSearch,
			String startIndex) {

		String searchString;
		try {
			searchString = URLEncoder.encode(textToSearch, "utf-8");
		} catch (UnsupportedEncodingException e1) {
			searchString = textToSearch;

		}

		// startIndex is inserted as given, without encoding, and each page is capped at ten
		// results.
		return "http://gdata.youtube.com/feeds/api/videos?q="
				+ searchString + "&max-results=10&start-index=" + startIndex
				+ "&v=2";
	}

	public static String buildUrlForYoutubePlaylistFeed(String id) {
		return "http://gdata.youtube.com/feeds/api/playlists/" + id
				+ "?v=2"+ "&max-results=50";
	}
}
