/*
 * Before each test, the MIDlet is launched afresh with no server on the switch port, and the test
 * waits for the menu.
 */
package obsatra;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;

import org.junit.Before;
import org.junit.Test;

import game.MainGameCanvas;

/** The menu, by keys and by taps. */
public class MainCanvasTest {
	@Before
	public void openMenu() throws Exception {
		Phone.launch("Yes", StartTest.CLOSED_PORT);
		Phone.waitFor(MainCanvas.class);
	}

	@Test
	public void tapOnPlayShowsTheGame() throws Exception {
		int rowHeight = Font.getDefaultFont().getHeight() + 10;
		// Aims at the middle of row 1, where paint draws Play below the title row.
		Phone.tap(120, rowHeight + rowHeight / 2);
		assertTrue(Phone.waitFor(MainGameCanvas.class) instanceof MainGameCanvas);
	}

	@Test
	public void movingPastTheLastEntryComesRoundToHelp() throws Exception {
		// Six downs from Play pass Exit and wrap around: 6 % 5 = 1, Help.
		for (int i = 0; i < 6; i++) {
			Phone.key(Constants.DOWN_KEY);
		}
		Phone.key(Constants.FIVE_KEY);
		Alert help = (Alert) Phone.waitFor(Alert.class);
		assertTrue(help.getString().startsWith(Constants.helpText));
	}

	@Test
	public void exitWithoutApprovalEndsTheAppAtOnce() throws Exception {
		// Up from Play wraps around to Exit.
		Phone.key(Constants.UP_KEY);
		Phone.key(Constants.OK_KEY);
		assertTrue(Phone.ended());
	}
}
