/*
 * Checks that UrlFormatter builds gdata feed addresses: search text is form-encoded as UTF-8, so a
 * space becomes +, & becomes %26 and é becomes %C3%A9; load-more adds start-index; playlist feeds
 * ask for 50 results.
 */
package org.talroro.javafiles;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UrlFormatterTest {

	@Test
	public void buildsSearchLoadMoreAndPlaylistAddresses() {
		assertEquals("http://gdata.youtube.com/feeds/api/videos?q=tom+%26+jerry&max-results=10&v=2",
				UrlFormatter.buildUrlForSearchString("tom & jerry"));
		assertEquals("http://gdata.youtube.com/feeds/api/videos?q=caf%C3%A9&max-results=10&start-index=11&v=2",
				UrlFormatter.buildUrlForLoadMoreSearchString("café", "11"));
		assertEquals("http://gdata.youtube.com/feeds/api/playlists/PL4E272D49F6209D23?v=2&max-results=50",
				UrlFormatter.buildUrlForYoutubePlaylistFeed("PL4E272D49F6209D23"));
	}
}
