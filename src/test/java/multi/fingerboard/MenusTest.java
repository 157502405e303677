/*
 * Checks each menu from the user's side: taps on the main and play menus, clicks on the shop,
 * theme and exit buttons, hardware keys and pausing. Each is judged by which panel sits at left 0,
 * the visible panel, timers, flags and started intents. Panels off screen are parked at left
 * screen.x, so that value marks a hidden panel.
 */
package multi.fingerboard;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.view.KeyEvent;

import org.junit.Test;

/** The menus, themes, shop, game help, keys and leaving. */
public class MenusTest extends AppTest {
	@Test
	public void mainMenuButtons() {
		start();
		tapButton(PLAY);
		assertEquals(0, app._pnlplay.getLeft());
		assertSame(app._pnlplay, app._visiblepanel);
		tapButton(BACK);
		assertEquals(0, app._pnlmain.getLeft());
		tapButton(SHOP);
		assertEquals(0, app._pnlshop.getLeft());
		app._btnexitshop.getObject().performClick();
		idle(1000);
		assertEquals(0, app._pnlmain.getLeft());
		tapButton(LOGIN);
		assertEquals(0, app._login.pnl.getLeft());
		// The login panel records the panel it was opened from, here the main menu.
		assertSame(app._pnlmain, app._login.pnlSource);
	}

	@Test
	public void soundOffAndOn() {
		start();
		tapButton(SOUND);
		assertFalse(main._playsound);
		// The no-sound overlay slides in to 0 while sound is off and back out to screen.x when it
		// is on again.
		assertEquals(0, app._pnlnosound.getLeft());
		tapButton(SOUND);
		assertTrue(main._playsound);
		assertEquals((int) app._screen.x, app._pnlnosound.getLeft());
	}

	@Test
	public void storeLinkOpensTheBrowser() {
		start();
		tapButton(STORE);
		Intent i = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertTrue(i.getDataString().startsWith("http://play.google.com/store/search"));
	}

	@Test
	public void exitEndsTheApp() {
		start();
		tapButton(EXIT);
		assertTrue(app.isFinishing());
		assertFalse(main._tmrgame.getEnabled());
		// After exit the flip sound has been released, so Play no longer starts it.
		main._mdpflip.Play();
		assertFalse("sounds are released", main._mdpflip.IsPlaying());
	}

	@Test
	public void playMenuButtons() {
		start();
		tapButton(PLAY);
		tapButton(MULTI);
		assertEquals(0, app._connection.pnl.getLeft());

		// Each start builds a new activity, so every button is tried from a fresh main menu.
		start();
		tapButton(PLAY);
		tapButton(OTHER_APP);
		assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
		tapButton(TRAINING);
		assertEquals(0, app._game.pnl[0].getLeft());
		assertEquals(main._type_training, app._score.gameType);

		start();
		tapButton(PLAY);
		// Level 2 is the answer queued for the level list that the computer button opens.
		pick(2);
		tapButton(COMPUTER);
		assertEquals(2, app._computerplayer.level);
		assertEquals(0, app._game.pnl[0].getLeft());
		assertEquals(main._player_computer, app._player[1].playerType);
	}

	@Test
	public void themePicksTheBackground() {
		start();
		tapButton(PLAY);
		tapButton(THEME);
		assertEquals(0, app._pnltheme.getLeft());
		Bitmap before = app._game.bmpBG[0].Bitmap.getObject();
		// Theme button 3 swaps the background bitmap; the centre pixels are then compared, so the
		// new bitmap must differ in content and not just as an object.
		app._btntheme[3].getObject().performClick();
		idle(100);
		assertEquals((int) app._screen.x, app._pnltheme.getLeft());
		assertFalse(main._themeshowing);
		Bitmap after = app._game.bmpBG[0].Bitmap.getObject();
		assertNotSame(before, after);
		assertNotEquals(before.getPixel(before.getWidth() / 2, before.getHeight() / 2),
				after.getPixel(after.getWidth() / 2, after.getHeight() / 2));
	}

	@Test
	public void shopPicksGripAndBoard() {
		start();
		tapButton(SHOP);
		// A deck bitmap saved before the grip is picked; choosing grip 5 must replace it.
		Bitmap deck = app._trick[0].bmp[21].getObject();
		app._imvgripgraphic[5].getObject().performClick();
		assertEquals(5, app._deck[0].gripGraphic);
		// The selection marker moves under the chosen item: marker 0 for grips, marker 1 for
		// boards.
		assertEquals(app._imvgripgraphic[5].getLeft(), app._imvselected[0].getLeft());
		assertNotSame(deck, app._trick[0].bmp[21].getObject());
		app._imvboardgraphic[4].getObject().performClick();
		assertEquals(4, app._deck[0].boardGraphic);
		assertEquals(app._imvboardgraphic[4].getLeft(), app._imvselected[1].getLeft());
	}

	@Test
	public void gameHelpAndBack() {
		start();
		tapButton(PLAY);
		tapButton(TRAINING);
		app._game.btnGameHelp.getObject().performClick();
		idle(1000);
		assertEquals(0, app._help.pnl.getLeft());
		tapScreen(160, 300);
		idle(1000);
		assertEquals(0, app._game.pnl[0].getLeft());
		assertSame(app._game.pnl[0], app._visiblepanel);
	}

	@Test
	public void keys() throws Exception {
		start();
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// Stream 3 is the music stream; the test starts one step below its maximum.
		int max = audio.getStreamMaxVolume(3);
		audio.setStreamVolume(3, max - 1, 0);
		// Volume up raises the music stream one step, to the maximum, and the key counts as
		// handled.
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, 24)));
		assertEquals(max, audio.getStreamVolume(3));
		assertFalse("at the top the key is the system's", main._activity_keypress(KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(app.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, 25)));
		assertEquals(max - 1, audio.getStreamVolume(3));
		audio.setStreamVolume(3, 0, 0);
		// At zero, volume down is likewise not handled.
		assertFalse(main._activity_keypress(KeyEvent.KEYCODE_VOLUME_DOWN));
		// From the main menu, the back key ends the app.
		app.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
		assertTrue(app.isFinishing());
	}

	@Test
	public void pausingEndsTheGame() {
		start();
		tapButton(PLAY);
		tapButton(TRAINING);
		assertTrue(main._tmrgame.getEnabled());
		// Pausing the activity stops the game timer and finishes the app instead of keeping a game
		// in progress.
		controller.pause();
		assertFalse(main._tmrgame.getEnabled());
		assertTrue(app.isFinishing());
	}

	@Test
	public void exitButtonInAGameAsksFirst() {
		start();
		tapButton(PLAY);
		pick(0);
		tapButton(COMPUTER);
		// The neutral answer to the exit confirmation keeps the game running; the positive one,
		// queued next, returns to the play menu.
		answer(AlertDialog.BUTTON_NEUTRAL);
		app._game.btnExitGame.getObject().performClick();
		assertFalse(main._gamepaused);
		assertTrue(main._tmrgame.getEnabled());
		answer(AlertDialog.BUTTON_POSITIVE);
		app._game.btnExitGame.getObject().performClick();
		idle(1000);
		assertEquals(0, app._pnlplay.getLeft());
	}
}
