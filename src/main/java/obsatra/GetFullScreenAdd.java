package obsatra;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import InneractiveSDK.IADView;

/**
 * A full-screen ad from the ad SDK, shown at start or before the app ends. Fire, or a tap on the
 * ad, opens its URL; any other key, or a tap on the Skip bar below it, ends the ad.
 */
public class GetFullScreenAdd extends Canvas {
	private ApplicationMidlet midlet;
	private FullScreenAdsObserver observer;
	private boolean atStart;
	private Image ad;
	private String url;

	public GetFullScreenAdd(ApplicationMidlet midlet, int smid, String path, FullScreenAdsObserver observer) {
		this.midlet = midlet;
		this.observer = observer;
		setFullScreenMode(true);
	}

	public void showAtStart() {
		show(true);
	}

	public void showAtEnd() {
		show(false);
	}

	private void show(boolean atStart) {
		this.atStart = atStart;
		Vector adData = IADView.getBannerAdData(midlet);
		if (adData == null) {
			close();
			return;
		}
		ad = CommanFunctions.scale((Image) adData.elementAt(0), getWidth(), getHeight() - skipHeight());
		url = (String) adData.elementAt(1);
		ApplicationMidlet.display.setCurrent(this);
	}

	private int skipHeight() {
		return getHeight() / 10;
	}

	private void close() {
		if (atStart) {
			observer.startMainApp();
		} else {
			observer.ExisMainApp();
		}
	}

	protected void paint(Graphics g) {
		g.setColor(Constants.appThemeColorCode);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(ad, 0, 0, Graphics.TOP | Graphics.LEFT);
		g.setColor(Constants.appFontColorCode);
		g.drawString("Skip", getWidth() / 2, getHeight() - skipHeight(), Graphics.TOP | Graphics.HCENTER);
	}

	protected void keyPressed(int keyCode) {
		if (keyCode == Constants.OK_KEY || keyCode == Constants.FIVE_KEY) {
			midlet.iOpenUrl(url);
		} else {
			close();
		}
	}

	protected void pointerPressed(int x, int y) {
		if (y < ad.getHeight()) {
			midlet.iOpenUrl(url);
		} else {
			close();
		}
	}
}
