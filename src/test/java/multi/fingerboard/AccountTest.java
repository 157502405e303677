/*
 * Drives account handling through the app's own login panel and the server that WebTest's post
 * reaches. It covers creating a player, logging out and in, leaving, refusals for bad input or
 * credentials, and the saved profile offered at start. Every dialog answer is registered with
 * answerNext before the tap that opens it, and the server's state is checked by posting queries
 * directly.
 */
package multi.fingerboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/** The account, through the game server stand-in. */
public class AccountTest extends WebTest {
	void fill(String name, String password, String confirm, String email) {
		app._login.edtUserName.setText(name);
		app._login.edtPassword[0].setText(password);
		app._login.edtPassword[1].setText(confirm);
		app._login.edtEmail.setText(email);
	}

	@Test
	public void createLogOutLogIn() throws Exception {
		start();
		tapButton(LOGIN);
		assertEquals(0, app._login.pnl.getLeft());
		tapButton(NEW_BTN);
		assertTrue(app._login.createNewPlayer);
		fill("skater1", "secret1", "secret1", "");
		answerNext(AlertDialog.BUTTON_POSITIVE); // no e-mail: go ahead
		answerNext(AlertDialog.BUTTON_POSITIVE); // created
		tapButton(NEW_BTN);
		waitFor(() -> app._login.loggedIn);
		idle(1000);
		assertEquals("skater1", app._player[0].name);
		assertEquals(0, app._pnlmain.getLeft());
		File profile = new File(app.getFilesDir(), "fingerboard/orDie/profile.txt"); // the app's own, not shared
		assertFalse(new File(Environment.getExternalStorageDirectory(), "fingerboard/orDie/profile.txt").exists());
		// The profile is the name and the _encodestring form of the password, one per line, each
		// with a trailing newline.
		assertEquals("skater1\n" + strings._encodestring(null, "secret1") + "\n", new String(Files.readAllBytes(profile.toPath())));
		tapButton(LOGIN);
		tapButton(LOGIN_BTN); // log out
		waitFor(() -> !app._login.loggedIn);
		// The open-session search lists a player with the suffix -0 while offline and -1 while
		// online, which is how these queries read the login state.
		assertTrue(post("app=fingerboard&action=searchOpenSessions&page=0&user=other").contains("skater1-0")); // offline
		tapButton(LOGIN_BTN); // log in again, name and password still in the form
		waitFor(() -> app._login.loggedIn);
		idle(1000);
		assertEquals(0, app._pnlmain.getLeft());
		assertTrue(post("app=fingerboard&action=searchOpenSessions&page=0&user=x").contains("skater1-1"));
		tapButton(EXIT); // leaving tells the server the player is offline
		assertTrue(app.isFinishing());
		// The offline notice goes out from a background POST, so it can reach the server after
		// isFinishing; the loop polls every 10 ms and fails after ten seconds if skater1 still
		// shows online.
		for (long end = System.currentTimeMillis() + 10000; post("app=fingerboard&action=searchOpenSessions&page=0&user=x")
				.contains("skater1-1"); Thread.sleep(10))
			assertTrue("still online", System.currentTimeMillis() < end);
	}

	/** The title of the dialog that the tap opens, answered with OK. */
	String refused(float[] button) throws Exception {
		// The answer is queued first so that the dialog the tap opens is clicked once shown;
		// waitFor then holds until the reference has captured it.
		AtomicReference<AlertDialog> d = answerNext(AlertDialog.BUTTON_POSITIVE);
		tapScreen(button[0], button[1]);
		waitFor(() -> d.get() != null);
		return title(d.get());
	}

	static String title(AlertDialog d) {
		return shadowOf(d).getTitle().toString();
	}

	@Test
	public void rulesAndRefusals() throws Exception {
		post("app=createNewUser072213&user=taken1&password=" + strings._encodestring(null, "secret1"));
		start();
		tapButton(PLAY);
		tapButton(MULTI);
		answerNext(AlertDialog.BUTTON_NEUTRAL); // "Login Now!"
		tapButton(WEB);
		assertEquals(0, app._login.pnl.getLeft());
		String invalid = "Invalid username or password!";
		// Each pair is refused before any request, with the same title: an empty name, a
		// four-letter name, the name PLAYER, an empty or three-letter password, a space in the
		// name, and an ampersand, outside the _validatepassword set, in the password.
		for (String[] f : new String[][] { { "", "secret1" }, { "abcd", "secret1" }, { "PLAYER", "secret1" },
				{ "taken1", "" }, { "taken1", "abc" }, { "tak en", "secret1" }, { "taken1", "sec&et" } }) {
			fill(f[0], f[1], "", "");
			assertEquals(invalid, refused(LOGIN_BTN));
		}
		fill("taken1", "secret2", "", "");
		AtomicReference<AlertDialog> reply = answerNext(AlertDialog.BUTTON_POSITIVE);
		tapButton(LOGIN_BTN);
		waitFor(() -> reply.get() != null);
		assertEquals("Login failed", title(reply.get()));
		assertFalse(app._login.loggedIn);

		tapButton(NEW_BTN);
		fill("taken1", "secret1", "", "");
		assertEquals(invalid, refused(NEW_BTN));
		fill("taken1", "secret1", "secret2", "");
		assertEquals("OOOPS!", refused(NEW_BTN));
		fill("taken1", "secret1", "secret1", "me@home");
		assertEquals("Uh Oh!", refused(NEW_BTN));
		fill("fresh1", "secret1", "secret1", "");
		answerNext(AlertDialog.BUTTON_NEGATIVE); // no e-mail: cancel
		tapButton(NEW_BTN);
		// Cancelling at the missing e-mail prompt sends nothing, so the server still has no
		// fresh1.
		assertEquals("NOTFOUND", post("app=fingerboard&action=searchOpponent&opponent=fresh1"));
		fill("taken1", "secret1", "secret1", "me@home.org");
		AtomicReference<AlertDialog> taken = answerNext(AlertDialog.BUTTON_POSITIVE);
		tapButton(NEW_BTN);
		waitFor(() -> taken.get() != null);
		// taken1 exists from the setup post, so creating it again is refused by the server.
		assertEquals("Poser!", title(taken.get()));
		assertFalse(app._login.loggedIn);

		// While a new player is being made, the login button cancels that mode instead of logging
		// in.
		tapButton(LOGIN_BTN); // cancel the new player
		assertFalse(app._login.createNewPlayer);
		tapButton(BACK_BTN);
		assertEquals(0, app._connection.pnl.getLeft());
	}

	@Test
	public void savedProfileIsOfferedAtTheNextOnlineStart() throws Exception {
		post("app=createNewUser072213&user=saved1&password=" + strings._encodestring(null, "secret1"));
		start();
		File profile = new File(app.getFilesDir(), "fingerboard/orDie/profile.txt");
		// Written after start and before the multiplayer button, so that the offer made there
		// finds it.
		Files.write(profile.toPath(), ("saved1\n" + strings._encodestring(null, "secret1") + "\n").getBytes());
		tapButton(PLAY);
		tapButton(MULTI);
		answerNext(AlertDialog.BUTTON_POSITIVE); // "Login as saved1?"
		tapButton(WEB);
		waitFor(() -> app._login.loggedIn && app._session.pnlOpenSessions.getLeft() == 0);
		assertEquals("saved1", app._player[0].name);
		assertFalse("not in its own list", java.util.Arrays.asList(app._session.openUser).contains("saved1"));
	}
}
