/*
 * Named 24-bit RGB colour values, in the form Graphics.setColor takes.
 */
package obsatra;

public interface Color
{
    public static final int RED   = 0xFF0000;
    public static final int BLACK = 0x000000;
    public static final int WHITE = 0xFFFFFF;
    public static final int BLUE  = 0x0000FF;
}
