/*
 * Plays both sides of a Bluetooth match against Robolectric's shadows. One test listens and lets a
 * remote device connect, one searches, picks a found device and connects, and one covers an empty
 * search, a cancelled list and an empty name. The test plays the other phone by reading and
 * writing the socket's shadow streams in a length-prefixed UTF-8 framing. It checks panels,
 * timers, scores and logged messages as each move crosses the link.
 */
package multi.fingerboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A Bluetooth game, as the phone that listens and as the phone that connects. */
public class BluetoothTest extends AppTest {
	/**
	 * These override AppTest.BACK, since the connection panel's back button sits a little higher
	 * than the play menu's.
	 */
	static final float[] BLUETOOTH = { 160, 200 }, BACK = { 80, 410 };
	DataInputStream fromApp;
	DataOutputStream toApp;

	void openConnectionPanel() {
		start();
		tapButton(PLAY);
		tapButton(MULTI);
	}

	/**
	 * Reads private fields of the Serial object in main._btserial, which is how these tests see
	 * whether a server socket or a client socket exists.
	 */
	Object serialField(String name) throws Exception {
		Field f = anywheresoftware.b4a.objects.Serial.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(main._btserial);
	}

	/** Waits until another thread has handed the main thread something to do. */
	static void awaitMain() throws Exception {
		// Bluetooth reads finish on another thread and post their result; this polls for up to two
		// seconds, 400 tries of 5 ms, until the main looper has work queued.
		for (int i = 0; i < 400 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(5);
	}

	/** Does the user's part in the next dialog that opens: an input dialog or a list (never a progress dialog). */
	static void whenShown(final boolean input, final java.util.function.Consumer<AlertDialog> user) {
		final int[] tries = { 0 };
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				AlertDialog d = latestDialog();
				// A dialog qualifies when it is showing and is not a progress dialog, and when its
				// view is an EditText exactly if input is wanted.
				if (d != null && d.isShowing() && !(d instanceof android.app.ProgressDialog)
						&& shadowOf(d).getView() instanceof EditText == input)
					user.accept(d);
				else if (tries[0]++ < 3000) {
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
					}
					new Handler(Looper.getMainLooper()).post(this);
				}
			}
		});
	}

	/** Types the name into the next input dialog and presses OK. */
	static void enterName(final String name) {
		whenShown(true, d -> {
			((EditText) shadowOf(d).getView()).setText(name);
			d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		});
	}

	void link(BluetoothSocket s) throws Exception {
		// The sink carries what the app writes to the socket, and the feeder carries what the app
		// will read from it.
		fromApp = new DataInputStream(shadowOf(s).getOutputStreamSink());
		toApp = new DataOutputStream(shadowOf(s).getInputStreamFeeder());
	}

	String read() throws Exception {
		// Each message is a 4-byte big-endian length followed by that many UTF-8 bytes, so "Lou"
		// arrives as 0 0 0 3 and then three letters.
		for (int i = 0; i < 400 && fromApp.available() < 4; i++)
			Thread.sleep(5);
		assertTrue("the app sent a message", fromApp.available() >= 4);
		byte[] b = new byte[fromApp.readInt()];
		fromApp.readFully(b);
		return new String(b, "UTF8");
	}

	void send(String s) throws Exception {
		byte[] b = s.getBytes("UTF8");
		toApp.writeInt(b.length);
		toApp.write(b);
		toApp.flush();
		// The app reads on another thread, so this waits for its posted work before idling a
		// second for the panel changes.
		awaitMain();
		idle(1000);
	}

	/** Two fingers: pointer 0 flicks the rear tip while pointer 1 holds the middle of the deck. */
	void ollie() throws Exception {
		View pnl = app.getWindow().getDecorView();
		int[] at = new int[2];
		app._game.pnl[0].getObject().getLocationInWindow(at);
		// A copy of the deck's rectangle, shifted by the panel's window position, because the
		// touches go to the decor view in window coordinates.
		android.graphics.Rect deck = new android.graphics.Rect(app._deck[0].bmpDeck.DestRect.getObject());
		deck.offset(at[0], at[1]);
		float x = deck.centerX(), tip = deck.bottom - 2, mid = deck.centerY();
		fingers(pnl, MotionEvent.ACTION_DOWN, new int[] { 0 }, x + 5, tip);
		// Pointer index 1 is packed into the action so that the second finger is the one going
		// down.
		fingers(pnl, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				new int[] { 0, 1 }, x + 5, tip, x - 5, mid);
		// Without index bits this releases pointer index 0, the flicking finger, while pointer 1
		// stays down.
		fingers(pnl, MotionEvent.ACTION_POINTER_UP, new int[] { 0, 1 }, x + 5, tip, x - 5, mid);
		Thread.sleep(320);
		fingers(pnl, MotionEvent.ACTION_UP, new int[] { 1 }, x - 5, mid);
		idle(3000);
	}

	/** The messages the app has shown on its message rail (drawn as letters; also logged). */
	static java.util.List<String> messages() {
		java.util.List<String> m = new java.util.ArrayList<>();
		for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("B4A"))
			if (i.msg.startsWith("MESSAGE: "))
				m.add(i.msg.substring(9));
		return m;
	}

	@Test
	public void listenNameAndLeadTheFirstTrick() throws Exception {
		openConnectionPanel();
		tapButton(BLUETOOTH);
		Intent i = shadowOf(app).getNextStartedActivity();
		// The first tap both asks to be discoverable for 30 seconds and opens a listening server
		// socket.
		assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, i.getAction());
		assertEquals(30, i.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
		assertEquals("tap again", 0, app._connection.pnlBT.getLeft());
		assertNotNull("listening", serialField("serverSocket"));
		tapButton(BACK);
		assertNull("stopped listening", serialField("serverSocket"));
		assertTrue(app._connection.pnlBT.getLeft() < 0);
		assertEquals("still on the connection panel", 0, app._connection.pnl.getLeft());
		tapButton(BLUETOOTH);
		BluetoothServerSocket server = (BluetoothServerSocket) serialField("serverSocket");
		assertNotNull("listening again", server);

		enterName("Lou");
		link(shadowOf(server).deviceConnected(
				BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66")));
		idle(100);
		// The listener sends its own name first; the peer's name comes back and opens the game.
		assertEquals("Lou", read());
		send("Cat");
		assertEquals("Cat", app._player[1].name);
		assertEquals(0, app._game.pnl[0].getLeft());
		// In these messages the first field after OK1 names whose turn it is and the second names
		// the leader; both are Lou here, so the app leads and is offered the trick list.
		send("OK1Lou-Lou-98-98-");
		assertEquals("Lou", app._game.whoseTurn);
		assertEquals("Lou", app._game.leader);
		assertEquals("trick list offered", (int) (0.5 * app._screen.scale), app._game.btnSelectTrick.getLeft());

		pick(main._trick_ollie);
		app._game.btnSelectTrick.getObject().performClick();
		assertEquals(main._trick_ollie, app._trick[0].selectedTrick);
		ollie();
		// After the landed ollie the app passes the turn: Cat comes first, Lou still leads, and
		// the ollie fills the third field.
		assertEquals("OK1Cat-Lou-" + main._trick_ollie + "-98-", read());
		assertEquals("Cat", app._game.whoseTurn);

		send("OK1Lou-Lou-99-" + main._trick_ollie + "-");
		// The app reads 99 in the third field as Cat running out of time: a letter for Cat, and
		// the turn goes back to Lou.
		assertTrue(messages().toString(), messages().contains("Cat took too long and lost their shot"));
		assertEquals("Cat gets a letter", 1, app._playerscore[1].totalScore);
		assertEquals(0, app._playerscore[0].totalScore);
		assertEquals("Lou", app._game.whoseTurn);
		assertEquals((int) (0.5 * app._screen.scale), app._game.btnSelectTrick.getLeft());
	}

	@Test
	public void searchConnectAndFollowTheFirstTrick() throws Exception {
		openConnectionPanel();
		tapButton(BLUETOOTH);
		// The first tap listens; the second, on the same button, starts discovery.
		tapButton(BLUETOOTH);
		assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
		BluetoothDevice dev = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
		shadowOf(dev).setName("Phone A");
		app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, dev));
		idle(10);
		assertEquals(1, main._btfounddevices.getSize());
		app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		// Queued before anything opens: the device list appears when discovery finishes, and the
		// name prompt appears after the pick.
		whenShown(false, d -> shadowOf(d).clickOnItem(0));
		enterName("Cat");
		idle(100);
		assertEquals("11:22:33:44:55:66", main._btconnecteddevice.Mac);
		BluetoothSocket sock = (BluetoothSocket) serialField("socket");
		link(sock);
		assertEquals("Cat", read());
		send("Lou");
		// Here the connecting side sends the opening state with Lou leading, so this phone waits
		// untimed.
		assertEquals("OK1Lou-Lou-98-98-", read());
		assertEquals("Lou", app._game.whoseTurn);
		assertFalse(main._tmrcountdown.getEnabled());

		send("OK1Cat-Lou-" + main._trick_ollie + "-98-");
		assertTrue(messages().contains("Lou did a OLLIE"));
		assertEquals(main._trick_ollie, app._trick[1].trickType);
		assertEquals("Cat", app._game.whoseTurn);
		assertTrue("my move is timed", main._tmrcountdown.getEnabled());
		// Twenty-five seconds outlasts the countdown, so the move is forfeited.
		idle(25000);
		assertEquals("time ran out: a letter", 1, app._playerscore[0].totalScore);
		// The forfeit goes out as 99, with Lou's ollie kept in the fourth field.
		assertEquals("OK1Lou-Lou-99-" + main._trick_ollie + "-", read());
		assertEquals("Lou", app._game.whoseTurn);

		answer(AlertDialog.BUTTON_POSITIVE);
		app._game.btnExitGame.getObject().performClick();
		idle(1000);
		assertFalse("link closed", sock.isConnected());
		assertFalse(app._connection.btEnabled);
		assertEquals("the game is left", (int) app._screen.x, app._game.pnl[0].getLeft());
		assertEquals("nothing over the play menu", (int) app._screen.x, app._connection.pnl.getLeft());
	}

	@Test
	public void searchFindsNothingIsCancelledOrGetsNoName() throws Exception {
		openConnectionPanel();
		tapButton(BLUETOOTH);
		tapButton(BLUETOOTH);
		app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
		idle(10);
		assertEquals("No device found.", ShadowToast.getTextOfLatestToast());

		BluetoothDevice dev = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:66");
		for (int round = 0; round < 2; round++) {
			tapButton(BLUETOOTH);
			app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, dev));
			idle(10);
			app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
			if (round == 0) {
				// Cancelling the device list connects nothing but keeps the found device listed.
				whenShown(false, AlertDialog::cancel);
				idle(100);
				assertNull("cancelled: no connection", serialField("socket"));
				assertEquals(1, main._btfounddevices.getSize());
			} else {
				whenShown(false, d -> shadowOf(d).clickOnItem(0));
				enterName("");
				idle(100);
			}
		}
		link((BluetoothSocket) serialField("socket"));
		// With no name typed, the app makes one up: Player followed by a single digit.
		assertTrue("an empty name becomes Player0..9", read().matches("Player[0-9]"));
	}
}
