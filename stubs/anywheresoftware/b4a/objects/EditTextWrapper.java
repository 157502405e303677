/* Replacement of the B4A runtime's EditTextWrapper for this project: an Android EditText. */
package anywheresoftware.b4a.objects;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
	protected EditText createView(BA ba) {
		EditText e = new EditText(ba.context);
		e.setSingleLine(true);
		return e;
	}

	public void setForceDoneButton(boolean force) {
		getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_UNSPECIFIED);
	}
}
