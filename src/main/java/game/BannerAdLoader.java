/*
 * Fetches two banner ads in turn and publishes them through MainGameCanvas statics: the first
 * reply becomes the top banner and the second the bottom one. Each reply's element 0 is the image
 * and element 1 its link.
 */
package game;

import InneractiveSDK.IADView;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import obsatra.ApplicationMidlet;

final class BannerAdLoader implements Runnable {
	BannerAdLoader(MainGameCanvas canvas) {}
	
	public final void run() {
		try {
			Vector bannerData = IADView.getBannerAdData(ApplicationMidlet.midlet);
			
			if (bannerData != null) {
				MainGameCanvas.topAdd = (Image) bannerData.elementAt(0);
				MainGameCanvas.topAddHeight=MainGameCanvas.topAdd.getHeight();
				System.out.println("topAdd  " + MainGameCanvas.topAdd.getHeight());
				MainGameCanvas.topAddURL = (String) bannerData.elementAt(1);
			}

			// A separate second request. If the first block threw, the catch below skips it, and a
			// null reply leaves the earlier bottom banner in place.
			bannerData = IADView.getBannerAdData(ApplicationMidlet.midlet);
			
			if (bannerData != null) {
				MainGameCanvas.bottomAdd = (Image) bannerData.elementAt(0);
				MainGameCanvas.bottamAddHeight=MainGameCanvas.bottomAdd.getHeight();
				MainGameCanvas.bottomAddURL = (String) bannerData.elementAt(1);
			}
		

		} catch (Exception e) {
		}
	}
}
