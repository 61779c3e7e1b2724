/*
 * Fetches an RSS document over HTTP and turns its items into Video objects. Callers first get the
 * item list from getRSSFeedItems and then call getResult for each index, skipping null results.
 * getDocument and firstElement also serve other XML feeds on their own. Every fetch or parse
 * failure ends as null rather than as an exception.
 */
package org.talroro.javafiles;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the streaming feed: each RSS item with a title and an enclosure becomes a Video whose path
 * is the enclosure's stream address.
 */
public class RssFeedParser {

	public static final String FEED_URL = "http://feeds.example.com/videos/rss.xml";

	/**
	 * Returns the feed's item elements, or null when the feed can't be fetched or parsed.
	 */
	public NodeList getRSSFeedItems() {
		Document document = getDocument(FEED_URL);
		// getElementsByTagName searches the whole document, so items at any depth come back in
		// document order.
		return document == null ? null : document.getElementsByTagName("item");
	}

	/**
	 * Returns null for an item without a title or an enclosure address.
	 */
	public Video getResult(NodeList nodelist, int i) {
		Element item = (Element) nodelist.item(i);
		Element title = firstElement(item, "title");
		Element enclosure = firstElement(item, "enclosure");
		// DOM getAttribute returns an empty string, not null, for a missing attribute, hence the
		// isEmpty test.
		if (title == null || enclosure == null || enclosure.getAttribute("url").isEmpty())
			return null;

		Video video = new Video();
		// Whitespace around the title text is trimmed, but the url attribute is used as it stands.
		video.setTitle(title.getTextContent().trim());
		video.setPath(enclosure.getAttribute("url"));
		return video;
	}

	/**
	 * The first element with that tag name (prefix included) inside parent, or null.
	 */
	public static Element firstElement(Element parent, String tagName) {
		// The search covers all descendants, not only direct children. item(0) on an empty list
		// gives the null result.
		return (Element) parent.getElementsByTagName(tagName).item(0);
	}

	/**
	 * Fetches and parses the XML document at url; null when either fails.
	 */
	public static Document getDocument(String url) {
		// try-with-resources closes the stream whether parsing succeeds or throws.
		try (InputStream in = new URL(url).openStream()) {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
