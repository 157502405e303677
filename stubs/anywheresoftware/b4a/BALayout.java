/*
 * Replacement of the B4A runtime's BALayout for this project: a view group that places each child
 * at the absolute left, top, width and height of its LayoutParams.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1f;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getLayoutParams() instanceof LayoutParams) {
				LayoutParams lp = (LayoutParams) c.getLayoutParams();
				c.measure(MeasureSpec.makeMeasureSpec(Math.max(0, lp.width), MeasureSpec.EXACTLY),
						MeasureSpec.makeMeasureSpec(Math.max(0, lp.height), MeasureSpec.EXACTLY));
			}
		}
		setMeasuredDimension(size(widthMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().width),
				size(heightMeasureSpec, getLayoutParams() == null ? -1 : getLayoutParams().height));
	}

	private static int size(int spec, int own) {
		if (MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY || own < 0)
			return MeasureSpec.getSize(spec);
		return own;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() != GONE && c.getLayoutParams() instanceof LayoutParams) {
				LayoutParams lp = (LayoutParams) c.getLayoutParams();
				c.layout(lp.left, lp.top, lp.left + c.getMeasuredWidth(), lp.top + c.getMeasuredHeight());
			}
		}
	}

	public static class LayoutParams extends android.widget.FrameLayout.LayoutParams {
		public int left;
		public int top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}
	}
}
