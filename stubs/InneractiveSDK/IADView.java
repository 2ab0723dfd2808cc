package InneractiveSDK;

import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the ad SDK's banner view: every request answers a blank banner image (element 0)
 * and a click URL of its own (element 1).
 */
public class IADView {
	private static int served;

	public static Vector getBannerAdData(MIDlet midlet) {
		Vector data = new Vector();
		data.addElement(Image.createImage(216, 36));
		data.addElement("http://ads.example/banner/" + ++served);
		return data;
	}
}
