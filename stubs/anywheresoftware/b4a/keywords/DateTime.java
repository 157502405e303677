/* Replacement of the B4A runtime's DateTime keywords for this project. */
package anywheresoftware.b4a.keywords;

public class DateTime {
	public static long getNow() {
		return System.currentTimeMillis();
	}
}
