/*
 * Plays S.K.A.T.E. against the computer with real taps on the deck. call picks a 360 flip from the
 * trick list, flip taps the nose or tail to land it or to miss it on purpose, and idle lets the
 * computer's turn, the countdown and the end sequence run. Scores are checked through totalScore
 * and through the pixels of the letters drawn on each score panel.
 */
package multi.fingerboard;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ScrollView;

import java.util.Arrays;

import org.junit.Test;

/** S.K.A.T.E. against the computer, from the play menu's button to the end of the game. */
public class ComputerGameTest extends AppTest {
	static final String ME = "PLAYER", RIVAL = "RIVAL";

	/** From the main menu or the play menu: the versus-computer button, answering the level list. */
	void newGame(int level) {
		if (app._visiblepanel != app._pnlplay)
			tapButton(PLAY);
		pick(level);
		tapButton(COMPUTER);
	}

	/** Calls a trick from the list: the 360 forward flip, or the backward one when that was the last call. */
	int call() {
		// Picks the flip that differs from oldSelectedTrick, so two calls in a row name different
		// tricks.
		int t = app._trick[0].oldSelectedTrick == main._trick_forward_flip_360 ? main._trick_backward_flip_360
				: main._trick_forward_flip_360;
		call(t);
		return t;
	}

	static int other(int trick) {
		// Flipping other(call()) lands the wrong flip, which is how these tests miss on purpose.
		return trick == main._trick_forward_flip_360 ? main._trick_backward_flip_360 : main._trick_forward_flip_360;
	}

	/** Lets the computer play; while it misses its called trick and hands the lead back, calls a trick and misses it. */
	void untilTheComputerLeads() {
		idle(2500);
		// The lead coming back to ME means the computer led and missed its own call; calling and
		// missing hands the lead straight back.
		while (app._game.leader.equals(ME)) {
			assertNotEquals("it missed its call", app._trick[1].selectedTrick, app._trick[1].trickType);
			flip(other(call()));
			idle(3500);
		}
		assertEquals(ME, app._game.whoseTurn);
		assertTrue(main._tmrcountdown.getEnabled());
	}

	/** Waits out the countdown's remaining seconds. */
	void letTheTimeRunOut() {
		// With 20 seconds left, for example, this idles 20300 ms, and the 300 ms margin lets the
		// expiry be handled.
		idle(1000L * app._countdown.current + 300);
	}

	/** The pixels of letter slot k of the S.K.A.T.E. word on player p's score panel. */
	int[] slot(int p, int k) {
		Bitmap b = app._playerscore[p].cvs.getBitmap().getObject();
		int h = (int) app._playerscore[p].height, top = (int) app._playerscore[p].scoreTop;
		int[] px = new int[h * h];
		// Letters are h by h squares laid side by side from x 0, so slot k starts at k*h; slot 4,
		// the E, starts at 4h.
		b.getPixels(px, 0, h, k * h, top, h, h);
		return px;
	}

	@Test
	public void playsAGameToItsEnd() {
		start();
		newGame(0);
		assertEquals(0, app._computerplayer.level);
		assertSame(app._game.pnl[0], app._visiblepanel);
		assertEquals(ME, app._game.leader);
		assertTrue("the trick list is offered", app._game.btnSelectTrick.getLeft() < app._screen.x);
		// Pixels taken before play, my S and the computer's S and E, to compare once the game
		// ends.
		int[][] word = { slot(0, 0), slot(1, 0), slot(1, 4) };
		Rect home = new Rect(app._deck[0].bmpDeck.DestRect.getObject());
		int letters = 0;
		// Ends at the computer's fifth letter, with 40 rounds bounding the loop.
		for (int round = 0; letters < 5 && round < 40; round++) {
			int t = call();
			assertEquals(t, app._trick[0].selectedTrick);
			assertTrue("countdown", main._tmrcountdown.getEnabled());
			flip(t);
			idle(1000);
			assertEquals(t, app._trick[0].trickType);
			assertEquals("the deck lands where it took off", home, app._deck[0].bmpDeck.DestRect.getObject());
			assertEquals(RIVAL, app._game.whoseTurn);
			idle(2500);
			int c = app._trick[1].trickType;
			assertTrue("a trick of its level", Arrays.stream(app._tricklevel[0].option).anyMatch(o -> o == c));
			assertEquals("the computer's trick played in its panel", app._tricksequence.frames[c],
					app._trick[1].sequenceFrameIndex);
			// My call is landed each round, so only the computer's mismatch earns a letter, and
			// the lead stays with ME.
			if (c != t)
				letters++;
			assertEquals(letters, app._playerscore[1].totalScore);
			assertEquals(0, app._playerscore[0].totalScore);
			assertEquals(ME, app._game.leader);
		}
		ScrollView list = app._playerscore[1].scvList.getObject();
		assertSame("the tricks are listed on the score panel", app._playerscore[1].cvsList.getBitmap().getObject(),
				((BitmapDrawable) list.getChildAt(0).getBackground()).getBitmap());
		idle(200);
		assertEquals(0, app._score.winner);
		assertEquals(0, app._endseq.pnl.getLeft());
		assertTrue(Arrays.equals(word[0], slot(0, 0)));
		// Letters are marked by repainting their slots, so the computer's first and fifth slots
		// change while mine stay as they were.
		assertFalse("letters marked", Arrays.equals(word[1], slot(1, 0)) || Arrays.equals(word[2], slot(1, 4)));
		idle(5000);
		assertSame(app._pnlplay, app._visiblepanel);
		assertTrue(main._gamepaused);
		assertFalse(main._tmrseedtrick.getEnabled());
	}

	@Test
	public void lettersLeadTimeAndWinner() {
		start();
		newGame(4);
		// a missed called trick passes the lead, and no one earns a letter
		flip(other(call()));
		idle(1000);
		assertEquals(RIVAL, app._game.leader);
		assertEquals(RIVAL, app._game.whoseTurn);
		assertEquals(0, app._playerscore[0].totalScore + app._playerscore[1].totalScore);
		// the follower who misses the leader's trick earns a letter, marked on the word; the lead stays
		untilTheComputerLeads();
		int[] s = slot(0, 0);
		flip(other(app._trick[1].trickType));
		idle(1000);
		assertEquals(1, app._playerscore[0].totalScore);
		assertFalse(Arrays.equals(s, slot(0, 0)));
		assertEquals(RIVAL, app._game.leader);
		// the countdown running out forfeits the follower's turn: a letter, and the computer plays on
		untilTheComputerLeads();
		letTheTimeRunOut();
		assertEquals(2, app._playerscore[0].totalScore);
		// The forfeited move shows as trick type 99, and the computer, now to play, has its seed
		// timer running.
		assertEquals(99, app._trick[0].trickType);
		assertEquals(RIVAL, app._game.whoseTurn);
		assertTrue(main._tmrseedtrick.getEnabled());
		// the fifth letter loses the game
		while (app._playerscore[0].totalScore < 5) {
			untilTheComputerLeads();
			letTheTimeRunOut();
		}
		assertEquals(0, app._playerscore[1].totalScore);
		assertEquals(1, app._score.winner);
		assertEquals(0, app._endseq.pnl.getLeft());
		idle(5000);
		assertSame(app._pnlplay, app._visiblepanel);
		// the countdown running out on a called trick passes the lead without a letter
		newGame(4);
		assertEquals(0, app._playerscore[0].totalScore);
		call();
		letTheTimeRunOut();
		assertEquals(RIVAL, app._game.leader);
		assertEquals(RIVAL, app._game.whoseTurn);
		assertEquals(0, app._playerscore[0].totalScore + app._playerscore[1].totalScore);
		assertEquals((int) app._screen.x, app._game.btnSelectTrick.getLeft());
	}
}
