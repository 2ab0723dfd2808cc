/*
 * Tests the game's rules by calling step() on a fresh MainGameCanvas, with the MIDlet launched
 * once for the whole class. Before each test, gameOver is reset and a new canvas is built on the
 * running midlet. Helpers steer Pacman node by node with the monsters parked far off the maze, or
 * drop a monster onto Pacman to force a meeting. The last test instead shows the canvas and checks
 * its banners and a tap on the top one.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import obsatra.ApplicationMidlet;
import obsatra.MainCanvas;
import obsatra.Phone;

/** The game's rules, through the real canvas, frame by frame. */
public class MainGameCanvasTest {
	private static final int[] DIRECTIONS = { PacmanActor.LEFT, PacmanActor.UP, PacmanActor.DOWN, PacmanActor.RIGHT };

	private ApplicationMidlet midlet;
	private MainGameCanvas canvas;
	private PacmanActor pacman;
	private int cell;

	@BeforeClass
	public static void launch() throws Exception {
		Phone.launch("Yes", 18092);
	}

	@Before
	public void newGame() {
		midlet = ApplicationMidlet.midlet;
		midlet.gameOver = 0;
		canvas = new MainGameCanvas(midlet, ApplicationMidlet.display);
		pacman = canvas.pacman;
		// The pixel gap to the right-hand neighbour, which Pacman's start node has, equals the
		// maze cell size; walk runs that many frames plus one per move.
		cell = pacman.getNode().getRight().pixelCenterX() - pacman.getX();
	}

	/** Runs frames with the monsters kept off the board. */
	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			// Reset before every frame because step moves the monsters; at -1000 their distance to
			// Pacman stays far above cell / 2, so no meeting happens.
			canvas.monsterX[0] = canvas.monsterX[1] = -1000;
			canvas.step();
		}
	}

	/** Moves Pacman one node each way, then lets him eat what lies there. */
	private void walk(int[] moves) {
		for (int i = 0; i < moves.length; i++) {
			pacman.setDesiredDirection(moves[i]);
			frames(cell + 1);
		}
		pacman.setDesiredDirection(PacmanActor.NONE);
		frames(1);
	}

	private void meetMonster() {
		// The node is set too: if Pacman is on his node's centre, moveMonster only picks a new
		// target this frame, so the monster still sits on Pacman at the distance check.
		canvas.monsterNode[0] = pacman.getNode();
		canvas.monsterX[0] = pacman.getX();
		canvas.monsterY[0] = pacman.getY();
		canvas.step();
	}

	@Test
	public void pelletsRaiseTheScoreAndEachPowerPelletGivesThreeSecondsOfInvincibility() throws Exception {
		int L = PacmanActor.LEFT, U = PacmanActor.UP, D = PacmanActor.DOWN;
		walk(new int[] { L });
		assertEquals(1, pacman.score_);
		// From the start, the first left eats one pellet; four more lefts and five ups eat eight
		// regular pellets and the corner power pellet, giving 1 + 8 + 2 = 11.
		walk(new int[] { L, L, L, L, U, U, U, U, U });
		assertEquals(11, pacman.score_);
		assertTrue(pacman.isInvincible());
		Thread.sleep(2000);
		// Eight downs reach the bottom-left power pellet about 2 seconds after the first;
		// invincibility must last to about 3.2 seconds after the first and end about 3.2 seconds
		// after the second.
		walk(new int[] { D, D, D, D, D, D, D, D });
		Thread.sleep(1200);
		assertTrue(pacman.isInvincible());
		Thread.sleep(2000);
		assertFalse(pacman.isInvincible());
	}

	@Test
	public void meetingAMonsterCostsALifeAndOnTheLastEndsTheGame() throws Exception {
		meetMonster();
		assertEquals(1, pacman.getLivesLeft());
		assertEquals(canvas.monsterStart[0].pixelCenterX(), canvas.monsterX[0]);
		// The first meeting left 1 life; the second takes it, and the third, with 0 left, sets
		// LOST.
		meetMonster();
		meetMonster();
		assertEquals(MainGameCanvas.LOST, midlet.gameOver);
		// Any key after an ending goes to startAfresh, which clears gameOver, restarts the midlet
		// and shows the menu.
		canvas.keyPressed(0);
		assertEquals(0, midlet.gameOver);
		assertTrue(Phone.waitFor(MainCanvas.class) instanceof MainCanvas);
	}

	@Test
	public void anInvinciblePacmanSendsTheMonsterHome() {
		pacman.invincible_ = true;
		meetMonster();
		assertEquals(2, pacman.getLivesLeft());
		assertEquals(canvas.monsterStart[0].pixelCenterY(), canvas.monsterY[0]);
	}

	@Test
	public void eatingEveryPelletWins() {
		// Depth-first walk from the start node that steps back after each branch, so every
		// reachable node is entered; one more frame lets step compare the count with pelletTotal.
		visit(pacman.getNode(), new Vector());
		frames(1);
		assertEquals(canvas.pelletTotal, pacman.getPelletsEaten());
		assertEquals(MainGameCanvas.WON, midlet.gameOver);
	}

	/** Walks to every node reachable from this one and back. */
	private void visit(GridNode node, Vector seen) {
		seen.addElement(node);
		GridNode[] next = { node.getLeft(), node.getUp(), node.getDown(), node.getRight() };
		for (int i = 0; i < 4; i++) {
			if (next[i] != null && !seen.contains(next[i])) {
				walk(new int[] { DIRECTIONS[i] });
				visit(next[i], seen);
				// DIRECTIONS is ordered so that index 3 - i is the opposite of i: left pairs with
				// right, and up with down.
				walk(new int[] { DIRECTIONS[3 - i] });
			}
		}
	}

	@Test
	public void shownCanvasCarriesTheAdSdkBannersAndOpensTheTopOneOnTap() throws Exception {
		midlet.callGameCanvas();
		Phone.waitFor(MainGameCanvas.class);
		// The banners arrive on the BannerAdLoader thread, so this polls for up to five seconds
		// until the top URL carries the ad SDK's prefix.
		for (int i = 0; i < 50 && !MainGameCanvas.topAddURL.startsWith("http://ads.example/"); i++) {
			Thread.sleep(100);
		}
		// 36 matches the height of the banner image IADView.getBannerAdData creates, so the tap at
		// y = 10 lands on the top banner.
		assertEquals(36, MainGameCanvas.topAddHeight);
		assertTrue(MainGameCanvas.bottomAddURL.startsWith("http://ads.example/"));
		Phone.tap(120, 10);
		assertTrue(Phone.printed.toString().contains("iOpenUrl " + MainGameCanvas.topAddURL));
	}
}
