import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the ad network's on/off server behind the descriptor's STATS URL: answers every
 * POST with the word it was started with, "Yes" by default.
 * Run: java stubs/AdSwitch.java <port> [answer]
 */
public class AdSwitch {
	public static void main(String[] args) throws Exception {
		byte[] answer = (args.length > 1 ? args[1] : "Yes").getBytes();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			exchange.getRequestBody().readAllBytes();
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		System.out.println("AdSwitch answers " + new String(answer) + " on port " + args[0]);
	}
}
