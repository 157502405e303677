/* Replacement of the B4A StringUtils library for this project: text measurement. */
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	/** The height the text takes in the label's width, with the label's paint. */
	public int MeasureMultilineTextHeight(TextView view, String text) {
		int width = Math.max(1, view.getLayoutParams().width - view.getPaddingLeft() - view.getPaddingRight());
		return StaticLayout.Builder.obtain(text, 0, text.length(), view.getPaint(), width)
				.setAlignment(Layout.Alignment.ALIGN_NORMAL).build().getHeight();
	}
}
