/*
 * Base for tests that talk to the app's web server. One GameServer runs per test class, reached
 * through JVM proxy properties, so the app's requests and the test's own posts both land there.
 * waitFor and pass interleave AppTest's idle with short real sleeps, since HTTP replies come in on
 * other threads and are handled on the main looper. answerNext arms a background watcher that
 * clicks a dialog's button when it shows; watchers are interrupted after each test. login and
 * openSessions bring a test to the open players list, and post plays the second player.
 */
package multi.fingerboard;

import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import gameserver.GameServer;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The game server stand-in on 127.0.0.1; the hosts the app names reach it through the proxy settings. TLS is
 * the JDK's on both ends: its server side fails where Conscrypt is the first provider.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class WebTest extends AppTest {
	/**
	 * Screen points of the login panel's three buttons and of the web choice on the multiplayer
	 * menu.
	 */
	static final float[] LOGIN_BTN = { 56, 411 }, NEW_BTN = { 160, 411 }, BACK_BTN = { 264, 411 }, WEB = { 160, 109 };
	static GameServer server;
	/**
	 * Dialogs already claimed, so two watchers never click the same one. Weak keys let closed
	 * dialogs be collected, and the set is synchronized because watchers add to it from their own
	 * threads.
	 */
	static final Set<AlertDialog> answered = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
	/**
	 * Used only from the test thread: answerNext adds and stopWatchers clears.
	 */
	static final List<Thread> watchers = new ArrayList<Thread>();

	@BeforeClass
	public static void startServer() throws Exception {
		server = new GameServer();
		// Plain HTTP goes to the server's main port.
		int port = server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		System.setProperty("https.proxyHost", "127.0.0.1");
		// HTTPS uses a second port, tunnelPort, as the proxy, so HttpURLConnection opens a CONNECT
		// tunnel there.
		System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
		// The JVM trusts the server's certificate from the server's own keystore.
		System.setProperty("javax.net.ssl.trustStore", GameServer.KEYSTORE);
		System.setProperty("javax.net.ssl.trustStorePassword", GameServer.PASSWORD);
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	/** A dialog's answer left over does not reach another test. */
	@After
	public void stopWatchers() {
		// Interrupting ends a watcher's sleep and with it its loop, so a watcher still waiting
		// cannot click a dialog of the next test.
		for (Thread t : watchers)
			t.interrupt();
		watchers.clear();
	}

	/** External storage is mounted, as on a device. */
	@Before
	public void mountStorage() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	/** Lets time pass until the condition holds (a job's reply is handled). */
	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Ten seconds in all. Each round idles the app 10 ms and sleeps 10 ms of real time so
		// reply threads can run; a condition already true returns before any idling.
		for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean(); Thread.sleep(10)) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			idle(10);
		}
	}

	/** Lets time pass in small steps, so that the replies of the jobs it starts are handled as they come. */
	static void pass(long ms) throws InterruptedException {
		// Steps of 50 ms of app time, each with 3 ms of real sleep; pass(8000) makes 160 steps and
		// about 480 ms of real sleep beyond the idling.
		for (long t = 0; t < ms; t += 50) {
			idle(50);
			Thread.sleep(3);
		}
	}

	/**
	 * Answers the next modal dialog with that button (not a progress dialog), also one that a job's reply or
	 * time passing opens later: a watcher posts the click once the dialog shows. Holds the dialog once answered.
	 */
	static AtomicReference<AlertDialog> answerNext(final int button) {
		final AtomicReference<AlertDialog> done = new AtomicReference<AlertDialog>();
		final Handler main = new Handler(Looper.getMainLooper());
		Thread watcher = new Thread(() -> {
			// Polls every 2 ms for up to 20 s, then gives up silently, leaving the returned
			// reference null.
			for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end;) {
				AlertDialog d = latestDialog();
				// answered.add comes last, so a dialog is claimed only when this watcher is about
				// to click it.
				if (d != null && d.isShowing() && !(d instanceof ProgressDialog) && d.getButton(button) != null
						&& answered.add(d)) {
					// The click runs on the main looper, where the dialog's views live; done is
					// set there after the click, so a non-null value means the click has happened.
					main.post(() -> {
						d.getButton(button).performClick();
						done.set(d);
					});
					return;
				}
				try {
					Thread.sleep(2);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		// Daemon, so a watcher still waiting cannot keep the JVM from exiting.
		watcher.setDaemon(true);
		watcher.start();
		watchers.add(watcher);
		return done;
	}

	/** Creates the player at the stand-in, starts the app and logs in from the main menu's LOGIN. */
	void login(String name) throws Exception {
		// The account is created with the encoded form of secret1 while the form gets the plain
		// text, so the login passes only if the app encodes it the same way.
		post("app=createNewUser072213&user=" + name + "&password=" + strings._encodestring(null, "secret1"));
		start();
		tapButton(LOGIN);
		app._login.edtUserName.setText(name);
		app._login.edtPassword[0].setText("secret1");
		tapButton(LOGIN_BTN);
		// loggedIn becomes true only once the login reply has been handled.
		waitFor(() -> app._login.loggedIn);
		idle(1000);
	}

	/** Play, multiplayer, web: the open players list. */
	void openSessions() throws Exception {
		tapButton(PLAY);
		tapButton(MULTI);
		tapButton(WEB);
		// Returns once the list panel sits at the screen's left edge.
		waitFor(() -> app._session.pnlOpenSessions.getLeft() == 0);
	}

	/** The second player: POSTs a form to the stand-in over TLS, as the app's logins go, and returns its reply. */
	static String post(String form) throws Exception {
		// The same HTTPS host the app uses, so the proxy properties route this request to the
		// server like the app's own.
		HttpURLConnection c = (HttpURLConnection) new URL("https://www.game-server.example/app/access.php").openConnection();
		// setDoOutput makes the connection send a POST with the form as body.
		c.setDoOutput(true);
		try (OutputStream out = c.getOutputStream()) {
			out.write(form.getBytes(StandardCharsets.UTF_8));
		}
		// getInputStream sends the request and throws on an error status, so a failed request
		// fails the test.
		return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
	}
}
