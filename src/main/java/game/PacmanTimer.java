package game;

import java.util.Timer;

/**
 * A simple invincibility timer that is fired when Pacman eats a power pellet.
 * After three seconds, Pacman is no longer invincible.
 * 
 * 
 */
public class PacmanTimer {
	Timer timer;
	private final PacmanActor actor;

	public PacmanTimer(PacmanActor actor) {
		this.actor = actor;
		actor.invincible_ = true;

		// invincibility lasts 3 seconds
		timer = new Timer();
		// Each power pellet gets its own Timer and thread; the task fires once after 3000 ms.
		timer.schedule(new PacmanTimerTask(this), 3 * 1000);
	}

	static PacmanActor getActor(PacmanTimer timer) {
		return timer.actor;
	}
}
