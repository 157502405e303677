/* Replacement of the B4A runtime's Colors constants for this project. */
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xFF000000;
	public static final int Red = 0xFFFF0000;
	public static final int Blue = 0xFF0000FF;
	public static final int Yellow = 0xFFFFFF00;
	public static final int White = 0xFFFFFFFF;
	public static final int Transparent = 0;

	public static int RGB(int r, int g, int b) {
		return android.graphics.Color.rgb(r, g, b);
	}

	public static int ARGB(int a, int r, int g, int b) {
		return android.graphics.Color.argb(a, r, g, b);
	}
}
