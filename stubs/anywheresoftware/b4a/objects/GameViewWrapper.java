/*
 * Replacement of the B4A runtime's GameViewWrapper for this project: a view that draws its
 * BitmapsData list, each Bitmap into its DestRect in order, when invalidated.
 */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class GameViewWrapper extends ViewWrapper<GameViewWrapper.GameView> {
	protected GameView createView(BA ba) {
		return new GameView(ba.context);
	}

	public List getBitmapsData() {
		return getObject().data;
	}

	public static class GameView extends View {
		final List data = new List();

		public GameView(Context context) {
			super(context);
			data.Initialize();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			for (int i = 0; i < data.getSize(); i++) {
				BitmapData bd = (BitmapData) data.Get(i);
				// Draws the whole bitmap into DestRect; the GameView library's BitmapData also has
				// SrcRect, Rotate, Flip and Delete, which are missing here.
				if (bd.Bitmap.IsInitialized() && bd.DestRect.IsInitialized())
					canvas.drawBitmap(bd.Bitmap.getObject(), null, bd.DestRect.getObject(), null);
			}
		}
	}

	/** One bitmap of a GameView and where it is drawn. */
	public static class BitmapData {
		public CanvasWrapper.BitmapWrapper Bitmap = new CanvasWrapper.BitmapWrapper();
		public CanvasWrapper.RectWrapper DestRect = new CanvasWrapper.RectWrapper();
	}
}
