package obsatra;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shows that the app is loading and, as soon as flag is true, hands over to the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable {
	private ApplicationMidlet midlet;
	public volatile boolean flag;
	private volatile boolean hidden;

	public LoadingCanvas(ApplicationMidlet midlet, boolean flag) {
		this.midlet = midlet;
		this.flag = flag;
		setFullScreenMode(true);
	}

	protected void showNotify() {
		new Thread(this).start();
	}

	protected void hideNotify() {
		hidden = true;
	}

	public void run() {
		try {
			// Waits only while shown: a screen that replaced this one keeps the display.
			while (!flag && !hidden) {
				Thread.sleep(100);
			}
		} catch (InterruptedException e) {
		}
		if (flag) {
			midlet.callMainCanvas();
		}
	}

	protected void paint(Graphics g) {
		g.setColor(Constants.appThemeColorCode);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(Constants.appFontColorCode);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
	}
}
