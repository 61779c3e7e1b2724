// Stand-in for the feed, image and stream servers that the app's fixed addresses name, which
// can't be had here: a small HTTP server that answers a GET for any host with the file under its
// root folder that the request's path names (the query is ignored), or 404 when there is none.
// The app reaches it through the JVM's proxy setting (http.proxyHost=127.0.0.1, http.proxyPort).
// Run: java stubs/FeedServer.java ROOT PORT
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FeedServer {

	/** Serves root on 127.0.0.1:port (0 picks a free port; getAddress() tells which). */
	public static HttpServer start(Path root, int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			Path file = root.resolve("." + exchange.getRequestURI().getPath()).normalize();
			if (Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Paths.get(args[0]), Integer.parseInt(args[1]));
		System.out.println("FeedServer serving " + args[0] + " on port " + server.getAddress().getPort());
	}
}
