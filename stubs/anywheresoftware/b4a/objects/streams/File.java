/* Replacement of the B4A runtime's File for this project: the APK's assets and the device's files. */
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirAssets() {
		return ASSETS;
	}

	/** The app's own files folder, which other apps can't read. */
	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	public static boolean getExternalWritable() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static InputStream OpenInput(String dir, String fileName) throws java.io.IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		if (ASSETS.equals(dir)) {
			try {
				OpenInput(dir, fileName).close();
				return true;
			} catch (java.io.IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, fileName).exists();
	}

	public static boolean IsDirectory(String dir, String fileName) {
		return new java.io.File(dir, fileName).isDirectory();
	}

	public static void MakeDir(String parent, String dir) {
		new java.io.File(parent, dir).mkdirs();
	}

	public static List ReadList(String dir, String fileName) throws java.io.IOException {
		List l = new List();
		l.Initialize();
		BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), "UTF-8"));
		String line;
		while ((line = r.readLine()) != null)
			l.Add(line);
		r.close();
		return l;
	}

	public static void WriteList(String dir, String fileName, List list) throws java.io.IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(new java.io.File(dir, fileName)), "UTF-8");
		for (int i = 0; i < list.getSize(); i++)
			w.write(String.valueOf(list.Get(i)) + "\n");
		w.close();
	}
}
