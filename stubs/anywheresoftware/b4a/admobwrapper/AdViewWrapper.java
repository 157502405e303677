/*
 * Stand-in for the ad banner of this project: ad services are not rebuilt. It is a plain view in
 * the banner's place that shows where the ad would be; LoadAd fetches nothing.
 */
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	protected View createView(BA ba) {
		View v = new View(ba.context);
		v.setBackgroundColor(0xFF8899AA);
		return v;
	}

	/**
	 * adUnitId is ignored; B4A's ad view loads ads for it.
	 */
	public void Initialize(BA ba, String eventName, String adUnitId) {
		Initialize(ba, eventName);
	}

	public void LoadAd() {
	}

}
