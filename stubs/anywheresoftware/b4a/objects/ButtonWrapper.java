/* Replacement of the B4A runtime's ButtonWrapper for this project: an Android Button. */
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	protected Button createView(BA ba) {
		return new Button(ba.context);
	}
}
