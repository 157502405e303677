package multi.fingerboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Hosts the app's single activity. Static fields hold process-wide state that outlives any one
 * instance, while instance fields are rebuilt each time the activity is created.
 */
public class main extends Activity implements B4AActivity {
	/**
	 * Set in onCreate and onResume and cleared in onPause. afterFirstLayout compares against it so
	 * a replaced instance stops before raising events.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. Only that first creation builds
	 * processBA, so later instances depend on it already existing.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds a paused instance that was not finishing. A later onCreate finishes it so only one
     * instance stays alive, and the weak reference lets it be collected if it is already gone.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;

public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _proversion = false;
public static boolean _playsound = false;
public static boolean _gamepaused = false;
public static boolean _pausedtimer = false;
/**
 * Like the other int fields below, this is zero until assigned, so any two that are never set
 * compare equal.
 */
public static int _trick_none = 0;
public static int _trick_spin_180_left = 0;
public static int _trick_spin_180_right = 0;
public static int _trick_spin_360_left = 0;
public static int _trick_spin_360_right = 0;
public static int _trick_forward_flip_180 = 0;
public static int _trick_forward_flip_360 = 0;
public static int _trick_backward_flip_180 = 0;
public static int _trick_backward_flip_360 = 0;
public static int _trick_varial_left = 0;
public static int _trick_360_varial_left = 0;
public static int _trick_nollie_varial_left = 0;
public static int _trick_nollie_360_varial_left = 0;
public static int _trick_varial_right = 0;
public static int _trick_360_varial_right = 0;
public static int _trick_nollie_varial_right = 0;
public static int _trick_nollie_360_varial_right = 0;
public static int _trick_kick_flip_180_left = 0;
public static int _trick_kick_flip_360_left = 0;
public static int _trick_kick_flip_180_right = 0;
public static int _trick_kick_flip_360_right = 0;
public static int _trick_pop_shuvit_180_left = 0;
public static int _trick_pop_shuvit_360_left = 0;
public static int _trick_pop_shuvit_180_right = 0;
public static int _trick_pop_shuvit_360_right = 0;
public static int _trick_ollie = 0;
public static int _trick_nollie = 0;
public static int _d_stable = 0;
public static int _d_up = 0;
public static int _d_down = 0;
public static int _d_left = 0;
public static int _d_right = 0;
public static int _local_forward = 0;
public static int _local_rear = 0;
public static int _local_none = 0;
public static int _local_tip = 0;
public static int _mode_top = 0;
public static int _mode_bottom = 0;
public static int _mode_left_side = 0;
public static int _mode_right_side = 0;
public static int _mode_forward_manual = 0;
public static int _mode_rear_manual = 0;
public static String[] _trickstring = null;
public static int _type_free_skate = 0;
public static int _type_time_trial = 0;
public static int _type_hurdles = 0;
public static int _type_dodge = 0;
public static int _type_training = 0;
public static int _multi_player_skate_competition = 0;
public static int _multi_player_highest_score = 0;
public static int _max_players = 0;
public static int _max_tricks = 0;
public static int _swipe_left = 0;
public static int _swipe_right = 0;
public static int _swipe_up = 0;
public static int _swipe_down = 0;
public static int _pnl_main = 0;
public static int _pnl_game = 0;
public static int _pnl_game_op1 = 0;
public static int _pnl_game_op2 = 0;
public static int _pnl_bg = 0;
public static int _pnl_play = 0;
public static int _pnl_level = 0;
public static int _pnl_open_sessions = 0;
public static int _pnl_login = 0;
public static int _pnl_help = 0;
public static int _pnl_end_sequence = 0;
public static int _pnl_connection = 0;
public static boolean _themeshowing = false;
public static int _player_none = 0;
public static int _player_main = 0;
public static int _player_computer = 0;
public static int _player_human = 0;
public static int _connection_default = 0;
public static int _connection_bluetooth = 0;
public static int _connection_wifi = 0;
public static int _connection_web = 0;
public static int _session_player_offline = 0;
public static int _session_player_ready = 0;
public static int _session_player_occupied = 0;
public static int _search_challenge = 0;
public static int _noofboardgraphics = 0;
public static int _noofgripgraphics = 0;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public main._screendata _screen = null;
public static anywheresoftware.b4a.phone.Phone _phonedata = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState _wake = null;
public static anywheresoftware.b4a.objects.Timer _tmranimatepanel = null;
public static anywheresoftware.b4a.objects.Timer _tmrcustompanel = null;
public static anywheresoftware.b4a.objects.Timer _tmrbroadcast = null;
public static anywheresoftware.b4a.objects.Timer _tmrtimer = null;
public static anywheresoftware.b4a.objects.Timer _tmrcountdown = null;
public static anywheresoftware.b4a.objects.Timer _tmrfail = null;
public static anywheresoftware.b4a.objects.Timer _tmrendsequence = null;
public static anywheresoftware.b4a.objects.Timer _tmrgame = null;
public static anywheresoftware.b4a.objects.Timer[] _tmrtrick = null;
public static anywheresoftware.b4a.objects.Timer _tmrtraining = null;
public static anywheresoftware.b4a.objects.Timer _tmrseedtrick = null;
public static anywheresoftware.b4a.objects.Timer _tmrbroadcastactivegame = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpclick = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpskate = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdppop = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpflip = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpskid = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpskid2 = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpdown = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpup = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpstop = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpboom = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpbleep = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpcrunch = null;
public main._point[] _pointer = null;
public static anywheresoftware.b4a.objects.Serial.BluetoothAdmin _btadmin = null;
public static anywheresoftware.b4a.objects.Serial _btserial = null;
public static anywheresoftware.b4a.objects.collections.List _btfounddevices = null;
public static main._nameandmac _btconnecteddevice = null;
public static anywheresoftware.b4a.randomaccessfile.AsyncStreams _btstream = null;
public main._anmpaneldata[] _anmpanel = null;
public main._anmpaneldata _anmpanelcustom = null;
public anywheresoftware.b4a.objects.PanelWrapper _visiblepanel = null;
public main._helpdata _help = null;
public main._deckdata[] _deck = null;
public main._trickdata[] _trick = null;
public main._tricksequencedata _tricksequence = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmain = null;
public main._connectiontype _connection = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbuttonstouch = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsbuttons = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlnosound = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplay = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlplaytouch = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltheme = null;
public anywheresoftware.b4a.objects.ButtonWrapper[] _btntheme = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltheme = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsplay = null;
public main._gamedata _game = null;
public main._messagetype _message = null;
public main._playerconnectiondata[] _player = null;
public main._challengetype _challenge = null;
public main._sessiontype _session = null;
public main._computerplayertype _computerplayer = null;
public main._trickleveloptionstype[] _tricklevel = null;
public main._playerscoredata[] _playerscore = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpoffense = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdefense = null;
public main._scoredata _score = null;
public main._faildata _fail = null;
public main._timerdata _tmr = null;
public main._countdowntype _countdown = null;
public main._logintype _login = null;
public main._endsequencetype _endseq = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlshop = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scvgripgraphic = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvselected = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvgripgraphic = null;
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scvboardgraphic = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _imvboardgraphic = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexitshop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshoptitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshopgrip = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshopboard = null;
public main._tricklabeldata[] _tricklabel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmptricklabel = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmpletter = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _bmplettersplain = null;
public main._trainingdata _training = null;

public static class _point{
public boolean IsInitialized;
public boolean active;
public int Id;
public float[] x;
public float[] y;
public float xDifference;
public float yDifference;
public int local;
public int localTip;
public long timeDown;
public long timeUp;
/**
 * Stored as an int while timeDown and timeUp are longs, so a long difference must be narrowed when
 * it is stored here.
 */
public int timeDifference;
public int action;
public void Initialize() {
IsInitialized = true;
active = false;
Id = 0;
// Starts as an empty array, so x[0] or y[0] throws until a sized array is assigned.
x = new float[0];
y = new float[0];
xDifference = 0f;
yDifference = 0f;
local = 0;
localTip = 0;
timeDown = 0L;
timeUp = 0L;
timeDifference = 0;
action = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _screendata{
public boolean IsInitialized;
public float x;
public float y;
public float centerX;
public float quarterX;
public float centerY;
public float quarterY;
public float scroll;
public float bgHeight;
public float scale;
public float offsetY;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
centerX = 0f;
quarterX = 0f;
centerY = 0f;
quarterY = 0f;
scroll = 0f;
bgHeight = 0f;
scale = 0f;
offsetY = 0f;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _helpdata{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public int callingPanel;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
callingPanel = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _anmpaneldata{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public int activePanel;
public int nextPanel;
public int oX;
public float oY;
public int count;
public int frames;
public float endY;
public float endX;
public int direction;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
activePanel = 0;
nextPanel = 0;
oX = 0;
oY = 0f;
count = 0;
frames = 0;
endY = 0f;
endX = 0f;
direction = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _nameandmac{
public boolean IsInitialized;
public String Name;
public String Mac;
public void Initialize() {
IsInitialized = true;
Name = "";
Mac = "";
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _messagetype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.LabelWrapper lblTop;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmpTop;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.ImageViewWrapper imvBottom;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public String msg;
public void Initialize() {
IsInitialized = true;
lblTop = new anywheresoftware.b4a.objects.LabelWrapper();
bmpTop = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
imvBottom = new anywheresoftware.b4a.objects.ImageViewWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
msg = "";
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _connectiontype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.PanelWrapper pnlTouch;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public boolean btEnabled;
public boolean btSearch;
public anywheresoftware.b4a.objects.PanelWrapper pnlBT;
public int conType;
public boolean firstMessage;
public boolean locateTrickList;
public int playerPriority;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
pnlTouch = new anywheresoftware.b4a.objects.PanelWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
btEnabled = false;
btSearch = false;
pnlBT = new anywheresoftware.b4a.objects.PanelWrapper();
conType = 0;
firstMessage = false;
locateTrickList = false;
playerPriority = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _tricksequencedata{
public boolean IsInitialized;
public int[][] sequence;
public int[] frames;
public int[] returnMode;
public void Initialize() {
IsInitialized = true;
// Builds 40 rows of 8 ints each, all zero. Every row is allocated up front, so sequence[i][j] is
// valid for i < 40 and j < 8 without a null check.
sequence = new int[40][];
{
int limit4 = sequence.length;
int [][] group4 = sequence;
int index4 = 0;

for (;(limit4 > 0) && (index4 < group4.length);index4++) {
int [] temp4 = new int[8];
group4[index4] = temp4;
}
}

// Sized to match the 40 rows of sequence, so the same index works in both.
frames = new int[40];
// Starts empty, so any index into returnMode throws until a sized array is assigned.
returnMode = new int[0];
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public httputils2service _httputils2service = null;
public strings _strings = null;

private static void initializeGlobals() {
    // Raised with no sender and no arguments, and only after the process globals have been
    // initialized.
    processBA.raiseEvent2(null, true, "globals", false, (Object[])(null));
}

public static boolean isAnyActivityVisible() {
    boolean vis = false;
// True only while an instance sits between onCreate or onResume and its onPause.
vis = vis | (main.mostCurrent != null);
return vis;
}
@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        if (isFirst) {
			// Created once per process. Later instances reuse it, so it must not hold references
			// to views from a single instance.
			processBA = new BA(
				getApplicationContext(), null, null, "multi.fingerboard", "multi.fingerboard.main");
			processBA.loadHtSubs(this.getClass());
			// The scale is taken from display density before any layout is built, so every
			// BALayout sizes views with it.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the current instance, so a recreation never finishes itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // requestFeature must come before setContentView, which Android enforces by throwing once
        // content has been set.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
        // Clears the old instance's BA so nothing reaches it while the new one is still waiting to
        // be built in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
	    // The rest of creation runs later from the handler instead of inside onCreate, and
	    // afterFirstLayout is reset so this instance's setup counts as pending.
	    BA.handler.postDelayed(wl, 5);

    }
    private void afterFirstLayout() {
        // Another instance may have replaced this one during the delay. In that case it must not
        // build a BA or raise events.
        if (this != mostCurrent)
			return;
		
			activityBA = new BA(this, layout, processBA, "multi.fingerboard", "multi.fingerboard.main");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets view id numbering so the views of this instance are numbered from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "multi.fingerboard.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up before the per-activity globals, so activity_create can see
        // both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so the handler receives true on the first creation.
		isFirst = false;
		// activity_create may have started or finished another activity. The resume event is
		// raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 and is called by reflection. A failure is
        // only logged, and resume still completes.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
		public void addMenuItem(B4AMenuItem item) {
			if (menuItems == null)
				menuItems = new ArrayList<B4AMenuItem>();
			menuItems.add(item);
		}
	    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		 super.onCreateOptionsMenu(menu);
	        // Returning false shows no menu when addMenuItem was never called.
	        if (menuItems == null)
				return false;
			for (final B4AMenuItem bmi : menuItems) {
				android.view.MenuItem mi = menu.add(bmi.title);
				if (bmi.drawable != null)
					mi.setIcon(bmi.drawable);
                if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        if (bmi.addToBar) {
				            // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which is called by
				            // reflection because the method exists only from API 11.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// The event name is lowercased with BA.cul so it matches the lowercase sub names
				// the runtime looks up.
				mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
			}
			
	        return true;
	    } 
	 @Override
	 public void onWindowFocusChanged(boolean hasFocus) {
	       super.onWindowFocusChanged(hasFocus);
	       if (processBA.subExists("activity_windowfocuschanged"))
	    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * A null value means the check has not run yet. The lookup runs on the first key event and is
     * cached after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is handed to the handler and reported as consumed
			// at once, before the key handler has run.
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run synchronously, and the default handling runs only when the
				// handler returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (onKeyUpSubExist == null)
	    	onKeyUpSubExist = processBA.subExists("activity_keyup");
	    if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result is treated as consumed, just like true.
			if (res == null || res.booleanValue() == true)
				return true;
	    }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only replaces the stored intent, so later getIntent calls see the newest one. No event
		// is raised here.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran, so no pause event is raised for a
        // create that was never reported.
        if (_activity == null)
            return;
		// Open dialogs are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is kept, since a finishing one needs no later
        // finish from onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance it points to.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted to the handler rather than raised inline, so it runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
      @Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// Every result is passed to processBA whatever the requestCode, and nothing is handled
		// here.
		processBA.onActivityResult(requestCode, resultCode, data);
      }
}
