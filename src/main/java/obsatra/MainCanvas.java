/*
 * Draws a title and five menu rows and moves a highlight with Up/Down or 2/8, wrapping at either
 * end. It acts on the highlighted row when the OK key or 5 is pressed, or when a row is tapped,
 * since a tap both selects and chooses. Help and About open as alerts that return to this menu
 * once dismissed. Play, Privacy Policy and Exit hand over to the midlet.
 */
package obsatra;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The menu: Play, Help, About, Privacy Policy and Exit, chosen by keys or by a tap.
 */
public class MainCanvas extends Canvas {
	private static final String[] ENTRIES = { "Play", "Help", "About", "Privacy Policy", "Exit" };

	private ApplicationMidlet midlet;
	private int selected;
	/**
	 * This font height plus 10 pixels of padding is shared by paint and pointerPressed, so taps
	 * line up with the drawn rows.
	 */
	private int rowHeight = Font.getDefaultFont().getHeight() + 10;

	public MainCanvas(ApplicationMidlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);
	}

	protected void paint(Graphics g) {
		int width = getWidth();
		g.setColor(Constants.appThemeColorCode);
		g.fillRect(0, 0, width, getHeight());
		g.setColor(Constants.appFontColorCode);
		g.drawString(Constants.MENU, width / 2, 5, Graphics.TOP | Graphics.HCENTER);
		// Row 0 holds the title; entry i stands in row i + 1.
		for (int i = 0; i < ENTRIES.length; i++) {
			if (i == selected) {
				g.setColor(Constants.selectedAdsColorCode);
				g.fillRect(0, rowHeight * (i + 1), width, rowHeight);
			}
			g.setColor(Constants.appFontColorCode);
			g.drawString(ENTRIES[i], width / 2, rowHeight * (i + 1) + 5, Graphics.TOP | Graphics.HCENTER);
		}
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == Constants.UP_KEY || keyCode == Constants.TWO_KEY) {
			// Adding length minus one before the modulo keeps the index non-negative: from 0 it
			// becomes (0 + 4) % 5 = 4, Exit.
			selected = (selected + ENTRIES.length - 1) % ENTRIES.length;
		} else if (keyCode == Constants.DOWN_KEY || keyCode == Constants.EIGHT_KEY) {
			selected = (selected + 1) % ENTRIES.length;
		} else if (keyCode == Constants.OK_KEY || keyCode == Constants.FIVE_KEY) {
			choose();
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		// A tap in the title row gives -1 and is ignored; with rowHeight 24, y = 36 gives 36 / 24
		// - 1 = 0, Play.
		int row = y / rowHeight - 1;
		if (row >= 0 && row < ENTRIES.length) {
			selected = row;
			repaint();
			choose();
		}
	}

	private void choose() {
		switch (selected) {
		case 0:
			midlet.callGameCanvas();
			break;
		case 1:
			showText("Help", Constants.helpText + "\n\n" + Constants.HelpUS);
			break;
		case 2:
			showText("About", ConfigValue.b + "\n" + ConfigValue.c + "\n" + ConfigValue.d + "\n\n" + Constants.disclaimer);
			break;
		case 3:
			midlet.iOpenUrl(Constants.privacy_Policy);
			break;
		default:
			midlet.midpStop();
		}
	}

	/** Shows the text until it is dismissed, then the menu again. */
	private void showText(String title, String text) {
		Alert alert = new Alert(title, text, null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		ApplicationMidlet.display.setCurrent(alert, this);
	}
}
