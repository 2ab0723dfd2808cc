package obsatra;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts ApplicationMidlet the way the emulator does and acts as its user. */
public class Phone {
	/** What the app printed, iOpenUrl's lines among it. */
	public static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	static {
		System.setOut(new PrintStream(printed, true));
	}

	/** Launches the MIDlet with the given IOF and STATS port (a fresh record store each time). */
	public static void launch(String iof, int port) throws Exception {
		File jad = File.createTempFile("app", ".jad");
		jad.deleteOnExit();
		FileWriter out = new FileWriter(jad);
		out.write("MIDlet-1: Pacman, , obsatra.ApplicationMidlet\nMIDlet-Name: Pacman\nMIDlet-Vendor: Sample Studio\n"
				+ "MIDlet-Version: 1.0.0\nSMID: 1001\nSTATS: http://localhost:" + port + "/onoff\nIOF: " + iof + "\n");
		out.close();
		Headless.main(new String[] { "--resizableDevice", "240", "320", "--propertiesjad", jad.getPath(),
				"--appclassloader", "system", "obsatra.ApplicationMidlet" });
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(ApplicationMidlet.midlet).getDisplayAccess();
	}

	public static void key(int keyCode) throws InterruptedException {
		display().keyPressed(keyCode);
		settle();
	}

	public static void tap(int x, int y) throws InterruptedException {
		display().pointerPressed(x, y);
		settle();
	}

	/** Waits until the events queued before now are handled. */
	private static void settle() throws InterruptedException {
		Object done = new Object();
		synchronized (done) {
			ApplicationMidlet.display.callSerially(() -> {
				synchronized (done) {
					done.notify();
				}
			});
			done.wait(2000);
		}
	}

	/** Waits up to five seconds for a screen of the given class to be shown, and answers the current one. */
	public static Displayable waitFor(Class screen) throws InterruptedException {
		for (int i = 0; i < 50 && !(screen.isInstance(current()) && current().isShown()); i++) {
			Thread.sleep(100);
		}
		return current();
	}

	private static Displayable current() {
		return ApplicationMidlet.display.getCurrent();
	}

	public static boolean ended() {
		return MIDletBridge.getMIDletContext(ApplicationMidlet.midlet) == null;
	}
}
