/*
 * Plays whole online S.K.A.T.E. games with the app as one player and HTTP posts from the test as
 * the other, both going through the GameServer that WebTest starts. acceptChallenge registers the
 * rival, files its challenge and logs in. It then waits for the broadcast to show the request and
 * accepts it, so the app leads. call and flip make the app's moves; rival posts the other player's
 * move and returns once the app's own poll has seen it. forward and backward are read from main
 * inside acceptChallenge, so every test must call it first.
 */
package multi.fingerboard;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** S.K.A.T.E. over the web against a second player played by HTTP requests to the stand-in. */
public class OnlineGameTest extends WebTest {
	/**
	 * The only two trick codes the tests use: a player lands by doing the trick that was called
	 * and misses by doing the other one.
	 */
	int forward, backward;

	/** Logged in as me, the app sees the rival's challenge on the broadcast and accepts it: it leads. */
	void acceptChallenge(String me, String rival) throws Exception {
		post("app=createNewUser072213&user=" + rival + "&password=00");
		// The challenge is filed before the app logs in, so it is already waiting when the first
		// broadcast of the sessions screen runs.
		post("app=fingerboard&action=challengePlayer&user=" + rival + "&opponent=" + me + "&type=0");
		login(me);
		openSessions();
		forward = main._trick_forward_flip_360;
		backward = main._trick_backward_flip_360;
		// pass rather than idle: it sleeps a little real time between steps, so the broadcast
		// job's HTTP reply can arrive and be handled before waitFor checks.
		pass(8000);
		waitFor(() -> app._challenge.requestName[0].equals(rival));
		// Clicking the first request row accepts the rival's challenge; the accepting player then
		// moves first, which the next wait confirms.
		app._challenge.lblRequest[0].getObject().performClick();
		pass(5000);
		waitFor(() -> me.equals(app._game.whoseTurn));
		// assertSame: the recorded visible panel must be this very game panel object, not just one
		// at the same place.
		assertSame(app._game.pnl[0], app._visiblepanel);
	}

	/** The flip, then its rise and landing. */
	@Override
	void flip(int trick) {
		super.flip(trick);
		// The extra second of app time lets the rise and landing finish before the caller reads
		// turn or score.
		idle(1000);
	}

	/** The rival's move, then the app's next poll of the game. */
	void rival(String rival, int trick, String whoseTurn, String leader) throws Exception {
		// The reply must be exactly OK. whoseTurn and leader are the values the rival claims after
		// its move, so the caller decides who moves and who leads next.
		assertEquals("OK", post("app=fingerboard&action=sendMyTrick&user=" + rival + "&whoseTurn=" + whoseTurn
				+ "&leader=" + leader + "&trick=" + trick));
		pass(5000);
		// Returns only once the app's poll has copied the new turn, so the caller's asserts see
		// the app's view and not just the server's.
		waitFor(() -> whoseTurn.equals(app._game.whoseTurn));
	}

	@Test
	public void aGameToItsEnd() throws Exception {
		acceptChallenge("gamer1", "rival1");
		assertEquals("gamer1", app._game.leader);
		// The trick list button's left edge is left of the screen width only while it is on
		// screen, where the leader can call a trick.
		assertTrue("the trick list is offered", app._game.btnSelectTrick.getLeft() < app._screen.x);
		// I lead and land my call; the rival misses it: a letter for the rival
		call(forward);
		// Same trick called and flipped: the app lands its call.
		flip(forward);
		// The active-game timer must be running, since it is what polls for the rival's answer.
		waitFor(() -> "rival1".equals(app._game.whoseTurn) && main._tmrbroadcastactivegame.getEnabled());
		// The server's record for the rival now ends with forward's code, the trick the rival has
		// to match.
		assertEquals("OK1rival1-gamer1-98-" + forward + "-", post("app=fingerboard&action=activeGame&user=rival1"));
		// The rival answers with backward instead of forward, a miss, and hands turn and lead back
		// to gamer1.
		rival("rival1", backward, "gamer1", "gamer1");
		// Slot 1 of _trick is the rival's, filled from the polled reply.
		assertEquals(backward, app._trick[1].trickType);
		idle(3000);
		// After three seconds, the small panel's frame index must equal the frame table's entry
		// for backward.
		assertEquals("the rival's trick played in the small panel", app._tricksequence.frames[backward],
				app._trick[1].sequenceFrameIndex);
		// _playerscore[1] counts the rival's letters, _playerscore[0] the app's.
		assertEquals(1, app._playerscore[1].totalScore);
		// I miss my call: the lead passes; the rival leads and I follow too late: a letter for me
		call(backward);
		// Calling backward and then flipping forward misses the app's own call; as the next
		// asserts show, the lead goes to rival1 and no letter is given.
		flip(forward);
		waitFor(() -> "rival1".equals(app._game.whoseTurn));
		assertEquals("rival1", app._game.leader);
		// rival1 now leads with forward and gives gamer1 the turn to follow.
		rival("rival1", forward, "gamer1", "rival1");
		assertTrue(main._tmrcountdown.getEnabled());
		// Lets the whole countdown run out without a flip, plus 300 ms of margin; current counts
		// seconds, so 5 seconds left waits 5300 ms.
		pass(1000L * app._countdown.current + 300);
		// The timed-out follow costs the app its first letter.
		assertEquals(1, app._playerscore[0].totalScore);
		waitFor(() -> "rival1".equals(app._game.whoseTurn));
		// Only the ending of the server's record is checked here, not its whole text.
		assertTrue(post("app=fingerboard&action=activeGame&user=rival1").endsWith("-99-"));
		// the rival misses its own call: the lead comes back, and four more misses of the rival end the game
		rival("rival1", backward, "gamer1", "gamer1");
		// rival1 posts backward after leading with forward and keeps no lead, so gamer1 leads
		// again and the scores stay one each.
		assertEquals("gamer1", app._game.leader);
		assertEquals(1, app._playerscore[0].totalScore);
		assertEquals(1, app._playerscore[1].totalScore);
		// letters is the rival's expected total after each round, from 2 up to 5, the round after
		// which the winner is read.
		for (int letters = 2; letters <= 5; letters++) {
			// Calls the trick that was not called in the previous round; the rival then posts the
			// other trick, so each round is a rival miss.
			int t = app._trick[0].oldSelectedTrick == forward ? backward : forward;
			call(t);
			flip(t);
			waitFor(() -> "rival1".equals(app._game.whoseTurn));
			rival("rival1", t == forward ? backward : forward, "gamer1", "gamer1");
			// One second lets the app score the rival's miss before the total is read.
			idle(1000);
			assertEquals(letters, app._playerscore[1].totalScore);
		}
		// The app's player is slot 0 throughout, so winner 0 names gamer1.
		assertEquals(0, app._score.winner);
		// The end sequence panel at left 0 means it is on screen.
		assertEquals(0, app._endseq.pnl.getLeft());
		pass(8000);
		// After the end sequence the app must be back on the open players list, and the server
		// must report the game as ended.
		waitFor(() -> app._session.pnlOpenSessions.getLeft() == 0);
		assertEquals("ENDED", post("app=fingerboard&action=activeGame&user=rival1"));
	}

	@Test
	public void departures() throws Exception {
		// the rival leaves while my trick is on its way: I learn it and go back to the open players
		acceptChallenge("gamer2", "rival2");
		call(forward);
		// The rival's exit is posted between the app's call and its flip.
		post("app=fingerboard&action=exitMultiPlayer&user=rival2&opponent=gamer2");
		// The watcher is armed before the flip because the notice dialog opens later, from a
		// reply. left is set only after the click, so the wait below also proves the dialog
		// showed.
		AtomicReference<AlertDialog> left = answerNext(AlertDialog.BUTTON_POSITIVE); // rival2 has left the game
		flip(forward);
		pass(5000);
		waitFor(() -> app._session.pnlOpenSessions.getLeft() == 0 && left.get() != null);
		// Back on the list, the active-game timer must be stopped.
		assertFalse(main._tmrbroadcastactivegame.getEnabled());
		// I challenge rival3 from the list, it accepts and waits, I play it: rival3 leads; then I leave
		post("app=createNewUser072213&user=rival3&password=00");
		// A manual refresh brings rival3, made after the list was loaded, into openUser without
		// waiting for a later load.
		app._session.btnUpdateOpenSessions.getObject().performClick();
		waitFor(() -> Arrays.asList(app._session.openUser).contains("rival3"));
		answerNext(AlertDialog.BUTTON_POSITIVE); // S.K.A.T.E.
		// The row is looked up by name, since its place on the page depends on the other players
		// present.
		app._session.lblOpenSession[Arrays.asList(app._session.openUser).indexOf("rival3")].getObject().performClick();
		waitFor(() -> app._challenge.mineName[0].equals("rival3"));
		// rival3 accepts at the server; the app's own confirmation comes on a later broadcast and
		// is answered by the watcher armed next.
		post("app=fingerboard&action=acceptChallenge&user=rival3&opponent=gamer2");
		answerNext(AlertDialog.BUTTON_POSITIVE); // Let's do it!
		pass(8000);
		// The game panel on screen and the active-game timer running together mark the game as
		// started.
		waitFor(() -> app._game.pnl[0].getLeft() == 0 && main._tmrbroadcastactivegame.getEnabled());
		// This time the challenged side, rival3, leads, the reverse of acceptChallenge.
		assertEquals("rival3", app._game.leader);
		// rival3 leads with forward and gives gamer2 the turn while keeping the lead.
		rival("rival3", forward, "gamer2", "rival3");
		assertEquals(forward, app._trick[1].trickType);
		// Armed before the exit click, which opens the quit question.
		answerNext(AlertDialog.BUTTON_POSITIVE); // quit?
		app._game.btnExitGame.getObject().performClick();
		waitFor(() -> app._session.pnlOpenSessions.getLeft() == 0);
		// Quitting from the game must end it at the server as well.
		assertEquals("ENDED", post("app=fingerboard&action=activeGame&user=rival3"));
	}
}
