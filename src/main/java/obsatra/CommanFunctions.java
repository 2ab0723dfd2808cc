/*
 * Integer helpers: a value's percentage, rounded down, and nearest-neighbour resizing of an image
 * through its ARGB pixel array.
 */
package obsatra;

import javax.microedition.lcdui.Image;

public class CommanFunctions {
	public static int getPercentage(int value, int percent) {
		return value * percent / 100;
	}

	/** Answers a new image of the given size, resampled from the nearest source pixels. */
	public static Image scale(Image source, int width, int height) {
		int sourceWidth = source.getWidth();
		int sourceHeight = source.getHeight();
		int[] in = new int[sourceWidth * sourceHeight];
		source.getRGB(in, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		int[] out = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Integer division maps each target pixel back to a source pixel: scaling 216 wide
				// to 240, x = 239 reads column 239*216/240 = 215.
				out[y * width + x] = in[y * sourceHeight / height * sourceWidth + x * sourceWidth / width];
			}
		}
		return Image.createRGBImage(out, width, height, true);
	}
}
