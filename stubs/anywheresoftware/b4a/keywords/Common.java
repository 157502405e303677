/*
 * Replacement of the B4A runtime's Common keywords for this project: the keywords the app calls,
 * done with Android's own classes. Msgbox, Msgbox2 and InputList are modal and return the answer.
 */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	/**
	 * Starts at 1, so DipToCurrent returns dip unchanged until this is set; in B4A, Density is the
	 * device's scale.
	 */
	public static float Density = 1f;
	public static final anywheresoftware.b4a.keywords.constants.Colors Colors = null;
	public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = null;
	public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = null;
	public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = null;
	public static final DateTime DateTime = null;
	public static final Bit Bit = null;
	public static final File File = null;
	private static final Random random = new Random();
	private static ProgressDialog progress;

	public static boolean Not(boolean value) {
		return !value;
	}

	public static double Abs(double value) {
		return Math.abs(value);
	}

	public static int Asc(char c) {
		return c;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** A random integer from min (inclusive) to max (exclusive). */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static void Log(String message) {
		Log.i("B4A", message);
	}

	public static Exception LastException(BA ba) {
		Exception e = ba.sharedProcessBA.lastException;
		return e == null ? new Exception("") : e;
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.Initialize();
		for (Object o : array)
			l.Add(o);
		return l;
	}

	public static String BytesToString(byte[] data, int start, int length, String charset) throws Exception {
		return new String(data, start, length, charset);
	}

	public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
			int minimumFractions, boolean groupingUsed) {
		java.text.NumberFormat f = java.text.NumberFormat.getInstance(BA.cul);
		f.setMinimumIntegerDigits(minimumIntegers);
		f.setMaximumFractionDigits(maximumFractions);
		f.setMinimumFractionDigits(minimumFractions);
		f.setGroupingUsed(groupingUsed);
		return f.format(number);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws Exception {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.Initialize(dir, fileName);
		return b;
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth,
			int maxHeight) throws Exception {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
		BitmapFactory.decodeStream(in, null, o);
		in.close();
		int sample = 1;
		while (o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
			sample *= 2;
		o = new BitmapFactory.Options();
		o.inSampleSize = sample;
		in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.setObject(BitmapFactory.decodeStream(in, null, o));
		in.close();
		return b;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = ba.context.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		return lv;
	}

	/** The screen's size in pixels and its scale. */
	public static class LayoutValues {
		public int Width;
		public int Height;
		public float Scale;
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	public static int Msgbox2(String message, String title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		// The icon is not shown here; B4A's Msgbox2 shows it in the title.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().context);
		b.setTitle(title).setMessage(message);
		return Msgbox.show(b, positive, cancel, negative);
	}

	/** A list of items; returns the index picked, or DialogResponse.CANCEL. */
	public static int InputList(List items, String title, int checkedItem, BA ba) {
		final int[] result = { -3 };
		CharSequence[] names = new CharSequence[items.getSize()];
		for (int i = 0; i < names.length; i++)
			names[i] = String.valueOf(items.Get(i));
		AlertDialog.Builder b = new AlertDialog.Builder(ba.activityBA().context);
		b.setTitle(title);
		DialogInterface.OnClickListener pick = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
				d.dismiss();
			}
		};
		if (checkedItem >= 0)
			b.setSingleChoiceItems(names, checkedItem, pick);
		else
			b.setItems(names, pick);
		return Msgbox.waitFor(b.create(), result, new boolean[1]);
	}

	public static void ProgressDialogShow(BA ba, String text) {
		ProgressDialogHide();
		progress = new ProgressDialog(ba.activityBA().context);
		progress.setMessage(text);
		// Not cancelable here, so Back leaves it up; B4A removes its progress dialog when the user
		// presses Back.
		progress.setCancelable(false);
		progress.show();
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void ToastMessageShow(String message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void StartActivity(BA ba, Object intent) {
		ba.activityBA().context.startActivity((Intent) intent);
	}

	/** Ends the activity; the host's process and JVM go on. */
	public static void ExitApplication() {
		ProgressDialogHide();
		BA ba = BA.processBAInstance == null ? null : BA.processBAInstance.activityBA();
		if (ba != null && ba.activity != null)
			ba.activity.finish();
	}
}
