/* Replacement of the B4A runtime's IntentWrapper for this project: an Android Intent. */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public void Initialize(String action, String uri) {
		setObject(uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
	}

	public void PutExtra(String name, Object value) {
		// Non-Integer values become strings; B4A keeps each value's own type.
		if (value instanceof Integer)
			getObject().putExtra(name, (Integer) value);
		else
			getObject().putExtra(name, String.valueOf(value));
	}
}
