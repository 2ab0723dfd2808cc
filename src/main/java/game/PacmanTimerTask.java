/*
 * Ends a power pellet's invincibility: when the delay fires, it stops the owning Timer and clears
 * the actor's flag.
 */
package game;

import java.util.TimerTask;

final class PacmanTimerTask extends TimerTask {
	private PacmanTimer timer;
	
	PacmanTimerTask(PacmanTimer timer) {
		this.timer = timer;
	}
	
	public final void run() {
		System.out.println("Time's up!");
		timer.timer.cancel();
		
		PacmanTimer.getActor(timer).invincible_ = false;
	}

}
