/*
 * Drives the open players list, the challenge slots and the session help through the app's UI,
 * while other players are created and moved by HTTP posts to the server WebTest starts. One test
 * runs from login through paging, refreshing, searching and challenging to accepting a challenge.
 * Another feeds reply strings straight to the app's parsers to check rows, request slots and the
 * shifting of the app's own challenges. The last opens the help and comes back. Dialogs are
 * answered by watchers armed with answerNext before the click or broadcast that opens them, in the
 * order the dialogs appear.
 */
package multi.fingerboard;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;

/** Online sessions and challenges, against players played by HTTP requests; the session help. */
public class SessionsTest extends WebTest {
	/**
	 * Row on the current page, or -1 when the name is not listed; rows follow openUser.
	 */
	int row(String name) {
		return Arrays.asList(app._session.openUser).indexOf(name);
	}

	@Test
	public void fromLoginToAcceptedChallenge() throws Exception {
		// Twenty more players push the list past one page.
		for (int i = 0; i < 20; i++)
			post("app=createNewUser072213&user=zpage" + (10 + i) + "&password=00");
		for (String rival : new String[] { "rival1", "rival2", "rival3" })
			post("app=createNewUser072213&user=" + rival + "&password=00");
		login("mefirst");
		openSessions();
		assertEquals(" rival1   Ready", app._session.lblOpenSession[0].getText());
		// With rival1 to rival3 and zpage10 to zpage26, the first page holds twenty rows, so
		// zpage26 is in the last row and zpage27 opens page 1.
		assertEquals("zpage26", app._session.openUser[19]);
		// The logged-in player is never listed among the open players.
		assertEquals(-1, row("mefirst"));
		app._session.btnNext.getObject().performClick();
		waitFor(() -> app._session.page == 1 && row("zpage27") == 0);
		// Here btnLast returns to page 0, as the wait asserts.
		app._session.btnLast.getObject().performClick();
		waitFor(() -> app._session.page == 0 && row("rival1") == 0);
		// rival0 sorts before rival1, so after the manual refresh it takes row 0.
		post("app=createNewUser072213&user=rival0&password=00");
		app._session.btnUpdateOpenSessions.getObject().performClick();
		waitFor(() -> row("rival0") == 0);

		answerNext(AlertDialog.BUTTON_POSITIVE); // Challenge rival1? S.K.A.T.E.
		app._session.lblOpenSession[row("rival1")].getObject().performClick();
		waitFor(() -> app._challenge.mineName[0].equals("rival1"));
		app._session.edtSearch.setText("rival2");
		// Each watcher takes the next dialog not yet answered, so these two answer the search
		// dialog and then the challenge question, in that order.
		answerNext(AlertDialog.BUTTON_POSITIVE); // Search
		answerNext(AlertDialog.BUTTON_POSITIVE); // Challenge rival2? S.K.A.T.E.
		app._session.btnSearchSessions.getObject().performClick();
		// The second challenge goes to slot 1 because slot 0 already holds rival1.
		waitFor(() -> app._challenge.mineName[1].equals("rival2"));
		assertTrue(app._challenge.lblMine[1].getText().contains("rival2"));

		// Three changes at the server before one broadcast: a new request from rival3, an
		// acceptance by rival1 and the end of the challenge to rival2.
		post("app=fingerboard&action=challengePlayer&user=rival3&opponent=mefirst&type=0");
		post("app=fingerboard&action=acceptChallenge&user=rival1&opponent=mefirst");
		post("app=fingerboard&action=rescindChallenge&user=mefirst&opponent=rival2"); // rival2 declines: the server drops it
		answerNext(AlertDialog.BUTTON_NEGATIVE); // rival1 accepted and waits: rescind now
		pass(8000); // the broadcast
		// After this broadcast rival1's slot is gone and rival2 moves up to slot 0, freeing slot
		// 1.
		waitFor(() -> app._challenge.requestName[0].equals("rival3") && app._challenge.mineName[1].equals(""));
		assertEquals("rival2", app._challenge.mineName[0]);
		assertTrue(app._challenge.lblRequest[0].getText().contains("rival3"));
		// Rescinding after rival1 accepted ends that game at the server.
		assertEquals("ENDED", post("app=fingerboard&action=activeGame&user=rival1&opponent=mefirst"));
		pass(8000);
		// rival2 leaves slot 0 only on the next broadcast, once the server no longer reports it.
		waitFor(() -> app._challenge.mineName[0].equals(""));
		assertEquals("", app._challenge.lblMine[0].getText());

		// Accepting rival3's request opens the game panel with rival3 as the opponent in slot 1 of
		// _player.
		app._challenge.lblRequest[0].getObject().performClick();
		waitFor(() -> app._game.pnl[0].getLeft() == 0);
		assertEquals("rival3", app._player[1].name);
		assertTrue(main._tmrbroadcastactivegame.getEnabled());
		// The acceptance is checked at the server through rival3's activeGame reply.
		assertTrue(post("app=fingerboard&action=activeGame&user=rival3").startsWith("OK1mefirst-mefirst-"));
	}

	@Test
	public void replyParsing() throws Exception {
		// Only start, no login: the parsers are called directly, so no server reply is needed.
		start();
		// Entries are name-status pairs split by [; the asserts expect status 0 (cyd01) to show as
		// Offline.
		main._parseopensessionsresult("OKann01-1[bob01-2[cyd01-0");
		assertEquals("bob01", app._session.openUser[1]);
		assertEquals(2, app._session.openUserStatus[1]);
		assertEquals(" cyd01   Offline", app._session.lblOpenSession[2].getText());
		// a row with no player: no dialog, no challenge (a dialog would be answered, then seen)
		new Handler(Looper.getMainLooper()).post(() -> {
			if (latestDialog() != null)
				latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
		// The handler posted above runs during the idle after this click. Row 19 is empty because
		// the reply named only three players.
		app._session.lblOpenSession[19].getObject().performClick();
		idle(10);
		assertNull(latestDialog());
		// A bare OK clears every row, both name and label.
		main._parseopensessionsresult("OK");
		assertEquals("", app._session.openUser[0]);
		assertEquals("", app._session.lblOpenSession[0].getText());

		// Requests fill requestName in reply order, so bob01 lands in slot 1.
		main._postbroadcastdata("OKann01-0[bob01-0" + "00");
		assertEquals("bob01", app._challenge.requestName[1]);
		assertEquals(" Player: bob01  Game: S.K.A.T.E", app._challenge.lblRequest[1].getText());
		main._postbroadcastdata("ERROR"); // a failed reply: the challengers are gone
		assertEquals("", app._challenge.requestName[0] + app._challenge.requestName[1] + app._challenge.lblRequest[1].getText());

		app._challenge.mineName[0] = "ann01";
		app._challenge.mineName[1] = "bob01";
		// Called after filling mineName, so the next replies are read against ann01 and bob01.
		main._formatbroadcaststring();
		main._postbroadcastdata("OK" + "11"); // both waiting
		assertEquals("bob01", app._challenge.mineName[1]);
		// When slot 0's challenge is declined, the later one moves up and the freed last slot is
		// cleared, label included.
		main._postbroadcastdata("OK" + "21"); // ann01 declined: bob01 moves up
		assertEquals("bob01", app._challenge.mineName[0]);
		assertEquals("", app._challenge.mineName[1] + app._challenge.lblMine[1].getText());
		// cyd01 was not in the string formatted before, so this reply leaves it in place.
		app._challenge.mineName[1] = "cyd01"; // challenged after the broadcast was sent: not its digit
		main._postbroadcastdata("OK" + "12");
		assertEquals("cyd01", app._challenge.mineName[1]);
	}

	@Test
	public void sessionHelpAndBack() throws Exception {
		login("zzhelp");
		openSessions();
		app._session.btnSessionHelp.getObject().performClick();
		idle(1000);
		assertEquals(0, app._help.pnl.getLeft());
		// A tap inside the help panel must lead back to the sessions list.
		tapScreen(160, 300);
		idle(1000);
		assertEquals(0, app._session.pnlOpenSessions.getLeft());
		// Checks both the panel's place and the app's record of which panel is visible.
		assertSame(app._session.pnlOpenSessions, app._visiblepanel);
	}
}
