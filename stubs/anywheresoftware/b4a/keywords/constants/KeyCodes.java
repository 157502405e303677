/* Replacement of the B4A runtime's KeyCodes constants for this project. */
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
	public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	public static final int KEYCODE_VOLUME_UP = android.view.KeyEvent.KEYCODE_VOLUME_UP;
	public static final int KEYCODE_VOLUME_DOWN = android.view.KeyEvent.KEYCODE_VOLUME_DOWN;
}
