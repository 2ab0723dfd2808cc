package game;

import com.sm.adslib.GetAds;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import obsatra.CommanFunctions;

/**
 * Represents our PacMan actor.
 * 
 */
public class PacmanActor {
	/**
	 * These images and URLs are static and shared by every PacmanActor; each run of the
	 * no-argument constructor replaces them.
	 */
	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox;
	
	public static String topAddURL = "";
	public static String bottomAddURL = "";
	
	

	private int adMinWidth = 176;
	public GetAds getAds = null;
	
	// direction constants
	public final static int NONE = 0;
	public final static int UP = 1;
	public final static int DOWN = 2;
	public final static int LEFT = 3;
	public final static int RIGHT = 4;

	/** current location in the grid */
	private GridNode node;

	/** number of pellets eaten so far */
	private int pelletsEaten;
	
	/** Score */
	public int score_;
	
	/** specifies that the pacman is invincible (invincibility timer is running) or not */
	public boolean invincible_;

	/** the timer of the last power pellet, stopped when another one is eaten */
	private PacmanTimer powerTimer;

	/** the current pixel location of the center of the actor */
	private int x;
	private int y;

	/** the pixel location of the center of the node we're moving to */
	private int targetX;
	private int targetY;

	/** the current direction constant (we advance in this direction) */
	private int direction=RIGHT;

	/** the direction constant that wants to become active */
	private int desiredDirection;

	/** the node we started our game on */
	private GridNode startNode;

	private int arcStart;
	private int mouthAngle;
	private int mouthStep;
	private int livesLeft;
	private int size =20; 
	/**
	 * Loads the top and bottom ad images, scaled to the canvas width,
	 * when the canvas is wide enough.
	 */
	public PacmanActor() {
		// Ad images load only when MainGameCanvas.a exceeds adMinWidth (176); otherwise topAdd and
		// bottomAdd keep whatever they already hold.
		if(MainGameCanvas.a>adMinWidth){
		int addHeight=CommanFunctions.getPercentage(MainGameCanvas.b, 10);
		// The ad height is capped at 40 pixels whatever MainGameCanvas.b is.
		if(addHeight>40){
			addHeight=40;
		}
		try {
			topAdd = Image.createImage("/templateRes/topad.png");
			topAdd = CommanFunctions.scale(topAdd, MainGameCanvas.a - 40, addHeight);

			bottomAdd = Image.createImage("/templateRes/bottomad.png");
			bottomAdd = CommanFunctions.scale(bottomAdd, MainGameCanvas.a - 40,addHeight);
		} catch (IOException e) {
			// A failed load leaves any image already assigned in place, so topAdd can be replaced
			// while bottomAdd is not.
			e.printStackTrace();
		}
	}
	}
	/**
	 * Our basic Pacman actor.
	 * 
	 * @param node the node we'll start the game on
	 */
	public PacmanActor(GridNode node) {
		
		// startNode is kept so restart() can return the actor here each round.
		this.node = node;
		this.startNode = node;
		this.invincible_ = false;

		// Starting with the target equal to the position makes the first advanceFrame() treat the
		// actor as centred on its node.
		x = this.node.pixelCenterX();
		y = this.node.pixelCenterY();

		targetX = x;
		targetY = y;

		desiredDirection = NONE;
		pelletsEaten = 0;

		// These are the same mouth values restart() restores; a new actor begins with 2 lives.
		arcStart = 20;
		mouthAngle = 320;
		mouthStep = 10;
		livesLeft = 2;
	}
	
	public GridNode getNode() {
		return node;
	}
	
	public int getPelletsEaten() {
		return pelletsEaten;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public int getLivesLeft() {
		return livesLeft;
	}
	
	public void setDesiredDirection(int direction) {
		desiredDirection = direction;
	}
	
	public void setLivesLeft(int lives) {
		livesLeft = lives;
	}
	
	/**
	 * Sets this actors node to the specified node and recalculates it's x,y pixel coordinates.
	 * 
	 * @param aNode the node to move this actor to
	 */
	private void moveToNode(GridNode aNode) {
		// A null neighbour leaves node and target unchanged, so the actor stays centred while
		// advanceFrame() still updates direction.
		if (aNode == null) return;

		node = aNode;

		targetX = node.pixelCenterX();
		targetY = node.pixelCenterY();
	}

	public boolean isInvincible() {
		if(invincible_) return true;
		return false;
	}
	
	/**
	 * Restores our saved node. This method is called at the beginning of every new round.
	 */
	public void restart() {
		// Each call also costs one life, whatever livesLeft holds.
		node = startNode;

		x = startNode.pixelCenterX();
		y = startNode.pixelCenterY();

		targetX = startNode.pixelCenterX();
		targetY = startNode.pixelCenterY();

		invincible_ = false;
		desiredDirection = NONE;

		direction = RIGHT;

		arcStart = 20;
		mouthAngle = 320;
		mouthStep = 10;

		// reduce number of lives remaining
		livesLeft--;
	}

	public void advanceFrame() {
		// Pellets and turns are handled only exactly on a node centre; in between, the actor moves
		// one pixel per axis per frame.
		if(x == targetX && y == targetY) {
			// at center of node, check for pellet (1 = regular, 2 = power) and set direction
			if(node.getPellet() == 1) {
				node.setPellet(0);

				pelletsEaten++;
				score_++;
			}
			else if(node.getPellet() == 2) {
				node.setPellet(0);

				pelletsEaten += 2;
				score_+=2;
				
				// A power pellet scores 2 and starts a timer that sets invincible_ now and clears
				// it after 3 seconds; the previous one is stopped, so each gives the full 3 seconds.
				if(powerTimer != null) powerTimer.timer.cancel();
				powerTimer = new PacmanTimer(this);
			}

			// check desired direction
			if(desiredDirection == LEFT) {
				// desiredDirection is never reset here, so the actor keeps stepping node to node
				// until it changes; NONE makes it stand still.
				moveToNode(node.getLeft());
				direction = LEFT;
			}

			if(desiredDirection == RIGHT) {
				moveToNode(node.getRight());
				direction = RIGHT;
			}

			if(desiredDirection == DOWN) {
				moveToNode(node.getDown());
				direction = DOWN;
			}

			if(desiredDirection == UP) {
				moveToNode(node.getUp());
				direction = UP;
			}
		}
		else {
			// move in current direction until we reach a node
			if(x < targetX) {
				x++;
			}
			if(x > targetX) {
				x--;
			}
			if(y < targetY) {
				y++;
			}
			if(y > targetY) {
				y--;
			}
		}
	}

	public void paint(Graphics g) {
		// animate mouth
		if(mouthAngle <= 300) {
			// mouthAngle bounces between 300 and 360 in steps of 10, e.g. 320, 330 … 360, 350 …
			// 300, 310.
			mouthStep = 10;
		}
		if(mouthAngle >= 360) {
			mouthStep = -10;
		}
		mouthAngle += mouthStep;

		// determine mouth direction
		switch(direction) {
		// MIDP arcs start at 3 o'clock and run counter-clockwise, so with a 300-degree arc RIGHT
		// 30 draws 30 to 330, leaving the gap on 0. direction only ever holds one of these four,
		// so arcStart is reset before each shift.
		case LEFT:
			arcStart = 210;
			break;
		case RIGHT:
			arcStart = 30;
			break;
		case UP:
			arcStart = 120;
			break;
		case DOWN:
			arcStart = 300;
			break;
		}

		// animate mouth
		arcStart -= mouthStep;

		g.setColor(0xff00cc);
		// Once MainGameCanvas.b is below 320 the size stays 12; nothing here sets it back to 20.
		if(MainGameCanvas.b<320){
			size=12;
		}
		g.fillArc(x - 4, y - 4, size, size, arcStart, mouthAngle);
	}
}
