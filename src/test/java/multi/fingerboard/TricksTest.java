/*
 * Checks how touches on the training deck become tricks, and what the training buttons do. A
 * TreeMap of fingers by pointer id models the touches. down, move and up update it, and send
 * builds one MotionEvent from all present fingers, with the acting finger marked by its index, and
 * hands it to the game panel. After each gesture the tests read the chosen trick, compare the
 * trick label with a fresh drawing of the expected name, and check sounds and deck frames. settle
 * lets each trick end and silences it before the next.
 */
package multi.fingerboard;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

/** Tricks by touch on the deck, with the rules of its detectors; training. */
public class TricksTest extends AppTest {
	/** The fingers on the game panel by pointer id: x, y. */
	private final TreeMap<Integer, float[]> fingers = new TreeMap<>();

	/**
	 * Main menu, then PLAY and TRAINING, which shows the deck for one player.
	 */
	private void toDeck() {
		start();
		tapButton(PLAY);
		tapButton(TRAINING);
	}

	// Centres of the training buttons on the game panel.
	static final float[] TRICKS = { 105, 75 }, REDO = { 265, 75 }, RESET = { 30, 390 }, EXIT = { 30, 445 };

	private void tapAt(float[] at) {
		tapScreen(at[0], at[1]);
	}

	/** Taps the trick button and picks a trick: a button's click is posted by the tap, so pick follows it. */
	private void pickTrick(int item) {
		tap(app.getWindow().getDecorView(), TRICKS[0], TRICKS[1]);
		pick(item);
		// Lets the pick be handled before the caller checks anything.
		idle(10);
	}

	private Rect deck() {
		// new Rect copies the rectangle, so a Rect kept by a test does not follow later moves of
		// the deck.
		return new Rect(app._deck[0].bmpDeck.DestRect.getObject());
	}

	private void down(int id, float x, float y) {
		fingers.put(id, new float[] { x, y });
		// The first finger on the panel sends ACTION_DOWN and any further one ACTION_POINTER_DOWN;
		// the finger is stored first so the event carries it.
		send(fingers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, id);
	}

	private void move(int id, float x, float y) {
		fingers.put(id, new float[] { x, y });
		send(MotionEvent.ACTION_MOVE, id);
	}

	private void up(int id) {
		// The lifted finger must still be in the event, so it is removed only after sending; the
		// last finger sends ACTION_UP.
		send(fingers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, id);
		fingers.remove(id);
	}

	private void send(int action, int id) {
		// TreeMap order gives the arrays in ascending id order; index is where the acting finger
		// sits among them.
		int n = fingers.size(), i = 0, index = 0;
		int[] ids = new int[n];
		float[] xy = new float[2 * n];
		for (Map.Entry<Integer, float[]> f : fingers.entrySet()) {
			ids[i] = f.getKey();
			xy[2 * i] = f.getValue()[0];
			xy[2 * i + 1] = f.getValue()[1];
			if (f.getKey() == id)
				index = i;
			i++;
		}
		// With several fingers, a pointer down or up carries the acting finger's index in the
		// action's index bits. For example, lifting the second of two fingers sends
		// ACTION_POINTER_UP | 1 << 8. A move carries all fingers and needs no index.
		if (action != MotionEvent.ACTION_MOVE && n > 1)
			action |= index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		// Every event goes to game panel 0, where the deck's touches are handled.
		fingers(app._game.pnl[0].getObject(), action, ids, xy);
	}

	/** Lets the trick play out (frames, rise and landing), then silences the sounds. */
	private void settle() {
		// 1.5 s covers the tricks made here; the four sounds are stopped so that IsPlaying after
		// the next gesture sees only new sounds.
		idle(1500);
		main._mdppop.Stop();
		main._mdpflip.Stop();
		main._mdpdown.Stop();
		main._mdpup.Stop();
	}

	private void assertTrick(int type, String name) throws Exception {
		// The name doubles as the assert message, so a failure shows which trick was expected.
		assertEquals(name, type, app._trick[0].trickType);
		assertLabel(name);
	}

	/** The trick label shows just what drawing this name shows. */
	private void assertLabel(String name) throws Exception {
		// A copy is needed because the redraw below reuses the same canvas bitmap.
		Bitmap shown = app._tricklabel[0].cvs.getBitmap().getObject().copy(Bitmap.Config.ARGB_8888, false);
		// Redraws the label with the expected name, so sameAs passes only if the pixels shown were
		// already that drawing. The label is left redrawn.
		main._activatetricklabel(0, name);
		assertTrue("label " + name, shown.sameAs(app._tricklabel[0].cvs.getBitmap().getObject()));
	}

	private Bitmap deckFrame() {
		// The bitmap the deck shows at this moment, one of the trick's frames.
		return app._deck[0].bmpDeck.Bitmap.getObject();
	}

	@Test
	public void ollieAndFlipByTouch() throws Exception {
		toDeck();
		settle();
		Rect d = deck();
		// Nose-side finger (nose is the top) down first, then a finger on the tail tapped and
		// lifted while the first stays.
		down(0, d.centerX(), d.centerY() - 10);
		down(1, d.centerX(), d.bottom - 5);
		up(1);
		up(0);
		assertTrick(main._trick_ollie, "OLLIE");
		assertTrue(main._mdppop.IsPlaying());
		idle(50);
		// 50 ms in, the deck is drawn wider while it rises; 500 ms later the ollie is over and the
		// width is back to the start.
		assertTrue("the deck rises", deck().width() > d.width());
		// A label top above the panel's bottom means the label has come up on screen.
		assertTrue("the label rises", app._tricklabel[0].pnl.getTop() < app._game.pnl[0].getHeight());
		idle(500);
		assertFalse(app._trick[0].aulieActive);
		assertEquals("and lands", d.width(), deck().width());

		settle();
		d = deck();
		// A single tap near the nose gives the forward flip.
		down(0, d.centerX(), d.top + 5);
		up(0);
		assertTrick(main._trick_forward_flip_360, "360 FORWARD FLIP");
		assertTrue(main._mdpflip.IsPlaying());
		idle(100);
		assertSame(app._trick[0].bmp[19].getObject(), deckFrame());
		idle(1000);
		assertFalse(app._trick[0].active);
		// Once the flip is over, the deck shows its top-mode frame again.
		assertSame(app._trick[0].bmp[main._mode_top].getObject(), deckFrame());
	}

	@Test
	public void quickTouchRules() throws Exception {
		toDeck();
		settle();
		// the nose finger lifted while the other stays
		Rect d = deck();
		down(0, d.centerX(), d.centerY() + 10);
		down(1, d.centerX(), d.top + 5);
		up(1);
		up(0);
		assertTrick(main._trick_nollie, "NOLLIE");
		// the tail finger moved sideways: a varial, farther than two scale units a 360 varial
		settle();
		d = deck();
		down(0, d.centerX(), d.centerY() - 10);
		down(1, d.centerX(), d.bottom - 5);
		// A 10-pixel slide gives a plain varial and the 30-pixel slide below a 360, so two scale
		// units lie between those distances on this screen.
		move(1, d.centerX() + 10, d.bottom - 5);
		up(1);
		up(0);
		assertTrick(main._trick_nollie_varial_right, "NOLLIE VARIAL RIGHT");
		assertTrue(main._mdppop.IsPlaying());
		settle();
		d = deck();
		down(0, d.centerX(), d.centerY() - 10);
		down(1, d.centerX(), d.bottom - 5);
		move(1, d.centerX() - 30, d.bottom - 5);
		up(1);
		up(0);
		assertTrick(main._trick_nollie_360_varial_left, "NOLLIE 360 VARIAL L");
		// a tap on the tail
		settle();
		d = deck();
		down(0, d.centerX(), d.bottom - 5);
		up(0);
		assertTrick(main._trick_backward_flip_360, "360 BACKWARD FLIP");
		assertTrue(main._mdpflip.IsPlaying());
		// first finger lifted, both on one side of the deck: kick flip to that side
		settle();
		d = deck();
		down(0, d.centerX() - 20, d.centerY() - 10);
		down(1, d.centerX() - 20, d.centerY() + 10);
		// Finger 0 is lifted first here, where the ollie lifted finger 1 first.
		up(0);
		up(1);
		assertTrick(main._trick_kick_flip_360_left, "360 KICK FLIP LEFT");
		settle();
		d = deck();
		down(0, d.centerX() + 20, d.centerY() - 10);
		down(1, d.centerX() + 20, d.centerY() + 10);
		up(0);
		up(1);
		assertTrick(main._trick_kick_flip_360_right, "360 KICK FLIP RIGHT");
		// a tap in the middle of the deck, or then beside it at the nose's height, makes no trick
		settle();
		d = deck();
		// The centre tap must give no trick.
		down(0, d.centerX(), d.centerY());
		up(0);
		// This touch is 12 right of the deck and 8 below its top.
		down(0, d.right + 12, d.top + 8);
		// Checked while the finger is still down: the touch beside the deck never becomes an
		// active pointer.
		assertFalse(app._pointer[0].active);
		up(0);
		assertFalse(app._trick[0].active || app._trick[0].aulieActive);
		// Neither touch may start a trick or the pop sound.
		assertFalse(main._mdppop.IsPlaying());
	}

	@Test
	public void heldTouchRules() throws Exception {
		toDeck();
		settle();
		// a finger held on the tail is a manual until it is lifted, then no ollie
		Rect d = deck();
		down(0, d.centerX(), d.centerY() - 10);
		down(1, d.centerX(), d.bottom - 5);
		// With both fingers down and the tail finger held, the deck at once takes rear-manual
		// mode, its frame and the down sound.
		assertEquals(main._mode_rear_manual, app._deck[0].deckMode);
		assertSame(app._trick[0].bmp[main._mode_rear_manual].getObject(), deckFrame());
		assertTrue(main._mdpdown.IsPlaying());
		// Thread.sleep rather than idle: 350 ms pass by the clock while the app's looper stands
		// still.
		Thread.sleep(350);
		up(1);
		up(0);
		// Lifting ends the manual: top mode again with the up sound, and no ollie follows.
		assertEquals(main._mode_top, app._deck[0].deckMode);
		assertTrue(main._mdpup.IsPlaying());
		assertFalse(app._trick[0].aulieActive);
		// both fingers held apart and lifted: under half a second a 360 pop shuvit, later a pop shuvit;
		// its side follows which finger is nearer the nose
		settle();
		// Fingers 80 apart. The left one is nearer the nose and the hold is 380 ms, under half a
		// second, which gives the 360 to the left.
		down(0, d.centerX() - 40, d.centerY() - 10);
		down(1, d.centerX() + 40, d.centerY() + 10);
		Thread.sleep(380);
		up(0);
		up(1);
		assertTrick(main._trick_pop_shuvit_360_left, "360 POP SHUVIT");
		assertTrue(main._mdppop.IsPlaying());
		settle();
		d = deck();
		// Now the right finger is nearer the nose and the hold is 600 ms, which gives a 180 to the
		// right, named FS POP SHUVIT.
		down(0, d.centerX() - 40, d.centerY() + 10);
		down(1, d.centerX() + 40, d.centerY() - 10);
		Thread.sleep(600);
		up(0);
		up(1);
		assertTrick(main._trick_pop_shuvit_180_right, "FS POP SHUVIT");
	}

	@Test
	public void training() throws Exception {
		toDeck();
		Rect home = deck();
		// The picture before any trick is picked, kept to see it replaced.
		Bitmap picture = app._training.bmp.Bitmap.getObject();
		// Picking a trick shows its picture at the deck's left edge but does not play the trick
		// yet.
		pickTrick(main._trick_forward_flip_360);
		assertNotSame("the trick's picture", picture, app._training.bmp.Bitmap.getObject());
		assertEquals("beside the deck", home.left, app._training.bmp.DestRect.getLeft());
		assertFalse(app._trick[0].active);
		// After 1.5 s the app plays the trick itself and moves the picture out to the screen's
		// right edge.
		idle(1500);
		assertTrick(main._trick_forward_flip_360, "360 FORWARD FLIP");
		assertTrue(app._trick[0].active);
		assertEquals("the picture goes", (int) app._screen.x, app._training.bmp.DestRect.getLeft());
		settle();

		// REDO puts the deck home and shows the picture again, then replays after the same delay.
		tapAt(REDO);
		assertEquals(home, deck());
		assertEquals(home.left, app._training.bmp.DestRect.getLeft());
		idle(1500);
		assertTrue(app._trick[0].active);
		settle();

		// RESET only returns the deck home in top mode; no replay is checked.
		tapAt(RESET);
		assertEquals(home, deck());
		assertEquals(main._mode_top, app._deck[0].deckMode);

		pickTrick(main._trick_ollie);
		idle(1500);
		// An ollie sets aulieActive rather than active.
		assertTrue(app._trick[0].aulieActive);
		assertLabel("OLLIE");
		assertTrue(main._mdppop.IsPlaying());

		// EXIT leads back to the play menu panel.
		tapAt(EXIT);
		idle(1000);
		assertEquals(0, app._pnlplay.getLeft());
	}
}
