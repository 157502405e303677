/*
 * Replacement of the Gestures library for this project: raises the named sub with
 * (view, pointer id, action, x, y) for each pointer of each touch on the view.
 */
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
	public static final int ACTION_DOWN = 0, ACTION_UP = 1, ACTION_MOVE = 2, ACTION_POINTER_DOWN = 5,
			ACTION_POINTER_UP = 6;

	public void SetOnTouchListener(final BA ba, View view, String subName) {
		final String sub = subName.toLowerCase(BA.cul);
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				int action = e.getActionMasked();
				// Move events ignore the sub's return value and are always consumed, unlike the
				// library.
				if (action == MotionEvent.ACTION_MOVE) {
					for (int i = 0; i < e.getPointerCount(); i++)
						ba.raiseEvent(v, sub, v, e.getPointerId(i), action, e.getX(i), e.getY(i));
					return true;
				}
				int i = e.getActionIndex();
				Object r = ba.raiseEvent(v, sub, v, e.getPointerId(i), action, e.getX(i), e.getY(i));
				return r == null || Boolean.TRUE.equals(r);
			}
		});
	}
}
