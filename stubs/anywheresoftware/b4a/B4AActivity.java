/* Replacement of the B4A runtime's B4AActivity marker for this project: what an activity of the app adds. */
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
