/*
 * Replacement of the Dialogs library for this project: an input dialog and a custom dialog with
 * the app's own panel, both modal, returning the DialogResponse of the button pressed.
 */
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;

public class InputDialog {
	private String input = "";

	public String getInput() {
		return input;
	}

	public void setInput(String input) {
		this.input = input;
	}

	public int Show(String message, String title, String positive, String cancel, String negative, BA ba,
			Bitmap icon) {
		EditText edit = new EditText(ba.activityBA().context);
		edit.setText(input);
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().context);
		b.setTitle(title).setMessage(message).setView(edit);
		int result = Msgbox.show(b, positive, cancel, negative);
		input = edit.getText().toString();
		return result;
	}

	/** A dialog that shows the views added to it. */
	public static class CustomDialog {
		private View view;
		private int width, height;
		private int response = -3;

		/**
		 * Only the last view is kept and left and top are ignored, whereas the Dialogs library
		 * places each added view at its left and top.
		 */
		public void AddView(View view, int left, int top, int width, int height) {
			this.view = view;
			this.width = width;
			this.height = height;
		}

		public int Show(String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
			if (view.getParent() instanceof ViewGroup)
				((ViewGroup) view.getParent()).removeView(view);
			BALayout holder = new BALayout(ba.activityBA().context);
			holder.addView(view, new BALayout.LayoutParams(0, 0, width, height));
			holder.setMinimumHeight(height);
			AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().context);
			b.setTitle(title).setView(holder);
			response = Msgbox.show(b, positive, cancel, negative);
			return response;
		}

		public int getResponse() {
			return response;
		}
	}
}
