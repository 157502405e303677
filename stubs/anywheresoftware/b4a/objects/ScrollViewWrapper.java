/* Replacement of the B4A runtime's ScrollViewWrapper for this project: a vertical ScrollView with an inner panel. */
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	private final PanelWrapper panel = new PanelWrapper();

	protected ScrollView createView(BA ba) {
		ScrollView v = new ScrollView(ba.context);
		panel.setObject(new BALayout(ba.context));
		v.addView(panel.getObject(), new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, 0));
		return v;
	}

	public void Initialize(BA ba, int height) {
		Initialize2(ba, height, "");
	}

	public void Initialize2(BA ba, int height, String eventName) {
		Initialize(ba, eventName);
		panel.setHeight(height);
	}

	/** A new wrapper of the inner panel each time, as B4A gives: initializing it leaves the inner panel in place. */
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject(panel.getObject());
		return p;
	}

	public int getScrollPosition() {
		return getObject().getScrollY();
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
