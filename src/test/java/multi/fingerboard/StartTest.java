/*
 * Checks the app's first screen after start: the main panel is on screen and recorded as visible,
 * the other panels wait with their left edge at the screen's width, and the ad view is visible. It
 * then draws the whole window into an ARGB bitmap and saves it as a PNG under target.
 */
package multi.fingerboard;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;

/** The app opens on the main menu with every other screen built and waiting off screen. */
public class StartTest extends AppTest {
	@Test
	public void opensOnTheMainMenu() throws Exception {
		start();
		assertNotNull(app._pnlmain.getObject());
		assertEquals(0, app._pnlmain.getLeft());
		assertSame(app._pnlmain, app._visiblepanel);
		// The screen width as an int: off-screen panels sit with their left edge exactly here.
		int w = (int) app._screen.x;
		assertEquals(w, app._pnlplay.getLeft());
		assertEquals(w, app._pnlshop.getLeft());
		assertEquals(w, app._connection.pnl.getLeft());
		assertEquals(w, app._login.pnl.getLeft());
		assertEquals(View.VISIBLE, app._adview1.getObject().getVisibility());

		View root = app.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
