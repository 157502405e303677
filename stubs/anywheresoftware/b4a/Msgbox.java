/*
 * Replacement of the B4A runtime's modal dialogs for this project: shows an AlertDialog and runs
 * the main thread's messages until the user answers, so the calling sub gets the answer.
 */
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
	public static boolean isDismissing;
	private static Dialog visible;
	private static Method next;

	/** Shows the dialog and waits for it to close; returns the DialogResponse of the button. */
	public static int show(AlertDialog.Builder builder, String positive, String cancel, String negative) {
		final int[] result = { -3 };
		final boolean[] done = { false };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		if (positive.length() > 0)
			builder.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			builder.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			builder.setNegativeButton(negative, click);
		return waitFor(builder.create(), result, done);
	}

	/** Shows the dialog until it is dismissed; result[0] holds what its listeners set. */
	public static int waitFor(Dialog d, int[] result, final boolean[] done) {
		d.setCancelable(true);
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				done[0] = true;
			}
		});
		visible = d;
		d.show();
		try {
			MessageQueue q = Looper.myQueue();
			if (next == null) {
				next = MessageQueue.class.getDeclaredMethod("next");
				next.setAccessible(true);
			}
			while (!done[0]) {
				Message msg = (Message) next.invoke(q);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			visible = null;
		}
		return result[0];
	}

	public static void dismiss(boolean includeProgressDialog) {
		if (visible != null) {
			isDismissing = true;
			visible.dismiss();
		}
		if (includeProgressDialog)
			anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
	}
}
