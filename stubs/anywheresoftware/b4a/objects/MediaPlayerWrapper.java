/*
 * Stand-in for the B4A MediaPlayer of this project: sound output is not rebuilt. It checks that the
 * sound file can be opened and keeps the player's state (loaded, playing), silently.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper {
	private String file;
	private boolean playing;

	/**
	 * No Complete event is ever raised; B4A's player raises one when playback ends.
	 */
	public void Initialize2(BA ba, String eventName) {
	}

	public void Load(String dir, String fileName) throws Exception {
		File.OpenInput(dir, fileName).close();
		file = fileName;
		playing = false;
	}

	public void Play() {
		if (file != null) {
			playing = true;
		}
	}

	public void Stop() {
		playing = false;
	}

	public void Release() {
		playing = false;
		file = null;
	}

	public boolean IsPlaying() {
		return playing;
	}

}
