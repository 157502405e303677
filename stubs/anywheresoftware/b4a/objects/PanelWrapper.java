/* Replacement of the B4A runtime's PanelWrapper for this project: a BALayout that holds other views. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	protected ViewGroup createView(BA ba) {
		return new BALayout(ba.context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}
}
