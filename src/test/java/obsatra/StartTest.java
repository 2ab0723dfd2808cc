/*
 * Runs a local HTTP server as the ads switch, answering every request with the text in answer.
 * Each test launches the MIDlet against that server or against a port with no listener. The tests
 * follow the launch either to the full-screen ad or straight to the menu, and check the CheckADD
 * setting in the record store. One test follows midpStop through the exit ad.
 */
package obsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** The start, the ads switch, the full-screen ads and the exit. */
public class StartTest {
	static final int PORT = 18091;
	/** Nothing listens here. */
	static final int CLOSED_PORT = 18092;

	private static HttpServer server;
	private static String answer;

	@BeforeClass
	public static void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
		server.createContext("/", exchange -> {
			byte[] body = answer.getBytes();
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop(0);
	}

	@Test
	public void launchWithoutAskingReachesTheMenu() throws Exception {
		Phone.launch("No", CLOSED_PORT);
		assertTrue(Phone.waitFor(GetFullScreenAdd.class) instanceof GetFullScreenAdd);
		Phone.key(Constants.RIGHT_SOFT_KEY);
		assertTrue(Phone.waitFor(MainCanvas.class) instanceof MainCanvas);
		// With IOF "No", the start ad appears even though the switch cannot be reached, and
		// CheckADD is still stored as Yes.
		assertEquals("Yes", Configuration.Get("CheckADD"));
	}

	@Test
	public void approvalIsStoredAndTheStartAdOpensItsUrlOnFire() throws Exception {
		answer = "Yes";
		Phone.launch("Yes", PORT);
		assertTrue(Phone.waitFor(GetFullScreenAdd.class) instanceof GetFullScreenAdd);
		assertEquals("Yes", Configuration.Get("CheckADD"));
		Phone.key(Constants.OK_KEY);
		assertTrue(Phone.printed.toString().contains("iOpenUrl http://ads.example/banner/"));
		assertTrue(ApplicationMidlet.display.getCurrent() instanceof GetFullScreenAdd);
		// The Skip bar is the bottom tenth of the 320-pixel screen, y 288 and below, so this tap
		// closes the start ad.
		Phone.tap(120, 310);
		assertTrue(Phone.waitFor(MainCanvas.class) instanceof MainCanvas);
	}

	@Test
	public void withoutApprovalTheMenuComesWithoutAds() throws Exception {
		answer = "No";
		int[] ports = { PORT, CLOSED_PORT };
		for (int i = 0; i < ports.length; i++) {
			Phone.launch("Yes", ports[i]);
			assertTrue(Phone.waitFor(MainCanvas.class) instanceof MainCanvas);
			// A No answer and an unreachable switch both leave CheckADD unset, which reads back as
			// the empty string.
			assertEquals("", Configuration.Get("CheckADD"));
		}
	}

	@Test
	public void exitWithApprovalEndsAfterTheExitAd() throws Exception {
		Phone.launch("No", CLOSED_PORT);
		Phone.waitFor(GetFullScreenAdd.class);
		Phone.key(Constants.RIGHT_SOFT_KEY);
		Phone.waitFor(MainCanvas.class);
		ApplicationMidlet.midlet.midpStop();
		assertTrue(Phone.waitFor(GetFullScreenAdd.class) instanceof GetFullScreenAdd);
		// midpStop shows the exit ad first, and the MIDlet ends only once that ad is closed.
		assertFalse(Phone.ended());
		Phone.key(Constants.RIGHT_SOFT_KEY);
		assertTrue(Phone.ended());
	}
}
