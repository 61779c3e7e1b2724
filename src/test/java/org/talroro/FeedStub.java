/*
 * JUnit rule wrapped around each test: before starts the feed server and routes plain HTTP through
 * it, and after stops the server.
 */
package org.talroro;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.FeedServer;

/**
 * Serves a feed folder through stubs/FeedServer, points the JVM's HTTP proxy at it, and runs
 * background tasks at once, so that idling the main looper finishes a load.
 */
public class FeedStub extends ExternalResource {

	private final String root;
	private HttpServer server;

	public FeedStub(String root) {
		this.root = root;
	}

	@Override
	protected void before() throws Throwable {
		server = FeedServer.start(Paths.get(root), 0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The proxy port is the one the started server actually bound, read back from its address.
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		// Each AsyncTask body runs on the calling thread, but results are still posted to the main
		// looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Override
	protected void after() {
		// Stops at once, with no grace period.
		server.stop(0);
	}
}
