/* Replacement of the B4A runtime's HorizontalScrollViewWrapper for this project: a HorizontalScrollView with an inner panel. */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	protected HorizontalScrollView createView(BA ba) {
		HorizontalScrollView v = new HorizontalScrollView(ba.context);
		panel.setObject(new BALayout(ba.context));
		v.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT));
		return v;
	}

	public void Initialize(BA ba, int width, String eventName) {
		Initialize(ba, eventName);
		panel.setWidth(width);
	}

	public PanelWrapper getPanel() {
		return panel;
	}

	public int getScrollPosition() {
		return getObject().getScrollX();
	}

	public void setScrollPosition(int x) {
		getObject().scrollTo(x, 0);
	}
}
