/* Replacement of the B4A runtime's Gravity constants for this project. */
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
	public static final int FILL = android.view.Gravity.FILL;
	public static final int LEFT = android.view.Gravity.LEFT;
	public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
}
