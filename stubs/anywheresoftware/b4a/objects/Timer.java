/* Replacement of the B4A runtime's Timer for this project: while enabled, raises <name>_tick every Interval on the main Handler. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;
	private Runnable tick;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
		setEnabled(false);
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if (tick != null)
			BA.handler.removeCallbacks(tick);
		tick = null;
		this.enabled = enabled;
		if (enabled)
			schedule();
	}

	private void schedule() {
		final Timer timer = this;
		tick = new Runnable() {
			public void run() {
				if (tick != this)
					return;
				ba.raiseEvent(timer, eventName);
				if (tick == this)
					BA.handler.postDelayed(this, interval);
			}
		};
		BA.handler.postDelayed(tick, interval);
	}

	public void setInterval(long interval) {
		this.interval = interval;
		if (enabled)
			setEnabled(true);
	}
}
