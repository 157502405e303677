/*
 * Base for every UI test: it resets main's static state and builds the activity through
 * Robolectric. It then acts only as a user would, through touch events dispatched to the window,
 * clicks queued for dialogs, and time advanced on the paused main looper. Subclasses tap by the
 * screen coordinates in the constant tables and call idle to let slides, timers and posted work
 * run.
 */
package multi.fingerboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app as its launcher does and plays the user's part: touches, clicks, answers, time. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	protected main app;
	protected ActivityController<main> controller;

	// Centres of the buttons of the main and play menus, as their touch maps place them.
	static final float[] PLAY = { 160, 143 }, SHOP = { 160, 209 }, LOGIN = { 110, 275 }, SOUND = { 260, 275 },
			STORE = { 160, 340 }, EXIT = { 80, 418 };
	static final float[] MULTI = { 160, 91 }, COMPUTER = { 160, 151 }, TRAINING = { 160, 211 }, THEME = { 110, 272 },
			OTHER_APP = { 160, 330 }, BACK = { 80, 418 };

	/** Taps a button where it shows and lets its panel slide in. */
	protected void tapButton(float[] at) {
		tapScreen(at[0], at[1]);
		idle(1000);
	}

	/** Each test is a fresh start of the process. */
	@Before
	public void freshProcess() throws Exception {
		// main keeps its process-wide flags in statics, and the private processGlobalsRun is
		// cleared by reflection, so each test goes through start-up as a first launch instead of
		// inheriting the previous test's state.
		main.isFirst = true;
		main.afterFirstLayout = false;
		main.mostCurrent = null;
		Field f = main.class.getDeclaredField("processGlobalsRun");
		f.setAccessible(true);
		f.set(null, false);
	}

	protected main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		app = controller.get();
		idle(50);
		return app;
	}

	protected static void idle(long ms) {
		// Advances the looper's clock by ms and runs whatever falls due in that span, timers and
		// animations included.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A tap where the user sees x, y on the screen: it reaches whatever view is on top there. */
	protected void tapScreen(float x, float y) {
		// Dispatching to the decor view, not to a chosen view, lets the normal hit test decide
		// which view gets the touch.
		tap(app.getWindow().getDecorView(), x, y);
		idle(10);
	}

	/** A tap (down and up) at x, y of the view. */
	protected static void tap(View v, float x, float y) {
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		touch(v, MotionEvent.ACTION_UP, x, y);
	}

	protected static void touch(View v, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Down time and event time are the same instant, with no meta keys.
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** One touch event with these pointers (ids) at x, y pairs, dispatched to the view. */
	protected static void fingers(View v, int action, int[] ids, float... xy) {
		MotionEvent.PointerProperties[] pp = new MotionEvent.PointerProperties[ids.length];
		MotionEvent.PointerCoords[] pc = new MotionEvent.PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			pp[i] = new MotionEvent.PointerProperties();
			pp[i].id = ids[i];
			pp[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			pc[i] = new MotionEvent.PointerCoords();
			// Coordinates are read in pairs: pointer i takes xy[2i] and xy[2i+1], so ids {0, 1}
			// need four numbers.
			pc[i].x = xy[2 * i];
			pc[i].y = xy[2 * i + 1];
		}
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, ids.length, pp, pc, 0, 0, 1, 1, 0, 0, 0, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Calls a trick from the trick list of a S.K.A.T.E. game. */
	void call(int trick) {
		// The list answer is queued first because the click is what opens the list dialog.
		pick(trick);
		app._game.btnSelectTrick.getObject().performClick();
	}

	/** A quick tap on the deck's nose does a 360 forward flip, on its tail a 360 backward flip. */
	void flip(int trick) {
		Rect r = app._deck[0].bmpDeck.DestRect.getObject();
		tapScreen(r.centerX(), trick == main._trick_forward_flip_360 ? r.top + 5 : r.bottom - 5);
	}

	/** Answers the next modal dialog with a button (AlertDialog.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL). */
	protected static void answer(final int button) {
		// Posted rather than done now, so it runs when the looper next turns, after the coming
		// call has shown the dialog; it clicks whichever AlertDialog is the latest at that moment.
		new android.os.Handler(Looper.getMainLooper()).post(() -> ShadowAlertDialog.getLatestAlertDialog()
				.getButton(button).performClick());
	}

	/** Picks an item of the next modal list dialog. */
	protected static void pick(final int item) {
		new android.os.Handler(Looper.getMainLooper())
				.post(() -> shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item));
	}

	protected static AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}
}
