/*
 * Replacement of the B4A runtime's ActivityWrapper for this project: the activity's own BALayout,
 * and LoadLayout, which reads a layout in this replacement's plain text format from the assets
 * (one view a line: Type name parent left top width height [image= color= text= textColor= textSize=]).
 */
package anywheresoftware.b4a.objects;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;

public class ActivityWrapper extends PanelWrapper {
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		this.ba = ba;
		this.eventName = eventName;
	}

	public void reinitializeForShell(BA ba, String eventName) {
	}

	/**
	 * Reads this plain text format only; B4A's designer .bal files are binary and this reader
	 * cannot load them.
	 */
	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		HashMap<String, ViewGroup> parents = new HashMap<String, ViewGroup>();
		parents.put("activity", getObject());
		BufferedReader r = new BufferedReader(new InputStreamReader(
				File.OpenInput(File.getDirAssets(), layoutFile.toLowerCase(BA.cul) + ".bal"), "UTF-8"));
		String line;
		while ((line = r.readLine()) != null) {
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#"))
				continue;
			String[] p = line.split("\\s+");
			ViewWrapper<?> w = newWrapper(p[0]);
			w.Initialize(ba, p[1]);
			View v = w.getObject();
			((PanelWrapper) wrap(parents.get(p[2].toLowerCase(BA.cul)))).AddView(v, Integer.parseInt(p[3]),
					Integer.parseInt(p[4]), Integer.parseInt(p[5]), Integer.parseInt(p[6]));
			for (int i = 7; i < p.length; i++) {
				String key = p[i].substring(0, p[i].indexOf('='));
				String value = p[i].substring(p[i].indexOf('=') + 1);
				if (key.equals("image"))
					w.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), value).getObject());
				else if (key.equals("color"))
					w.setColor(Color.parseColor(value));
				else if (key.equals("text"))
					((TextView) v).setText(value.replace('_', ' '));
				else if (key.equals("textColor"))
					((TextView) v).setTextColor(Color.parseColor(value));
				else if (key.equals("textSize"))
					((TextView) v).setTextSize(Float.parseFloat(value));
			}
			if (v instanceof ViewGroup)
				parents.put(p[1].toLowerCase(BA.cul), (ViewGroup) v);
			Field f = ba.activity.getClass().getField("_" + p[1].toLowerCase(BA.cul));
			f.set(ba.activity, w);
		}
		r.close();
	}

	private static PanelWrapper wrap(ViewGroup vg) {
		PanelWrapper p = new PanelWrapper();
		p.setObject(vg);
		return p;
	}

	/**
	 * Only these five types are built and any other throws, whereas B4A layouts can hold any view
	 * type.
	 */
	private static ViewWrapper<?> newWrapper(String type) {
		if (type.equals("Panel"))
			return new PanelWrapper();
		if (type.equals("Label"))
			return new LabelWrapper();
		if (type.equals("Button"))
			return new ButtonWrapper();
		if (type.equals("ImageView"))
			return new ImageViewWrapper();
		if (type.equals("HorizontalScrollView"))
			return new HorizontalScrollViewWrapper();
		throw new IllegalArgumentException("Unknown view type in layout: " + type);
	}
}
