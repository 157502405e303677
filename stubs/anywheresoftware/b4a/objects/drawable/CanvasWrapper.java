/*
 * Replacement of the B4A runtime's CanvasWrapper for this project: draws on a mutable bitmap that
 * is the background of the view it was initialized with, so what is drawn shows and can be read back.
 */
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;

public class CanvasWrapper {
	private Canvas canvas;
	private View target;
	private final BitmapWrapper bitmap = new BitmapWrapper();

	public void Initialize(View view) {
		int w = Math.max(1, view.getLayoutParams().width), h = Math.max(1, view.getLayoutParams().height);
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.setObject(b);
		canvas = new Canvas(b);
		target = view;
		view.setBackground(new BitmapDrawable(view.getResources(), b));
	}

	public BitmapWrapper getBitmap() {
		return bitmap;
	}

	private static Paint paint(int color) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		if (color >>> 24 == 0)
			p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		return p;
	}

	private void changed() {
		if (target != null)
			target.invalidate();
	}

	public void DrawBitmap(Bitmap b, Rect src, Rect dest) {
		canvas.drawBitmap(b, src, dest, null);
		changed();
	}

	public void DrawColor(int color) {
		if (color >>> 24 == 0)
			canvas.drawColor(color, PorterDuff.Mode.CLEAR);
		else
			canvas.drawColor(color);
		changed();
	}

	public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
		Paint p = paint(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawRect(rect, p);
		changed();
	}

	/** B4A's Bitmap: a bitmap loaded from a file or made mutable. */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) throws Exception {
			InputStream in = File.OpenInput(dir, fileName);
			try {
				Bitmap b = BitmapFactory.decodeStream(in);
				if (b == null)
					throw new java.io.IOException("Cannot decode " + fileName);
				setObject(b);
			} finally {
				in.close();
			}
		}

		public void Initialize3(Bitmap b) {
			setObject(b);
		}

		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}
	}

	/** B4A's Rect: left, top, right and bottom. */
	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}

		public int getLeft() {
			return getObject().left;
		}

		public void setLeft(int v) {
			getObject().left = v;
		}

		public int getTop() {
			return getObject().top;
		}

		public void setTop(int v) {
			getObject().top = v;
		}

		public int getRight() {
			return getObject().right;
		}

		public void setRight(int v) {
			getObject().right = v;
		}

		public int getBottom() {
			return getObject().bottom;
		}

		public void setBottom(int v) {
			getObject().bottom = v;
		}

		public int getCenterX() {
			return getObject().centerX();
		}

		public int getCenterY() {
			return getObject().centerY();
		}

		public int getWidth() {
			return getObject().width();
		}

		public int getHeight() {
			return getObject().height();
		}
	}
}
