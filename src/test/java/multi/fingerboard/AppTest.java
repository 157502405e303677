package multi.fingerboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** A tap where the user sees x, y on the screen: it reaches whatever view is on top there. */
	protected void tapScreen(float x, float y) {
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
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}

	/** Answers the next modal dialog with a button (AlertDialog.BUTTON_POSITIVE, _NEGATIVE, _NEUTRAL). */
	protected static void answer(final int button) {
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
