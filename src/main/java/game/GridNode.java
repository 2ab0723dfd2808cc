package game;

/**
 * One walkable cell of the maze: its pixel centre, its pellet (0 none, 1 regular, 2 power) and
 * its four neighbours, null where a wall is.
 */
public class GridNode {
	private int x;
	private int y;
	private int pellet;

	GridNode left;
	GridNode right;
	GridNode up;
	GridNode down;

	GridNode(int x, int y, int pellet) {
		this.x = x;
		this.y = y;
		this.pellet = pellet;
	}

	public int pixelCenterX() {
		return x;
	}

	public int pixelCenterY() {
		return y;
	}

	public int getPellet() {
		return pellet;
	}

	public void setPellet(int pellet) {
		this.pellet = pellet;
	}

	public GridNode getLeft() {
		return left;
	}

	public GridNode getRight() {
		return right;
	}

	public GridNode getUp() {
		return up;
	}

	public GridNode getDown() {
		return down;
	}
}
