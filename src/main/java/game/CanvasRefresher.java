/*
 * Calls MainGameCanvas.a on the given canvas every 15 seconds, until the thread is interrupted.
 */
package game;

final class CanvasRefresher implements Runnable {
	private MainGameCanvas canvas;
	
	CanvasRefresher(MainGameCanvas canvas) {
		this.canvas = canvas;
	}
	
	public final void run() {
		try {
			while(true) {
				Thread.sleep(15000);
				MainGameCanvas.a(canvas);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
