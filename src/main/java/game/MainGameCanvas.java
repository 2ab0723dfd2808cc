package game;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import obsatra.ApplicationMidlet;
import obsatra.Color;
import obsatra.CommanFunctions;
import obsatra.Constants;

/**
 * The maze game: Pacman and two monsters in a maze between the top banner and the navigation
 * panel, with the bottom banner at the foot of the screen.
 */
public class MainGameCanvas extends Canvas implements Runnable {
	/** The canvas width and height, set before PacmanActor reads them. */
	public static int a;
	public static int b;

	/** The banners: the house ads first, then those BannerAdLoader loads from the ad SDK. */
	public static Image topAdd;
	public static Image bottomAdd;
	public static int topAddHeight;
	public static int bottamAddHeight;
	public static String topAddURL = "";
	public static String bottomAddURL = "";

	/** '#' a wall, '.' a pellet, 'o' a power pellet, 'P' Pacman's start, 'M' a monster's start. */
	private static final String[] LAYOUT = {
		"o....#....o",
		".##.....##.",
		"...#M#M#...",
		".#.......#.",
		".#.#.#.#.#.",
		".....P.....",
		".##.#.#.##.",
		"...........",
		"o.##...##.o" };

	/** The height kept free for each banner: the most PacmanActor gives an ad. */
	private static final int BANNER_HEIGHT = 40;

	/** The navigation panel's arrows from left to right, with their keys and tip directions. */
	private static final int[] ARROWS = { PacmanActor.LEFT, PacmanActor.UP, PacmanActor.DOWN, PacmanActor.RIGHT };
	private static final int[] ARROW_KEYS = { Constants.LEFT_KEY, Constants.UP_KEY, Constants.DOWN_KEY, Constants.RIGHT_KEY };
	private static final int[] DIGIT_KEYS = { Constants.FOUR_KEY, Constants.TWO_KEY, Constants.EIGHT_KEY, Constants.SIX_KEY };
	private static final int[] TIP_X = { -1, 0, 0, 1 };
	private static final int[] TIP_Y = { 0, -1, 1, 0 };

	static final int WON = 1;
	static final int LOST = 2;

	private ApplicationMidlet midlet;
	private Random random = new Random();
	private Thread loop;
	private Thread refresher;
	private GridNode[][] grid;
	private int cell;
	private int left;
	private int top;
	private int panelTop;
	private int panelHeight;

	int pelletTotal;
	PacmanActor pacman;
	GridNode[] monsterStart = new GridNode[2];
	GridNode[] monsterNode = new GridNode[2];
	int[] monsterX = new int[2];
	int[] monsterY = new int[2];

	public MainGameCanvas(ApplicationMidlet midlet, Display display) {
		this.midlet = midlet;
		setFullScreenMode(true);
		a = getWidth();
		b = getHeight();
		new PacmanActor();
		topAdd = PacmanActor.topAdd;
		bottomAdd = PacmanActor.bottomAdd;
		topAddHeight = topAdd == null ? 0 : topAdd.getHeight();
		bottamAddHeight = bottomAdd == null ? 0 : bottomAdd.getHeight();
		topAddURL = PacmanActor.topAddURL;
		bottomAddURL = PacmanActor.bottomAddURL;
		buildMaze();
		monsterHome(0);
		monsterHome(1);
	}

	/** Loads the banners again from the ad SDK. */
	static void a(MainGameCanvas canvas) {
		new Thread(new BannerAdLoader(canvas)).start();
	}

	private void buildMaze() {
		int rows = LAYOUT.length;
		int columns = LAYOUT[0].length();
		int statusHeight = Font.getDefaultFont().getHeight();
		panelHeight = CommanFunctions.getPercentage(b, 10);
		panelTop = b - BANNER_HEIGHT - panelHeight;
		int mazeHeight = panelTop - BANNER_HEIGHT - statusHeight;
		cell = Math.min(a / columns, mazeHeight / rows);
		left = (a - cell * columns) / 2;
		top = BANNER_HEIGHT + statusHeight + (mazeHeight - cell * rows) / 2;
		grid = new GridNode[rows][columns];
		int monsters = 0;
		for (int r = 0; r < rows; r++) {
			for (int c = 0; c < columns; c++) {
				char kind = LAYOUT[r].charAt(c);
				if (kind == '#') {
					continue;
				}
				// The pellet's value is also what eating it adds to getPelletsEaten().
				int pellet = kind == '.' ? 1 : kind == 'o' ? 2 : 0;
				pelletTotal += pellet;
				GridNode node = new GridNode(left + c * cell + cell / 2, top + r * cell + cell / 2, pellet);
				grid[r][c] = node;
				if (c > 0 && grid[r][c - 1] != null) {
					node.left = grid[r][c - 1];
					node.left.right = node;
				}
				if (r > 0 && grid[r - 1][c] != null) {
					node.up = grid[r - 1][c];
					node.up.down = node;
				}
				if (kind == 'P') {
					pacman = new PacmanActor(node);
				} else if (kind == 'M') {
					monsterStart[monsters++] = node;
				}
			}
		}
	}

	/** Starts the game loop and the banner loads the first time, and resumes the game after. */
	public void show() {
		if (loop == null) {
			loop = new Thread(this);
			loop.start();
			a(this);
			refresher = new Thread(new CanvasRefresher(this));
			refresher.start();
		}
	}

	public void run() {
		while (midlet.gameOver == 0) {
			// The game pauses while another screen is shown.
			if (isShown()) {
				step();
				repaint();
			}
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
			}
		}
		repaint();
	}

	/** One frame: Pacman and the monsters move, then meetings and the pellets left are checked. */
	void step() {
		pacman.advanceFrame();
		for (int i = 0; i < 2; i++) {
			moveMonster(i);
			if (Math.abs(monsterX[i] - pacman.getX()) + Math.abs(monsterY[i] - pacman.getY()) < cell / 2) {
				if (pacman.isInvincible()) {
					monsterHome(i);
				} else if (pacman.getLivesLeft() > 0) {
					pacman.restart();
					monsterHome(0);
					monsterHome(1);
				} else {
					midlet.gameOver = LOST;
				}
			}
		}
		if (pacman.getPelletsEaten() >= pelletTotal) {
			midlet.gameOver = WON;
		}
	}

	/** On a node's centre a monster takes a random open direction; between nodes it steps on. */
	private void moveMonster(int i) {
		GridNode node = monsterNode[i];
		if (monsterX[i] == node.pixelCenterX() && monsterY[i] == node.pixelCenterY()) {
			GridNode[] open = { node.getLeft(), node.getRight(), node.getUp(), node.getDown() };
			do {
				monsterNode[i] = open[random.nextInt(4)];
			} while (monsterNode[i] == null);
		} else {
			monsterX[i] += sign(node.pixelCenterX() - monsterX[i]);
			monsterY[i] += sign(node.pixelCenterY() - monsterY[i]);
		}
	}

	private static int sign(int value) {
		return value > 0 ? 1 : value < 0 ? -1 : 0;
	}

	private void monsterHome(int i) {
		monsterNode[i] = monsterStart[i];
		monsterX[i] = monsterStart[i].pixelCenterX();
		monsterY[i] = monsterStart[i].pixelCenterY();
	}

	protected void paint(Graphics g) {
		g.setColor(Color.BLACK);
		g.fillRect(0, 0, a, b);
		if (topAdd != null) {
			g.drawImage(topAdd, a / 2, 0, Graphics.TOP | Graphics.HCENTER);
		}
		if (bottomAdd != null) {
			g.drawImage(bottomAdd, a / 2, b, Graphics.BOTTOM | Graphics.HCENTER);
		}
		for (int r = 0; r < grid.length; r++) {
			for (int c = 0; c < grid[r].length; c++) {
				GridNode node = grid[r][c];
				if (node == null) {
					g.setColor(Color.BLUE);
					g.fillRect(left + c * cell, top + r * cell, cell, cell);
				} else if (node.getPellet() > 0) {
					int size = node.getPellet() * cell / 5;
					g.setColor(Color.WHITE);
					g.fillArc(node.pixelCenterX() - size / 2, node.pixelCenterY() - size / 2, size, size, 0, 360);
				}
			}
		}
		g.setColor(Color.RED);
		for (int i = 0; i < 2; i++) {
			g.fillRoundRect(monsterX[i] - cell / 2 + 1, monsterY[i] - cell / 2 + 1, cell - 2, cell - 2, cell / 2, cell / 2);
		}
		pacman.paint(g);
		g.setColor(Color.WHITE);
		g.drawString("Score " + pacman.score_ + "   Lives " + pacman.getLivesLeft(), a / 2, BANNER_HEIGHT, Graphics.TOP | Graphics.HCENTER);
		int size = panelHeight / 3;
		int y = panelTop + panelHeight / 2;
		for (int i = 0; i < 4; i++) {
			int x = a * i / 4 + a / 8;
			g.drawRect(a * i / 4, panelTop, a / 4 - 1, panelHeight - 1);
			g.fillTriangle(x + TIP_X[i] * size, y + TIP_Y[i] * size,
					x - TIP_X[i] * size + TIP_Y[i] * size, y - TIP_Y[i] * size + TIP_X[i] * size,
					x - TIP_X[i] * size - TIP_Y[i] * size, y - TIP_Y[i] * size - TIP_X[i] * size);
		}
		if (midlet.gameOver != 0) {
			g.setColor(Constants.appThemeColorCode);
			g.fillRect(0, b / 2 - 30, a, 60);
			g.setColor(Constants.appFontColorCode);
			g.drawString(midlet.gameOver == WON ? "You won!" : "Game over", a / 2, b / 2 - 25, Graphics.TOP | Graphics.HCENTER);
			g.drawString("Score " + pacman.score_, a / 2, b / 2 + 5, Graphics.TOP | Graphics.HCENTER);
		}
	}

	protected void keyPressed(int keyCode) {
		if (midlet.gameOver != 0) {
			startAfresh();
		} else if (keyCode == Constants.LEFT_SOFT_KEY || keyCode == Constants.RIGHT_SOFT_KEY) {
			midlet.callMainCanvas();
		}
		for (int i = 0; i < 4; i++) {
			if (keyCode == ARROW_KEYS[i] || keyCode == DIGIT_KEYS[i]) {
				pacman.setDesiredDirection(ARROWS[i]);
			}
		}
	}

	protected void pointerPressed(int x, int y) {
		if (midlet.gameOver != 0) {
			startAfresh();
		} else if (y >= panelTop && y < panelTop + panelHeight) {
			pacman.setDesiredDirection(ARROWS[x * 4 / a]);
		} else if (y < topAddHeight) {
			midlet.iOpenUrl(topAddURL);
		} else if (y >= b - bottamAddHeight) {
			midlet.iOpenUrl(bottomAddURL);
		}
	}

	/** After either ending: a new game, and the menu. */
	private void startAfresh() {
		if (refresher != null) {
			refresher.interrupt();
		}
		midlet.gameOver = 0;
		midlet.restartApp();
		midlet.callMainCanvas();
	}
}
