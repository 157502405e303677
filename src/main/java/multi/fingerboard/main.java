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
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.Button;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;
import java.net.URLEncoder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.StringUtils;
import java.util.Arrays;
import android.view.MenuItem;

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
sequence = new int[40][8];

// Sized to match the 40 rows of sequence, so the same index works in both.
frames = new int[40];
// Starts empty, so any index into returnMode throws until a sized array is assigned.
returnMode = new int[0];
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _gamedata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper[] pnl;
public anywheresoftware.b4a.objects.GameViewWrapper[] gmv;
public anywheresoftware.b4a.objects.PanelWrapper pnlBG;
public anywheresoftware.b4a.objects.GameViewWrapper gmvBG;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] bmpBG;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpBtnTrick;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpBtnRedo;
public anywheresoftware.b4a.objects.ButtonWrapper btnExitGame;
public anywheresoftware.b4a.objects.ButtonWrapper btnResetDeck;
public anywheresoftware.b4a.objects.ButtonWrapper btnGameHelp;
public anywheresoftware.b4a.objects.ButtonWrapper btnSelectTrick;
public anywheresoftware.b4a.objects.ButtonWrapper btnRedo;
public float[] defaultPanelLeft;
public float[] defaultPanelTop;
public float[] defaultPanelWidth;
public httpjob broadcast;
public httpjob sendMyTrick;
public httpjob exitMultiplayer;
public String leader;
public String whoseTurn;
public String activeGameBroadcastString;
public boolean firstTrick;
public boolean challenger;
public boolean waitingForPlayersTrick;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.PanelWrapper[2];
for (int i = 0;i < pnl.length;i++) { pnl[i] = new anywheresoftware.b4a.objects.PanelWrapper(); }
gmv = new anywheresoftware.b4a.objects.GameViewWrapper[2];
for (int i = 0;i < gmv.length;i++) { gmv[i] = new anywheresoftware.b4a.objects.GameViewWrapper(); }
pnlBG = new anywheresoftware.b4a.objects.PanelWrapper();
gmvBG = new anywheresoftware.b4a.objects.GameViewWrapper();
bmpBG = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[1];
for (int i = 0;i < bmpBG.length;i++) { bmpBG[i] = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData(); }
bmpBtnTrick = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[2];
for (int i = 0;i < bmpBtnTrick.length;i++) { bmpBtnTrick[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
bmpBtnRedo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[2];
for (int i = 0;i < bmpBtnRedo.length;i++) { bmpBtnRedo[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
btnExitGame = new anywheresoftware.b4a.objects.ButtonWrapper();
btnResetDeck = new anywheresoftware.b4a.objects.ButtonWrapper();
btnGameHelp = new anywheresoftware.b4a.objects.ButtonWrapper();
btnSelectTrick = new anywheresoftware.b4a.objects.ButtonWrapper();
btnRedo = new anywheresoftware.b4a.objects.ButtonWrapper();
defaultPanelLeft = new float[2];
defaultPanelTop = new float[2];
defaultPanelWidth = new float[2];
broadcast = new httpjob();
sendMyTrick = new httpjob();
exitMultiplayer = new httpjob();
leader = "";
whoseTurn = "";
activeGameBroadcastString = "";
firstTrick = false;
challenger = false;
waitingForPlayersTrick = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _sessiontype{
public boolean IsInitialized;
public boolean active;
public int page;
public String searchName;
public int maxOpenSessionsDisplayed;
public String[] openUser;
public int[] openUserStatus;
public anywheresoftware.b4a.objects.PanelWrapper pnlOpenSessions;
public anywheresoftware.b4a.objects.LabelWrapper lblOpenSessionsTitle;
public anywheresoftware.b4a.objects.ScrollViewWrapper scvOpenSessions;
public anywheresoftware.b4a.objects.LabelWrapper[] lblOpenSession;
public anywheresoftware.b4a.objects.LabelWrapper[] lblOpenSessionBG;
public anywheresoftware.b4a.objects.ButtonWrapper btnSearchSessions;
public anywheresoftware.b4a.objects.ButtonWrapper btnLast;
public anywheresoftware.b4a.objects.ButtonWrapper btnNext;
public anywheresoftware.b4a.objects.ButtonWrapper btnUpdateOpenSessions;
public anywheresoftware.b4a.objects.ButtonWrapper btnExitOpenSessions;
public anywheresoftware.b4a.objects.ButtonWrapper btnSessionHelp;
public anywheresoftware.b4a.objects.ButtonWrapper btnUpdateChallenges;
public anywheresoftware.b4a.objects.PanelWrapper pnlSearch;
public anywheresoftware.b4a.objects.EditTextWrapper edtSearch;
public anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog cdSearch;
public httpjob broadcast;
public httpjob connect;
public httpjob openSessions;
public httpjob updateSessions;
public httpjob challengePlayer;
public httpjob rescindChallenge;
public httpjob acceptChallenge;
public httpjob updateMyAcceptedChallenge;
public httpjob updateChallengers;
public httpjob searchOpponent;
public void Initialize() {
IsInitialized = true;
active = false;
page = 0;
searchName = "";
maxOpenSessionsDisplayed = 0;
openUser = new String[20];
java.util.Arrays.fill(openUser,"");
openUserStatus = new int[20];
pnlOpenSessions = new anywheresoftware.b4a.objects.PanelWrapper();
lblOpenSessionsTitle = new anywheresoftware.b4a.objects.LabelWrapper();
scvOpenSessions = new anywheresoftware.b4a.objects.ScrollViewWrapper();
lblOpenSession = new anywheresoftware.b4a.objects.LabelWrapper[20];
for (int i = 0;i < lblOpenSession.length;i++) { lblOpenSession[i] = new anywheresoftware.b4a.objects.LabelWrapper(); }
lblOpenSessionBG = new anywheresoftware.b4a.objects.LabelWrapper[20];
for (int i = 0;i < lblOpenSessionBG.length;i++) { lblOpenSessionBG[i] = new anywheresoftware.b4a.objects.LabelWrapper(); }
btnSearchSessions = new anywheresoftware.b4a.objects.ButtonWrapper();
btnLast = new anywheresoftware.b4a.objects.ButtonWrapper();
btnNext = new anywheresoftware.b4a.objects.ButtonWrapper();
btnUpdateOpenSessions = new anywheresoftware.b4a.objects.ButtonWrapper();
btnExitOpenSessions = new anywheresoftware.b4a.objects.ButtonWrapper();
btnSessionHelp = new anywheresoftware.b4a.objects.ButtonWrapper();
btnUpdateChallenges = new anywheresoftware.b4a.objects.ButtonWrapper();
pnlSearch = new anywheresoftware.b4a.objects.PanelWrapper();
edtSearch = new anywheresoftware.b4a.objects.EditTextWrapper();
cdSearch = new anywheresoftware.b4a.agraham.dialogs.InputDialog.CustomDialog();
broadcast = new httpjob();
connect = new httpjob();
openSessions = new httpjob();
updateSessions = new httpjob();
challengePlayer = new httpjob();
rescindChallenge = new httpjob();
acceptChallenge = new httpjob();
updateMyAcceptedChallenge = new httpjob();
updateChallengers = new httpjob();
searchOpponent = new httpjob();
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _challengetype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.ButtonWrapper btnMine;
public anywheresoftware.b4a.objects.ButtonWrapper btnRequest;
public anywheresoftware.b4a.objects.LabelWrapper[] lblMine;
public anywheresoftware.b4a.objects.LabelWrapper[] lblMineBG;
public anywheresoftware.b4a.objects.LabelWrapper[] lblRequest;
public anywheresoftware.b4a.objects.LabelWrapper[] lblRequestBG;
public String[] mineName;
public int[] mineType;
public String[] broadcastMine;
public String[] requestName;
public int[] requestType;
public int mineActive;
public int mineActiveType;
public int acceptedChallengerIndex;
public int myAcceptedChallengeIndex;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
btnMine = new anywheresoftware.b4a.objects.ButtonWrapper();
btnRequest = new anywheresoftware.b4a.objects.ButtonWrapper();
lblMine = new anywheresoftware.b4a.objects.LabelWrapper[2];
for (int i = 0;i < lblMine.length;i++) { lblMine[i] = new anywheresoftware.b4a.objects.LabelWrapper(); }
lblMineBG = new anywheresoftware.b4a.objects.LabelWrapper[2];
for (int i = 0;i < lblMineBG.length;i++) { lblMineBG[i] = new anywheresoftware.b4a.objects.LabelWrapper(); }
lblRequest = new anywheresoftware.b4a.objects.LabelWrapper[2];
for (int i = 0;i < lblRequest.length;i++) { lblRequest[i] = new anywheresoftware.b4a.objects.LabelWrapper(); }
lblRequestBG = new anywheresoftware.b4a.objects.LabelWrapper[2];
for (int i = 0;i < lblRequestBG.length;i++) { lblRequestBG[i] = new anywheresoftware.b4a.objects.LabelWrapper(); }
mineName = new String[2];
java.util.Arrays.fill(mineName,"");
mineType = new int[2];
broadcastMine = new String[2];
java.util.Arrays.fill(broadcastMine,"");
requestName = new String[2];
java.util.Arrays.fill(requestName,"");
requestType = new int[2];
mineActive = 0;
mineActiveType = 0;
acceptedChallengerIndex = 0;
myAcceptedChallengeIndex = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _logintype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.PanelWrapper pnlBtns;
public anywheresoftware.b4a.objects.PanelWrapper pnlColorMap;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsColorMap;
public anywheresoftware.b4a.objects.PanelWrapper pnlSource;
public anywheresoftware.b4a.objects.LabelWrapper lblUserName;
public anywheresoftware.b4a.objects.EditTextWrapper edtUserName;
public anywheresoftware.b4a.objects.LabelWrapper[] lblPassword;
public anywheresoftware.b4a.objects.EditTextWrapper[] edtPassword;
public anywheresoftware.b4a.objects.LabelWrapper lblEmail;
public anywheresoftware.b4a.objects.EditTextWrapper edtEmail;
public boolean loggedIn;
public boolean createNewPlayer;
public httpjob loginHTTP;
public httpjob createNewHTTP1;
public httpjob verifyWithWazumbi;
public httpjob logoutHTTP;
public httpjob onlineHTTP;
public httpjob offlineHTTP;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
pnlBtns = new anywheresoftware.b4a.objects.PanelWrapper();
pnlColorMap = new anywheresoftware.b4a.objects.PanelWrapper();
cvsColorMap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
pnlSource = new anywheresoftware.b4a.objects.PanelWrapper();
lblUserName = new anywheresoftware.b4a.objects.LabelWrapper();
edtUserName = new anywheresoftware.b4a.objects.EditTextWrapper();
lblPassword = new anywheresoftware.b4a.objects.LabelWrapper[2];
for (int i = 0;i < lblPassword.length;i++) { lblPassword[i] = new anywheresoftware.b4a.objects.LabelWrapper(); }
edtPassword = new anywheresoftware.b4a.objects.EditTextWrapper[2];
for (int i = 0;i < edtPassword.length;i++) { edtPassword[i] = new anywheresoftware.b4a.objects.EditTextWrapper(); }
lblEmail = new anywheresoftware.b4a.objects.LabelWrapper();
edtEmail = new anywheresoftware.b4a.objects.EditTextWrapper();
loggedIn = false;
createNewPlayer = false;
loginHTTP = new httpjob();
createNewHTTP1 = new httpjob();
verifyWithWazumbi = new httpjob();
logoutHTTP = new httpjob();
onlineHTTP = new httpjob();
offlineHTTP = new httpjob();
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _playerconnectiondata{
public boolean IsInitialized;
public String name;
public String password;
public String passwordEncoded;
public boolean active;
public int playerType;
public int gameConnection;
public int tag;
public void Initialize() {
IsInitialized = true;
name = "";
password = "";
passwordEncoded = "";
active = false;
playerType = 0;
gameConnection = 0;
tag = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _playerscoredata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.ImageViewWrapper imvListBG;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvsList;
public anywheresoftware.b4a.objects.ScrollViewWrapper scvList;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper sRect;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper dRect;
public int totalScore;
public int dodgeHits;
public float height;
public float numberWidth;
public float scoreTop;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
imvListBG = new anywheresoftware.b4a.objects.ImageViewWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
cvsList = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
scvList = new anywheresoftware.b4a.objects.ScrollViewWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
sRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
dRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
totalScore = 0;
dodgeHits = 0;
height = 0f;
numberWidth = 0f;
scoreTop = 0f;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _computerplayertype{
public boolean IsInitialized;
public int dk;
public int level;
public int currentTrick;
public long[] timerSetting;
public void Initialize() {
IsInitialized = true;
dk = 0;
level = 0;
currentTrick = 0;
timerSetting = new long[4];
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _trickleveloptionstype{
public boolean IsInitialized;
public int[] option;
public int rndMax;
public void Initialize() {
IsInitialized = true;
option = new int[0];
rndMax = 0;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _scoredata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmp;
public int gameType;
public int[] points;
public int[] auliePoints;
public int[] grindPoints;
public int[] manualPoints;
public String skateWord;
public int winner;
public boolean ollie;
public void Initialize() {
IsInitialized = true;
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[10];
for (int i = 0;i < bmp.length;i++) { bmp[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
gameType = 0;
points = new int[0];
auliePoints = new int[0];
grindPoints = new int[0];
manualPoints = new int[0];
skateWord = "";
winner = 0;
ollie = false;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _faildata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bmpX;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public anywheresoftware.b4a.objects.ImageViewWrapper imv;
public int maxFrames;
public int currentFrame;
public int playerNo;
public float beginWidth;
public float beginLeft;
public float beginTop;
public float endX;
public float endY;
public float xOffset;
public float yOffset;
public float widthOffset;
public void Initialize() {
IsInitialized = true;
bmpX = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
maxFrames = 0;
currentFrame = 0;
playerNo = 0;
beginWidth = 0f;
beginLeft = 0f;
beginTop = 0f;
endX = 0f;
endY = 0f;
xOffset = 0f;
yOffset = 0f;
widthOffset = 0f;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _timerdata{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmp;
public float numberWidth;
public float height;
public int maxTime;
public int totalTime;
public float secondsLeft;
public float colonLeft;
public float minutesLeft;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[11];
for (int i = 0;i < bmp.length;i++) { bmp[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
numberWidth = 0f;
height = 0f;
maxTime = 0;
totalTime = 0;
secondsLeft = 0f;
colonLeft = 0f;
minutesLeft = 0f;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _countdowntype{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public anywheresoftware.b4a.objects.LabelWrapper lbl;
public int maxTime;
public int moveTime;
public int current;
public float left;
public void Initialize() {
IsInitialized = true;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
lbl = new anywheresoftware.b4a.objects.LabelWrapper();
maxTime = 0;
moveTime = 0;
current = 0;
left = 0f;
}
@Override
 public String toString() {
 return BA.TypeToString(this, false);
}}
public static class _endsequencetype{
public boolean IsInitialized;
public boolean active;
public anywheresoftware.b4a.objects.PanelWrapper pnl;
public anywheresoftware.b4a.objects.GameViewWrapper gmv;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[] bmpDeck;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] bmpExplosion;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData bmpExplode;
public anywheresoftware.b4a.objects.GameViewWrapper.BitmapData bmpText;
public float[] xOffset;
public float[] yOffset;
public int maxFrames;
public int frame;
public float width;
public float height;
public float beginX;
public float beginY;
public float textXOffset;
public float textYOffset;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new anywheresoftware.b4a.objects.PanelWrapper();
gmv = new anywheresoftware.b4a.objects.GameViewWrapper();
bmpDeck = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData[15];
for (int i = 0;i < bmpDeck.length;i++) { bmpDeck[i] = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData(); }
bmpExplosion = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[8];
for (int i = 0;i < bmpExplosion.length;i++) { bmpExplosion[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
bmpExplode = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData();
bmpText = new anywheresoftware.b4a.objects.GameViewWrapper.BitmapData();
xOffset = new float[15];
yOffset = new float[15];
maxFrames = 0;
frame = 0;
width = 0f;
height = 0f;
beginX = 0f;
beginY = 0f;
textXOffset = 0f;
textYOffset = 0f;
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

public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        try {
            main._process_globals();
            strings._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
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
//Phone.PhoneWakeState	- used to create a wake lock
//Phone.Phone	- used to adjust the volume
//Sounds
//Sound is an option
//Direction Constants
//Global Constants

public static String _acceptchallenge(String _response,boolean _device) throws Exception{
if ((_response).equals("OK")) { 
// Only a web challenge accepted from the list fills player 1 from a request slot. A device
// (Bluetooth) game already set the name.
if (mostCurrent._connection.conType==_connection_web && anywheresoftware.b4a.keywords.Common.Not(_device)) { 
mostCurrent._player[(int) (1)].name = mostCurrent._challenge.requestName[mostCurrent._challenge.acceptedChallengerIndex];
mostCurrent._challenge.requestName[mostCurrent._challenge.acceptedChallengerIndex] = "";
mostCurrent._challenge.lblRequest[mostCurrent._challenge.acceptedChallengerIndex].setText("");
//move the remaining request into the first slot
if (mostCurrent._challenge.acceptedChallengerIndex==0) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._challenge.requestName[(int) (1)].equals(""))) { 
mostCurrent._challenge.requestName[(int) (0)] = mostCurrent._challenge.requestName[(int) (1)];
mostCurrent._challenge.requestType[(int) (0)] = mostCurrent._challenge.requestType[(int) (1)];
mostCurrent._challenge.lblRequest[(int) (1)].setText("");
mostCurrent._challenge.requestName[(int) (1)] = "";
_updatechallengelabel(mostCurrent._challenge.lblRequest[(int) (0)],mostCurrent._challenge.requestName[(int) (0)],mostCurrent._challenge.requestType[(int) (0)]);
 };
 };
 };
mostCurrent._player[(int) (1)].playerType = _player_human;
mostCurrent._player[(int) (1)].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._score.gameType = _multi_player_skate_competition;
_displaypanel(mostCurrent._session.pnlOpenSessions,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._game.pnl[(int) (0)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game.firstTrick = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game.whoseTurn = "";
mostCurrent._game.leader = mostCurrent._player[(int) (0)].name;
mostCurrent._game.waitingForPlayersTrick = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._game.challenger = anywheresoftware.b4a.keywords.Common.False;
// With update False, the countdown timer is disabled and this only shows the waiting message.
_begincountdown("Waiting for "+mostCurrent._player[(int) (1)].name+" to join...",anywheresoftware.b4a.keywords.Common.False,(int) (0));
if (mostCurrent._connection.conType==_connection_web) { 
_tmrbroadcastactivegame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._connection.conType==_connection_bluetooth) { 
mostCurrent._connection.locateTrickList = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Oh No!. Try again.",anywheresoftware.b4a.keywords.Common.False);
// On failure, broadcasting resumes so the challenge can be found again.
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String _activatetrick(int _trickindex,int _trickvalue,MediaPlayerWrapper _cue) throws Exception{
// _beginaulie already sets trickType and an OLLIE/NOLLIE label. The lines below overwrite both
// with the flip, so this call must stay first. With scoring on, the aulie points and the trick
// points are both added.
_beginaulie(_trickindex,(int) (0),"");
mostCurrent._trick[_trickindex].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._trick[_trickindex].trickType = _trickvalue;
mostCurrent._trick[_trickindex].sequenceFrameIndex = (int) (0);
_tmrtrick[_trickindex].setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (_playsound) { 
_cue.Play();
 };
_activatetricklabel(_trickindex,_trickstring[mostCurrent._trick[_trickindex].trickType]);
if (mostCurrent._score.ollie==anywheresoftware.b4a.keywords.Common.True) { 
_updatescore(_trickindex,mostCurrent._score.points[mostCurrent._trick[_trickindex].trickType]);
 };
return "";
}
public static String _activatetricklabel(int _trickindex,String _tricktext) throws Exception{
 int _counter = 0;
 float _nextx = 0f;
mostCurrent._tricklabel[_trickindex].cvs.DrawRect(mostCurrent._tricklabel[_trickindex].bgRect.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
//centre the text and draw it one letter at a time
_nextx = (float) ((mostCurrent._tricklabel[_trickindex].pnl.getWidth()-(_tricktext.length())*mostCurrent._tricklabel[_trickindex].width)/(double)2);
{
final int step4 = 1;
// The loop stops one letter short. When it exits, _counter equals length - 1, so the call below
// draws the last letter. A one-letter text skips the loop and draws index 0.
final int limit4 = (int) ((_tricktext.length())-2);
for (_counter = (int) (0) ; (step4 > 0 && _counter <= limit4) || (step4 < 0 && _counter >= limit4); _counter = ((int)(0 + _counter + step4)) ) {
_drawletter(_trickindex,anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_tricktext.substring(_counter,(int) (_counter+1)))),_nextx);
_nextx = (float) (_nextx+mostCurrent._tricklabel[_trickindex].width);
 }
};
_drawletter(_trickindex,anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(_tricktext.substring(_counter))),_nextx);
if (mostCurrent._tricklabel[_trickindex].active) { 
mostCurrent._tricklabel[_trickindex].mode = _d_up;
 }else {
mostCurrent._tricklabel[_trickindex].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tricklabel[_trickindex].mode = _d_up;
 };
return "";
}
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// True keeps the screen bright for as long as the lock is held.
_wake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
_initstaticdata();
return "";
}
public static boolean _activity_keypress(int _keycode) throws Exception{
float _volume = 0f;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back always ends the whole application instead of returning to a previous screen.
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
_volume = _phonedata.GetVolume(_phonedata.VOLUME_MUSIC);
// At zero or full volume the key is not consumed (False), so the system handles it.
if (_volume>0) { 
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_volume-1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
_volume = _phonedata.GetVolume(_phonedata.VOLUME_MUSIC);
if (_volume<_phonedata.GetMaxVolume(_phonedata.VOLUME_MUSIC)) { 
_phonedata.SetVolume(_phonedata.VOLUME_MUSIC,(int) (_volume+1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
// Any pause ends the game, including one caused by a configuration change.
_exitgame();
return "";
}
public static String _activity_resume() throws Exception{
return "";
}
public static String _addnewmychallenge(String _response) throws Exception{
int _challengerindex = 0;
if ((_response).equals("OK")) { 
//use the first free slot
if (mostCurrent._challenge.lblMine[(int) (0)].getText().equals("")) { 
_challengerindex = (int) (0);
 }else {
_challengerindex = (int) (1);
 };
// _search_challenge marks a challenge sent by searched name. Any other value is an index into
// openUser.
if (mostCurrent._challenge.mineActive==_search_challenge) { 
mostCurrent._challenge.mineName[_challengerindex] = mostCurrent._session.searchName;
 }else {
mostCurrent._challenge.mineName[_challengerindex] = mostCurrent._session.openUser[mostCurrent._challenge.mineActive];
 };
mostCurrent._challenge.mineType[_challengerindex] = mostCurrent._challenge.mineActiveType;
_updatechallengelabel(mostCurrent._challenge.lblMine[_challengerindex],mostCurrent._challenge.mineName[_challengerindex],mostCurrent._challenge.mineType[_challengerindex]);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Try sending it again.","Your challenge was unsuccessfull.",mostCurrent.activityBA);
 };
return "";
}
public static String _animateaulie(int _trickindex) throws Exception{
if (mostCurrent._trick[_trickindex].aulieDirection==_d_up) { 
if (mostCurrent._trick[_trickindex].aulieCurrent<mostCurrent._trick[_trickindex].aulieHeight+1) { 
_resetaulie(_trickindex);
 }else {
mostCurrent._trick[_trickindex].aulieDirection = _d_down;
 };
 }else {
if (mostCurrent._trick[_trickindex].aulieCurrent>0) { 
_resetaulie(_trickindex);
 }else {
mostCurrent._trick[_trickindex].aulieCurrent = (int) (0);
mostCurrent._trick[_trickindex].aulieHeight = (int) (0);
mostCurrent._trick[_trickindex].aulieActive = anywheresoftware.b4a.keywords.Common.False;
// Only an ollie or nollie on trick 0 is evaluated on landing. Flips and the other index end
// silently here.
if ((mostCurrent._trick[_trickindex].trickType==_trick_ollie || mostCurrent._trick[_trickindex].trickType==_trick_nollie) && _trickindex==0) { 
_evaluatemytrick();
 };
 };
 };
return "";
}
public static String _animateendsequence() throws Exception{
int _counter = 0;
mostCurrent._endseq.frame = (int) (mostCurrent._endseq.frame+1);
if (mostCurrent._endseq.frame<mostCurrent._endseq.maxFrames) { 
{
final int step3 = 1;
final int limit3 = (int) (14);
for (_counter = (int) (0) ; (step3 > 0 && _counter <= limit3) || (step3 < 0 && _counter >= limit3); _counter = ((int)(0 + _counter + step3)) ) {
mostCurrent._endseq.bmpDeck[_counter].DestRect.setLeft((int) (mostCurrent._endseq.bmpDeck[_counter].DestRect.getLeft()+mostCurrent._endseq.xOffset[_counter]));
// Right is computed from the left that was just moved, so the piece keeps its width. Top and
// bottom work the same way.
mostCurrent._endseq.bmpDeck[_counter].DestRect.setRight((int) (mostCurrent._endseq.bmpDeck[_counter].DestRect.getLeft()+mostCurrent._endseq.width));
mostCurrent._endseq.bmpDeck[_counter].DestRect.setTop((int) (mostCurrent._endseq.bmpDeck[_counter].DestRect.getTop()+mostCurrent._endseq.yOffset[_counter]));
mostCurrent._endseq.bmpDeck[_counter].DestRect.setBottom((int) (mostCurrent._endseq.bmpDeck[_counter].DestRect.getTop()+mostCurrent._endseq.height));
 }
};
if (mostCurrent._endseq.frame==0) { 
if (_playsound) { 
_mdpboom.Play();
 };
_tmrendsequence.setInterval((long) (50));
mostCurrent._endseq.bmpExplode.DestRect.setLeft((int) (mostCurrent._endseq.beginX));
mostCurrent._endseq.bmpExplode.DestRect.setTop((int) (mostCurrent._endseq.beginY));
mostCurrent._endseq.bmpExplode.DestRect.setRight((int) (mostCurrent._endseq.bmpExplode.DestRect.getLeft()+mostCurrent._endseq.width));
mostCurrent._endseq.bmpExplode.DestRect.setBottom((int) (mostCurrent._endseq.bmpExplode.DestRect.getTop()+mostCurrent._endseq.height));
// The text starts twice the screen width and centred, then shrinks by the offsets each frame. For
// example, x=480 and y=800 give left -240, top -80, right 720, bottom 880.
mostCurrent._endseq.bmpText.DestRect.setLeft((int) (-mostCurrent._screen.x/(double)2));
mostCurrent._endseq.bmpText.DestRect.setTop((int) ((mostCurrent._screen.y-mostCurrent._screen.x*2)/(double)2));
mostCurrent._endseq.bmpText.DestRect.setRight((int) (mostCurrent._endseq.bmpText.DestRect.getLeft()+mostCurrent._screen.x*2));
mostCurrent._endseq.bmpText.DestRect.setBottom((int) (mostCurrent._endseq.bmpText.DestRect.getTop()+mostCurrent._screen.x*2));
 };
// bmpExplosion must hold at least 8 frames. From frame 8 on, the explosion is parked off screen.
if (mostCurrent._endseq.frame<8) { 
mostCurrent._endseq.bmpExplode.Bitmap = mostCurrent._endseq.bmpExplosion[mostCurrent._endseq.frame];
 }else {
mostCurrent._endseq.bmpExplode.DestRect.setLeft((int) (mostCurrent._screen.x));
mostCurrent._endseq.bmpExplode.DestRect.setRight((int) (mostCurrent._screen.x+mostCurrent._endseq.width));
 };
mostCurrent._endseq.bmpText.DestRect.setLeft((int) (mostCurrent._endseq.bmpText.DestRect.getLeft()+mostCurrent._endseq.textXOffset));
mostCurrent._endseq.bmpText.DestRect.setRight((int) (mostCurrent._endseq.bmpText.DestRect.getRight()-mostCurrent._endseq.textXOffset));
mostCurrent._endseq.bmpText.DestRect.setTop((int) (mostCurrent._endseq.bmpText.DestRect.getTop()+mostCurrent._endseq.textYOffset));
mostCurrent._endseq.bmpText.DestRect.setBottom((int) (mostCurrent._endseq.bmpText.DestRect.getBottom()-mostCurrent._endseq.textYOffset));
 }else {
// At frame maxFrames the picture is held for 1.5 s. The next tick, maxFrames + 1, hides the panel,
// stops the timer and pauses the game.
_tmrendsequence.setInterval((long) (1500));
if (mostCurrent._endseq.frame==mostCurrent._endseq.maxFrames+1) { 
mostCurrent._endseq.pnl.setLeft((int) (mostCurrent._screen.x));
_tmrendsequence.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_pausegame(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._endseq.gmv.Invalidate();
return "";
}
public static String _animatepanel(anywheresoftware.b4a.objects.PanelWrapper _pnl,int _ox,int _oy,int _animationindex) throws Exception{
mostCurrent._anmpanel[_animationindex].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anmpanel[_animationindex].pnl = _pnl;
mostCurrent._anmpanel[_animationindex].oX = _ox;
mostCurrent._anmpanel[_animationindex].oY = _oy;
mostCurrent._anmpanel[_animationindex].count = (int) (0);
// Index 0 is the outgoing panel and starts in place. Index 1 is the incoming panel and starts one
// screen away on the side it slides in from. A value that matches no swipe constant leaves that
// axis unchanged.
if (_ox==_swipe_left) { 
if (_animationindex==0) { 
mostCurrent._anmpanel[_animationindex].pnl.setLeft((int) (0));
 }else {
mostCurrent._anmpanel[_animationindex].pnl.setLeft((int) (mostCurrent._screen.x));
 };
 }else if(_ox==_swipe_right) { 
if (_animationindex==0) { 
mostCurrent._anmpanel[_animationindex].pnl.setLeft((int) (0));
 }else {
mostCurrent._anmpanel[_animationindex].pnl.setLeft((int) (-mostCurrent._screen.x));
 };
 };
if (_oy==_swipe_down) { 
if (_animationindex==0) { 
mostCurrent._anmpanel[_animationindex].pnl.setTop((int) (0));
 }else {
mostCurrent._anmpanel[_animationindex].pnl.setTop((int) (-mostCurrent._screen.y));
 };
 }else if(_oy==_swipe_up) { 
if (_animationindex==0) { 
mostCurrent._anmpanel[_animationindex].pnl.setTop((int) (0));
 }else {
mostCurrent._anmpanel[_animationindex].pnl.setTop((int) (mostCurrent._screen.y));
 };
 };
// The timer starts only when index 1 is set, so index 0 must be set up first.
if (_animationindex==1) { 
_tmranimatepanel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static boolean _aulieactive(int _trickindex,int _myindex,int _otherindex) throws Exception{
// A trick needs all of these: this finger released, the other still down, this finger on a forward
// or rear tip, the other on none, and a press under 300 ms. Returning False lets the caller test
// other tricks.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pointer[_myindex].active) && mostCurrent._pointer[_otherindex].active && (mostCurrent._pointer[_myindex].localTip==_local_forward || mostCurrent._pointer[_myindex].localTip==_local_rear) && mostCurrent._pointer[_otherindex].localTip==_local_none && mostCurrent._pointer[_myindex].timeDifference<300) { 
//a sideways movement turns the aulie into a varial
if (mostCurrent._pointer[_myindex].x[(int) (0)]!=mostCurrent._pointer[_myindex].x[(int) (1)]) { 
_varialactive(_trickindex,_myindex,_otherindex,(int) (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._pointer[_myindex].x[(int) (0)]-mostCurrent._pointer[_myindex].x[(int) (1)])));
 }else {
_beginaulie(_trickindex,_myindex,"");
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static boolean _backwardforwardflipactive(int _trickindex,long _maxtime,int _index,int _forwardtrick,int _backwardtrick) throws Exception{
// This returns True whenever the press is within _maxtime, even if the touch falls in neither tip
// band and no trick starts.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._pointer[_index].timeDown<_maxtime) { 
// Both tip bands use the tip height for the current aulie step, so deckTipHeight needs an entry
// for every step it can reach.
if (mostCurrent._pointer[_index].y[(int) (1)]>=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getTop() && mostCurrent._pointer[_index].y[(int) (1)]<=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getTop()+mostCurrent._deck[_trickindex].deckTipHeight[mostCurrent._trick[_trickindex].aulieCurrent]) { 
_activatetrick(_trickindex,_forwardtrick,_mdpflip);
 }else if(mostCurrent._pointer[_index].y[(int) (1)]>=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getBottom()-mostCurrent._deck[_trickindex].deckTipHeight[mostCurrent._trick[_trickindex].aulieCurrent] && mostCurrent._pointer[_index].y[(int) (1)]<=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getBottom()) { 
_activatetrick(_trickindex,_backwardtrick,_mdpflip);
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String _beginaulie(int _trickindex,int _myindex,String _trickname) throws Exception{
//the longer the press, the higher the aulie (at most 3)
mostCurrent._trick[_trickindex].aulieHeight = (int) (mostCurrent._pointer[_myindex].timeDifference/(double)100+1);
if (mostCurrent._trick[_trickindex].aulieHeight>3) { 
mostCurrent._trick[_trickindex].aulieHeight = (int) (3);
 };
mostCurrent._trick[_trickindex].aulieCurrent = (int) (0);
mostCurrent._trick[_trickindex].aulieDirection = _d_up;
mostCurrent._trick[_trickindex].aulieActive = anywheresoftware.b4a.keywords.Common.True;
if (mostCurrent._score.ollie==anywheresoftware.b4a.keywords.Common.True) { 
_updatescore(_trickindex,mostCurrent._score.auliePoints[(int) (0)]);
 };
if (_trickname.equals("")) { 
if (mostCurrent._pointer[_myindex].localTip==_local_forward) { 
mostCurrent._trick[_trickindex].trickType = _trick_nollie;
_activatetricklabel(_trickindex,"NOLLIE");
 }else {
mostCurrent._trick[_trickindex].trickType = _trick_ollie;
_activatetricklabel(_trickindex,"OLLIE");
 };
 }else {
_activatetricklabel(_trickindex,_trickname);
 };
if (_playsound) { 
_mdppop.Play();
 };
return "";
}
public static String _beginbluetoothgame(byte[] _mybytes) throws Exception{
// The received bytes are the opponent's name, decoded as UTF-8.
mostCurrent._player[(int) (1)].name = anywheresoftware.b4a.keywords.Common.BytesToString(_mybytes,(int) (0),_mybytes.length,"UTF8");
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Log("BEGIN:    name 0: "+mostCurrent._player[(int) (0)].name+"       name 1: "+mostCurrent._player[(int) (1)].name);
_beginbluetoothgame2();
return "";
}
public static String _beginbluetoothgame2() throws Exception{
mostCurrent._connection.firstMessage = anywheresoftware.b4a.keywords.Common.False;
// Priority 1 takes the challenger's path. Any other value takes the acceptor's path.
if (mostCurrent._connection.playerPriority==1) { 
_beginmyacceptedchallenge("OK",anywheresoftware.b4a.keywords.Common.False);
 }else {
_acceptchallenge("OK",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String _begincountdown(String _message,boolean _update,int _count) throws Exception{
mostCurrent._countdown.lbl.setText(_message);
_setlabeltextsize(mostCurrent._countdown.lbl,mostCurrent._countdown.lbl.getText(),mostCurrent._screen.scale,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._countdown.pnl.setLeft((int) (mostCurrent._countdown.left));
mostCurrent._countdown.pnl.BringToFront();
// Clearing first makes the overlay a fixed semi-transparent grey (alpha 190) instead of building
// up over earlier draws.
mostCurrent._countdown.cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._countdown.cvs.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (190),(int) (100),(int) (100),(int) (100)));
if (_update) { 
mostCurrent._countdown.current = _count;
_updatecountdown();
 };
// The countdown ticks only when update is True. Otherwise _count is ignored and the message stays.
_tmrcountdown.setEnabled(_update);
return "";
}
public static String _beginendsequence(String _endstring) throws Exception{
int _counter = 0;
mostCurrent._message.lblTop.setLeft((int) (mostCurrent._screen.x));
mostCurrent._message.imvBottom.setLeft((int) (mostCurrent._screen.x));
mostCurrent._endseq.pnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_locatedeck((int) (0),mostCurrent._screen.x*2,(float) (0));
{
final int step3 = 1;
final int limit3 = (int) (14);
for (_counter = (int) (0) ; (step3 > 0 && _counter <= limit3) || (step3 < 0 && _counter >= limit3); _counter = ((int)(0 + _counter + step3)) ) {
mostCurrent._endseq.bmpDeck[_counter].DestRect.setLeft((int) (mostCurrent._endseq.beginX));
mostCurrent._endseq.bmpDeck[_counter].DestRect.setTop((int) (mostCurrent._endseq.beginY));
mostCurrent._endseq.bmpDeck[_counter].DestRect.setRight((int) (mostCurrent._endseq.bmpDeck[_counter].DestRect.getLeft()+mostCurrent._endseq.width));
mostCurrent._endseq.bmpDeck[_counter].DestRect.setBottom((int) (mostCurrent._endseq.bmpDeck[_counter].DestRect.getTop()+mostCurrent._endseq.height));
//random direction and speed for each piece
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._endseq.xOffset[_counter] = -anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (100));
 }else {
mostCurrent._endseq.xOffset[_counter] = anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (100));
 };
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._endseq.yOffset[_counter] = -anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (100));
 }else {
mostCurrent._endseq.yOffset[_counter] = anywheresoftware.b4a.keywords.Common.Rnd((int) (50),(int) (100));
 };
 }
};
// Rnd excludes its upper bound, so this loads one of four assets, _endstring followed by 0 to 3
// and ".png".
mostCurrent._endseq.bmpText.Bitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_endstring+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (4)))+".png");
mostCurrent._endseq.bmpText.DestRect.setLeft((int) (mostCurrent._screen.x));
// Left and right are both at screen.x, so the text has zero width and stays off screen until frame
// 0 sizes it.
mostCurrent._endseq.bmpText.DestRect.setRight((int) (mostCurrent._screen.x));
// Frame starts at -1 so the first tick makes it 0, which plays the boom and switches to the 50 ms
// rate.
mostCurrent._endseq.frame = (int) (-1);
mostCurrent._endseq.pnl.setLeft((int) (0));
mostCurrent._endseq.gmv.Invalidate();
_tmrendsequence.setInterval((long) (500));
_tmrendsequence.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}

	public static String _beginfail(float endX, float endY, int playerNo) throws Exception {
		mostCurrent._fail.endX = endX - mostCurrent._playerscore[playerNo].pnl.getLeft();
		mostCurrent._fail.endY = endY;
		mostCurrent._fail.xOffset = (float) ((double) (mostCurrent._fail.beginLeft - endX) / mostCurrent._fail.maxFrames);
		mostCurrent._fail.yOffset = (float) ((double) (mostCurrent._fail.beginTop - endY + mostCurrent._screen.offsetY)
				/ mostCurrent._fail.maxFrames);
		mostCurrent._fail.imv.setWidth((int) mostCurrent._fail.beginWidth);
		mostCurrent._fail.imv.setHeight((int) mostCurrent._fail.beginWidth);
		mostCurrent._fail.imv.setTop((int) mostCurrent._fail.beginTop);
		mostCurrent._fail.imv.setLeft((int) mostCurrent._fail.beginLeft);
		mostCurrent._fail.currentFrame = 0;
		mostCurrent._fail.playerNo = playerNo;
		_tmrfail.setEnabled(true);
		return "";
	}

	public static String _beginmyacceptedchallenge(String data, boolean keepOpponentName) throws Exception {
		mostCurrent._player[1].playerType = _player_human;
		mostCurrent._player[0].active = true;
		mostCurrent._player[1].active = true;
		mostCurrent._trick[0].selectedTrick = -1;
		mostCurrent._score.gameType = _multi_player_skate_competition;
		if (mostCurrent._connection.conType == _connection_web && Common.Not(keepOpponentName)) {
			mostCurrent._player[1].name = mostCurrent._challenge.mineName[mostCurrent._challenge.myAcceptedChallengeIndex];
			_clearmychallenge(mostCurrent._challenge.lblMine[mostCurrent._challenge.myAcceptedChallengeIndex]);
		}
		_displaypanel(mostCurrent._session.pnlOpenSessions, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._game.pnl[0], true, true, true, -1, 0, 1, false);
		mostCurrent._game.whoseTurn = mostCurrent._player[1].name;
		mostCurrent._game.leader = mostCurrent._player[1].name;
		mostCurrent._game.firstTrick = false;
		mostCurrent._game.challenger = true;
		_begincountdown(mostCurrent._player[1].name + "'s move", false, 0);
		if (mostCurrent._connection.conType == _connection_web) {
			_tmrbroadcastactivegame.setEnabled(true);
		} else if (mostCurrent._connection.conType == _connection_bluetooth) {
			String message = "OK1" + mostCurrent._player[1].name + "-" + mostCurrent._player[1].name + "-98-98-";
			_btstream.Write(message.getBytes("UTF8"));
			mostCurrent._connection.locateTrickList = false;
		}
		return "";
	}

	public static String _begintraining() throws Exception {
		mostCurrent._playerscore[0].sRect.setLeft(0);
		mostCurrent._playerscore[0].sRect.setRight((int) mostCurrent._screen.centerX);
		// clears the score area
		mostCurrent._playerscore[0].cvs.DrawRect(mostCurrent._playerscore[0].sRect.getObject(), Colors.Transparent,
				true, 1.0F);
		mostCurrent._player[0].active = true;
		mostCurrent._player[1].active = false;
		_tmrtimer.setEnabled(false);
		mostCurrent._tmr.tRect.setLeft((int) mostCurrent._tmr.minutesLeft);
		mostCurrent._tmr.tRect.setRight((int) mostCurrent._screen.x);
		mostCurrent._tmr.active = false;
		mostCurrent._playerscore[0].cvs.DrawRect(mostCurrent._tmr.tRect.getObject(), Colors.Transparent, true, 1.0F);
		mostCurrent._score.gameType = _type_training;
		mostCurrent._game.btnSelectTrick.setLeft((int) (0.5 * mostCurrent._screen.scale));
		mostCurrent._game.btnSelectTrick.setTop((int) mostCurrent._screen.offsetY);
		mostCurrent._game.btnSelectTrick.setWidth((int) (20.0F * mostCurrent._screen.scale));
		mostCurrent._game.btnSelectTrick.BringToFront();
		mostCurrent._game.btnRedo.setLeft((int) (mostCurrent._game.btnSelectTrick.getLeft()
				+ mostCurrent._game.btnSelectTrick.getWidth() + mostCurrent._screen.scale));
		mostCurrent._game.btnRedo.BringToFront();
		mostCurrent._countdown.pnl.setLeft((int) mostCurrent._screen.x);
		_initnewgame();
		return "";
	}

	public static String _beginversuscomputergame(int dk) throws Exception {
		if (_selectlevel()) {
			_tmrbroadcast.setEnabled(false);
			mostCurrent._computerplayer.dk = dk;
			mostCurrent._player[dk].active = true;
			mostCurrent._player[dk].playerType = _player_computer;
			mostCurrent._player[dk].name = "RIVAL";
			if (mostCurrent._player[0].name.equals("")) {
				mostCurrent._player[0].name = "PLAYER";
			}
			mostCurrent._game.whoseTurn = "";
			mostCurrent._game.leader = mostCurrent._player[0].name;
			mostCurrent._game.firstTrick = true;
			mostCurrent._score.gameType = _multi_player_skate_competition;
			mostCurrent._trick[0].selectedTrick = -1;
			mostCurrent._trick[1].selectedTrick = -1;
			_displaypanel(mostCurrent._pnlplay, false, false, true, -1, 0, 0, false);
			_displaypanel(mostCurrent._game.pnl[0], true, true, true, -1, 0, 1, false);
			_updateactivegame(mostCurrent._player[0].name, mostCurrent._player[0].name, -1, -1, 0, 1);
		}
		return "";
	}

	public static String _btadmin_devicefound(String name, String mac) throws Exception {
		Common.Log(name + ":" + mac);
		_nameandmac device = new _nameandmac();
		device.Name = name;
		device.Mac = mac;
		_btfounddevices.Add(device);
		Common.ProgressDialogShow(mostCurrent.activityBA,
				"Searching for devices (~ device found)...".replace("~", BA.NumberToString(_btfounddevices.getSize())));
		return "";
	}

	public static String _btadmin_discoveryfinished() throws Exception {
		Common.ProgressDialogHide();
		if (_btfounddevices.getSize() != 0) {
			List names = new List();
			names.Initialize();
			int last = _btfounddevices.getSize() - 1;
			for (int index = 0; index <= last; index++) {
				names.Add(((_nameandmac) _btfounddevices.Get(index)).Name);
				Common.Log(BA.ObjectToString(_btfounddevices.Get(index)));
			}
			int choice = Common.InputList(names, "Choose device to connect", -1, mostCurrent.activityBA);
			if (choice != DialogResponse.CANCEL) {
				_btconnecteddevice = (_nameandmac) _btfounddevices.Get(choice);
				mostCurrent._connection.playerPriority = 1;
				Common.ProgressDialogShow(mostCurrent.activityBA,
						"Trying to connect to: " + _btconnecteddevice.Name + " (" + _btconnecteddevice.Mac + ")");
				_btserial.Connect(processBA, _btconnecteddevice.Mac);
			}
			return "";
		}
		Common.ToastMessageShow("No device found.", true);
		return "";
	}

	public static String _btadmin_statechanged(int newState, int oldState) throws Exception {
		return "";
	}

	public static String _btallowconnections() throws Exception {
		mostCurrent._connection.playerPriority = 0;
		mostCurrent._connection.firstMessage = true;
		mostCurrent._connection.conType = _connection_bluetooth;
		_btadmin_statechanged(Serial.BluetoothAdmin.STATE_ON, 0);
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE", "");
		intent.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 30);
		Common.StartActivity(mostCurrent.activityBA, intent.getObject());
		_btserial.Listen(processBA);
		return "";
	}

	public static String _btnexitgame_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		if (mostCurrent._score.gameType == _type_training) {
			_displaypanel(mostCurrent._game.pnl[0], false, false, true, -1, 0, 0, false);
			_displaypanel(mostCurrent._pnlplay, true, true, true, -1, 0, 1, false);
		} else {
			_pausegame(false);
		}
		return "";
	}

	public static String _btnexitopensessions_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_tmrbroadcast.setEnabled(false);
		_displaypanel(mostCurrent._session.pnlOpenSessions, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._connection.pnl, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btnexitshop_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		_displaypanel(mostCurrent._pnlshop, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._pnlmain, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btngamehelp_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		mostCurrent._help.callingPanel = (int) BA.ObjectToNumber(mostCurrent._game.pnl[0].getTag());
		mostCurrent._help.pnl.SetBackgroundImage(
				Common.LoadBitmap(File.getDirAssets(), "gameHelpScreen.jpg").getObject());
		_displaypanel(mostCurrent._game.pnl[0], false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._help.pnl, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btnlast_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		if (mostCurrent._session.page > 0) {
			_searchopensessions(mostCurrent._session.page - 1);
		}
		return "";
	}

	public static String _btnnext_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_searchopensessions(mostCurrent._session.page + 1);
		return "";
	}

	public static String _btnredo_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_locatetrainingtrick(0);
		return "";
	}

	public static String _btnresetdeck_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_resetdeck(0);
		_resetdeckmode(0, _mode_top);
		return "";
	}

	public static String _btnsearchsessions_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		mostCurrent._session.cdSearch.Show("Enter a name:", "Search", "Cancel", "", mostCurrent.activityBA,
				(Bitmap) Common.Null);
		int response = mostCurrent._session.cdSearch.getResponse();
		if (response == DialogResponse.POSITIVE) {
			_searchforopponent();
		}
		return "";
	}

	public static String _btnselecttrick_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		int choice = Common.InputList(Common.ArrayToList(_trickstring), "Pick a trick", mostCurrent._training.current,
				mostCurrent.activityBA);
		if (choice >= 0) {
			mostCurrent._training.current = choice;
			if (mostCurrent._score.gameType == _type_training) {
				_locatetrainingtrick(0);
			} else if (mostCurrent._training.current == mostCurrent._trick[0].oldSelectedTrick) {
				_displaymessage("You cannot play the same trick twice in a row");
			} else {
				mostCurrent._trick[0].selectedTrick = mostCurrent._training.current;
				mostCurrent._game.btnSelectTrick.setLeft((int) mostCurrent._screen.x);
				_displaymessage("You selected " + _trickstring[mostCurrent._training.current]);
				_begincountdown("Your Move!", true, mostCurrent._countdown.moveTime);
			}
		}
		return "";
	}

	public static String _btnsessionhelp_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		mostCurrent._help.callingPanel = (int) BA.ObjectToNumber(mostCurrent._session.pnlOpenSessions.getTag());
		mostCurrent._help.pnl.SetBackgroundImage(
				Common.LoadBitmap(File.getDirAssets(), "sessionHelpScreen.jpg").getObject());
		_displaypanel(mostCurrent._session.pnlOpenSessions, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._help.pnl, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btntheme_click() throws Exception {
		ButtonWrapper button = new ButtonWrapper();
		button.setObject((Button) Common.Sender(mostCurrent.activityBA));
		mostCurrent._pnltheme.setLeft((int) mostCurrent._screen.x);
		_themeshowing = false;
		mostCurrent._game.bmpBG[0].Bitmap = Common.LoadBitmap(File.getDirAssets(),
				"bg" + BA.ObjectToString(button.getTag()) + ".jpg");
		// themes below 6 have jpg side images, the others png
		if (BA.ObjectToNumber(button.getTag()) < 6.0) {
			mostCurrent._game.pnl[1].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
					"bg-s-" + BA.ObjectToString(button.getTag()) + ".jpg").getObject());
		} else {
			mostCurrent._game.pnl[1].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
					"bg-s-" + BA.ObjectToString(button.getTag()) + ".png").getObject());
		}
		mostCurrent._game.gmvBG.Invalidate();
		return "";
	}

	public static String _btnupdatechallengers_click() throws Exception {
		if (_playsound) {
			_mdppop.Play();
		}
		Common.ProgressDialogShow(mostCurrent.activityBA, "Updating your challenges...");
		mostCurrent._session.broadcast._poststring("http://www.game-server.example/app/access.php",
				"app=fingerboard&action=broadcast" + _formatbroadcaststring());
		return "";
	}

	public static String _btnupdateopensessions_click() throws Exception {
		if (_playsound) {
			_mdppop.Play();
		}
		_searchopensessions(0);
		return "";
	}

	public static String _btsearchfordevices() throws Exception {
		_btfounddevices.Initialize();
		if (!_btadmin.StartDiscovery()) {
			Common.ToastMessageShow("Error starting discovery process.", true);
		} else {
			Common.ProgressDialogShow(mostCurrent.activityBA, "Searching for devices...");
		}
		return "";
	}

	public static String _btserial_connected(boolean success) throws Exception {
		Common.ProgressDialogHide();
		Common.Log("connected: " + BA.ObjectToString(success));
		if (!success) {
			Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
			Common.ToastMessageShow("Error connecting: " + Common.LastException(mostCurrent.activityBA).getMessage(),
					true);
			mostCurrent._connection.pnlBT.setLeft(-mostCurrent._connection.pnlBT.getWidth());
			mostCurrent._connection.btEnabled = false;
		} else {
			_initnewgamebt();
		}
		return "";
	}

	public static String _btstream_newdata(byte[] buffer) throws Exception {
		Common.Log("NEW DATA:  " + Common.BytesToString(buffer, 0, buffer.length, "UTF8"));
		if (mostCurrent._connection.firstMessage) {
			_beginbluetoothgame(buffer);
		} else {
			_updateactivehumangame(Common.BytesToString(buffer, 0, buffer.length, "UTF8"));
		}
		return "";
	}

	public static String _cancelcreatenewplayer() throws Exception {
		_resetloginpanel();
		return "";
	}

	public static String _challengeplayer(int mineActive) throws Exception {
		String searchName;
		if (mineActive == _search_challenge) {
			searchName = mostCurrent._session.searchName;
		} else {
			searchName = mostCurrent._session.openUser[mineActive];
		}
		if (!searchName.equals(mostCurrent._challenge.mineName[0])
				&& !searchName.equals(mostCurrent._challenge.mineName[1])) {
			if (!searchName.equals(mostCurrent._challenge.requestName[0])
					&& !searchName.equals(mostCurrent._challenge.requestName[1])) {
				int answer = Common.Msgbox2("What type of game?", "Challenge " + searchName + "?", "S.K.A.T.E.", "",
						"Cancel", (Bitmap) Common.Null, mostCurrent.activityBA);
				mostCurrent._challenge.mineActive = mineActive;
				if (answer == DialogResponse.POSITIVE) {
					Common.ProgressDialogShow(mostCurrent.activityBA, "Sending Challenge...");
					mostCurrent._challenge.mineActiveType = _multi_player_skate_competition;
					mostCurrent._session.challengePlayer._poststring("http://www.game-server.example/app/access.php",
							"app=fingerboard&action=challengePlayer&opponent=" + java.net.URLEncoder.encode(searchName, "UTF-8")
							+ "&type=0&user=" + java.net.URLEncoder.encode(mostCurrent._player[0].name, "UTF-8"));
				} else if (answer == DialogResponse.CANCEL) {
					Common.Msgbox("Comming soon...", "Not yet available.", mostCurrent.activityBA);
				}
			} else {
				Common.Msgbox("", searchName + " has already challenged you to a game.",
						mostCurrent.activityBA);
			}
		} else {
			Common.Msgbox("You can only challenge a player once at a time.",
					"You have already challenge " + searchName + " to a game.", mostCurrent.activityBA);
		}
		return "";
	}

	public static String _checkforwinner() throws Exception {
		if (mostCurrent._score.gameType == _multi_player_skate_competition) {
			if (mostCurrent._playerscore[0].totalScore == 5) {
				mostCurrent._score.winner = 1;
				_beginendsequence("loose-");
			} else if (mostCurrent._playerscore[1].totalScore == 5) {
				mostCurrent._score.winner = 0;
				_beginendsequence("win-");
			}
		}
		return "";
	}

	public static String _checktricktimer(int deckIndex) throws Exception {
		if (mostCurrent._trick[deckIndex].sequenceFrameIndex
				< mostCurrent._tricksequence.frames[mostCurrent._trick[deckIndex].trickType]) {
			mostCurrent._deck[deckIndex].bmpDeck.Bitmap = mostCurrent._trick[deckIndex].bmp[mostCurrent._tricksequence.sequence[mostCurrent._trick[deckIndex].trickType][mostCurrent._trick[deckIndex].sequenceFrameIndex]];
			mostCurrent._trick[deckIndex].sequenceFrameIndex = mostCurrent._trick[deckIndex].sequenceFrameIndex + 1;
		} else {
			mostCurrent._trick[deckIndex].active = false;
			_tmrtrick[deckIndex].setEnabled(false);
			_resetdeckmode(deckIndex, mostCurrent._tricksequence.returnMode[mostCurrent._trick[deckIndex].trickType]);
		}
		return "";
	}
//########################################################################################################
//timers, sounds and bluetooth link
//########################################################################################################
//########### TRICK INDICES ###########
//trick detection variables (used to assign trick to the correct player/letter/name
//trick label display modes
//deck modes
//############### TRICKS ################
//########################################################################################################
//########### RENDER BITMAP LETTERS ###########
//########################################################################################################
public static String _clearmychallenge(LabelWrapper lbl) throws Exception{
mostCurrent._challenge.mineName[(int) (BA.ObjectToNumber(lbl.getTag()))] = "";
lbl.setText("");
if (lbl.getTag().equals(0) && mostCurrent._challenge.mineName[1].equals("") == false){
	mostCurrent._challenge.mineName[0] = mostCurrent._challenge.mineName[1];
	mostCurrent._challenge.mineType[0] = mostCurrent._challenge.mineType[1];
	_updatechallengelabel(mostCurrent._challenge.lblMine[0],mostCurrent._challenge.mineName[0],mostCurrent._challenge.mineType[0]);
	mostCurrent._challenge.lblMine[1].setText("");
	mostCurrent._challenge.mineName[1] = "";
}
return "";}
public static String _clearsessions() throws Exception{
int i = 0;
for (i = 0; i <= (mostCurrent._session.maxOpenSessionsDisplayed - 1); i = i + 1) {
mostCurrent._session.lblOpenSession[i].setText("");
mostCurrent._session.openUser[i] = "";
mostCurrent._session.openUserStatus[i] = 0;
}
;
return "";}
public static boolean _compareskatetricks() throws Exception{
if (mostCurrent._trick[0].trickType==mostCurrent._trick[1].trickType) { 
return true;}
else { 
return false; 
}}
public static String _createnewplayer() throws Exception{
String passwdEncoded = "";
passwdEncoded = mostCurrent._strings._encodestring(mostCurrent.activityBA,mostCurrent._login.edtPassword[0].getText());
Common.ProgressDialogShow(mostCurrent.activityBA,("Creating new player: ")+mostCurrent._player[0].name+("."));
//form values are URL-encoded so that '&', '=' or '+' in them cannot alter the request
mostCurrent._login.createNewHTTP1._poststring("https://www.fingerboard-server.example/app/access.php","app=createNewUser072213&user="+URLEncoder.encode(mostCurrent._login.edtUserName.getText(),"UTF-8")+"&password="+URLEncoder.encode(passwdEncoded,"UTF-8")+"&email="+URLEncoder.encode(mostCurrent._login.edtEmail.getText(),"UTF-8"));
return "";}
public static boolean _detectaulie(int indeX) throws Exception{
if (mostCurrent._trick[indeX].aulieActive == false) { 
if (_aulieactive(indeX,(int) (0),(int) (1))==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.True;}
;
if (true) return _aulieactive(indeX,(int) (1),(int) (0));
};
return false;}
public static boolean _detectforwardbackwardflip(int indx) throws Exception{
if (mostCurrent._pointer[0].active==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pointer[1].active==anywheresoftware.b4a.keywords.Common.False) { 
if (_backwardforwardflipactive(indx,(long) (300),(int) (0),_trick_forward_flip_360,_trick_backward_flip_360)==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.True;}
;
if (true) return _backwardforwardflipactive(indx,(long) (300),(int) (1),_trick_forward_flip_360,_trick_backward_flip_360);};
return false;}
public static boolean _detectkickflip(int index) throws Exception{
if (mostCurrent._pointer[0].active==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pointer[1].active==anywheresoftware.b4a.keywords.Common.True) { 
//both pointers left of the deck centre: kick flip to the left
if (mostCurrent._pointer[0].x[(int) (1)]<=mostCurrent._deck[index].bmpDeck.DestRect.getCenterX() && mostCurrent._pointer[1].x[(int) (1)]<=mostCurrent._deck[index].bmpDeck.DestRect.getCenterX() && mostCurrent._pointer[0].timeDifference<500 && mostCurrent._pointer[1].timeDifference<500) { 
_activatetrick(index,_trick_kick_flip_360_left,_mdppop);
if (true) return anywheresoftware.b4a.keywords.Common.True;
}else if(mostCurrent._pointer[0].x[(int) (1)]>mostCurrent._deck[index].bmpDeck.DestRect.getCenterX() && mostCurrent._pointer[1].x[(int) (1)]>mostCurrent._deck[index].bmpDeck.DestRect.getCenterX() && mostCurrent._pointer[0].timeDifference<500 && mostCurrent._pointer[1].timeDifference<500) { 
_activatetrick(index,_trick_kick_flip_360_right,_mdppop);
if (true) return anywheresoftware.b4a.keywords.Common.True;
};
if (true) return anywheresoftware.b4a.keywords.Common.False;};
return false;}
public static boolean _detectmanualdown(int indeX) throws Exception{
if (_manualdownactive(indeX,(int) (0),(int) (1))==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
}else {
if (_manualdownactive(indeX,(int) (1),(int) (0))==anywheresoftware.b4a.keywords.Common.True) { 
return anywheresoftware.b4a.keywords.Common.True;}
;};
return false;}
public static boolean _detectmanualup(int indeX) throws Exception{
if (mostCurrent._deck[indeX].deckMode==_mode_forward_manual || mostCurrent._deck[indeX].deckMode==_mode_rear_manual) { 
_resetdeckmode(indeX,_mode_top);
if (_playsound) { 
_mdpup.Play();};
};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;}
public static boolean _detectpopshuvit(int indx) throws Exception{
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;}
public static boolean _detectspin(int indeX) throws Exception{
if (mostCurrent._pointer[0].active==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pointer[1].active==anywheresoftware.b4a.keywords.Common.False) { 
//pointers far enough apart horizontally to count as a spin
if (anywheresoftware.b4a.keywords.Common.Abs(mostCurrent._pointer[0].x[(int) (1)]-mostCurrent._pointer[1].x[(int) (1)])>=mostCurrent._deck[indeX].deckQuarterHeight[mostCurrent._trick[indeX].aulieCurrent]) { 
if (_spinactive(indeX,(long) (500),_trick_pop_shuvit_360_left,_trick_pop_shuvit_360_right)==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
}else {
if (_spinactive(indeX,(long) (750),_trick_pop_shuvit_180_left,_trick_pop_shuvit_180_right)==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
};};};};
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;}
public static String _detecttrickpointerdown(int indeX) throws Exception{
if (mostCurrent._trick[indeX].active==anywheresoftware.b4a.keywords.Common.False) { 
if (_detectmanualdown(indeX)==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
};};
return "";
}
public static String _detecttrickpointerup(int indeX) throws Exception{
if (mostCurrent._trick[indeX].active==anywheresoftware.b4a.keywords.Common.False) { 
_detectaulie(indeX);
if (_detectforwardbackwardflip(indeX)) { 
if (true) return "";};
if (_detectmanualup(indeX)) { 
if (true) return "";};
if (_detectspin(indeX)) { 
if (true) return "";};
if (_detectkickflip(indeX)) { 
if (true) return "";};
if (_detectpopshuvit(indeX)) { 
if (true) return "";};};
if (true) return "";
return "";
}
public static String _disablebluetooth() throws Exception{
mostCurrent._connection.pnlBT.setLeft((int) (-mostCurrent._connection.pnlBT.getWidth()));
mostCurrent._connection.btEnabled = anywheresoftware.b4a.keywords.Common.False;
_btserial.Disconnect();
return "";
}
public static String _displayad(boolean displayit) throws Exception{
mostCurrent._adview1.setVisible(displayit);
mostCurrent._adview1.setEnabled(displayit);
if (displayit==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._adview1.LoadAd();
mostCurrent._adview1.BringToFront();};
return "";
}
public static String _displaycreatenewplayerpanel() throws Exception{
mostCurrent._login.createNewPlayer = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._login.pnlBtns.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"createPlayerPanel.png").getObject()));
_locateloginpassword((int) (0),(float) (0),(float) (mostCurrent._screen.x*0.4));
_locateloginpassword((int) (1),(float) (0),(float) (mostCurrent._screen.x*0.4));
return "";
}
public static String _displaycreatenewplayerresult(String result) throws Exception{
if (result.equals("OK")==anywheresoftware.b4a.keywords.Common.False && result.contains("CREATED")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox("A skater with that name already exists.","Poser!",mostCurrent.activityBA);
}else {
anywheresoftware.b4a.keywords.Common.Msgbox("Your profile has been created.","Yea! Success!",mostCurrent.activityBA);
_loginplayer("OK");};
return "";
}
public static String _displayloginpanel(PanelWrapper pnl) throws Exception{
mostCurrent._login.pnlSource = pnl;
_resetloginpanel();
if (_playsound) { 
_mdpflip.Play();};
_displaypanel(pnl,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._login.pnl,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _displaymessage(String message) throws Exception{
String msg = "";
int startPos = 0;
float l = 0f;
float spacer = 0f;
int i = 0;
int t = 0;
anywheresoftware.b4a.keywords.Common.Log("MESSAGE: "+message);
message = message.toLowerCase();
mostCurrent._message.tRect.setLeft((int) (0));
mostCurrent._message.tRect.setRight((int) (mostCurrent._screen.x));
mostCurrent._message.tRect.setTop((int) (0));
mostCurrent._message.tRect.setBottom(mostCurrent._message.lblTop.getHeight());
mostCurrent._message.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._message.bmpTop.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._message.tRect.getObject()));
//letter width, limited to the label height, and the left offset that centres the text
spacer = (float) (((mostCurrent._screen.x-(mostCurrent._screen.scale*2))/(double)message.length()));
if (spacer>mostCurrent._message.lblTop.getHeight()) { 
spacer = mostCurrent._message.lblTop.getHeight();};
l = (float) (((mostCurrent._screen.x-(mostCurrent._screen.scale*2)-(message.length()*spacer))/2));
mostCurrent._message.tRect.setTop((int) ((mostCurrent._message.lblTop.getHeight()-spacer)/(double)2+1));
mostCurrent._message.tRect.setBottom((int) (mostCurrent._message.tRect.getTop()+spacer-1));
startPos = 0;
{
final int step15 = 1;
final int limit15 = (int) (message.length()-2);
i = 0 ;
for (;i <= limit15 ;i = i + step15 ) {
msg = message.substring(startPos,(int) (startPos+1));
t = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(msg));
_drawletter2(mostCurrent._message.cvs,l,spacer,mostCurrent._message.tRect,t,mostCurrent._bmplettersplain);
startPos = (int) (startPos+1);
l = (float) (l+spacer);
}
};
msg = message.substring((int) (message.length()-1));
t = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(msg));
_drawletter2(mostCurrent._message.cvs,l,spacer,mostCurrent._message.tRect,t,mostCurrent._bmplettersplain);
mostCurrent._message.lblTop.Invalidate();
return "";
}
public static String _displaymffingerboardingbapp() throws Exception{
Phone.PhoneIntents _pi = null;
if (_playsound) { 
_mdpup.Play();};
_pi = new Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("https://play.google.com/store/apps/details?id=sick.fingerboarding")));
return "";
}
public static String _displayopensessions(String reply) throws Exception{
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._connection.conType = _connection_web;
_parseopensessionsresult(reply);
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._session.pnlOpenSessions,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _displaypanel(PanelWrapper pnl,boolean makeVisible,boolean displayAd,boolean animate,int oX,int oY,int animationIndex,boolean forceAnimateOut) throws Exception{
if (animate==anywheresoftware.b4a.keywords.Common.False) { 
pnl.setVisible(makeVisible);};
pnl.setEnabled(makeVisible);
if (makeVisible) { 
if (animate) { 
_animatepanel(pnl,oX,oY,animationIndex);}
else {
pnl.setLeft((int) (0));};
}else {
if (animate) { 
_animatepanel(pnl,oX,oY,animationIndex);}
else {
pnl.setLeft((int) (mostCurrent._screen.x));};
};
_displayad(displayAd);
return "";
}
public static String _displaywriteerrormessage() throws Exception{
return "";
}
public static String _drawletter(int indx,int letter,float x) throws Exception{
int ii = 0;
if (letter!=32) { 
//digits map to 0-9, upper case letters follow from 10
if (letter<58) { 
ii = (int) (letter-48);}
else {
ii = (int) (letter-55);};
mostCurrent._tricklabel[indx].tRect.setLeft((int) (x));
mostCurrent._tricklabel[indx].tRect.setRight((int) (x+mostCurrent._tricklabel[indx].width));
mostCurrent._tricklabel[indx].cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmptricklabel[ii].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._tricklabel[indx].tRect.getObject()));};
return "";
}
public static String _drawletter2(CanvasWrapper cvs,float l,float spacer,CanvasWrapper.RectWrapper tRect,int letter,CanvasWrapper.BitmapWrapper[] btmp) throws Exception{
if (letter!=32) { 
//bitmap index: '0'-'9' -> 0-9, 'a'-'z' -> 10-35, '.' -> 36, '_' -> 37
if (letter>96 && letter<123) { 
letter = (int) (letter-87);};
if (letter>47 && letter<58) { 
letter = (int) (letter-48);};
if (letter==46) { 
letter = (int) (36);};
if (letter==95) { 
letter = (int) (37);};
tRect.setLeft((int) (l));
tRect.setRight((int) (l+spacer));
cvs.DrawBitmap((android.graphics.Bitmap)(btmp[letter].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(tRect.getObject()));};
return "";
}
public static String _drawtime(float x,int digit) throws Exception{
mostCurrent._tmr.tRect.setLeft((int) (x));
mostCurrent._tmr.tRect.setRight((int) (mostCurrent._tmr.tRect.getLeft()+mostCurrent._tmr.numberWidth));
mostCurrent._tmr.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._tmr.bmp[digit].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._tmr.tRect.getObject()));
return "";
}
public static String _drawtricklabel(int indx) throws Exception{
switch (BA.switchObjectToInt(mostCurrent._tricklabel[indx].mode,_d_up,_d_down,_d_stable)) {
case 0: {
mostCurrent._tricklabel[indx].pnl.setTop((int) (mostCurrent._tricklabel[indx].pnl.getTop()-mostCurrent._tricklabel[indx].yIncrement));
if (mostCurrent._tricklabel[indx].pnl.getTop()<=mostCurrent._tricklabel[indx].top) { 
mostCurrent._tricklabel[indx].pnl.setTop((int) (mostCurrent._tricklabel[indx].top));
mostCurrent._tricklabel[indx].mode = _d_stable;
mostCurrent._tricklabel[indx].modeCount = (int) (0);};
break; }
case 1: {
mostCurrent._tricklabel[indx].pnl.setTop((int) (mostCurrent._tricklabel[indx].pnl.getTop()+mostCurrent._tricklabel[indx].yIncrement));
if (mostCurrent._tricklabel[indx].pnl.getTop()>=mostCurrent._game.pnl[indx].getHeight()) { 
mostCurrent._tricklabel[indx].active = anywheresoftware.b4a.keywords.Common.False;};
break; }
case 2: {
mostCurrent._tricklabel[indx].modeCount = (int) (mostCurrent._tricklabel[indx].modeCount+1);
if (mostCurrent._tricklabel[indx].modeCount==mostCurrent._tricklabel[indx].stableMax) { 
mostCurrent._tricklabel[indx].mode = _d_down;};
break; }
}
;
return "";
}
public static String _drawtricklistletter(int indx,CanvasWrapper cvs,float l,float spacer,CanvasWrapper.RectWrapper tRect,int letter,CanvasWrapper.BitmapWrapper[] btmp) throws Exception{
if (letter!=32) { 
if (letter>96 && letter<123) { 
letter = (int) (letter-87);};
if (letter>47 && letter<58) { 
letter = (int) (letter-48);};
if (letter==46) { 
letter = (int) (36);};
if (letter==95) { 
letter = (int) (37);};
tRect.setLeft((int) (l));
tRect.setRight((int) (l+spacer));
cvs.DrawBitmap((android.graphics.Bitmap)(btmp[letter].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(tRect.getObject()));};
return "";
}
public static String _drawtrickname(int indx) throws Exception{
int i = 0;
String trkn = "";
float spacer = 0f;
float l = 0f;
int letter = 0;
trkn = _trickstring[main.mostCurrent._trick[indx].trickType].toLowerCase();
spacer = (float) ((main.mostCurrent._playerscore[indx].scvList.getPanel().getWidth()/(double)trkn.length()));
if (spacer>(main.mostCurrent._playerscore[indx].scvList.getPanel().getWidth()/(double)13)) { 
spacer = (float) ((main.mostCurrent._playerscore[indx].scvList.getPanel().getWidth()/(double)13));};
l = (float) (0);
main.mostCurrent._playerscore[indx].tRect.setTop((int) (main.mostCurrent._trick[indx].listLetterTop));
main.mostCurrent._playerscore[indx].tRect.setBottom((int) (main.mostCurrent._playerscore[indx].tRect.getTop()+spacer));
{
final int step14 = 1;
final int limit14 = (int) (_trickstring[main.mostCurrent._trick[indx].trickType].length()-2);
i = 0 ;
for (;i <= limit14 ;i = i + step14 ) {
letter = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(trkn.substring(i,(int) (i+1))));
_drawtricklistletter(indx,main.mostCurrent._playerscore[indx].cvsList,l,spacer,main.mostCurrent._playerscore[indx].tRect,letter,main.mostCurrent._bmplettersplain);
l = (float) (l+spacer);
}
};
letter = anywheresoftware.b4a.keywords.Common.Asc(BA.ObjectToChar(trkn.substring((int) (trkn.length()-1))));
_drawtricklistletter(indx,main.mostCurrent._playerscore[indx].cvsList,l,spacer,main.mostCurrent._playerscore[indx].tRect,letter,main.mostCurrent._bmplettersplain);
main.mostCurrent._trick[indx].listLetterTop = main.mostCurrent._trick[indx].listLetterTop+spacer;
//scroll down when the new line is below the visible area
if (main.mostCurrent._trick[indx].listLetterTop>main.mostCurrent._playerscore[indx].scvList.getScrollPosition()+main.mostCurrent._playerscore[indx].scvList.getHeight()) { 
main.mostCurrent._playerscore[indx].scvList.setScrollPosition((int) (main.mostCurrent._playerscore[indx].scvList.getScrollPosition()+spacer+main.mostCurrent._screen.scale));
};
//grow the list panel when it is full
if (main.mostCurrent._trick[indx].listLetterTop>main.mostCurrent._playerscore[indx].scvList.getPanel().getHeight()) { 
main.mostCurrent._playerscore[indx].scvList.getPanel().setHeight((int) (main.mostCurrent._playerscore[indx].scvList.getPanel().getHeight()+main.mostCurrent._screen.y));};
main.mostCurrent._playerscore[indx].scvList.getPanel().Invalidate();
return "";
}
public static String _enablebluetooth() throws Exception{
mostCurrent._connection.pnlBT.setLeft((int) (0));
mostCurrent._connection.btEnabled = anywheresoftware.b4a.keywords.Common.True;
_btallowconnections();
return "";
}
public static String _endsession() throws Exception{
int result = 0;
if (mostCurrent._tmr.totalTime>=mostCurrent._tmr.maxTime) { 
_gamepaused = anywheresoftware.b4a.keywords.Common.True;
_tmrgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_mdpskate.Stop();
_mdpskid.Stop();
result = anywheresoftware.b4a.keywords.Common.Msgbox2("","Times Up!","OK","","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_displaypanel(mostCurrent._game.pnl[0],anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
};
};
return "";
}
public static String _endskategame(int indx) throws Exception{
return "";
}
public static String _evaluatemytrick() throws Exception{
if (mostCurrent._score.gameType!=_type_training) { 
if ((mostCurrent._game.whoseTurn).equals(mostCurrent._player[(int) (0)].name)) { 
switch (BA.switchObjectToInt(mostCurrent._score.gameType,_multi_player_skate_competition)) {
case 0: {
//the opponent leads: a trick that differs from theirs costs a letter
if ((mostCurrent._game.leader).equals(mostCurrent._player[(int) (1)].name)) { 
if (_compareskatetricks()==anywheresoftware.b4a.keywords.Common.False) { 
_beginfail(mostCurrent._playerscore[(int) (0)].pnl.getLeft()+mostCurrent._playerscore[(int) (0)].height*mostCurrent._playerscore[(int) (0)].totalScore,mostCurrent._screen.offsetY+mostCurrent._playerscore[(int) (0)].scoreTop,(int) (0));
mostCurrent._playerscore[(int) (0)].totalScore = (int) (mostCurrent._playerscore[(int) (0)].totalScore+1);};
_sendmytrick();
}else 
if (mostCurrent._trick[(int) (0)].selectedTrick==-1) { 
_displaymessage("Select a trick first");
}else {
mostCurrent._game.btnSelectTrick.setLeft((int) (mostCurrent._screen.x));
if (mostCurrent._trick[(int) (0)].trickType!=mostCurrent._trick[(int) (0)].selectedTrick) { 
mostCurrent._game.leader = mostCurrent._player[(int) (1)].name;};
_sendmytrick();
}
;
break; }
default: {
_sendmytrick();
break; }
}
;
}else {
_displaymessage("It is not your turn");};};
return "";
}

public static String _exitgame() throws Exception{
_tmrgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrcountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrbroadcastactivegame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._login.loggedIn) { 
_sendofflinerequest();
 };
_releasesounds();
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String _exitmultiplayerhumangame(boolean _opponentleft) throws Exception{
_tmrbroadcastactivegame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// A countdown left running would forfeit a turn of the game that has ended.
_tmrcountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._connection.conType==_connection_web) { 
mostCurrent._game.exitMultiplayer._poststring("http://www.game-server.example/app/access.php","app=fingerboard&action=exitMultiPlayer"+mostCurrent._game.activeGameBroadcastString);
 }else if(mostCurrent._connection.conType==_connection_bluetooth) { 
_disablebluetooth();
// the connection panel stays at left 0 under the game; the play panel slides in without it
mostCurrent._connection.pnl.setLeft((int) (mostCurrent._screen.x));
 };
if (_opponentleft) { 
anywheresoftware.b4a.keywords.Common.Msgbox(mostCurrent._player[(int) (1)].name+" has left the game.","Game over",mostCurrent.activityBA);
 };
_displaypanel(mostCurrent._game.pnl[(int) (0)],anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._connection.conType==_connection_web) { 
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_displaypanel(mostCurrent._session.pnlOpenSessions,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 }else {
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String _forfeitturn() throws Exception{
// 99 tells _sendmytrick that the time ran out
mostCurrent._trick[(int) (0)].trickType = (int) (99);
if ((mostCurrent._game.leader).equals(mostCurrent._player[(int) (1)].name)) { 
_beginfail(mostCurrent._playerscore[(int) (0)].pnl.getLeft()+mostCurrent._playerscore[(int) (0)].height*mostCurrent._playerscore[(int) (0)].totalScore,mostCurrent._screen.offsetY+mostCurrent._playerscore[(int) (0)].scoreTop,(int) (0));
mostCurrent._playerscore[(int) (0)].totalScore = (int) (mostCurrent._playerscore[(int) (0)].totalScore+1);
 }else {
mostCurrent._game.btnSelectTrick.setLeft((int) (mostCurrent._screen.x));
mostCurrent._game.leader = mostCurrent._player[(int) (1)].name;
 };
_sendmytrick();
return "";
}
public static String _formatbroadcaststring() throws Exception{
// The reply's two status digits belong to the names sent here.
mostCurrent._challenge.broadcastMine[(int) (0)] = mostCurrent._challenge.mineName[(int) (0)];
mostCurrent._challenge.broadcastMine[(int) (1)] = mostCurrent._challenge.mineName[(int) (1)];
return "&user="+mostCurrent._player[(int) (0)].name+"&mine0="+mostCurrent._challenge.mineName[(int) (0)]+"&mine1="+mostCurrent._challenge.mineName[(int) (1)];
}
/**
 * Touch handler of the game panel. Actions: 0 down, 1 up, 2 move, 5 pointer down, 6 pointer up.
 */
public static boolean _gesturestouch(Object _view,int _pointerid,int _action,float _x,float _y) throws Exception{
if (_pointerid<2) { 
if (_action==0 || _action==5) { 
if (_pointerondeck((int) (0),_x,_y)) { 
mostCurrent._pointer[_pointerid].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pointer[_pointerid].Id = _pointerid;
mostCurrent._pointer[_pointerid].x[(int) (0)] = _x;
mostCurrent._pointer[_pointerid].y[(int) (0)] = _y;
mostCurrent._pointer[_pointerid].x[(int) (1)] = _x;
mostCurrent._pointer[_pointerid].y[(int) (1)] = _y;
mostCurrent._pointer[_pointerid].timeDown = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
_identifylocal((int) (0),_y,_pointerid);
_detecttrickpointerdown((int) (0));
 };
 }else if(_action==2 && mostCurrent._pointer[_pointerid].active) { 
mostCurrent._pointer[_pointerid].x[(int) (1)] = _x;
mostCurrent._pointer[_pointerid].y[(int) (1)] = _y;
 }else if((_action==1 || _action==6) && mostCurrent._pointer[_pointerid].active) { 
mostCurrent._pointer[_pointerid].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pointer[_pointerid].x[(int) (1)] = _x;
mostCurrent._pointer[_pointerid].y[(int) (1)] = _y;
mostCurrent._pointer[_pointerid].timeUp = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
mostCurrent._pointer[_pointerid].timeDifference = (int) (mostCurrent._pointer[_pointerid].timeUp-mostCurrent._pointer[_pointerid].timeDown);
_detecttrickpointerup((int) (0));
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
public static int _getpaneltouchcolor(anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs,float _x,float _y) throws Exception{
return ((android.graphics.Bitmap)(_cvs.getBitmap().getObject())).getPixel((int) (_x),(int) (_y));
}


	public static String _identifylocal(int deckIndex,float y,int pointer) throws Exception{
// The second pointer always takes the side opposite to the first one
if (pointer==1) { 
// Negating works because forward is 1 and rear is -1, so this swaps sides, and a none (0) on
// pointer 0 stays none. Pointer 0 must be classified before pointer 1 for this to mean anything.
mostCurrent._pointer[pointer].local = (int) (mostCurrent._pointer[(int) (0)].local*-1);
 }else {
// deckHalfWidth serves as half the height because deckHeight equals deckWidth. A touch above the
// midpoint of the current deck size counts as forward, so pointer 0 never ends up as none.
if (y<mostCurrent._deck[deckIndex].bmpDeck.DestRect.getTop()+mostCurrent._deck[deckIndex].deckHalfWidth[(int) (mostCurrent._trick[deckIndex].aulieCurrent)]) { 
mostCurrent._pointer[(int) (0)].local = _local_forward;
 }else {
mostCurrent._pointer[(int) (0)].local = _local_rear;
 };
 };
// Check whether the touch lies within the tip zone of its side of the deck
if (mostCurrent._pointer[pointer].local==_local_forward) { 
// The tip zone is one sixth of the deck height. With a 160 px deck the forward tip spans from top
// to top + 26.67.
if (y>=mostCurrent._deck[deckIndex].bmpDeck.DestRect.getTop() && y<=mostCurrent._deck[deckIndex].bmpDeck.DestRect.getTop()+mostCurrent._deck[deckIndex].deckTipHeight[(int) (mostCurrent._trick[deckIndex].aulieCurrent)]) { 
mostCurrent._pointer[pointer].localTip = _local_forward;
 }else {
mostCurrent._pointer[pointer].localTip = _local_none;
 };
 }else {
if (y>=mostCurrent._deck[deckIndex].bmpDeck.DestRect.getBottom()-mostCurrent._deck[deckIndex].deckTipHeight[(int) (mostCurrent._trick[deckIndex].aulieCurrent)] && y<=mostCurrent._deck[deckIndex].bmpDeck.DestRect.getBottom()) { 
mostCurrent._pointer[pointer].localTip = _local_rear;
 }else {
mostCurrent._pointer[pointer].localTip = _local_none;
 };
 };
return "";
}
public static String  _imvboardgraphic_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper imvSender = null;
if (_playsound) { 
_mdpup.Play();};
imvSender = new anywheresoftware.b4a.objects.ImageViewWrapper();
imvSender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag must hold a number; the selection always applies to player 0.
_updateboardgraphic((int) (0),(int)(BA.ObjectToNumber(imvSender.getTag())),(float) (imvSender.getLeft()));
return "";
}
public static String  _imvgripgraphic_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper imvSender = null;
if (_playsound) { 
_mdpup.Play();};
imvSender = new anywheresoftware.b4a.objects.ImageViewWrapper();
imvSender.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The tag must hold a number; the selection always applies to player 0.
_updategripgraphic((int) (0),(int)(BA.ObjectToNumber(imvSender.getTag())),(float) (imvSender.getLeft()));
return "";
}
public static String _jobdone(httpjob _job) throws Exception{
String _reply = "";
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_job._success) { 
_reply = _job._getstring();
if ((_job._jobname).equals("loginHTTP")) { 
_loginplayer(_reply);
 }else if((_job._jobname).equals("createNewHTTP1")) { 
_displaycreatenewplayerresult(_reply);
 }else if((_job._jobname).equals("logoutHTTP")) { 
mostCurrent._login.loggedIn = anywheresoftware.b4a.keywords.Common.False;
_resetloginpanel();
 }else if((_job._jobname).equals("openSessions")) { 
_displayopensessions(_reply);
 }else if((_job._jobname).equals("searchOpponent")) { 
if ((_reply).equals("OK")) { 
_challengeplayer(_search_challenge);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._session.searchName+" was not found.",anywheresoftware.b4a.keywords.Common.False);
 };
 }else if((_job._jobname).equals("challengePlayer")) { 
_addnewmychallenge(_reply);
 }else if((_job._jobname).equals("broadcast")) { 
_postbroadcastdata(_reply);
 }else if((_job._jobname).equals("acceptChallenge")) { 
_acceptchallenge(_reply,anywheresoftware.b4a.keywords.Common.False);
 }else if((_job._jobname).equals("updateMyAcceptedChallenge")) { 
_beginmyacceptedchallenge(_reply,anywheresoftware.b4a.keywords.Common.False);
 }else if((_job._jobname).equals("activeGame")) { 
_updateactivehumangame(_reply);
 }else if((_job._jobname).equals("sendMyTrick")) { 
_updatefromsenttrick(_reply);
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Error: "+_job._errormessage,anywheresoftware.b4a.keywords.Common.True);
 };
_job._release();
return "";
}
public static String _lblmine_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_rescindmychallenge(_lbl);
return "";
}
public static String _lblopensession_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the tag is the row, an index into openUser; a row with no player does nothing
if (anywheresoftware.b4a.keywords.Common.Not((mostCurrent._session.openUser[(int)(BA.ObjectToNumber(_lbl.getTag()))]).equals(""))) { 
_challengeplayer((int)(BA.ObjectToNumber(_lbl.getTag())));
 };
return "";
}
public static String _lblrequest_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._challenge.acceptedChallengerIndex = (int)(BA.ObjectToNumber(_lbl.getTag()));
// _acceptchallenge turns broadcasting back on when the accept fails
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._game.activeGameBroadcastString = "&opponent="+mostCurrent._challenge.requestName[mostCurrent._challenge.acceptedChallengerIndex]+"&user="+mostCurrent._player[(int) (0)].name+"&whoIs="+"opponent";
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Accepting challenge...");
mostCurrent._session.acceptChallenge._poststring("http://www.game-server.example/app/access.php","app=fingerboard&action=acceptChallenge"+mostCurrent._game.activeGameBroadcastString);
return "";
}
public static String _locatedeck(int _p,float _px,float _py) throws Exception{
// the deck at its current aulie size, centred on (px, py)
mostCurrent._deck[_p].bmpDeck.DestRect.setLeft((int) (_px-mostCurrent._deck[_p].deckWidth[mostCurrent._trick[_p].aulieCurrent]/(double)2));
mostCurrent._deck[_p].bmpDeck.DestRect.setTop((int) (_py-mostCurrent._deck[_p].deckHeight[mostCurrent._trick[_p].aulieCurrent]/(double)2));
mostCurrent._deck[_p].bmpDeck.DestRect.setRight((int) (mostCurrent._deck[_p].bmpDeck.DestRect.getLeft()+mostCurrent._deck[_p].deckWidth[mostCurrent._trick[_p].aulieCurrent]));
mostCurrent._deck[_p].bmpDeck.DestRect.setBottom((int) (mostCurrent._deck[_p].bmpDeck.DestRect.getTop()+mostCurrent._deck[_p].deckHeight[mostCurrent._trick[_p].aulieCurrent]));
return "";
}
public static String _locateloginpassword(int _row,float _lblleft,float _edtleft) throws Exception{
mostCurrent._login.lblPassword[_row].setLeft((int) (_lblleft));
mostCurrent._login.edtPassword[_row].setLeft((int) (_edtleft));
// the e-mail row goes with the confirmation row
if (_row==1) { 
mostCurrent._login.lblEmail.setLeft((int) (_lblleft));
mostCurrent._login.edtEmail.setLeft((int) (_edtleft));
 };
return "";
}
public static String _locateplayerdeck(int _p) throws Exception{
_locatedeck(_p,(float) (mostCurrent._game.pnl[_p].getWidth()/(double)2),(float) (mostCurrent._game.pnl[_p].getHeight()/(double)2));
return "";
}
public static String _locatetrainingtrick(int _i) throws Exception{
_resetdeck(_i);
_resetdeckmode(_i,_mode_top);
// the picture of the trick is shown above the deck until the tick of tmrTraining plays it
mostCurrent._training.bmp.Bitmap = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._training.s[mostCurrent._training.current]);
mostCurrent._training.bmp.DestRect.setLeft(mostCurrent._deck[_i].bmpDeck.DestRect.getLeft());
mostCurrent._training.bmp.DestRect.setRight(mostCurrent._deck[_i].bmpDeck.DestRect.getRight());
_tmrtraining.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _locatetricklistforskategame() throws Exception{
mostCurrent._trick[(int) (0)].oldSelectedTrick = mostCurrent._trick[(int) (0)].selectedTrick;
mostCurrent._trick[(int) (0)].selectedTrick = (int) (-1);
mostCurrent._game.btnSelectTrick.setLeft((int) (0.5*mostCurrent._screen.scale));
mostCurrent._game.btnSelectTrick.setTop((int) (mostCurrent._screen.offsetY));
mostCurrent._game.btnSelectTrick.BringToFront();
_displaymessage("Select a trick");
return "";
}
public static String _loginplayer(String _reply) throws Exception{
if ((_reply).equals("OK")) { 
mostCurrent._login.loggedIn = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._player[(int) (0)].name = mostCurrent._login.edtUserName.getText();
mostCurrent._player[(int) (0)].password = mostCurrent._login.edtPassword[(int) (0)].getText();
mostCurrent._player[(int) (0)].passwordEncoded = strings._encodestring(mostCurrent.activityBA,mostCurrent._player[(int) (0)].password);
_saveprofile();
// A login from the saved profile never showed the login panel, so there is nothing to go back from.
if (mostCurrent._login.pnl.getLeft()==0) { 
_displaypanel(mostCurrent._login.pnl,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._login.pnlSource,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Your name or password is wrong.","Login failed",mostCurrent.activityBA);
 };
return "";
}
public static boolean _manualdownactive(int _deckindex,int _myindex,int _otherindex) throws Exception{
// both fingers down, this one on a tip and the other on none
if (mostCurrent._pointer[_myindex].active && mostCurrent._pointer[_otherindex].active && mostCurrent._pointer[_myindex].localTip!=_local_none && mostCurrent._pointer[_otherindex].localTip==_local_none) { 
if (mostCurrent._pointer[_myindex].localTip==_local_forward) { 
_resetdeckmode(_deckindex,_mode_forward_manual);
 }else {
_resetdeckmode(_deckindex,_mode_rear_manual);
 };
if (_playsound) { 
_mdpdown.Play();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String _parseopensessionsresult(String _reply) throws Exception{
String[] _entries = null;
String[] _entry = null;
int _i = 0;
_clearsessions();
if (_reply.substring((int) (0),(int) (2)).equals("OK")) { 
// "name-status" entries joined by "["
_entries = strings._parsestring(mostCurrent.activityBA,"[",_reply.substring((int) (2)),mostCurrent._session.maxOpenSessionsDisplayed);
for (_i = 0; _i <= (mostCurrent._session.maxOpenSessionsDisplayed - 1); _i = _i + 1) {
_entry = strings._parsestring(mostCurrent.activityBA,"-",_entries[_i],(int) (2));
if (_entry[(int) (0)].equals("") == false) { 
mostCurrent._session.openUser[_i] = _entry[(int) (0)];
mostCurrent._session.openUserStatus[_i] = (int)(Double.parseDouble(_entry[(int) (1)]));
mostCurrent._session.lblOpenSession[_i].setText(" "+_entry[(int) (0)]+"   "+new String[]{"Offline","Ready","Occupied"}[mostCurrent._session.openUserStatus[_i]]);
 };
 }
 };
return "";
}
public static String _pausegame(boolean _gameover) throws Exception{
_gamepaused = anywheresoftware.b4a.keywords.Common.True;
_tmrgame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.Not(_gameover)) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("Do you want to quit this game?","Game paused","Yes","No","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_gamepaused = anywheresoftware.b4a.keywords.Common.False;
_tmrgame.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
 };
 };
_tmrcountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrseedtrick.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._player[(int) (1)].playerType==_player_human) { 
_exitmultiplayerhumangame(anywheresoftware.b4a.keywords.Common.False);
 }else {
_displaypanel(mostCurrent._game.pnl[(int) (0)],anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _initconnectiondata() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rectsource = null;
mostCurrent._connection.Initialize();
mostCurrent._connection.btEnabled = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._connection.pnl.Initialize(mostCurrent.activityBA,"pnlConnection");
// The panel starts outside the screen, to the right
mostCurrent._activity.AddView((android.view.View)(mostCurrent._connection.pnl.getObject()),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.offsetY),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y-mostCurrent._screen.offsetY));
mostCurrent._connection.pnl.setTag((Object)(_pnl_connection));
mostCurrent._connection.pnl.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"connectionPanel.jpg",mostCurrent._connection.pnl.getWidth(),mostCurrent._connection.pnl.getHeight()).getObject()));
mostCurrent._connection.pnlTouch.Initialize(mostCurrent.activityBA,"pnlConnectionTouch");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._connection.pnlTouch.getObject()),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.offsetY),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y-mostCurrent._screen.offsetY));
mostCurrent._connection.cvs.Initialize((android.view.View)(mostCurrent._connection.pnlTouch.getObject()));
_rectsource = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rectsource.Initialize((int) (0),(int) (0),(int) (mostCurrent._screen.x),mostCurrent._connection.pnlTouch.getHeight());
// A null source rectangle draws the whole bitmap, scaled into the full width and height of the
// touch panel.
mostCurrent._connection.cvs.DrawBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"connectionPanel-touch.png",mostCurrent._connection.pnlTouch.getWidth(),mostCurrent._connection.pnlTouch.getHeight()).getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(_rectsource.getObject()));
mostCurrent._connection.pnlBT.Initialize(mostCurrent.activityBA,"pnlBT");
// This is placed one full width to the left of pnl's own area, so it lies outside pnl's bounds
// until moved.
mostCurrent._connection.pnl.AddView((android.view.View)(mostCurrent._connection.pnlBT.getObject()),(int) (-mostCurrent._screen.x),(int) (0),(int) (mostCurrent._screen.x),mostCurrent._connection.pnl.getHeight());
mostCurrent._connection.pnlBT.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pnlTapAgain.png",mostCurrent._connection.pnlBT.getWidth(),mostCurrent._connection.pnlBT.getHeight()).getObject()));
mostCurrent._connection.pnlBT.BringToFront();
return "";
}
/**
 * This must run before the other init methods, since they read these values and would otherwise
 * see 0.
 */
public static String  _initconstants() throws Exception{
// This is used as an inclusive loop limit, so 1 means two players, indices 0 and 1.
_max_players = (int) (1);
_max_tricks = (int) (22);
_trickstring = new String[]{"POP SHUVIT","360 POP SHUVIT","FS POP SHUVIT","FS 360 POP SHUVIT","360 FORWARD FLIP","360 BACKWARD FLIP","VARIAL LEFT","360 VARIAL LEFT","NOLLIE VARIAL LEFT","NOLLIE 360 VARIAL L","VARIAL RIGHT","360 VARIAL RIGHT","NOLLIE VARIAL RIGHT","NOLLIE 360 VARIAL R","360 KICK FLIP LEFT","360 KICK FLIP RIGHT","OLLIE","NOLLIE"};
_trick_pop_shuvit_180_left = (int) (0);
_trick_pop_shuvit_360_left = (int) (1);
_trick_pop_shuvit_180_right = (int) (2);
_trick_pop_shuvit_360_right = (int) (3);
_trick_forward_flip_360 = (int) (4);
_trick_backward_flip_360 = (int) (5);
_trick_varial_left = (int) (6);
_trick_360_varial_left = (int) (7);
_trick_nollie_varial_left = (int) (8);
_trick_nollie_360_varial_left = (int) (9);
_trick_varial_right = (int) (10);
_trick_360_varial_right = (int) (11);
_trick_nollie_varial_right = (int) (12);
_trick_nollie_360_varial_right = (int) (13);
_trick_kick_flip_360_left = (int) (14);
_trick_kick_flip_360_right = (int) (15);
_trick_ollie = (int) (16);
_trick_nollie = (int) (17);
// Negating a side value must give the opposite side, so forward and rear have to stay at +1 and -1
// with none at 0.
_local_forward = (int) (1);
_local_none = (int) (0);
_local_rear = (int) (-1);
// Mode values index the trick bitmap array, so that array needs at least 22 entries.
_mode_top = (int) (21);
_mode_bottom = (int) (17);
_mode_left_side = (int) (8);
_mode_right_side = (int) (12);
_mode_forward_manual = (int) (20);
_mode_rear_manual = (int) (14);
_d_up = (int) (1);
_d_stable = (int) (0);
_d_down = (int) (-1);
_d_left = (int) (-1);
_d_right = (int) (1);
_type_free_skate = (int) (0);
_type_time_trial = (int) (1);
_type_hurdles = (int) (2);
_type_dodge = (int) (3);
_type_training = (int) (4);
_multi_player_skate_competition = (int) (0);
_multi_player_highest_score = (int) (1);
return "";
}
public static String  _initcountdowntimer() throws Exception{
mostCurrent._countdown.Initialize();
mostCurrent._countdown.pnl.Initialize(mostCurrent.activityBA,"pnlCountdown");
// The panel starts at x = screen.x, just off the right edge. With scale 10 it is 100 by 90 and its
// top is 115 px above the bottom.
mostCurrent._game.pnl[(int) (0)].AddView((android.view.View)(mostCurrent._countdown.pnl.getObject()),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y-11.5*mostCurrent._screen.scale),(int) (10*mostCurrent._screen.scale),(int) (9*mostCurrent._screen.scale));
mostCurrent._countdown.cvs.Initialize((android.view.View)(mostCurrent._countdown.pnl.getObject()));
mostCurrent._countdown.maxTime = (int) (30);
mostCurrent._countdown.moveTime = (int) (20);
// This is a strip one scale unit wide below the 4-unit label, filling the rest of the panel
// height.
mostCurrent._countdown.tRect.Initialize((int) (0),(int) (mostCurrent._screen.scale*4),(int) (mostCurrent._screen.scale),mostCurrent._countdown.pnl.getHeight());
mostCurrent._countdown.lbl.Initialize(mostCurrent.activityBA,"lblCountDown");
mostCurrent._countdown.pnl.AddView((android.view.View)(mostCurrent._countdown.lbl.getObject()),(int) (0),(int) (0),mostCurrent._countdown.pnl.getWidth(),(int) (mostCurrent._screen.scale*4));
mostCurrent._countdown.lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._countdown.lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._countdown.lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// This is the left edge once the panel slides in. The panel is 10 units wide, so its right edge
// sits half a unit inside the screen.
mostCurrent._countdown.left = (float) (mostCurrent._screen.x-10.5*mostCurrent._screen.scale);
return "";
}
public static String  _initdeckdata() throws Exception{
int _player = 0;
float _bottom = 0f;
int _i = 0;
{
final int step2 = 1;
final int limit2 = _max_players;
_player = (int) (0) ;
// The loop is inclusive, so the deck, trick and gmv arrays need _max_players + 1 entries.
for (;_player <= limit2 ;_player = _player + step2 ) {
mostCurrent._deck[_player].Initialize();
mostCurrent._deck[_player].active = anywheresoftware.b4a.keywords.Common.False;
// The local player's deck is drawn larger than the opponent's
if (_player==0) { 
_bottom = 16;}
else {
_bottom = 6;};
{
final int step5 = 1;
final int limit5 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// Each deck has five sizes, each one scale unit larger than the last. With scale 10, player 0 gets
// widths 160 to 200 and player 1 gets 60 to 100. Index 0 is the smallest size and sets the
// starting rectangle.
mostCurrent._deck[_player].deckWidth[_i] = (float) ((_i+_bottom)*mostCurrent._screen.scale);
mostCurrent._deck[_player].deckHalfWidth[_i] = (float) (mostCurrent._deck[_player].deckWidth[_i]/(double)2);
mostCurrent._deck[_player].deckThirdWidth[_i] = (float) (mostCurrent._deck[_player].deckWidth[_i]/(double)3);
mostCurrent._deck[_player].deck2ThirdWidth[_i] = (float) (mostCurrent._deck[_player].deckThirdWidth[_i]*2);
mostCurrent._deck[_player].deckHeight[_i] = mostCurrent._deck[_player].deckWidth[_i];
mostCurrent._deck[_player].deckThirdHeight[_i] = (float) (mostCurrent._deck[_player].deckHeight[_i]/(double)3);
mostCurrent._deck[_player].deck2ThirdHeight[_i] = (float) (mostCurrent._deck[_player].deckThirdHeight[_i]*2);
mostCurrent._deck[_player].deckQuarterHeight[_i] = (float) (mostCurrent._deck[_player].deckHeight[_i]/(double)4);
mostCurrent._deck[_player].deckTipHeight[_i] = (float) (mostCurrent._deck[_player].deckHeight[_i]/(double)6);
 }
};
// The starting deck sits eight scale units above the bottom of the screen.
mostCurrent._deck[_player].deckTop = (float) (mostCurrent._screen.y-mostCurrent._deck[_player].deckHeight[(int) (0)]-8*mostCurrent._screen.scale);
// The trick bitmaps must be loaded before this runs.
mostCurrent._deck[_player].bmpDeck.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._trick[_player].bmp[_mode_top].getObject()));
// The deck is centred horizontally; with screen.x 800 and width 160 it spans 320 to 480.
mostCurrent._deck[_player].bmpDeck.DestRect.Initialize((int) ((mostCurrent._screen.x-mostCurrent._deck[_player].deckWidth[(int) (0)])/(double)2),(int) (mostCurrent._deck[_player].deckTop),(int) ((mostCurrent._screen.x-mostCurrent._deck[_player].deckWidth[(int) (0)])/(double)2+mostCurrent._deck[_player].deckWidth[(int) (0)]),(int) (mostCurrent._deck[_player].deckTop+mostCurrent._deck[_player].deckHeight[(int) (0)]));
mostCurrent._game.gmv[_player].getBitmapsData().Add((Object)(mostCurrent._deck[_player].bmpDeck));
 }
};
// The opponent's deck is centered in its own panel
mostCurrent._deck[(int) (1)].deckTop = (float) ((mostCurrent._game.pnl[(int) (1)].getHeight()-mostCurrent._deck[(int) (1)].deckHeight[(int) (0)])/(double)2);
mostCurrent._deck[(int) (1)].deckLeft = (float) ((mostCurrent._game.defaultPanelWidth[(int) (1)]-mostCurrent._deck[(int) (1)].deckWidth[(int) (0)])/(double)2);
return "";
}
public static String  _initendsequence() throws Exception{
int _i = 0;
mostCurrent._endseq.Initialize();
mostCurrent._endseq.active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._endseq.pnl.Initialize(mostCurrent.activityBA,"pnlEndSequence");
// The full-screen panel is placed at x = screen.x, just off the right edge.
mostCurrent._game.pnl[(int) (0)].AddView((android.view.View)(mostCurrent._endseq.pnl.getObject()),(int) (mostCurrent._screen.x),(int) (0),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.y));
mostCurrent._endseq.pnl.setTag((Object)(_pnl_end_sequence));
mostCurrent._endseq.gmv.Initialize(mostCurrent.activityBA,"gmvEndSequence");
mostCurrent._endseq.pnl.AddView((android.view.View)(mostCurrent._endseq.gmv.getObject()),(int) (0),(int) (0),mostCurrent._endseq.pnl.getWidth(),mostCurrent._endseq.pnl.getHeight());
mostCurrent._endseq.maxFrames = (int) (15);
// With an 800 px wide screen each frame is 200 wide and 600 tall, and beginX is 300.
mostCurrent._endseq.width = (float) (mostCurrent._screen.x*.25);
mostCurrent._endseq.height = (float) (mostCurrent._endseq.width*3);
mostCurrent._endseq.beginX = (float) ((mostCurrent._screen.x-mostCurrent._endseq.width)/(double)2);
mostCurrent._endseq.beginY = (float) ((mostCurrent._screen.y-mostCurrent._endseq.height)/(double)2);
{
final int step10 = 1;
// This limit must match maxFrames (15), since frames load from b-e-1.png to b-e-15.png.
final int limit10 = (int) (14);
_i = (int) (0) ;
for (;_i <= limit10 ;_i = _i + step10 ) {
mostCurrent._endseq.bmpDeck[_i].Bitmap.Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b-e-"+BA.NumberToString(_i+1)+".png").getObject()));
mostCurrent._endseq.bmpDeck[_i].DestRect.Initialize((int) (0),(int) (0),(int) (mostCurrent._endseq.width),(int) (mostCurrent._endseq.height));
mostCurrent._endseq.gmv.getBitmapsData().Add((Object)(mostCurrent._endseq.bmpDeck[_i]));
// Only eight explosion frames exist
if (_i<8) { 
mostCurrent._endseq.bmpExplosion[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"explosion-"+BA.NumberToString(_i+1)+".png");
 };
 }
};
// The explosion starts on its first frame.
mostCurrent._endseq.bmpExplode.Bitmap.Initialize3((android.graphics.Bitmap)(mostCurrent._endseq.bmpExplosion[(int) (0)].getObject()));
mostCurrent._endseq.bmpExplode.DestRect.Initialize((int) (0),(int) (0),(int) (mostCurrent._endseq.width),(int) (mostCurrent._endseq.height));
mostCurrent._endseq.gmv.getBitmapsData().Add((Object)(mostCurrent._endseq.bmpExplode));
mostCurrent._endseq.bmpText.Bitmap.Initialize3((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"win-0.png").getObject()));
// The text rectangle is twice the deck frame size in each direction.
mostCurrent._endseq.bmpText.DestRect.Initialize((int) (0),(int) (0),(int) (mostCurrent._endseq.width*2),(int) (mostCurrent._endseq.height*2));
mostCurrent._endseq.gmv.getBitmapsData().Add((Object)(mostCurrent._endseq.bmpText));
// This is half of one frame's share of the screen width, for example 800 / 15 / 2 ≈ 26.7. The Y
// offset is also taken from the width.
mostCurrent._endseq.textXOffset = (float) (((mostCurrent._screen.x/(double)mostCurrent._endseq.maxFrames)/(double)2));
mostCurrent._endseq.textYOffset = (float) (((mostCurrent._screen.x/(double)mostCurrent._endseq.maxFrames)/(double)2));
return "";
}
public static String  _initfiles() throws Exception{
// When external storage is not writable, no folders are made and an error message is shown
// instead.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fingerboard"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fingerboard");
 };
// The parent folder is created first so the nested folder can be made inside it.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fingerboard/orDie"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fingerboard/orDie");
 };
 }else {
_displaywriteerrormessage();
 };
return "";
}

    public static String _initgamepanel() throws Exception {
        mostCurrent._game.Initialize();
        mostCurrent._game.pnlBG.Initialize(mostCurrent.activityBA, "pnlBG");
        mostCurrent._activity.AddView(mostCurrent._game.pnlBG.getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._game.pnlBG.setTag(_pnl_bg);
        mostCurrent._game.gmvBG.Initialize(mostCurrent.activityBA, "gmvBG");
        mostCurrent._game.pnlBG.AddView(mostCurrent._game.gmvBG.getObject(), 0, 0, (int) mostCurrent._screen.x,
                (int) mostCurrent._screen.y);
        mostCurrent._game.bmpBG[0].Bitmap = Common.LoadBitmap(File.getDirAssets(), "bg0.jpg");
        // The bitmap is drawn bgHeight tall while the view is screen.y tall.
        mostCurrent._game.bmpBG[0].DestRect
                .Initialize(0, 0, (int) mostCurrent._screen.x, (int) mostCurrent._screen.bgHeight);
        mostCurrent._game.gmvBG.getBitmapsData().Add(mostCurrent._game.bmpBG[0]);
        float opponentSize = 12.0F * mostCurrent._screen.scale;
        float offsetY = mostCurrent._screen.offsetY;
        // Main game panel, placed off screen until it is shown
        mostCurrent._game.pnl[0].Initialize(mostCurrent.activityBA, "pnlGame");
        mostCurrent._activity.AddView(mostCurrent._game.pnl[0].getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._game.pnl[0].setTag(_pnl_game);
        mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA, mostCurrent._game.pnl[0].getObject(), "GesturesTouch");
        mostCurrent._game.gmv[0].Initialize(mostCurrent.activityBA, "gmv");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.gmv[0].getObject(), 0, 0, (int) mostCurrent._screen.x,
                (int) mostCurrent._screen.y);
        mostCurrent._game.defaultPanelLeft[0] = 0.0F;
        mostCurrent._game.defaultPanelTop[0] = 0.0F;
        mostCurrent._game.defaultPanelWidth[0] = mostCurrent._screen.x;
        mostCurrent._game.btnExitGame.Initialize(mostCurrent.activityBA, "btnExitGame");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.btnExitGame.getObject(), (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 5.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._game.btnExitGame.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "exit.png").getObject());
        mostCurrent._game.btnResetDeck.Initialize(mostCurrent.activityBA, "btnResetDeck");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.btnResetDeck.getObject(), (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._game.btnExitGame.getTop() - 5.5 * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._game.btnResetDeck.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "reset-deck-200.png").getObject());
        mostCurrent._game.btnResetDeck.setGravity(Gravity.FILL);
        mostCurrent._game.btnGameHelp.Initialize(mostCurrent.activityBA, "btnGameHelp");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.btnGameHelp.getObject(), (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._game.btnExitGame.getTop() - 11.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._game.btnGameHelp.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "help-button-200.png").getObject());
        mostCurrent._game.btnGameHelp.setGravity(Gravity.FILL);
        // Opponent panel inside the main game panel
        mostCurrent._game.pnl[1].Initialize(mostCurrent.activityBA, "pnlGame");
        // The opponent panel starts beyond pnl[0]'s right edge and is hidden until moved. Its
        // resting position is kept in defaultPanelLeft/Top[1].
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.pnl[1].getObject(), (int) mostCurrent._screen.x, (int) offsetY,
                (int) opponentSize, (int) opponentSize);
        mostCurrent._game.pnl[1].BringToFront();
        mostCurrent._game.pnl[1].setTag(_pnl_game_op1);
        mostCurrent._game.gmv[1].Initialize(mostCurrent.activityBA, "gmv");
        // The view is sized from pnl[1]'s own width and height, which are only set by the AddView
        // above, so this must come after it.
        mostCurrent._game.pnl[1]
                .AddView(mostCurrent._game.gmv[1].getObject(), 0, 0, mostCurrent._game.pnl[1].getWidth(),
                mostCurrent._game.pnl[1].getHeight());
        mostCurrent._game.pnl[1].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "bg-s-0.jpg").getObject());
        // The opponent panel is centred in the left half of the screen. With screen.x = 800 and
        // scale = 10, the panel is 120 wide, so (400 - 120) / 2 = 140. This reads getWidth(), so
        // it must stay after the AddView that sizes pnl[1].
        mostCurrent._game.defaultPanelLeft[1] = (float) ((mostCurrent._screen.x / 2.0
                - mostCurrent._game.pnl[1].getWidth()) / 2.0);
        mostCurrent._game.defaultPanelTop[1] = offsetY;
        mostCurrent._game.defaultPanelWidth[1] = opponentSize;
        // These objects are set up with this activity as their owner, under the event names given.
        mostCurrent._game.broadcast._initialize(processBA, "activeGame", getObject());
        mostCurrent._game.sendMyTrick._initialize(processBA, "sendMyTrick", getObject());
        mostCurrent._game.exitMultiplayer._initialize(processBA, "exitMultiPlayer", getObject());
        return "";
    }

    public static String _inithelpscreen() throws Exception {
        mostCurrent._help.Initialize();
        mostCurrent._help.pnl.Initialize(mostCurrent.activityBA, "pnlHelp");
        // The panel starts at offsetY and is y - offsetY high, so its bottom meets the screen
        // bottom.
        mostCurrent._activity.AddView(mostCurrent._help.pnl.getObject(), (int) mostCurrent._screen.x,
                (int) mostCurrent._screen.offsetY, (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y - mostCurrent._screen.offsetY));
        mostCurrent._help.pnl.setTag(_pnl_help);
        return "";
    }

    public static String _initletters() throws Exception {
        // Indices 0-9 use the digit as file name, 10-35 the letters a-z
        for (int i = 0; i <= 35; i++) {
            if (i < 10) {
                mostCurrent._bmptricklabel[i].Initialize(File.getDirAssets(), "a" + BA.NumberToString(i) + ".png");
                mostCurrent._bmpletter[i].Initialize(File.getDirAssets(), BA.NumberToString(i) + "-11.png");
                mostCurrent._bmplettersplain[i].Initialize(File.getDirAssets(), BA.NumberToString(i) + "-pl.png");
            } else {
                mostCurrent._bmptricklabel[i].Initialize(File.getDirAssets(),
                        "a" + BA.ObjectToString(Common.Chr(i + 87)) + ".png");
                mostCurrent._bmpletter[i].Initialize(File.getDirAssets(),
                        BA.ObjectToString(Common.Chr(i + 87)) + "-11.png");
                mostCurrent._bmplettersplain[i].Initialize(File.getDirAssets(),
                        BA.ObjectToString(Common.Chr(i + 87)) + "-pl.png");
            }
        }
        // '.' and '_' (allowed in player names) take slots 36 and 37 of _bmpletter and _bmplettersplain,
        // which has no plain glyphs of its own for them.
        mostCurrent._bmpletter[36].Initialize(File.getDirAssets(), "46-11.png");
        mostCurrent._bmpletter[37].Initialize(File.getDirAssets(), "95-11.png");
        mostCurrent._bmplettersplain[36].Initialize(File.getDirAssets(), "46-11.png");
        mostCurrent._bmplettersplain[37].Initialize(File.getDirAssets(), "95-11.png");
        return "";
    }

    public static String _initloginpanel() throws Exception {
        mostCurrent._login.Initialize();
        mostCurrent._login.loggedIn = false;
        mostCurrent._login.pnl.Initialize(mostCurrent.activityBA, "pnlLogin");
        mostCurrent._activity.AddView(mostCurrent._login.pnl.getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._login.pnl.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "loginBG2.jpg").getObject());
        mostCurrent._login.pnl.setTag(_pnl_login);
        // Color map panel used to tell which login button was touched
        mostCurrent._login.pnlColorMap.Initialize(mostCurrent.activityBA, "pnlLoginColorMap");
        // The colour map covers the same area, width by the bottom quarter, as pnlLoginButtons but
        // sits off screen. A touch point on the buttons therefore maps to the same pixel in this
        // bitmap.
        mostCurrent._login.pnl.AddView(mostCurrent._login.pnlColorMap.getObject(), (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y * 3.0F / 4.0), (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y / 4.0));
        mostCurrent._login.cvsColorMap.Initialize(mostCurrent._login.pnlColorMap.getObject());
        CanvasWrapper.RectWrapper colorMapRect = new CanvasWrapper.RectWrapper();
        colorMapRect.Initialize(0, 0, (int) mostCurrent._screen.x, (int) (mostCurrent._screen.y / 4.0));
        // A null source rect draws the whole bitmap, scaled to fill colorMapRect.
        mostCurrent._login.cvsColorMap.DrawBitmap(
                Common.LoadBitmap(File.getDirAssets(), "loginLogoutPanel-colorMap.png").getObject(),
                (Rect) Common.Null, colorMapRect.getObject());
        mostCurrent._login.pnlBtns.Initialize(mostCurrent.activityBA, "pnlLoginButtons");
        mostCurrent._login.pnl.AddView(mostCurrent._login.pnlBtns.getObject(), 0,
                (int) (mostCurrent._screen.y * 3.0F / 4.0), (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y / 4.0));
        mostCurrent._login.pnlBtns.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "loginPanel.png").getObject());
        float formHeight = (float) (mostCurrent._screen.y * 2.0F / 3.0 - mostCurrent._screen.offsetY);
        // This centres a block 14 * scale high in the upper two thirds, below offsetY. Three rows
        // 4 * scale high with 1 * scale gaps give 4 + 1 + 4 + 1 + 4 = 14. With y = 480, offsetY =
        // 40 and scale = 10: formHeight = 320 - 40 = 280 and formTop = 40 + (280 - 140) / 2 = 110.
        float formTop = (float) (mostCurrent._screen.offsetY + (formHeight - 14.0F * mostCurrent._screen.scale) / 2.0);
        mostCurrent._login.lblUserName.Initialize(mostCurrent.activityBA, "lblLoginUserName");
        mostCurrent._login.pnl.AddView(mostCurrent._login.lblUserName.getObject(), 0, (int) formTop,
                (int) (mostCurrent._screen.x * 0.4), (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._login.lblUserName.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "name.png").getObject());
        mostCurrent._login.edtUserName.Initialize(mostCurrent.activityBA, "edtLoginUerName");
        mostCurrent._login.edtUserName.setForceDoneButton(true);
        // Labels take 0.4 of the width and edit fields the next 0.5, leaving the last 0.1 empty.
        mostCurrent._login.pnl.AddView(mostCurrent._login.edtUserName.getObject(), (int) (mostCurrent._screen.x * 0.4),
                (int) formTop, (int) (mostCurrent._screen.x * 0.5), (int) (4.0F * mostCurrent._screen.scale));
        // Password and password confirmation rows
        for (int i = 0; i <= 1; i++) {
            mostCurrent._login.lblPassword[i].Initialize(mostCurrent.activityBA, "lblLoginPassowrd");
            mostCurrent._login.pnl.AddView(mostCurrent._login.lblPassword[i].getObject(), 0,
                    (int) (5.0F * mostCurrent._screen.scale + formTop), (int) (mostCurrent._screen.x * 0.4),
                    (int) (4.0F * mostCurrent._screen.scale));
            mostCurrent._login.edtPassword[i].Initialize(mostCurrent.activityBA, "edtLoginPassowrd");
            mostCurrent._login.pnl.AddView(mostCurrent._login.edtPassword[i].getObject(),
                    (int) (mostCurrent._screen.x * 0.4), (int) (5.0F * mostCurrent._screen.scale + formTop),
                    (int) (mostCurrent._screen.x * 0.5), (int) (4.0F * mostCurrent._screen.scale));
            mostCurrent._login.edtPassword[i].setForceDoneButton(true);
        }
        mostCurrent._login.lblPassword[0].SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "password.png").getObject());
        mostCurrent._login.lblPassword[1].SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "passwordAgain.png").getObject());
        // Both password rows were created at the same top. Only row 1 is moved down here, to
        // formTop + 10 * scale, below row 0.
        mostCurrent._login.lblPassword[1].setTop((int) (10.0F * mostCurrent._screen.scale + formTop));
        mostCurrent._login.edtPassword[1].setTop((int) (10.0F * mostCurrent._screen.scale + formTop));
        mostCurrent._login.lblEmail.Initialize(mostCurrent.activityBA, "lblEmail");
        // The email row is placed from the moved top of edtPassword[1], so it must stay after the
        // setTop calls above.
        mostCurrent._login.pnl.AddView(mostCurrent._login.lblEmail.getObject(), 0,
                (int) (mostCurrent._login.edtPassword[1].getTop() + mostCurrent._login.edtPassword[1].getHeight()
                + mostCurrent._screen.scale), (int) (mostCurrent._screen.x * 0.4),
                (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._login.lblEmail.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "email.png").getObject());
        mostCurrent._login.edtEmail.Initialize(mostCurrent.activityBA, "edtEmail");
        mostCurrent._login.pnl.AddView(mostCurrent._login.edtEmail.getObject(), (int) (mostCurrent._screen.x * 0.4),
                (int) (mostCurrent._login.edtPassword[1].getTop() + mostCurrent._login.edtPassword[1].getHeight()
                + mostCurrent._screen.scale), (int) (mostCurrent._screen.x * 0.5),
                (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._login.edtEmail.setForceDoneButton(true);
        mostCurrent._login.loginHTTP._initialize(processBA, "loginHTTP", getObject());
        mostCurrent._login.createNewHTTP1._initialize(processBA, "createNewHTTP1", getObject());
        mostCurrent._login.verifyWithWazumbi._initialize(processBA, "verifyWithWazumbi", getObject());
        mostCurrent._login.logoutHTTP._initialize(processBA, "logoutHTTP", getObject());
        mostCurrent._login.onlineHTTP._initialize(processBA, "onlineHTTP", getObject());
        mostCurrent._login.offlineHTTP._initialize(processBA, "offlineHTTP", getObject());
        return "";
    }

    public static String _initmainpanel() throws Exception {
        mostCurrent._pnlmain.setLeft(0);
        mostCurrent._pnlmain.setTop(0);
        mostCurrent._pnlmain.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlmain.setHeight((int) mostCurrent._screen.y);
        mostCurrent._pnlmain.setTag(_pnl_main);
        // pnlmain is the only panel placed on screen here, so it becomes the visible one.
        mostCurrent._visiblepanel = mostCurrent._pnlmain;
        // These two panels start off screen at left = screen.x.
        mostCurrent._pnlnosound.setLeft((int) mostCurrent._screen.x);
        mostCurrent._pnlnosound.setTop(0);
        mostCurrent._pnlnosound.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlnosound.setHeight((int) mostCurrent._screen.y);
        mostCurrent._pnlbuttonstouch.setLeft((int) mostCurrent._screen.x);
        mostCurrent._pnlbuttonstouch.setTop(0);
        mostCurrent._pnlbuttonstouch.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlbuttonstouch.setHeight((int) mostCurrent._screen.y);
        // Off-screen touch map for the main panel buttons
        CanvasWrapper.RectWrapper touchRect = new CanvasWrapper.RectWrapper();
        // The touch map is scaled to the full screen, the same size as pnlmain. A touch position
        // on pnlmain then reads the matching pixel of this map.
        touchRect.Initialize(0, 0, (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._cvsbuttons.Initialize(mostCurrent._pnlbuttonstouch.getObject());
        mostCurrent._cvsbuttons.DrawBitmap(Common.LoadBitmap(File.getDirAssets(), "pnlMain-touch.png").getObject(),
                (Rect) Common.Null, touchRect.getObject());
        return "";
    }

    public static String _initmessagedata() throws Exception {
        mostCurrent._message.Initialize();
        mostCurrent._message.lblTop.Initialize(mostCurrent.activityBA, "lblMessageTop");
        // This reads _playerscore[0].pnl's position and adds to _game.pnl[0]. It must run after
        // the score panel is added and after _initgamepanel.
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._message.lblTop.getObject(), (int) mostCurrent._screen.x,
                mostCurrent._playerscore[0].pnl.getTop() + mostCurrent._playerscore[0].pnl.getHeight(),
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.scale);
        mostCurrent._message.lblTop.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "rail-top.png").getObject());
        mostCurrent._message.cvs.Initialize(mostCurrent._message.lblTop.getObject());
        mostCurrent._message.imvBottom.Initialize(mostCurrent.activityBA, "messageImvBottom");
        // The bottom rail sits directly under lblTop: the top rail is 1 * scale high and this one
        // 2 * scale.
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._message.imvBottom.getObject(), (int) mostCurrent._screen.x,
                mostCurrent._message.lblTop.getTop() + mostCurrent._message.lblTop.getHeight(),
                (int) mostCurrent._screen.x, (int) (2.0F * mostCurrent._screen.scale));
        mostCurrent._message.imvBottom.setBitmap(
                Common.LoadBitmap(File.getDirAssets(), "rail-bottom.png").getObject());
        mostCurrent._message.imvBottom.setGravity(Gravity.FILL);
        // The top rail bitmap is loaded again here, apart from lblTop's background, and tRect is
        // sized to one scale unit square.
        mostCurrent._message.bmpTop.Initialize(File.getDirAssets(), "rail-top.png");
        mostCurrent._message.tRect.Initialize(0, 0, (int) mostCurrent._screen.scale, (int) mostCurrent._screen.scale);
        return "";
    }

    public static String _initnewgame() throws Exception {
        // Slots 0 and 1 are reset in every step; only two players take part in a game.
        _resetdeck(0);
        _resetdeck(1);
        _resetscore(0);
        _resetscore(1);
        _resettrickdata(0);
        _resettrickdata(1);
        _resettricklist(0);
        _resettricklist(1);
        _updateleader(true);
        // Both touch pointers are cleared so a touch held from the previous game does not carry
        // over.
        mostCurrent._pointer[0].active = false;
        mostCurrent._pointer[1].active = false;
        mostCurrent._game.bmpBG[0].DestRect.setTop(0);
        mostCurrent._game.bmpBG[0].DestRect.setBottom((int) mostCurrent._screen.bgHeight);
        // Trick labels start just below the bottom of their game panels, out of view.
        mostCurrent._tricklabel[0].pnl.setTop(mostCurrent._game.pnl[0].getHeight());
        mostCurrent._tricklabel[1].pnl.setTop(mostCurrent._game.pnl[1].getHeight());
        if (mostCurrent._score.gameType != _type_training) {
            // Against a human opponent the trick-select button is pushed off the right edge unless
            // a Bluetooth game asks to locate the trick list instead.
            if (mostCurrent._player[1].playerType == _player_human) {
                if (mostCurrent._connection.conType == _connection_bluetooth) {
                    if (mostCurrent._connection.locateTrickList) {
                        _locatetricklistforskategame();
                    } else {
                        mostCurrent._game.btnSelectTrick.setLeft((int) mostCurrent._screen.x);
                    }
                } else {
                    mostCurrent._game.btnSelectTrick.setLeft((int) mostCurrent._screen.x);
                }
            }
            // The timer count restarts from zero before the timer is re-enabled.
            mostCurrent._tmr.totalTime = 0;
            _tmrtimer.setEnabled(true);
            mostCurrent._tmr.pnl.setLeft(mostCurrent._game.pnl[1].getLeft());
            mostCurrent._tmr.tRect.setLeft((int) mostCurrent._tmr.minutesLeft);
            mostCurrent._tmr.tRect.setRight((int) mostCurrent._screen.x);
            mostCurrent._game.btnRedo.setLeft((int) mostCurrent._screen.x);
            mostCurrent._message.lblTop.setLeft(0);
            // The message label and image are brought to the front so they draw above the play
            // panels.
            mostCurrent._message.lblTop.BringToFront();
            mostCurrent._message.imvBottom.setLeft(0);
            mostCurrent._message.imvBottom.BringToFront();
            _displaymessage("   ");
        } else {
            // training mode: no timer and no messages, move them off screen
            _tmrtimer.setEnabled(false);
            mostCurrent._tmr.pnl.setLeft((int) mostCurrent._screen.x);
            mostCurrent._message.lblTop.setLeft((int) mostCurrent._screen.x);
            mostCurrent._message.imvBottom.setLeft((int) mostCurrent._screen.x);
        }
        // Per-frame shrink of the fail image from its starting width down to the score bar height.
        // With screen.x = 640, beginWidth = 320 and height = 2 * 20 = 40, so |320 - 40| / 6 =
        // 46.67 px per frame. Needs _initscoredata to have set beginWidth, height and maxFrames
        // first.
        mostCurrent._fail.widthOffset = (float) (Common.Abs(mostCurrent._fail.beginWidth
                - mostCurrent._playerscore[0].height) / mostCurrent._fail.maxFrames);
        mostCurrent._fail.imv.setLeft((int) mostCurrent._screen.x);
        _tmrfail.setEnabled(false);
        _tmrgame.setEnabled(true);
        // The game timer is running and unpaused only after every reset above is done.
        _gamepaused = false;
        return "";
    }

    public static String _initnewgamebt() throws Exception {
        InputDialog dialog = new InputDialog();
        dialog.setInput(mostCurrent._player[0].name);
        int result = dialog.Show("", "Enter your name:", "OK", "Cancel", "", mostCurrent.activityBA,
                (Bitmap) Common.Null);
        if (result == DialogResponse.POSITIVE) {
            if (dialog.getInput().equals("")) {
                // An empty name becomes "Player" plus Rnd(0, 10), which gives 0 to 9, so "Player0"
                // to "Player9". Pressing Cancel leaves name and connection unchanged.
                mostCurrent._player[0].name = "Player" + BA.NumberToString(Common.Rnd(0, 10));
            } else {
                mostCurrent._player[0].name = dialog.getInput();
            }
            mostCurrent._connection.conType = _connection_bluetooth;
            Common.Log(mostCurrent._player[0].name);
            mostCurrent._connection.firstMessage = true;
            // Prefix mode frames every Write with a length header (big-endian here), so the other
            // device must also read in prefix mode. firstMessage is set just above so it is
            // already true when the first framed reply arrives.
            _btstream.InitializePrefix(processBA, _btserial.getInputStream(), true, _btserial.getOutputStream(),
                    "btStream");
            // The player's name, as UTF-8 bytes, is the first message sent over the new stream.
            _btstream.Write(mostCurrent._player[0].name.getBytes("UTF8"));
            Common.ProgressDialogShow(mostCurrent.activityBA, "Waiting for response...");
        }
        return "";
    }

    public static String _initplayerconnectiondata() throws Exception {
        // Player type and connection codes are assigned here, so any comparison with them, as in
        // _initnewgame, is only meaningful after this method has run.
        _player_none = 0;
        _player_main = 1;
        _player_computer = 2;
        _player_human = 3;
        _connection_default = 0;
        _connection_bluetooth = 1;
        _connection_wifi = 2;
        _connection_web = 3;
        // The loop is inclusive, so _player must hold _max_players + 1 entries. The same holds for
        // _playerscore in _initscoredata.
        for (int p = 0; p <= _max_players; p++) {
            mostCurrent._player[p].Initialize();
            mostCurrent._player[p].tag = p;
            mostCurrent._player[p].name = "";
        }
        mostCurrent._player[0].active = true;
        mostCurrent._player[0].playerType = _player_main;
        mostCurrent._player[0].gameConnection = _connection_default;
        mostCurrent._computerplayer.Initialize();
        // Timer settings shrink from 2000 to 500 ms as the index rises, and rndMax below shrinks
        // from 800 to 200 likewise.
        mostCurrent._computerplayer.timerSetting[0] = 2000L;
        mostCurrent._computerplayer.timerSetting[1] = 1500L;
        mostCurrent._computerplayer.timerSetting[2] = 1000L;
        mostCurrent._computerplayer.timerSetting[3] = 500L;
        for (int level = 0; level <= 3; level++) {
            mostCurrent._tricklevel[level].Initialize();
        }
        mostCurrent._tricklevel[0].rndMax = 800;
        mostCurrent._tricklevel[1].rndMax = 600;
        mostCurrent._tricklevel[2].rndMax = 500;
        mostCurrent._tricklevel[3].rndMax = 400;
        mostCurrent._tricklevel[4].rndMax = 200;
        // Each option array copies the trick constants' values at this moment, so those constants
        // must already be assigned before this method runs, or every option holds the same value.
        // Levels 3 and 4 offer the same ten tricks.
        mostCurrent._tricklevel[0].option = new int[]{_trick_forward_flip_360, _trick_kick_flip_360_left,
                _trick_backward_flip_360, _trick_kick_flip_360_right};
        mostCurrent._tricklevel[1].option = new int[]{_trick_forward_flip_360, _trick_kick_flip_360_left,
                _trick_backward_flip_360, _trick_kick_flip_360_right, _trick_pop_shuvit_360_left,
                _trick_pop_shuvit_360_right};
        mostCurrent._tricklevel[2].option = new int[]{_trick_forward_flip_360, _trick_kick_flip_360_left,
                _trick_backward_flip_360, _trick_kick_flip_360_right, _trick_pop_shuvit_360_left,
                _trick_pop_shuvit_360_right, _trick_360_varial_right, _trick_360_varial_left};
        mostCurrent._tricklevel[3].option = new int[]{_trick_forward_flip_360, _trick_kick_flip_360_left,
                _trick_backward_flip_360, _trick_kick_flip_360_right, _trick_pop_shuvit_360_left,
                _trick_pop_shuvit_360_right, _trick_360_varial_right, _trick_360_varial_left,
                _trick_nollie_360_varial_right, _trick_nollie_360_varial_left};
        mostCurrent._tricklevel[4].option = new int[]{_trick_forward_flip_360, _trick_kick_flip_360_left,
                _trick_backward_flip_360, _trick_kick_flip_360_right, _trick_pop_shuvit_360_left,
                _trick_pop_shuvit_360_right, _trick_360_varial_right, _trick_360_varial_left,
                _trick_nollie_360_varial_right, _trick_nollie_360_varial_left};
        return "";
    }

    public static String _initplaypanel() throws Exception {
        // Both play panels start at left = screen.x, just past the right edge, so they are hidden
        // until moved in.
        mostCurrent._pnlplay.setLeft((int) mostCurrent._screen.x);
        mostCurrent._pnlplay.setTop(0);
        mostCurrent._pnlplay.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlplay.setHeight((int) mostCurrent._screen.y);
        mostCurrent._pnlplay.setTag(_pnl_play);
        mostCurrent._pnlplaytouch.setLeft((int) mostCurrent._screen.x);
        mostCurrent._pnlplaytouch.setTop(0);
        mostCurrent._pnlplaytouch.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlplaytouch.setHeight((int) mostCurrent._screen.y);
        CanvasWrapper.RectWrapper screenRect = new CanvasWrapper.RectWrapper();
        screenRect.Initialize(0, 0, (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._cvsplay.Initialize(mostCurrent._pnlplaytouch.getObject());
        // A null source rect draws the whole bitmap, stretched to fill the full-screen destination
        // rect.
        mostCurrent._cvsplay.DrawBitmap(Common.LoadBitmap(File.getDirAssets(), "pnlPlay-touch.png").getObject(),
                (Rect) Common.Null, screenRect.getObject());
        _initthemepanel();
        return "";
    }

    public static String _initscoredata() throws Exception {
        mostCurrent._bmpdefense.Initialize(File.getDirAssets(), "defense.png");
        mostCurrent._bmpoffense.Initialize(File.getDirAssets(), "offense.png");
        for (int p = 0; p <= _max_players; p++) {
            mostCurrent._playerscore[p].Initialize();
            mostCurrent._playerscore[p].pnl.Initialize(mostCurrent.activityBA, "pnlScore");
            mostCurrent._playerscore[p].imvListBG.Initialize(mostCurrent.activityBA, "imvListBG");
        }
        // width of each score column on either side of the play panel
        float scoreWidth = (float) ((mostCurrent._screen.x - mostCurrent._game.pnl[1].getWidth()) / 2.0);
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._playerscore[0].pnl.getObject(), 0, (int) mostCurrent._screen.offsetY,
                (int) scoreWidth,
                (int) (mostCurrent._game.pnl[1].getHeight() + 3.0F * mostCurrent._screen.scale));
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._playerscore[1].pnl.getObject(), (int) (mostCurrent._screen.x - scoreWidth),
                (int) mostCurrent._screen.offsetY, (int) scoreWidth,
                (int) (mostCurrent._game.pnl[1].getHeight() + 3.0F * mostCurrent._screen.scale));
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._playerscore[0].imvListBG.getObject(), 0, (int) mostCurrent._screen.offsetY,
                (int) scoreWidth, (int) (mostCurrent._game.pnl[1].getHeight() + 3.0F * mostCurrent._screen.scale));
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._playerscore[1].imvListBG.getObject(),
                (int) (mostCurrent._screen.x - scoreWidth),
                (int) mostCurrent._screen.offsetY, (int) scoreWidth,
                (int) (mostCurrent._game.pnl[1].getHeight() + 3.0F * mostCurrent._screen.scale));
        for (int n = 0; n <= _max_players; n++) {
            mostCurrent._playerscore[n].scoreTop = mostCurrent._game.pnl[1].getHeight();
            mostCurrent._playerscore[n].height = 2.0F * mostCurrent._screen.scale;
            // Digit width equals panel height, so digits are drawn square.
            mostCurrent._playerscore[n].numberWidth = mostCurrent._playerscore[n].pnl.getHeight();
            // sRect starts with zero width; only its top and bottom, a bar 2 scale units high, are
            // fixed here.
            mostCurrent._playerscore[n].sRect
                    .Initialize(0, (int) mostCurrent._playerscore[n].scoreTop, 0,
                    (int) (mostCurrent._playerscore[n].scoreTop + mostCurrent._playerscore[n].height));
            mostCurrent._playerscore[n].imvListBG.setBitmap(
                    Common.LoadBitmap(File.getDirAssets(), "grip2.jpg").getObject());
            mostCurrent._playerscore[n].imvListBG.setGravity(Gravity.FILL);
            mostCurrent._playerscore[n].cvs.Initialize(mostCurrent._playerscore[n].pnl.getObject());
            mostCurrent._playerscore[n].pnl.BringToFront();
            mostCurrent._playerscore[n].scvList.Initialize(mostCurrent.activityBA, (int) mostCurrent._screen.scale);
            mostCurrent._playerscore[n].pnl
                    .AddView(mostCurrent._playerscore[n].scvList.getObject(), (int) (0.5 * mostCurrent._screen.scale),
                    (int) (mostCurrent._playerscore[n].height + 0.5 * mostCurrent._screen.scale),
                    (int) (mostCurrent._playerscore[n].pnl.getWidth() - mostCurrent._screen.scale),
                    (int) (mostCurrent._game.pnl[1].getHeight() - mostCurrent._playerscore[n].height
                    - mostCurrent._screen.scale));
            mostCurrent._playerscore[n].scvList.getPanel().Initialize(mostCurrent.activityBA, "playerScoreScvPanel");
            mostCurrent._playerscore[n].scvList.getPanel().setWidth(mostCurrent._playerscore[n].scvList.getWidth());
            // The scroll panel is as tall as the whole screen, so the list can scroll past the
            // visible column.
            mostCurrent._playerscore[n].scvList.getPanel().setHeight((int) mostCurrent._screen.y);
            mostCurrent._playerscore[n].cvsList.Initialize(mostCurrent._playerscore[n].scvList.getPanel().getObject());
            mostCurrent._playerscore[n].tRect.Initialize(0, 0, 0, (int) mostCurrent._playerscore[n].height);
            // dRect is a strip one scale unit high along the bottom of the score panel, inset by
            // one unit on the left.
            mostCurrent._playerscore[n].dRect
                    .Initialize((int) mostCurrent._screen.scale,
                    (int) (mostCurrent._playerscore[n].pnl.getHeight() - mostCurrent._screen.scale),
                    (int) (mostCurrent._playerscore[n].pnl.getWidth() - 2.0F * mostCurrent._screen.scale),
                    mostCurrent._playerscore[n].pnl.getHeight());
        }
        // Called after the score panels exist and the screen fields are set.
        _inittimerdata(0);
        mostCurrent._score.Initialize();
        // digit bitmaps n0.png .. n9.png
        for (int digit = 0; digit <= 9; digit++) {
            mostCurrent._score.bmp[digit].Initialize(File.getDirAssets(), "n" + BA.NumberToString(digit) + ".png");
        }
        mostCurrent._score.skateWord = "SKATE";
        mostCurrent._score.gameType = _multi_player_skate_competition;
        // 23 point values read by position; position 0 scores 0.
        mostCurrent._score.points = new int[]{0, 50, 50, 50, 50, 25, 25, 25, 25, 125, 125, 125, 125, 125, 125, 125, 125,
                50, 50, 50, 50, 50, 50};
        mostCurrent._score.auliePoints = new int[]{50, 1};
        mostCurrent._score.grindPoints = new int[]{25, 1};
        mostCurrent._score.manualPoints = new int[]{0, 1};
        mostCurrent._fail.Initialize();
        mostCurrent._fail.bmpX.Initialize(File.getDirAssets(), "x.png");
        mostCurrent._fail.tRect.Initialize(0, 0, (int) mostCurrent._screen.scale, (int) mostCurrent._screen.scale);
        // Must be non-zero before _initnewgame divides by it.
        mostCurrent._fail.maxFrames = 6;
        mostCurrent._fail.imv.Initialize(mostCurrent.activityBA, "imvFail");
        mostCurrent._fail.imv.setBitmap(mostCurrent._fail.bmpX.getObject());
        mostCurrent._fail.imv.setGravity(Gravity.FILL);
        // The fail image is a square half the screen wide, parked at left = screen.x until shown.
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._fail.imv.getObject(), (int) mostCurrent._screen.x, 0,
                (int) (mostCurrent._screen.x / 2.0), (int) (mostCurrent._screen.x / 2.0));
        mostCurrent._fail.beginWidth = (float) (mostCurrent._screen.x / 2.0);
        // beginLeft = x/4 centres the half-width image horizontally and beginTop centres it
        // vertically: for 640 x 1136, beginLeft 160 and beginTop (1136 - 320) / 2 = 408.
        mostCurrent._fail.beginLeft = (float) (mostCurrent._screen.x / 4.0);
        mostCurrent._fail.beginTop = (float) ((mostCurrent._screen.y - mostCurrent._fail.beginWidth) / 2.0);
        return "";
    }

    public static String _initscreen() throws Exception {
        // _initslidingpanels runs before the screen fields below are set, so it cannot use them.
        _initslidingpanels();
        mostCurrent._screen.x = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
        mostCurrent._screen.y = Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
        // The screen is 32 scale units wide: a 720 px width gives scale 22.5 and centerX 360.
        mostCurrent._screen.scale = (float) (mostCurrent._screen.x / 32.0);
        mostCurrent._screen.centerX = (float) (mostCurrent._screen.x / 2.0);
        mostCurrent._screen.quarterX = (float) (mostCurrent._screen.x / 4.0);
        mostCurrent._screen.scroll = (float) (mostCurrent._screen.y / 64.0);
        mostCurrent._screen.centerY = (float) (mostCurrent._screen.y / 2.0);
        mostCurrent._screen.quarterY = (float) (mostCurrent._screen.y / 4.0);
        // The background is 4 scale units taller than the screen, e.g. 1280 + 4 * 22.5 = 1370 px,
        // leaving room to scroll it.
        mostCurrent._screen.bgHeight = mostCurrent._screen.y + 4.0F * mostCurrent._screen.scale;
        // Content starts 55 dip down, 5 dip below the 50 dip ad banner added next.
        mostCurrent._screen.offsetY = Common.DipToCurrent(55);
        mostCurrent._adview1.Initialize(mostCurrent.activityBA, "Ad", "ca-app-pub-0000000000000000/0000000000");
        // 320x50 banner centered at the top
        mostCurrent._activity.AddView(mostCurrent._adview1.getObject(),
                (int) (mostCurrent._screen.x / 2.0 - Common.DipToCurrent(160)), 0, Common.DipToCurrent(320),
                Common.DipToCurrent(50));
        return "";
    }

    public static String _initseededtrick(int index) throws Exception {
        // BA.switchObjectToInt returns the position of the first listed value equal to trickType,
        // or -1 when none match, which falls to the default branch and does nothing. If two trick
        // constants share a value, the earlier position wins, so the order of this list must match
        // the case numbers below.
        switch (BA.switchObjectToInt(mostCurrent._trick[index].trickType, _trick_pop_shuvit_180_left,
                _trick_pop_shuvit_360_left, _trick_pop_shuvit_180_right, _trick_pop_shuvit_360_right,
                _trick_forward_flip_180, _trick_forward_flip_360, _trick_backward_flip_180, _trick_backward_flip_360,
                _trick_varial_left, _trick_360_varial_left, _trick_nollie_varial_left, _trick_nollie_360_varial_left,
                _trick_varial_right, _trick_360_varial_right, _trick_nollie_varial_right,
                _trick_nollie_360_varial_right, _trick_kick_flip_180_left, _trick_kick_flip_360_left,
                _trick_kick_flip_180_right, _trick_kick_flip_360_right, _trick_ollie, _trick_nollie)) {
            case 0:
            case 1:
            case 2:
            case 3:
                {
                    // Both pop shuvit groups (0-3) and kick flip groups (16-19) play _mdppop,
                    // while forward/backward flips and all varials (4-15) play _mdpflip.
                    _activatetrick(index, mostCurrent._trick[index].trickType, _mdppop);
                    break;
                }
            case 4:
            case 5:
            case 6:
            case 7:
                {
                    _activatetrick(index, mostCurrent._trick[index].trickType, _mdpflip);
                    break;
                }
            case 8:
            case 9:
            case 10:
            case 11:
                {
                    _activatetrick(index, mostCurrent._trick[index].trickType, _mdpflip);
                    break;
                }
            case 12:
            case 13:
            case 14:
            case 15:
                {
                    _activatetrick(index, mostCurrent._trick[index].trickType, _mdpflip);
                    break;
                }
            case 16:
            case 17:
            case 18:
            case 19:
                {
                    _activatetrick(index, mostCurrent._trick[index].trickType, _mdppop);
                    break;
                }
            case 20:
                {
                    // Ollie and nollie skip _activatetrick and start an aulie with the label
                    // shown; trickType is written back with the same constant before the call.
                    mostCurrent._trick[index].trickType = _trick_ollie;
                    _beginaulie(index, 0, "OLLIE");
                    break;
                }
            case 21:
                {
                    mostCurrent._trick[index].trickType = _trick_nollie;
                    _beginaulie(index, 0, "NOLLIE");
                    break;
                }
            default:
                break;
        }
        return "";
    }

    /** Sets up the session state, its event handlers and the open-sessions / challenge panels. */
    public static String _initsessiondata() throws Exception {
        // The interval is 8000 ms. Events go to handlers named after "tmrBroadcast".
        _tmrbroadcast.Initialize(processBA, "tmrBroadcast", 8000L);
        // These status codes are only assigned here, so anything that reads them before this
        // method runs sees 0 for all four.
        _session_player_offline = 0;
        _session_player_ready = 1;
        _session_player_occupied = 2;
        _search_challenge = 999;
        // The session must be initialized before its fields are set and its helpers and views are
        // created.
        mostCurrent._session.Initialize();
        mostCurrent._session.active = false;
        // Each session helper receives its own name string plus this activity object. Renaming a
        // string without renaming the matching handlers disconnects them.
        mostCurrent._session.broadcast._initialize(processBA, "broadcast", getObject());
        mostCurrent._session.connect._initialize(processBA, "connect", getObject());
        mostCurrent._session.openSessions._initialize(processBA, "openSessions", getObject());
        mostCurrent._session.updateSessions._initialize(processBA, "updateSessions", getObject());
        mostCurrent._session.challengePlayer._initialize(processBA, "challengePlayer", getObject());
        mostCurrent._session.rescindChallenge._initialize(processBA, "rescindChallenge", getObject());
        mostCurrent._session.acceptChallenge._initialize(processBA, "acceptChallenge", getObject());
        mostCurrent._session.updateMyAcceptedChallenge._initialize(processBA, "updateMyAcceptedChallenge", getObject());
        mostCurrent._session.updateChallengers._initialize(processBA, "updateChallengers", getObject());
        mostCurrent._session.searchOpponent._initialize(processBA, "searchOpponent", getObject());

        // Open-sessions panel starts off-screen to the right
        mostCurrent._session.pnlOpenSessions.Initialize(mostCurrent.activityBA, "pnlOpenSessions");
        // The left edge equals the screen width, so the full-screen panel starts just past the
        // right edge and stays hidden until it is moved.
        mostCurrent._activity.AddView(mostCurrent._session.pnlOpenSessions.getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._session.pnlOpenSessions.setTag(_pnl_open_sessions);
        mostCurrent._session.pnlOpenSessions.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "wood.jpg").getObject());
        // usableHeight is the panel height minus the top offset and the 4-scale-unit bottom button
        // bar. The title (10%), scroll view (50%), paging buttons (10%) and challenge panel (30%)
        // stack to fill exactly 100% of it. For example, with y=800, offsetY=40 and scale=20,
        // usableHeight is 680, so the challenge panel ends at 40+680=720, which is where the
        // bottom bar starts. This reads the height AddView just gave the panel, so it must stay
        // after that call.
        float usableHeight = mostCurrent._session.pnlOpenSessions.getHeight() - mostCurrent._screen.offsetY
                - 4.0F * mostCurrent._screen.scale;

        mostCurrent._session.lblOpenSessionsTitle.Initialize(mostCurrent.activityBA, "lblOpenSessionTitle");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.lblOpenSessionsTitle.getObject(), 0,
                (int) mostCurrent._screen.offsetY, mostCurrent._session.pnlOpenSessions.getWidth(),
                (int) (usableHeight * 0.1));
        mostCurrent._session.lblOpenSessionsTitle.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "openSessionsTitle2.png").getObject());
        mostCurrent._session.lblOpenSessionsTitle.BringToFront();

        // The inner height passed here is provisional and is reset once the rows are laid out.
        mostCurrent._session.scvOpenSessions.Initialize2(mostCurrent.activityBA, (int) mostCurrent._screen.y,
                "scvOpenSessions");
        // The scroll view's top comes from the title's top and height, so the title must be added
        // first.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.scvOpenSessions.getObject(), 0,
                mostCurrent._session.lblOpenSessionsTitle.getTop()
                + mostCurrent._session.lblOpenSessionsTitle.getHeight(), (int) mostCurrent._screen.x,
                (int) (usableHeight * 0.5));

        // The challenge object must be initialized before its panel and labels are touched.
        mostCurrent._challenge.Initialize();
        mostCurrent._challenge.pnl.Initialize(mostCurrent.activityBA, "pnlChallenge");
        // Placed at 60% of usableHeight below the scroll top, which leaves the 10% button row
        // between the two.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._challenge.pnl.getObject(), 0,
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.6), (int) mostCurrent._screen.x,
                (int) (usableHeight * 0.3));
        mostCurrent._challenge.pnl.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "wood-2.jpg").getObject());

        mostCurrent._session.btnSearchSessions.Initialize(mostCurrent.activityBA, "btnSearchSessions");
        // Paging buttons share one row directly under the scroll view. Their x ranges in scale
        // units are search 0.5–10.5, last 11–16, next 16–21 and update 21.5–31.5.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnSearchSessions.getObject(),
                (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (10.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        mostCurrent._session.btnSearchSessions.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "search2.png").getObject());

        mostCurrent._session.btnLast.Initialize(mostCurrent.activityBA, "btnLast");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnLast.getObject(),
                (int) (11.0F * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (5.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        mostCurrent._session.btnLast.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "btnLast.png").getObject());

        mostCurrent._session.btnNext.Initialize(mostCurrent.activityBA, "btnNext");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnNext.getObject(),
                (int) (16.0F * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (5.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        mostCurrent._session.btnNext.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "btnNext.png").getObject());

        mostCurrent._session.btnUpdateOpenSessions.Initialize(mostCurrent.activityBA, "btnUpdateOpenSessions");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnUpdateOpenSessions.getObject(),
                (int) (21.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (10.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        mostCurrent._session.btnUpdateOpenSessions.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "btnUpdatePlayers.png").getObject());

        mostCurrent._challenge.btnMine.Initialize(mostCurrent.activityBA, "btnChallengeMine");
        // Both challenge buttons are squares with a side of half the panel height. Their rows
        // start just right of them, at half the panel height plus 1dip.
        mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.btnMine.getObject(), 0, 0,
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5),
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5));
        mostCurrent._challenge.btnMine.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "myChallenges.png").getObject());

        mostCurrent._challenge.btnRequest.Initialize(mostCurrent.activityBA, "btnChallengeRequest");
        mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.btnRequest.getObject(), 0,
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5),
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5),
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5));
        mostCurrent._challenge.btnRequest.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "challengers.png").getObject());

        // One bitmap is loaded once and shared as the background of every session and challenge
        // row.
        CanvasWrapper.BitmapWrapper sessionBackground = new CanvasWrapper.BitmapWrapper();
        sessionBackground.Initialize(File.getDirAssets(), "lblSessionBG.png");

        // Two "my challenge" rows and two "challenger" rows; all start at the top and are moved below
        for (int row = 0; row <= 1; row++) {
            mostCurrent._challenge.lblMineBG[row].Initialize(mostCurrent.activityBA, "lblMineBG");
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblMineBG[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)),
                    Common.DipToCurrent(1),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(2)));
            mostCurrent._challenge.lblMineBG[row].SetBackgroundImage(sessionBackground.getObject());
            mostCurrent._challenge.lblMine[row].Initialize(mostCurrent.activityBA, "lblMine");
            // The text label is inset by 10% of its background's width and made 20% narrower,
            // leaving a 10% margin on each side. This reads the background width set by the
            // AddView just above.
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblMine[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)
                    + mostCurrent._challenge.lblMineBG[row].getWidth() * 0.1), Common.DipToCurrent(2),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)
                    - mostCurrent._challenge.lblMineBG[row].getWidth() * 0.2),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(4)));
            mostCurrent._challenge.lblMine[row].setTextColor(Colors.Blue);
            // All labels of a kind share one event name, so the row index in the tag is the only
            // thing that tells a handler which row raised the event.
            mostCurrent._challenge.lblMine[row].setTag(row);
            mostCurrent._challenge.lblMine[row].setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
            mostCurrent._challenge.lblMine[row].BringToFront();

            mostCurrent._challenge.lblRequestBG[row].Initialize(mostCurrent.activityBA, "lblRequestBG");
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblRequestBG[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)),
                    Common.DipToCurrent(1),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(2)));
            mostCurrent._challenge.lblRequestBG[row].SetBackgroundImage(sessionBackground.getObject());
            mostCurrent._challenge.lblRequest[row].Initialize(mostCurrent.activityBA, "lblRequest");
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblRequest[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)
                    + mostCurrent._challenge.lblRequestBG[row].getWidth() * 0.1), Common.DipToCurrent(1),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)
                    - mostCurrent._challenge.lblRequestBG[row].getWidth() * 0.2),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(4)));
            mostCurrent._challenge.lblRequest[row].setTextColor(Colors.Yellow);
            mostCurrent._challenge.lblRequest[row].setTag(row);
            mostCurrent._challenge.lblRequest[row].setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
            mostCurrent._challenge.lblRequest[row].BringToFront();
        }
        // Each challenge row gets one quarter of the panel height: mine[0] at 0, mine[1] at 0.25h,
        // request[0] at 0.5h and request[1] at 0.75h. mine[0] keeps the top it got from AddView.
        // "Mine" rows therefore line up with btnMine in the top half, and "request" rows with
        // btnRequest in the bottom half.
        mostCurrent._challenge.lblMineBG[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.25 + Common.DipToCurrent(1)));
        mostCurrent._challenge.lblRequestBG[0]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)));
        mostCurrent._challenge.lblRequestBG[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.75 + Common.DipToCurrent(1)));
        // Text labels sit 2dip down and are 4dip shorter, while backgrounds sit 1dip down and are
        // 2dip shorter, so the text is inset 1dip top and bottom inside its background.
        mostCurrent._challenge.lblMine[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.25 + Common.DipToCurrent(2)));
        mostCurrent._challenge.lblRequest[0]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(2)));
        mostCurrent._challenge.lblRequest[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.75 + Common.DipToCurrent(2)));

        // Rows of the open-sessions scroll view
        mostCurrent._session.maxOpenSessionsDisplayed = 20;
        // Each row is 6 scale units tall. At scale=20 that is 120px, so 20 rows give a 2400px
        // inner panel.
        float rowHeight = 6.0F * mostCurrent._screen.scale;
        int lastRow = mostCurrent._session.maxOpenSessionsDisplayed - 1;
        int row = 0;
        float rowTop = 0.0F;
        while (row <= lastRow) {
            mostCurrent._session.lblOpenSessionBG[row].Initialize(mostCurrent.activityBA, "lblOpenSessionBG");
            mostCurrent._session.scvOpenSessions.getPanel()
                    .AddView(mostCurrent._session.lblOpenSessionBG[row].getObject(), Common.DipToCurrent(1),
                    (int) (Common.DipToCurrent(1) + rowTop), (int) (mostCurrent._screen.x - Common.DipToCurrent(2)),
                    (int) (rowHeight - Common.DipToCurrent(2)));
            mostCurrent._session.lblOpenSessionBG[row].SetBackgroundImage(sessionBackground.getObject());
            mostCurrent._session.lblOpenSession[row].Initialize(mostCurrent.activityBA, "lblOpenSession");
            mostCurrent._session.scvOpenSessions.getPanel()
                    .AddView(mostCurrent._session.lblOpenSession[row].getObject(),
                    (int) (mostCurrent._session.lblOpenSessionBG[row].getWidth() * 0.1 + Common.DipToCurrent(1)),
                    (int) (Common.DipToCurrent(2) + rowTop),
                    (int) (mostCurrent._screen.x - Common.DipToCurrent(2)
                    - mostCurrent._session.lblOpenSessionBG[row].getWidth() * 0.2),
                    (int) (rowHeight - Common.DipToCurrent(4)));
            mostCurrent._session.lblOpenSession[row].setTextColor(Colors.White);
            mostCurrent._session.lblOpenSession[row].setTag(row);
            mostCurrent._session.lblOpenSession[row].setGravity(Bit.Or(Gravity.LEFT, Gravity.CENTER_VERTICAL));
            mostCurrent._session.lblOpenSession[row].BringToFront();
            row++;
            rowTop += rowHeight;
        }
        // This replaces the screen.y inner height passed to Initialize2, so the scroll range
        // covers exactly the 20 rows.
        mostCurrent._session.scvOpenSessions.getPanel().setHeight((int) rowTop);
        mostCurrent._session.scvOpenSessions.getPanel().SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "wood-2.jpg").getObject());

        // Bottom button bar
        mostCurrent._session.btnExitOpenSessions.Initialize(mostCurrent.activityBA, "btnExitOpenSessions");
        // The bottom bar sits 4 scale units above the bottom edge and is 4 units tall, which
        // matches the 4-unit subtraction in usableHeight. Its x ranges are exit 0.5–5.5, help
        // 5.5–10.5 and update 16.5–31.5.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnExitOpenSessions.getObject(),
                (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 4.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._session.btnExitOpenSessions.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "exit.png").getObject());

        mostCurrent._session.btnSessionHelp.Initialize(mostCurrent.activityBA, "btnSessionHelp");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnSessionHelp.getObject(),
                (int) (5.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 4.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._session.btnSessionHelp.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "help-button-200.png").getObject());

        // Handlers follow the string "btnUpdateChallengers", not the field name.
        mostCurrent._session.btnUpdateChallenges.Initialize(mostCurrent.activityBA, "btnUpdateChallengers");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnUpdateChallenges.getObject(),
                (int) (16.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 4.0F * mostCurrent._screen.scale),
                (int) (15.0F * mostCurrent._screen.scale), (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._session.btnUpdateChallenges.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "btnUpdateChallenges.png").getObject());

        // Search dialog content
        mostCurrent._session.pnlSearch.Initialize(mostCurrent.activityBA, "pnlSessionSearch");
        mostCurrent._session.edtSearch.Initialize(mostCurrent.activityBA, "edtSessionSearch");
        // The edit field spans the search panel's 0.8x width minus 2 scale units, with a 1-unit
        // margin on each side.
        mostCurrent._session.pnlSearch.AddView(mostCurrent._session.edtSearch.getObject(),
                (int) mostCurrent._screen.scale, (int) (2.0F * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.x * 0.8 - 2.0F * mostCurrent._screen.scale),
                (int) (4.0F * mostCurrent._screen.scale));
        // The search panel is 0.8 of the screen width and 8 scale units tall.
        mostCurrent._session.cdSearch.AddView(mostCurrent._session.pnlSearch.getObject(), 0, 0,
                (int) (mostCurrent._screen.x * 0.8), (int) (8.0F * mostCurrent._screen.scale));
        // The return value carries no information.
        return "";
    }

    public static String _initshoppanel() throws Exception {
        _noofgripgraphics = 15;
        _noofboardgraphics = 13;
        // the shop panel starts off-screen to the right
        mostCurrent._pnlshop.setLeft((int) mostCurrent._screen.x);
        mostCurrent._pnlshop.setTop(0);
        mostCurrent._pnlshop.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlshop.setHeight((int) mostCurrent._screen.y);
        float rowsTop;
        float rowHeight;
        float titleHeight;
        // Taller screens get a deeper header, which pushes both rows down by 50 dip.
        if (mostCurrent._screen.y > 800.0F) {
            rowsTop = Common.DipToCurrent(150);
            titleHeight = Common.DipToCurrent(100);
            // Two equal rows fill the height below rowsTop, less a 6-scale margin. For example, y
            // = 1000, rowsTop = 150 and scale = 60 give (1000 - 150 - 360) / 2 = 245.
            rowHeight = (float) ((mostCurrent._screen.y - rowsTop - 6.0F * mostCurrent._screen.scale) / 2.0);
        } else {
            rowsTop = Common.DipToCurrent(100);
            titleHeight = Common.DipToCurrent(50);
            rowHeight = (float) ((mostCurrent._screen.y - rowsTop - 6.0F * mostCurrent._screen.scale) / 2.0);
        }
        float innerHeight = rowHeight - mostCurrent._screen.scale;
        // Each thumb is a third as wide as it is tall. With innerHeight = 185, that gives 61.67.
        float thumbWidth = (float) (innerHeight / 3.0);
        mostCurrent._lblshoptitle.setLeft((int) mostCurrent._screen.scale);
        mostCurrent._lblshoptitle.setTop(Common.DipToCurrent(50));
        mostCurrent._lblshoptitle.setWidth((int) (mostCurrent._screen.x - 2.0F * mostCurrent._screen.scale));
        mostCurrent._lblshoptitle.setHeight((int) titleHeight);
        mostCurrent._lblshopgrip.setLeft((int) (0.5 * mostCurrent._screen.scale));
        mostCurrent._lblshopgrip.setTop((int) rowsTop);
        mostCurrent._lblshopgrip.setWidth((int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._lblshopgrip.setHeight((int) rowHeight);
        mostCurrent._scvgripgraphic.setHeight((int) rowHeight);
        mostCurrent._scvgripgraphic.setWidth((int) (mostCurrent._screen.x - 6.0F * mostCurrent._screen.scale));
        mostCurrent._scvgripgraphic.setLeft((int) (5.5 * mostCurrent._screen.scale));
        mostCurrent._scvgripgraphic.setTop((int) rowsTop);
        int grip;
        // The loop bound is inclusive, so this builds _noofgripgraphics + 1 thumbs (indices 0 to 15), and
        // _imvgripgraphic must hold at least 16 entries.
        for (grip = 0; grip <= _noofgripgraphics; grip++) {
            mostCurrent._imvgripgraphic[grip].Initialize(mostCurrent.activityBA, "imvGripGraphic");
            mostCurrent._scvgripgraphic.getPanel()
                    .AddView(mostCurrent._imvgripgraphic[grip].getObject(), (int) (grip * thumbWidth),
                    (int) (0.5 * mostCurrent._screen.scale), (int) thumbWidth,
                    (int) (innerHeight - mostCurrent._screen.scale));
            mostCurrent._imvgripgraphic[grip].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                    "f90-" + BA.NumberToString(grip) + ".png").getObject());
            mostCurrent._imvgripgraphic[grip].setTag(grip);
        }
        // After the loop, grip is one past the last index. The scroll width is the last thumb's
        // right edge plus one scale unit. For example, with a thumb width of 61.67 and a scale of
        // 60, thumb 15 sits at 925, so the width is 925 + 61 + 60 = 1046.
        mostCurrent._scvgripgraphic.getPanel()
                .setWidth((int) (mostCurrent._imvgripgraphic[grip - 1].getLeft()
                + mostCurrent._imvgripgraphic[grip - 1].getWidth() + mostCurrent._screen.scale));
        // selection frame drawn behind the first grip
        mostCurrent._imvselected[0].Initialize(mostCurrent.activityBA, "imvSelected");
        mostCurrent._imvselected[0].setBitmap(Common.LoadBitmap(File.getDirAssets(), "selected.png").getObject());
        mostCurrent._scvgripgraphic.getPanel()
                .AddView(mostCurrent._imvselected[0].getObject(), mostCurrent._imvgripgraphic[0].getLeft(),
                mostCurrent._imvgripgraphic[0].getTop() - Common.DipToCurrent(5), (int) thumbWidth,
                (int) (innerHeight - mostCurrent._screen.scale + Common.DipToCurrent(10)));
        // The frame was added after the thumbs and so sits above them; raising thumb 0 puts the
        // frame behind it. Removing this would cover the first grip.
        mostCurrent._imvgripgraphic[0].BringToFront();
        mostCurrent._lblshopboard.setLeft((int) (0.5 * mostCurrent._screen.scale));
        mostCurrent._lblshopboard.setTop((int) (mostCurrent._screen.scale + rowsTop + rowHeight));
        mostCurrent._lblshopboard.setWidth((int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._lblshopboard.setHeight((int) rowHeight);
        mostCurrent._scvboardgraphic.setHeight((int) rowHeight);
        mostCurrent._scvboardgraphic.setWidth((int) (mostCurrent._screen.x - 6.0F * mostCurrent._screen.scale));
        mostCurrent._scvboardgraphic.setLeft((int) (5.5 * mostCurrent._screen.scale));
        mostCurrent._scvboardgraphic.setTop(mostCurrent._lblshopboard.getTop());
        int board;
        // The bound is inclusive here too: 14 boards (0 to 13), so _imvboardgraphic needs at least
        // 14 entries.
        for (board = 0; board <= _noofboardgraphics; board++) {
            mostCurrent._imvboardgraphic[board].Initialize(mostCurrent.activityBA, "imvBoardGraphic");
            mostCurrent._scvboardgraphic.getPanel()
                    .AddView(mostCurrent._imvboardgraphic[board].getObject(), (int) (board * thumbWidth),
                    (int) (0.5 * mostCurrent._screen.scale), (int) thumbWidth,
                    (int) (innerHeight - mostCurrent._screen.scale));
            mostCurrent._imvboardgraphic[board].setBitmap(Common.LoadBitmap(File.getDirAssets(),
                    "ff3-" + BA.NumberToString(board) + ".png").getObject());
            mostCurrent._imvboardgraphic[board].setTag(board);
        }
        // Sized from the last board thumb, the same way as the grip row.
        mostCurrent._scvboardgraphic.getPanel()
                .setWidth((int) (mostCurrent._imvboardgraphic[board - 1].getLeft()
                + mostCurrent._imvboardgraphic[board - 1].getWidth() + mostCurrent._screen.scale));
        // selection frame drawn behind the first board
        mostCurrent._imvselected[1].Initialize(mostCurrent.activityBA, "imvSelected");
        mostCurrent._imvselected[1].setBitmap(Common.LoadBitmap(File.getDirAssets(), "selected.png").getObject());
        mostCurrent._scvboardgraphic.getPanel()
                .AddView(mostCurrent._imvselected[1].getObject(), mostCurrent._imvboardgraphic[0].getLeft(),
                mostCurrent._imvboardgraphic[0].getTop() - Common.DipToCurrent(5), (int) thumbWidth,
                (int) (innerHeight - mostCurrent._screen.scale + Common.DipToCurrent(10)));
        // Raises the first board above its selection frame, for the same reason as the grip row.
        mostCurrent._imvboardgraphic[0].BringToFront();
        mostCurrent._btnexitshop.setLeft((int) mostCurrent._screen.scale);
        mostCurrent._btnexitshop.setTop((int) (mostCurrent._screen.y - 5.0F * mostCurrent._screen.scale));
        mostCurrent._btnexitshop.setWidth((int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._btnexitshop.setHeight((int) (5.0F * mostCurrent._screen.scale));
        return "";
    }

    public static String _initslidingpanels() throws Exception {
        // Both panel animations tick every 5 ms.
        _tmranimatepanel.Initialize(processBA, "tmrAnimatePanel", 5L);
        _tmrcustompanel.Initialize(processBA, "tmrCustomPanel", 5L);
        // Both animation slots start inactive.
        mostCurrent._anmpanel[0].active = false;
        mostCurrent._anmpanel[1].active = false;
        // Directions are signs: left and up share -1, and right and down share +1.
        _swipe_left = -1;
        _swipe_right = 1;
        _swipe_up = -1;
        _swipe_down = 1;
        // panel identifiers
        _pnl_main = 0;
        // Identifiers must stay distinct and run from 0 to 11.
        _pnl_game = 1;
        _pnl_bg = 2;
        _pnl_play = 3;
        _pnl_level = 4;
        _pnl_game_op1 = 5;
        _pnl_game_op2 = 6;
        _pnl_open_sessions = 7;
        _pnl_login = 8;
        _pnl_end_sequence = 9;
        _pnl_help = 10;
        _pnl_connection = 11;
        return "";
    }

    public static String _initsounds() throws Exception {
        _mdpskate.Initialize2(processBA, "mdpSkate");
        _mdpskate.Load(File.getDirAssets(), "skate.mp3");
        _mdppop.Initialize2(processBA, "mdpPop");
        _mdppop.Load(File.getDirAssets(), "pop.mp3");
        _mdpflip.Initialize2(processBA, "mdpFlip");
        _mdpflip.Load(File.getDirAssets(), "flip.mp3");
        _mdpskid.Initialize2(processBA, "mdpSkid");
        _mdpskid.Load(File.getDirAssets(), "grind.wav");
        _mdpskid2.Initialize2(processBA, "mdpSkid2");
        // A second player on the same file as mdpSkid, so each keeps its own playback state.
        _mdpskid2.Load(File.getDirAssets(), "grind.wav");
        _mdpdown.Initialize2(processBA, "mdpDown");
        _mdpdown.Load(File.getDirAssets(), "down.mp3");
        _mdpup.Initialize2(processBA, "mdpUp");
        _mdpup.Load(File.getDirAssets(), "up.mp3");
        _mdpstop.Initialize2(processBA, "mdpStop");
        _mdpstop.Load(File.getDirAssets(), "stop.mp3");
        _mdpboom.Initialize2(processBA, "mbpBoom");
        _mdpboom.Load(File.getDirAssets(), "explosion2234.mp3");
        _mdpbleep.Initialize2(processBA, "mbpBleep");
        _mdpbleep.Load(File.getDirAssets(), "Bleep.wav");
        _mdpcrunch.Initialize2(processBA, "mdpCrunch");
        _mdpcrunch.Load(File.getDirAssets(), "metal_crunch.wav");
        return "";
    }

    public static String _initstaticdata() throws Exception {
        _proversion = false;
        _initscreen();
        _playsound = true;
        // Each of the two pointers keeps two x and two y samples, all starting at zero.
        mostCurrent._pointer[0].Initialize();
        mostCurrent._pointer[0].x = new float[]{0.0F, 0.0F};
        mostCurrent._pointer[0].y = new float[]{0.0F, 0.0F};
        mostCurrent._pointer[1].Initialize();
        mostCurrent._pointer[1].x = new float[]{0.0F, 0.0F};
        mostCurrent._pointer[1].y = new float[]{0.0F, 0.0F};
        _btadmin.Initialize(processBA, "btAdmin");
        _btserial.Initialize("btSerial");
        _initsounds();
        _initconstants();
        _inittimers();
        _initmainpanel();
        _initconnectiondata();
        _initgamepanel();
        _initcountdowntimer();
        _initplaypanel();
        _initshoppanel();
        _initloginpanel();
        _initsessiondata();
        _initscoredata();
        _initmessagedata();
        _inittricklabelpanel();
        _initletters();
        _inittricks();
        _initdeckdata();
        _inittrainingdata(0);
        _initfiles();
        _initplayerconnectiondata();
        _initendsequence();
        _inithelpscreen();
        // This runs after every init call so that views added to the same parent by those calls
        // cannot end up covering the exit button.
        mostCurrent._game.btnExitGame.BringToFront();
        return "";
    }

    public static String _initthemepanel() throws Exception {
        mostCurrent._pnltheme.Initialize(mostCurrent.activityBA, "pnlTheme");
        // Added at x = screen width, so the theme panel starts fully off-screen to the right.
        mostCurrent._pnlplay.AddView(mostCurrent._pnltheme.getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        // Black with alpha 220, so the play panel shows faintly through.
        mostCurrent._pnltheme.setColor(Colors.ARGB(220, 0, 0, 0));
        mostCurrent._lbltheme.Initialize(mostCurrent.activityBA, "lblTheme");
        mostCurrent._pnltheme.AddView(mostCurrent._lbltheme.getObject(), 0, Common.DipToCurrent(50),
                (int) mostCurrent._screen.x, Common.DipToCurrent(50));
        mostCurrent._lbltheme.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "chooseBG.png").getObject());
        mostCurrent._lbltheme.setGravity(Gravity.FILL);
        mostCurrent._lbltheme.BringToFront();
        for (int theme = 0; theme <= 7; theme++) {
            mostCurrent._btntheme[theme].Initialize(mostCurrent.activityBA, "btnTheme");
            // The tag carries the theme index 0 to 7, and all eight buttons share the btnTheme
            // event.
            mostCurrent._btntheme[theme].setTag(theme);
            mostCurrent._btntheme[theme].setGravity(Gravity.FILL);
            // the first six theme icons are jpg, the rest png
            if (theme < 6) {
                mostCurrent._btntheme[theme].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
                        "bg-ico-" + BA.NumberToString(theme) + ".jpg").getObject());
            } else {
                mostCurrent._btntheme[theme].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
                        "bg-ico-" + BA.NumberToString(theme) + ".png").getObject());
            }
        }
        // The columns leave a one-scale gap between them and equal side margins of x / 4 - scale /
        // 2. For example, x = 720 and scale = 40 give columns at 160 and 380, each button 180
        // wide.
        float leftColumn = (float) (mostCurrent._screen.x / 4.0 - mostCurrent._screen.scale / 2.0);
        float rightColumn = (float) (mostCurrent._screen.x / 2.0 + mostCurrent._screen.scale / 2.0);
        float buttonSize = (float) (mostCurrent._screen.x / 4.0);
        // The grid is 4 buttons plus 3 gaps tall (x + 3 * scale) and is centred vertically, then
        // shifted down 50 dip. For example, x = 720, y = 1280 and scale = 40 give 50 + (1280 -
        // 840) / 2 = 270.
        float rowTop = (float) (Common.DipToCurrent(50)
                + (mostCurrent._screen.y - (mostCurrent._screen.x + 3.0F * mostCurrent._screen.scale)) / 2.0);
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[0].getObject(), (int) leftColumn, (int) rowTop,
                (int) buttonSize, (int) buttonSize);
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[1].getObject(), (int) rightColumn, (int) rowTop,
                (int) buttonSize, (int) buttonSize);
        float secondRowTop = rowTop + buttonSize + mostCurrent._screen.scale;
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[2].getObject(), (int) leftColumn, (int) secondRowTop,
                (int) buttonSize, (int) buttonSize);
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[3].getObject(), (int) rightColumn, (int) secondRowTop,
                (int) buttonSize, (int) buttonSize);
        float thirdRowTop = secondRowTop + buttonSize + mostCurrent._screen.scale;
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[4].getObject(), (int) leftColumn, (int) thirdRowTop,
                (int) buttonSize, (int) buttonSize);
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[5].getObject(), (int) rightColumn, (int) thirdRowTop,
                (int) buttonSize, (int) buttonSize);
        float fourthRowTop = thirdRowTop + buttonSize + mostCurrent._screen.scale;
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[6].getObject(), (int) leftColumn, (int) fourthRowTop,
                (int) buttonSize, (int) buttonSize);
        mostCurrent._pnltheme.AddView(mostCurrent._btntheme[7].getObject(), (int) rightColumn, (int) fourthRowTop,
                (int) buttonSize, (int) buttonSize);
        _themeshowing = false;
        return "";
    }

    public static String _inittimerdata(int i) throws Exception {
        // Fires once per second.
        _tmrtimer.Initialize(processBA, "tmrTimer", 1000L);
        mostCurrent._tmr.Initialize();
        mostCurrent._tmr.pnl.Initialize(mostCurrent.activityBA, "pnlTimer");
        // timer strip sits directly below game panel 1
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._tmr.pnl.getObject(), mostCurrent._game.pnl[1].getLeft(),
                mostCurrent._game.pnl[1].getTop() + mostCurrent._game.pnl[1].getHeight(),
                mostCurrent._game.pnl[1].getWidth(), (int) (2.0F * mostCurrent._screen.scale));
        mostCurrent._tmr.cvs.Initialize(mostCurrent._tmr.pnl.getObject());
        mostCurrent._tmr.pnl.BringToFront();
        // The panel is split into 7 digit slots: minutes start at slot 1, the colon at slot 3 and
        // the seconds at slot 4. A 700 px wide panel gives slots of 100, so the minutes sit at
        // 100, the colon at 300 and the seconds at 400.
        mostCurrent._tmr.numberWidth = (float) (mostCurrent._tmr.pnl.getWidth() / 7.0);
        mostCurrent._tmr.height = mostCurrent._tmr.pnl.getHeight();
        // Only the height is fixed here; left, top and right start at zero.
        mostCurrent._tmr.tRect.Initialize(0, 0, 0, (int) mostCurrent._tmr.height);
        mostCurrent._tmr.maxTime = 90;
        // digit bitmaps 0-9, then the colon at index 10
        for (int digit = 0; digit <= 9; digit++) {
            mostCurrent._tmr.bmp[digit].Initialize(File.getDirAssets(), "nb" + BA.NumberToString(digit) + ".png");
        }
        // bmp must hold at least 11 entries, because index 10 is the colon.
        mostCurrent._tmr.bmp[10].Initialize(File.getDirAssets(), "semi-colon.png");
        mostCurrent._tmr.secondsLeft = 4.0F * mostCurrent._tmr.numberWidth;
        mostCurrent._tmr.colonLeft = 3.0F * mostCurrent._tmr.numberWidth;
        mostCurrent._tmr.minutesLeft = mostCurrent._tmr.numberWidth;
        return "";
    }

    public static String _inittimers() throws Exception {
        // Intervals are in milliseconds: 25 ms for the game loop, 100 ms per trick slot, 2 s for
        // trick seeding and 5 s for the broadcast.
        _tmrgame.Initialize(processBA, "tmrGame", 25L);
        // Each trick slot has its own timer and its own event name.
        _tmrtrick[0].Initialize(processBA, "tmrTrick_0", 100L);
        _tmrtrick[1].Initialize(processBA, "tmrTrick_1", 100L);
        _tmrseedtrick.Initialize(processBA, "tmrSeedTrick", 2000L);
        _tmrbroadcastactivegame.Initialize(processBA, "tmrBroadcastActiveGame", 5000L);
        _tmrcountdown.Initialize(processBA, "tmrCountDown", 1000L);
        // A 20 ms tick for the fail effect and 500 ms for the end sequence.
        _tmrfail.Initialize(processBA, "tmrFail", 20L);
        _tmrendsequence.Initialize(processBA, "tmrEndSequence", 500L);
        return "";
    }

/**
 * Builds the training-mode buttons, timer, trick names and training image. Each call adds new
 * views to panel 0 and another bitmap to gmv[0], so calling it twice gives duplicate views and a
 * second drawn image.
 */
public static String  _inittrainingdata(int _i) throws Exception{
// Index 0 of each button bitmap pair is the normal image and index 1 is the "-a" variant; both
// buttons start with index 0.
mostCurrent._game.bmpBtnTrick[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnTricks.png");
mostCurrent._game.bmpBtnTrick[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnTricks-a.png");
mostCurrent._game.bmpBtnRedo[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnRedo.png");
mostCurrent._game.bmpBtnRedo[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnRedo-a.png");
mostCurrent._game.btnSelectTrick.Initialize(mostCurrent.activityBA,"btnSelectTrick");
// Both buttons are placed at the same origin on panel 0. With scale 10, the trick button is 200 x
// 40 and the redo button is 100 x 40.
mostCurrent._game.pnl[(int) (0)].AddView(mostCurrent._game.btnSelectTrick.getObject(),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.offsetY),(int) (20*mostCurrent._screen.scale),(int) (4*mostCurrent._screen.scale));
mostCurrent._game.btnSelectTrick.SetBackgroundImage(mostCurrent._game.bmpBtnTrick[(int) (0)].getObject());
mostCurrent._game.btnRedo.Initialize(mostCurrent.activityBA,"btnRedo");
mostCurrent._game.pnl[(int) (0)].AddView(mostCurrent._game.btnRedo.getObject(),(int) (mostCurrent._screen.x),(int) (mostCurrent._screen.offsetY),(int) (10*mostCurrent._screen.scale),(int) (4*mostCurrent._screen.scale));
mostCurrent._game.btnRedo.SetBackgroundImage(mostCurrent._game.bmpBtnRedo[(int) (0)].getObject());
// The tick interval is 1500 ms and ticks go to the tmrTraining event. Initializing the timer does
// not enable it.
_tmrtraining.Initialize(processBA,"tmrTraining",(long) (1500));
mostCurrent._training.Initialize();
// Training starts at trick index 0.
mostCurrent._training.current = (int) (0);
// The 18 names are in trick index order, shared with training.s below, so both arrays must keep
// the same length and order.
_trickstring = new String[]{"POP SHUVIT","360 POP SHUVIT","FS POP SHUVIT","FS 360 POP SHUVIT","360 FORWARD FLIP","360 BACKWARD FLIP","VARIAL LEFT","360 VARIAL LEFT","NOLLIE VARIAL LEFT","NOLLIE 360 VARIAL L","VARIAL RIGHT","360 VARIAL RIGHT","NOLLIE VARIAL RIGHT","NOLLIE 360 VARIAL R","360 KICK FLIP LEFT","360 KICK FLIP RIGHT","OLLIE","NOLLIE"};
// Training image per trick, in the same order as trickString
mostCurrent._training.s = new String[]{"spin-left-360.png","spin-left-360.png","spin-right-360.png","spin-right-360.png","front-flip.png","rear-flip.png","nollie-varial-left.png","nollie-varial-left.png","varial-left.png","varial-left.png","nollie-varial-right.png","nollie-varial-right.png","varial-right.png","varial-right.png","kick-flip-left.png","kick-flip-right.png","ollie.png","nollie.png"};
// The training image starts as the ollie picture until a trick is chosen.
mostCurrent._training.bmp.Bitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ollie.png");
// The image spans the width and height of frame 0 of deck _i, from screen.x and from the top. _i
// must be a valid deck index.
mostCurrent._training.bmp.DestRect.Initialize((int) (mostCurrent._screen.x),(int) (0),(int) (mostCurrent._screen.x+mostCurrent._deck[_i].deckWidth[(int) (0)]),(int) (mostCurrent._deck[_i].deckHeight[(int) (0)]));
mostCurrent._game.gmv[(int) (0)].getBitmapsData().Add(mostCurrent._training.bmp);
return "";
}
/**
 * Starts the current training trick for player _i, then realigns the training image with that
 * player's deck.
 */
public static String  _inittrainingtrick(int _i) throws Exception{
// Ollie and nollie go through _trainingollie. Every other trick runs through _activatetrick with
// the pop sound.
if (mostCurrent._training.current==_trick_nollie || mostCurrent._training.current==_trick_ollie) {
_trainingollie(_i);
 }else {
_activatetrick(_i,mostCurrent._training.current,_mdppop);
 };
// This runs after the trick call, so it reads the deck rectangle as that call leaves it. Top and
// bottom keep the values set in _inittrainingdata.
mostCurrent._training.bmp.DestRect.setLeft((int) (mostCurrent._screen.x));
// The right edge is offset by the deck rectangle's right edge, not its width. With screen.x 100
// and a right edge of 300, the image ends at 400.
mostCurrent._training.bmp.DestRect.setRight((int) (mostCurrent._screen.x+mostCurrent._deck[_i].bmpDeck.DestRect.getRight()));
return "";
}
/**
 * Creates and sizes the trick label panel, canvas and rectangles for every player.
 */
public static String  _inittricklabelpanel() throws Exception{
int _i = 0;
_i = 0;
// One trick label panel per player, placed just below the bottom of the player's panel
{
final int step7 = 1;
final int limit7 = _max_players;
// The step is fixed at 1, and the loop runs from 0 through _max_players inclusive. _tricklabel and
// _game.pnl therefore need _max_players + 1 entries.
for (_i = 0 ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7)) ) {
mostCurrent._tricklabel[_i].Initialize();
mostCurrent._tricklabel[_i].pnl.Initialize(mostCurrent.activityBA,"pnlTrickLabel");
// Player 0's label starts 5.5 * scale in from the left and is 2 * scale tall. Every other player's
// label spans its whole panel and is 1.5 * scale tall.
if (_i==0) { 
mostCurrent._game.pnl[_i].AddView(mostCurrent._tricklabel[_i].pnl.getObject(),(int) (mostCurrent._screen.scale*5.5),mostCurrent._game.pnl[_i].getHeight(),(int) (mostCurrent._screen.x-mostCurrent._screen.scale*5.5),(int) (mostCurrent._screen.scale*2));
// The height is kept unrounded, while the view got the truncated int. With scale 7.3, the view is
// 14 px tall and height is 14.6.
mostCurrent._tricklabel[_i].height = (float) (mostCurrent._screen.scale*2);
 }else {
mostCurrent._game.pnl[_i].AddView(mostCurrent._tricklabel[_i].pnl.getObject(),(int) (0),mostCurrent._game.pnl[_i].getHeight(),mostCurrent._game.pnl[_i].getWidth(),(int) (1.5*mostCurrent._screen.scale));
// Read back from the view after AddView, so it is the rounded pixel height.
mostCurrent._tricklabel[_i].height = mostCurrent._tricklabel[_i].pnl.getHeight();
 };
mostCurrent._tricklabel[_i].pnl.BringToFront();
mostCurrent._tricklabel[_i].stableMax = (int) (50);
mostCurrent._tricklabel[_i].mode = _d_down;
// One text cell is a twentieth of the label width; a 400 px panel gives 20 px cells.
mostCurrent._tricklabel[_i].width = (float) (mostCurrent._tricklabel[_i].pnl.getWidth()/20.0);
// This is the panel height minus the label height. With a 300 px panel and a 20 px label, top is
// 280.
mostCurrent._tricklabel[_i].top = (float) (mostCurrent._game.pnl[_i].getHeight()-mostCurrent._tricklabel[_i].pnl.getHeight());
// A quarter of the label height, so four steps cover the full height; 20 px gives 5 px per step.
mostCurrent._tricklabel[_i].yIncrement = (float) (mostCurrent._tricklabel[_i].height/4.0);
mostCurrent._tricklabel[_i].tRect.Initialize((int) (0),(int) (0),(int) (mostCurrent._tricklabel[_i].width),(int) (mostCurrent._tricklabel[_i].height));
mostCurrent._tricklabel[_i].bgRect.Initialize((int) (0),(int) (0),(int) (mostCurrent._tricklabel[_i].pnl.getWidth()),(int) (mostCurrent._tricklabel[_i].pnl.getHeight()));
mostCurrent._tricklabel[_i].cvs.Initialize(mostCurrent._tricklabel[_i].pnl.getObject());
 }
};
return "";
}
/**
 * Sets up the two trick states and the frame table for every trick, then draws the starting grip
 * and board.
 */
public static String  _inittricks() throws Exception{
mostCurrent._trick[(int) (0)].Initialize();
mostCurrent._trick[(int) (0)].rotateXY = (int) (90);
mostCurrent._trick[(int) (0)].rotateZ = 0;
mostCurrent._trick[(int) (0)].aulieWidthOffset = (float) (mostCurrent._screen.scale/2.0);
mostCurrent._trick[(int) (1)].Initialize();
mostCurrent._trick[(int) (1)].rotateXY = (int) (90);
mostCurrent._trick[(int) (1)].rotateZ = 0;
mostCurrent._trick[(int) (1)].aulieWidthOffset = (float) (mostCurrent._screen.scale/2.0);
mostCurrent._trick[(int) (0)].listLength = (int) (100);
mostCurrent._trick[(int) (0)].listLetterTop = 0f;
mostCurrent._trick[(int) (1)].listLength = (int) (100);
mostCurrent._trick[(int) (1)].listLetterTop = 0f;
mostCurrent._tricksequence.Initialize();
// The table has 31 slots, so every trick constant used as an index must be 0 to 30. Slots not set
// below stay 0.
mostCurrent._tricksequence.returnMode = new int[]{(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0),(int) (0)};
// For each trick: the mode to return to, the number of frames and the board frame shown at each step
mostCurrent._tricksequence.returnMode[_trick_pop_shuvit_360_left] = _mode_top;
// frames must equal the number of sequence entries set for the trick. This trick steps through
// board frames 0 to 6, and the right-hand version plays the same frames in reverse.
mostCurrent._tricksequence.frames[_trick_pop_shuvit_360_left] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_left][(int) (0)] = (int) (0);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_left][(int) (1)] = (int) (1);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_left][(int) (2)] = (int) (2);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_left][(int) (3)] = (int) (3);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_left][(int) (4)] = (int) (4);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_left][(int) (5)] = (int) (5);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_left][(int) (6)] = (int) (6);
mostCurrent._tricksequence.returnMode[_trick_pop_shuvit_360_right] = _mode_top;
mostCurrent._tricksequence.frames[_trick_pop_shuvit_360_right] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_right][(int) (0)] = (int) (6);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_right][(int) (1)] = (int) (5);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_right][(int) (2)] = (int) (4);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_right][(int) (3)] = (int) (3);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_right][(int) (4)] = (int) (2);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_right][(int) (5)] = (int) (1);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_360_right][(int) (6)] = (int) (0);
mostCurrent._tricksequence.returnMode[_trick_pop_shuvit_180_left] = _mode_top;
// The 180 shuvits use three frames, and both directions end on frame 3.
mostCurrent._tricksequence.frames[_trick_pop_shuvit_180_left] = (int) (3);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_180_left][(int) (0)] = (int) (1);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_180_left][(int) (1)] = (int) (2);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_180_left][(int) (2)] = (int) (3);
mostCurrent._tricksequence.returnMode[_trick_pop_shuvit_180_right] = _mode_top;
mostCurrent._tricksequence.frames[_trick_pop_shuvit_180_right] = (int) (3);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_180_right][(int) (0)] = (int) (5);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_180_right][(int) (1)] = (int) (4);
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_180_right][(int) (2)] = (int) (3);
mostCurrent._tricksequence.returnMode[_trick_kick_flip_360_left] = _mode_top;
mostCurrent._tricksequence.frames[_trick_kick_flip_360_left] = (int) (7);
// Kick flips use board frames 7 to 13: descending for left, ascending for right.
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_left][(int) (0)] = (int) (13);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_left][(int) (1)] = (int) (12);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_left][(int) (2)] = (int) (11);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_left][(int) (3)] = (int) (10);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_left][(int) (4)] = (int) (9);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_left][(int) (5)] = (int) (8);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_left][(int) (6)] = (int) (7);
mostCurrent._tricksequence.returnMode[_trick_kick_flip_360_right] = _mode_top;
mostCurrent._tricksequence.frames[_trick_kick_flip_360_right] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_right][(int) (0)] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_right][(int) (1)] = (int) (8);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_right][(int) (2)] = (int) (9);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_right][(int) (3)] = (int) (10);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_right][(int) (4)] = (int) (11);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_right][(int) (5)] = (int) (12);
mostCurrent._tricksequence.sequence[_trick_kick_flip_360_right][(int) (6)] = (int) (13);
mostCurrent._tricksequence.returnMode[_trick_forward_flip_360] = _mode_top;
mostCurrent._tricksequence.frames[_trick_forward_flip_360] = (int) (6);
// The forward flip shows frames 19 down to 14. The backward flip below shows 15 up to 20.
mostCurrent._tricksequence.sequence[_trick_forward_flip_360][(int) (0)] = (int) (19);
mostCurrent._tricksequence.sequence[_trick_forward_flip_360][(int) (1)] = (int) (18);
mostCurrent._tricksequence.sequence[_trick_forward_flip_360][(int) (2)] = (int) (17);
mostCurrent._tricksequence.sequence[_trick_forward_flip_360][(int) (3)] = (int) (16);
mostCurrent._tricksequence.sequence[_trick_forward_flip_360][(int) (4)] = (int) (15);
mostCurrent._tricksequence.sequence[_trick_forward_flip_360][(int) (5)] = (int) (14);
mostCurrent._tricksequence.returnMode[_trick_backward_flip_360] = _mode_top;
mostCurrent._tricksequence.frames[_trick_backward_flip_360] = (int) (6);
mostCurrent._tricksequence.sequence[_trick_backward_flip_360][(int) (0)] = (int) (15);
mostCurrent._tricksequence.sequence[_trick_backward_flip_360][(int) (1)] = (int) (16);
mostCurrent._tricksequence.sequence[_trick_backward_flip_360][(int) (2)] = (int) (17);
mostCurrent._tricksequence.sequence[_trick_backward_flip_360][(int) (3)] = (int) (18);
mostCurrent._tricksequence.sequence[_trick_backward_flip_360][(int) (4)] = (int) (19);
mostCurrent._tricksequence.sequence[_trick_backward_flip_360][(int) (5)] = (int) (20);
mostCurrent._tricksequence.returnMode[_trick_varial_left] = _mode_top;
mostCurrent._tricksequence.frames[_trick_varial_left] = (int) (3);
// Varials use board frames 21 to 27. The 360 versions add four more steps, with frame 21 at the
// middle step.
mostCurrent._tricksequence.sequence[_trick_varial_left][(int) (0)] = (int) (24);
mostCurrent._tricksequence.sequence[_trick_varial_left][(int) (1)] = (int) (23);
mostCurrent._tricksequence.sequence[_trick_varial_left][(int) (2)] = (int) (27);
mostCurrent._tricksequence.returnMode[_trick_varial_right] = _mode_top;
mostCurrent._tricksequence.frames[_trick_varial_right] = (int) (3);
mostCurrent._tricksequence.sequence[_trick_varial_right][(int) (0)] = (int) (25);
mostCurrent._tricksequence.sequence[_trick_varial_right][(int) (1)] = (int) (22);
mostCurrent._tricksequence.sequence[_trick_varial_right][(int) (2)] = (int) (26);
mostCurrent._tricksequence.returnMode[_trick_nollie_varial_left] = _mode_top;
mostCurrent._tricksequence.frames[_trick_nollie_varial_left] = (int) (3);
mostCurrent._tricksequence.sequence[_trick_nollie_varial_left][(int) (0)] = (int) (27);
mostCurrent._tricksequence.sequence[_trick_nollie_varial_left][(int) (1)] = (int) (22);
mostCurrent._tricksequence.sequence[_trick_nollie_varial_left][(int) (2)] = (int) (24);
mostCurrent._tricksequence.returnMode[_trick_nollie_varial_right] = _mode_top;
mostCurrent._tricksequence.frames[_trick_nollie_varial_right] = (int) (3);
mostCurrent._tricksequence.sequence[_trick_nollie_varial_right][(int) (0)] = (int) (26);
mostCurrent._tricksequence.sequence[_trick_nollie_varial_right][(int) (1)] = (int) (23);
mostCurrent._tricksequence.sequence[_trick_nollie_varial_right][(int) (2)] = (int) (25);
mostCurrent._tricksequence.returnMode[_trick_360_varial_left] = _mode_top;
mostCurrent._tricksequence.frames[_trick_360_varial_left] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_360_varial_left][(int) (0)] = (int) (24);
mostCurrent._tricksequence.sequence[_trick_360_varial_left][(int) (1)] = (int) (23);
mostCurrent._tricksequence.sequence[_trick_360_varial_left][(int) (2)] = (int) (27);
mostCurrent._tricksequence.sequence[_trick_360_varial_left][(int) (3)] = (int) (21);
mostCurrent._tricksequence.sequence[_trick_360_varial_left][(int) (4)] = (int) (26);
mostCurrent._tricksequence.sequence[_trick_360_varial_left][(int) (5)] = (int) (22);
mostCurrent._tricksequence.sequence[_trick_360_varial_left][(int) (6)] = (int) (25);
mostCurrent._tricksequence.returnMode[_trick_360_varial_right] = _mode_top;
mostCurrent._tricksequence.frames[_trick_360_varial_right] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(int) (0)] = (int) (25);
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(int) (1)] = (int) (22);
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(int) (2)] = (int) (26);
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(int) (3)] = (int) (21);
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(int) (4)] = (int) (27);
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(int) (5)] = (int) (23);
mostCurrent._tricksequence.sequence[_trick_360_varial_right][(int) (6)] = (int) (24);
mostCurrent._tricksequence.returnMode[_trick_nollie_360_varial_left] = _mode_top;
mostCurrent._tricksequence.frames[_trick_nollie_360_varial_left] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_left][(int) (0)] = (int) (27);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_left][(int) (1)] = (int) (22);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_left][(int) (2)] = (int) (24);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_left][(int) (3)] = (int) (21);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_left][(int) (4)] = (int) (25);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_left][(int) (5)] = (int) (23);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_left][(int) (6)] = (int) (26);
mostCurrent._tricksequence.returnMode[_trick_nollie_360_varial_right] = _mode_top;
mostCurrent._tricksequence.frames[_trick_nollie_360_varial_right] = (int) (7);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_right][(int) (0)] = (int) (26);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_right][(int) (1)] = (int) (23);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_right][(int) (2)] = (int) (25);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_right][(int) (3)] = (int) (21);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_right][(int) (4)] = (int) (24);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_right][(int) (5)] = (int) (22);
mostCurrent._tricksequence.sequence[_trick_nollie_360_varial_right][(int) (6)] = (int) (27);
// Only indices 0 and 1 are refreshed here, matching the two trick entries set up at the top. The
// remaining arguments are zero.
_updategripgraphic((int) (0),(int) (0),(float) (0));
_updateboardgraphic((int) (0),(int) (0),(float) (0));
_updategripgraphic((int) (1),(int) (0),(float) (0));
_updateboardgraphic((int) (1),(int) (0),(float) (0));
return "";
}

public static String _globals() throws Exception{
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._screen = new main._screendata();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._pointer = new main._point[2];
for (int i = 0;i < mostCurrent._pointer.length;i++) { mostCurrent._pointer[i] = new main._point(); }
// Nothing else initializes the animation slots, so they are initialized here.
mostCurrent._anmpanel = new main._anmpaneldata[2];
for (int i = 0;i < mostCurrent._anmpanel.length;i++) { mostCurrent._anmpanel[i] = new main._anmpaneldata(); mostCurrent._anmpanel[i].Initialize(); }
mostCurrent._anmpanelcustom = new main._anmpaneldata();
mostCurrent._visiblepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._help = new main._helpdata();
mostCurrent._deck = new main._deckdata[2];
for (int i = 0;i < mostCurrent._deck.length;i++) { mostCurrent._deck[i] = new main._deckdata(); }
mostCurrent._trick = new main._trickdata[2];
for (int i = 0;i < mostCurrent._trick.length;i++) { mostCurrent._trick[i] = new main._trickdata(); }
mostCurrent._tricksequence = new main._tricksequencedata();
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._connection = new main._connectiontype();
mostCurrent._pnlbuttonstouch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvsbuttons = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._pnlnosound = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplay = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlplaytouch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnltheme = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btntheme = new anywheresoftware.b4a.objects.ButtonWrapper[8];
for (int i = 0;i < mostCurrent._btntheme.length;i++) { mostCurrent._btntheme[i] = new anywheresoftware.b4a.objects.ButtonWrapper(); }
mostCurrent._lbltheme = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cvsplay = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._game = new main._gamedata();
mostCurrent._message = new main._messagetype();
mostCurrent._player = new main._playerconnectiondata[2];
for (int i = 0;i < mostCurrent._player.length;i++) { mostCurrent._player[i] = new main._playerconnectiondata(); }
mostCurrent._challenge = new main._challengetype();
mostCurrent._session = new main._sessiontype();
mostCurrent._computerplayer = new main._computerplayertype();
mostCurrent._tricklevel = new main._trickleveloptionstype[5];
for (int i = 0;i < mostCurrent._tricklevel.length;i++) { mostCurrent._tricklevel[i] = new main._trickleveloptionstype(); }
mostCurrent._playerscore = new main._playerscoredata[2];
for (int i = 0;i < mostCurrent._playerscore.length;i++) { mostCurrent._playerscore[i] = new main._playerscoredata(); }
mostCurrent._bmpoffense = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._bmpdefense = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._score = new main._scoredata();
mostCurrent._fail = new main._faildata();
mostCurrent._tmr = new main._timerdata();
mostCurrent._countdown = new main._countdowntype();
mostCurrent._login = new main._logintype();
mostCurrent._endseq = new main._endsequencetype();
mostCurrent._pnlshop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvgripgraphic = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._imvselected = new anywheresoftware.b4a.objects.ImageViewWrapper[2];
for (int i = 0;i < mostCurrent._imvselected.length;i++) { mostCurrent._imvselected[i] = new anywheresoftware.b4a.objects.ImageViewWrapper(); }
mostCurrent._imvgripgraphic = new anywheresoftware.b4a.objects.ImageViewWrapper[16];
for (int i = 0;i < mostCurrent._imvgripgraphic.length;i++) { mostCurrent._imvgripgraphic[i] = new anywheresoftware.b4a.objects.ImageViewWrapper(); }
mostCurrent._scvboardgraphic = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._imvboardgraphic = new anywheresoftware.b4a.objects.ImageViewWrapper[14];
for (int i = 0;i < mostCurrent._imvboardgraphic.length;i++) { mostCurrent._imvboardgraphic[i] = new anywheresoftware.b4a.objects.ImageViewWrapper(); }
mostCurrent._btnexitshop = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblshoptitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshopgrip = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshopboard = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tricklabel = new main._tricklabeldata[2];
for (int i = 0;i < mostCurrent._tricklabel.length;i++) { mostCurrent._tricklabel[i] = new main._tricklabeldata(); }
mostCurrent._bmptricklabel = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[36];
for (int i = 0;i < mostCurrent._bmptricklabel.length;i++) { mostCurrent._bmptricklabel[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
mostCurrent._bmpletter = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[38];
for (int i = 0;i < mostCurrent._bmpletter.length;i++) { mostCurrent._bmpletter[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
mostCurrent._bmplettersplain = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[38];
for (int i = 0;i < mostCurrent._bmplettersplain.length;i++) { mostCurrent._bmplettersplain[i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(); }
mostCurrent._training = new main._trainingdata();
return "";
}
public static String _process_globals() throws Exception {
_phonedata = new Phone();
_wake = new Phone.PhoneWakeState();
_tmranimatepanel = new Timer();
_tmrcustompanel = new Timer();
_tmrbroadcast = new Timer();
_tmrtimer = new Timer();
_tmrcountdown = new Timer();
_tmrfail = new Timer();
_tmrendsequence = new Timer();
_tmrgame = new Timer();
_tmrtrick = new Timer[(int) (3)];
{
int length = _tmrtrick.length;
for (int i = 0;i < length;i++) {
_tmrtrick[i] = new Timer();
}
}
_tmrtraining = new Timer();
_tmrseedtrick = new Timer();
_tmrbroadcastactivegame = new Timer();
_mdpclick = new MediaPlayerWrapper();
_mdpskate = new MediaPlayerWrapper();
_mdppop = new MediaPlayerWrapper();
_mdpflip = new MediaPlayerWrapper();
_mdpskid = new MediaPlayerWrapper();
_mdpskid2 = new MediaPlayerWrapper();
_mdpdown = new MediaPlayerWrapper();
_mdpup = new MediaPlayerWrapper();
_mdpstop = new MediaPlayerWrapper();
_mdpboom = new MediaPlayerWrapper();
_mdpbleep = new MediaPlayerWrapper();
_mdpcrunch = new MediaPlayerWrapper();
_btadmin = new Serial.BluetoothAdmin();
_btserial = new Serial();
_btfounddevices = new List();
_btconnecteddevice = new _nameandmac();
_btstream = new AsyncStreams();
return "";
}
public static String  _pnlconnection_touch(int _action,float _x,float _y) throws Exception{
Integer _xcolor = null;
if (_action==1) { 
// buttons are identified by their color on the panel's color map
_xcolor = _getpaneltouchcolor(mostCurrent._connection.cvs,_x,_y);
switch (BA.switchObjectToInt(_xcolor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (38),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (127),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (220)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (127),(int) (14)))) {
case 0: {
if (_playsound) { 
_mdpflip.Play();};
_verifylogin();
 break; }
case 1: {
if (_playsound) { 
_mdpflip.Play();};
if (mostCurrent._connection.btEnabled==anywheresoftware.b4a.keywords.Common.False) { 
_enablebluetooth();
 }else {
_btsearchfordevices();
 };
 break; }
case 2: {
if (_playsound) { 
_mdpflip.Play();};
mostCurrent._connection.conType = _connection_wifi;
 break; }
case 3: {
if (_playsound) { 
_mdpflip.Play();};
if (mostCurrent._connection.btEnabled) { 
_disablebluetooth();
 }else {
_displaypanel(mostCurrent._connection.pnl,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 };
return "";
}
public static String  _pnlhelp_touch(int _action,float _x,float _y) throws Exception{
if (_action==1) { 
_displaypanel(mostCurrent._help.pnl,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// return to the panel the help was opened from
if (mostCurrent._help.callingPanel==_pnl_open_sessions) { 
_displaypanel(mostCurrent._session.pnlOpenSessions,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._help.callingPanel==_pnl_game) { 
_displaypanel(mostCurrent._game.pnl[(int) (0)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _pnlloginbuttons_touch(int _action,float _x,float _y) throws Exception{
Integer _xcolor = null;
if (_action==1) { 
_xcolor = _getpaneltouchcolor(mostCurrent._login.cvsColorMap,_x,_y);
switch (BA.switchObjectToInt(_xcolor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (19),(int) (127)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (216),(int) (0)))) {
case 0: {
if (_playsound) { 
_mdpflip.Play();};
if (mostCurrent._login.createNewPlayer==anywheresoftware.b4a.keywords.Common.True) { 
_cancelcreatenewplayer();
 }else if(mostCurrent._login.loggedIn) { 
_sendlogoutrequest();
 }else {
_sendloginrequest();
 };
 break; }
case 1: {
if (_playsound) { 
_mdpflip.Play();};
if (mostCurrent._login.createNewPlayer==anywheresoftware.b4a.keywords.Common.True) { 
_sendcreatenewplayerrequest();
 }else {
_displaycreatenewplayerpanel();
 };
 break; }
case 2: {
if (_playsound) { 
_mdpflip.Play();};
_displaypanel(mostCurrent._login.pnl,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._login.pnlSource,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
 };
return "";
}
public static String  _pnlmain_touch(int _action,float _x,float _y) throws Exception{
Integer _xcolor = null;
if (_action==1) { 
_xcolor = _getpaneltouchcolor(mostCurrent._cvsbuttons,_x,_y);
switch (BA.switchObjectToInt(_xcolor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (38),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (216),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (110)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (127),(int) (14)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (87),(int) (0),(int) (127)))) {
case 0: {
if (_playsound) { 
_mdpflip.Play();};
_themeshowing = anywheresoftware.b4a.keywords.Common.False;
_displaypanel(mostCurrent._pnlmain,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
if (_playsound) { 
_mdpflip.Play();};
_displaypanel(mostCurrent._pnlmain,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._pnlshop,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
if (_playsound) { 
_mdpflip.Play();};
_displayloginpanel(mostCurrent._pnlmain);
 break; }
case 3: {
_exitgame();
 break; }
case 4: {
_wazumbiclick();
 break; }
case 5: {
_togglesound();
 break; }
}
;
 };
return "";
}
public static String  _pnlplay_touch(int _action,float _x,float _y) throws Exception{
Integer _xcolor = null;
if (_action==1) { 
_xcolor = _getpaneltouchcolor(mostCurrent._cvsplay,_x,_y);
switch (BA.switchObjectToInt(_xcolor,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (38),(int) (255)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (87),(int) (0),(int) (127)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (216),(int) (0)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (127),(int) (70)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (0),(int) (110)))) {
case 0: {
if (anywheresoftware.b4a.keywords.Common.Not(_themeshowing)) { 
_displaypanel(mostCurrent._visiblepanel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._connection.pnl,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(_themeshowing)) { 
_beginversuscomputergame((int) (1));};
 break; }
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(_themeshowing)) { 
_displaymffingerboardingbapp();};
 break; }
case 3: {
if (anywheresoftware.b4a.keywords.Common.Not(_themeshowing)) { 
_begintraining();
_displaypanel(mostCurrent._visiblepanel,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._game.pnl[(int) (0)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
case 4: {
if (anywheresoftware.b4a.keywords.Common.Not(_themeshowing)) { 
_selecttheme();};
 break; }
case 5: {
if (anywheresoftware.b4a.keywords.Common.Not(_themeshowing)) { 
if (_playsound) { 
_mdpflip.Play();};
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._pnlmain,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 };
 break; }
}
;
 };
return "";
}
public static boolean  _pointerondeck(int _playernumber,float _x,float _y) throws Exception{
// the deck's vertical bounds are widened by the screen scale
if (_y>=mostCurrent._deck[_playernumber].bmpDeck.DestRect.getTop()-mostCurrent._screen.scale && _y<=mostCurrent._deck[_playernumber].bmpDeck.DestRect.getBottom()+mostCurrent._screen.scale && _x>=mostCurrent._deck[_playernumber].bmpDeck.DestRect.getLeft() && _x<=mostCurrent._deck[_playernumber].bmpDeck.DestRect.getRight()) { 
return anywheresoftware.b4a.keywords.Common.True;
 }else {
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static boolean  _popshuvitactive(int _playernumber) throws Exception{
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _postbroadcastdata(String _data) throws Exception{
// the last two characters carry the data for the player's own challenges
_updatechallengersdisplay(_data.substring((int) (0),(int) (_data.length()-2)),anywheresoftware.b4a.keywords.Common.False);
_updatemychallengesdisplay(_data.substring((int) (_data.length()-2)),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static boolean  _readprofile() throws Exception{
List _tmpfile = null;
int _response = 0;
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fingerboard/orDie/profile.txt")) { 
_tmpfile = new List();
_tmpfile.Initialize2(anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fingerboard/orDie/profile.txt"));
if ((_tmpfile.Get((int) (0)).equals("") == false) && (_tmpfile.Get((int) (1)).equals("") == false)) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2("Login as "+BA.ObjectToString(_tmpfile.Get((int) (0)))+"?","You are offline.","Yes. Let's play!","Later.","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._login.edtUserName.setText(_tmpfile.Get((int) (0)));
mostCurrent._player[(int) (0)].name = BA.ObjectToString(_tmpfile.Get((int) (0)));
mostCurrent._login.edtPassword[(int) (0)].setText(strings._decodestring(mostCurrent.activityBA,BA.ObjectToString(_tmpfile.Get((int) (1)))));
_sendloginrequest();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// the stored profile is cleared when the player declines
_tmpfile.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"",""}));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"fingerboard/orDie/profile.txt",_tmpfile);
 };
 };
 };
 }else {
_displaywriteerrormessage();
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _releasesounds() throws Exception{
_mdpskate.Release();
_mdppop.Release();
_mdpflip.Release();
_mdpskid.Release();
_mdpskid2.Release();
_mdpdown.Release();
_mdpup.Release();
_mdpstop.Release();
_mdpboom.Release();
_mdpbleep.Release();
_mdpcrunch.Release();
return "";
}
public static String  _rescindmychallenge(anywheresoftware.b4a.objects.LabelWrapper _challengertext) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Rescinding Challenge...");
// the label's tag holds the index of the challenge
mostCurrent._session.rescindChallenge._poststring("http://game-server.example/app/access.php","app=fingerboard&action=rescindChallenge&opponent="+java.net.URLEncoder.encode(mostCurrent._challenge.mineName[(int) (BA.ObjectToNumber(_challengertext.getTag()))],"UTF-8")+"&type="+BA.NumberToString(mostCurrent._challenge.mineType[(int) (BA.ObjectToNumber(_challengertext.getTag()))])+"&user="+java.net.URLEncoder.encode(mostCurrent._player[(int) (0)].name,"UTF-8"));
_clearmychallenge(_challengertext);
return "";
}
public static String  _resetaulie(int _playernumber) throws Exception{
float _px = 0f;
float _py = 0f;
_px = (float) (mostCurrent._deck[_playernumber].bmpDeck.DestRect.getCenterX()-mostCurrent._trick[_playernumber].aulieDirection*mostCurrent._trick[_playernumber].aulieWidthOffset);
_py = (float) (mostCurrent._deck[_playernumber].bmpDeck.DestRect.getCenterY()-mostCurrent._trick[_playernumber].aulieDirection*mostCurrent._trick[_playernumber].aulieWidthOffset);
mostCurrent._trick[_playernumber].aulieCurrent = (int) (mostCurrent._trick[_playernumber].aulieCurrent+mostCurrent._trick[_playernumber].aulieDirection);
_locatedeck(_playernumber,_px,_py);
return "";
}
public static String  _resetdeck(int _playernumber) throws Exception{
mostCurrent._deck[_playernumber].bmpDeck.DestRect.setTop((int) (mostCurrent._deck[_playernumber].deckTop));
mostCurrent._deck[_playernumber].bmpDeck.DestRect.setBottom((int) (mostCurrent._deck[_playernumber].bmpDeck.DestRect.getTop()+mostCurrent._deck[_playernumber].deckHeight[(int) (0)]));
// center the deck horizontally in the player's game panel
mostCurrent._deck[_playernumber].bmpDeck.DestRect.setLeft((int) ((mostCurrent._game.pnl[_playernumber].getWidth()-mostCurrent._deck[_playernumber].deckWidth[(int) (0)])/(double)2));
mostCurrent._deck[_playernumber].bmpDeck.DestRect.setRight((int) (mostCurrent._deck[_playernumber].bmpDeck.DestRect.getLeft()+mostCurrent._deck[_playernumber].deckWidth[(int) (0)]));
return "";
}
public static String  _resetdeckmode(int _playernumber,int _newmode) throws Exception{
mostCurrent._deck[_playernumber].deckMode = _newmode;
mostCurrent._deck[_playernumber].bmpDeck.Bitmap = mostCurrent._trick[_playernumber].bmp[_newmode];
return "";
}
public static String  _resetloginpanel() throws Exception{
if (mostCurrent._login.loggedIn) { 
mostCurrent._login.pnlBtns.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoutPanel.png").getObject()));
_locateloginpassword((int) (0),(float) (mostCurrent._screen.x),(float) (mostCurrent._screen.x));
 }else {
mostCurrent._login.pnlBtns.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loginPanel.png").getObject()));
_locateloginpassword((int) (0),(float) (0),(float) (mostCurrent._screen.x*0.4));
 };
mostCurrent._login.createNewPlayer = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._login.edtUserName.setText(mostCurrent._player[(int) (0)].name);
mostCurrent._login.edtPassword[(int) (0)].setText(mostCurrent._player[(int) (0)].password);
_locateloginpassword((int) (1),(float) (mostCurrent._screen.x),(float) (mostCurrent._screen.x));
return "";
}
public static String  _resetpanel(int _panelnumber) throws Exception{
mostCurrent._anmpanel[_panelnumber].active = anywheresoftware.b4a.keywords.Common.False;
if (_panelnumber==0) { 
mostCurrent._anmpanel[_panelnumber].pnl.setLeft((int) (mostCurrent._screen.x));};
if (_panelnumber==1) { 
mostCurrent._anmpanel[_panelnumber].pnl.setLeft((int) (0));};
return "";
}
public static String  _resetscore(int _playernumber) throws Exception{
mostCurrent._playerscore[_playernumber].totalScore = (int) (0);
mostCurrent._playerscore[_playernumber].dodgeHits = (int) (0);
if (mostCurrent._score.gameType!=_type_training) { 
_updatescore(_playernumber,(int) (0));};
return "";
}
public static String  _resettrickdata(int _playernumber) throws Exception{
mostCurrent._tricklabel[_playernumber].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tricklabel[_playernumber].modeCount = (int) (0);
mostCurrent._tricklabel[_playernumber].mode = (int) (_d_stable);
mostCurrent._tricklabel[_playernumber].pnl.setTop((int) (mostCurrent._screen.y));
mostCurrent._trick[_playernumber].aulieHeight = (int) (0);
mostCurrent._trick[_playernumber].aulieActive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._trick[_playernumber].aulieCurrent = (int) (0);
mostCurrent._trick[_playernumber].aulieDirection = (int) (_d_stable);
mostCurrent._trick[_playernumber].grindActive = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._trick[_playernumber].selectedTrick = (int) (-1);
mostCurrent._trick[_playernumber].failedCalledShot = anywheresoftware.b4a.keywords.Common.False;
_resetdeckmode(_playernumber,_mode_top);
_tmrtrick[_playernumber].setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}

public static String _resettricklist(int _player) throws Exception{
String _word = "";
float _offset = 0f;
float _n = 0f;
float _n1 = 0f;
float _height = 0f;
int _i = 0;
if (mostCurrent._score.gameType!=_type_training) { 
mostCurrent._playerscore[(int) (0)].pnl.setLeft((int) (0));
mostCurrent._playerscore[(int) (0)].imvListBG.setLeft((int) (0));
mostCurrent._playerscore[(int) (0)].pnl.BringToFront();
mostCurrent._playerscore[(int) (1)].pnl.setLeft((int) (mostCurrent._screen.x-mostCurrent._playerscore[(int) (1)].pnl.getWidth()));
mostCurrent._playerscore[(int) (1)].imvListBG.setLeft((int) (mostCurrent._screen.x-mostCurrent._playerscore[(int) (1)].pnl.getWidth()));
mostCurrent._playerscore[(int) (1)].pnl.BringToFront();
mostCurrent._playerscore[_player].cvs.DrawColor(Common.Colors.Transparent);
mostCurrent._game.pnl[(int) (1)].setLeft(mostCurrent._playerscore[(int) (0)].pnl.getWidth());
_word = mostCurrent._player[_player].name.toLowerCase();
// letter size: one extra slot of spacing, but never taller than the score row
_offset = (float) ((mostCurrent._playerscore[_player].pnl.getWidth()/(double)(_word.length()+1)));
if (_offset>mostCurrent._playerscore[_player].height) { 
_offset = mostCurrent._playerscore[_player].height;
 };
// left edge that centres the name in the panel
_n = (float) ((mostCurrent._playerscore[_player].pnl.getWidth()-_word.length()*_offset)/(double)2);
mostCurrent._playerscore[_player].tRect.setTop((int) (0));
mostCurrent._playerscore[_player].tRect.setBottom((int) (mostCurrent._playerscore[_player].tRect.getTop()+mostCurrent._playerscore[_player].height));
{
final int step50 = 1;
final int limit50 = (int) (_word.length()-2);
_i = (int) (0) ;
for (;_i <= limit50 ;_i = _i + step50 ) {
_n1 = (float) (Common.Asc(BA.ObjectToChar(_word.substring(_i,(int) (_i+1)))));
_drawtricklistletter(_player,mostCurrent._playerscore[_player].cvs,_n,_offset,mostCurrent._playerscore[_player].tRect,(int) (_n1),mostCurrent._bmpletter);
_n = _n+_offset;
 }
};
_n1 = (float) (Common.Asc(BA.ObjectToChar(_word.substring((int) (_word.length()-1)))));
_drawtricklistletter(_player,mostCurrent._playerscore[_player].cvs,_n,_offset,mostCurrent._playerscore[_player].tRect,(int) (_n1),mostCurrent._bmpletter);
if (mostCurrent._score.gameType==_multi_player_skate_competition) { 
_word = mostCurrent._score.skateWord.toLowerCase();
_height = mostCurrent._playerscore[_player].height;
_n = (float) ((mostCurrent._playerscore[_player].pnl.getWidth()-_word.length()*_height)/(double)2);
{
final int step62 = 1;
final int limit62 = (int) (_word.length()-2);
_i = (int) (0) ;
for (;_i <= limit62 ;_i = _i + step62 ) {
_n1 = (float) (Common.Asc(BA.ObjectToChar(_word.substring(_i,(int) (_i+1)))));
_drawtricklistletter(_player,mostCurrent._playerscore[_player].cvs,_n,_height,mostCurrent._playerscore[_player].sRect,(int) (_n1),mostCurrent._bmpletter);
_n = _n+_height;
 }
};
_n1 = (float) (Common.Asc(BA.ObjectToChar(_word.substring((int) (_word.length()-1)))));
_drawtricklistletter(_player,mostCurrent._playerscore[_player].cvs,_n,_height,mostCurrent._playerscore[_player].sRect,(int) (_n1),mostCurrent._bmpletter);
 };
{
final int step71 = 1;
final int limit71 = (int) (mostCurrent._trick[(int) (0)].listLength-1);
_i = (int) (0) ;
for (;_i <= limit71 ;_i = _i + step71 ) {
mostCurrent._trick[(int) (0)].trickList[_i] = (int) (-1);
mostCurrent._trick[(int) (1)].trickList[_i] = (int) (-1);
 }
};
mostCurrent._trick[(int) (0)].listIndex = (int) (0);
mostCurrent._trick[(int) (0)].listLetterTop = 0;
mostCurrent._playerscore[(int) (0)].cvsList.DrawColor(Common.Colors.Transparent);
mostCurrent._playerscore[(int) (0)].scvList.setScrollPosition((int) (0));
mostCurrent._playerscore[(int) (0)].scvList.getPanel().setHeight((int) (mostCurrent._screen.y));
mostCurrent._trick[(int) (1)].listIndex = (int) (0);
mostCurrent._trick[(int) (1)].listLetterTop = 0;
mostCurrent._playerscore[(int) (1)].cvsList.DrawColor(Common.Colors.Transparent);
mostCurrent._playerscore[(int) (1)].scvList.setScrollPosition((int) (0));
mostCurrent._playerscore[(int) (1)].scvList.getPanel().setHeight((int) (mostCurrent._screen.y));
return "";
 };
// training: move the score panels off screen
mostCurrent._playerscore[(int) (0)].pnl.setLeft((int) (mostCurrent._screen.x));
mostCurrent._playerscore[(int) (1)].pnl.setLeft((int) (mostCurrent._screen.x));
mostCurrent._playerscore[(int) (0)].imvListBG.setLeft((int) (mostCurrent._screen.x));
mostCurrent._playerscore[(int) (1)].imvListBG.setLeft((int) (mostCurrent._screen.x));
mostCurrent._game.pnl[(int) (1)].setLeft((int) (mostCurrent._screen.x));
return "";
}
public static String  _saveprofile() throws Exception{
List _savelist = null;
if (Common.File.getExternalWritable()) { 
_savelist = new List();
_savelist.Initialize();
_savelist.Add((Object)(mostCurrent._player[(int) (0)].name));
_savelist.Add((Object)(mostCurrent._player[(int) (0)].passwordEncoded));
Common.File.WriteList(Common.File.getDirInternal(),"fingerboard/orDie/profile.txt",_savelist);
 }else {
_displaywriteerrormessage();
 };
return "";
}
public static String  _searchforopponent() throws Exception{
if (mostCurrent._session.edtSearch.getText().equals("") == false) { 
if (strings._validatepassword(mostCurrent.activityBA,mostCurrent._session.edtSearch.getText())) { 
mostCurrent._session.searchName = mostCurrent._session.edtSearch.getText();
mostCurrent._session.searchOpponent._poststring("http://www.game-server.example/app/access.php","app=fingerboard&action=searchOpponent&opponent="+mostCurrent._session.searchName);
 };
 };
return "";
}
public static String  _searchopensessions(int _page) throws Exception{
mostCurrent._session.page = _page;
if (_playsound) { 
_mdpdown.Play();
 };
Common.ProgressDialogShow(mostCurrent.activityBA,"Searching for online players...");
mostCurrent._session.openSessions._poststring("http://www.game-server.example/app/access.php","app=fingerboard&action=searchOpenSessions&page="+BA.NumberToString(_page)+"&user="+mostCurrent._player[(int) (0)].name);
return "";
}
public static boolean  _selectlevel() throws Exception{
String[] _levels = null;
int _answer = 0;
if (_playsound) { 
_mdpdown.Play();
 };
_levels = new String[]{"Newbie","Poser","Regular Joe","Contender","Pro!"};
_answer = anywheresoftware.b4a.keywords.Common.InputList(anywheresoftware.b4a.keywords.Common.ArrayToList(_levels),"Pick a trick",mostCurrent._computerplayer.level,mostCurrent.activityBA);
if (_answer<0) { 
if (true) return false;
 }else {
mostCurrent._computerplayer.level = _answer;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
return false;
}
public static String  _selecttheme() throws Exception{
if (_playsound) { 
_mdpflip.Play();
 };
_themeshowing = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnltheme.setLeft((int) (0));
mostCurrent._pnltheme.BringToFront();
return "";
}
public static String  _sendcreatenewplayerrequest() throws Exception{
if (_validateloginstrings(anywheresoftware.b4a.keywords.Common.True)) { 
if (mostCurrent._login.edtPassword[(int) (0)].getText().equals(mostCurrent._login.edtPassword[(int) (1)].getText()) == false) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your passwords do not match.","OOOPS!",mostCurrent.activityBA);
 }else {
if (mostCurrent._login.edtEmail.getText().equals("") == false) { 
if (anywheresoftware.b4a.keywords.Common.Not(strings._validateemail(mostCurrent.activityBA,mostCurrent._login.edtEmail.getText()))) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your email looks wrong.","Uh Oh!",mostCurrent.activityBA);
if (true) return "";
 };
 };
if (mostCurrent._login.edtEmail.getText().equals("")) { 
if (anywheresoftware.b4a.keywords.Common.Msgbox2("No email and you forget your password we can't send it to you!","No email provided. It is optional but...","Go Ahead","Cancel","",(Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==DialogResponse.POSITIVE) { 
_createnewplayer();
 };
 }else {
_createnewplayer();
 };
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Only letters, numbers, underscore, or period are allowed. 32 Max characters. 5 Minimun characters.","Invalid username or password!",mostCurrent.activityBA);
 };
return "";
}
public static String  _sendloginrequest() throws Exception{
String _encode = "";
if (_validateloginstrings(anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Logging in "+mostCurrent._login.edtUserName.getText()+".");
_encode = strings._encodestring(mostCurrent.activityBA,mostCurrent._login.edtPassword[(int) (0)].getText());
mostCurrent._login.loginHTTP._poststring("https://www.game-server.example/app/access.php","app=login&action=1fingerboard&user="+mostCurrent._login.edtUserName.getText()+"&password="+_encode);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Only letters, numbers, underscore, or period are allowed. 32 Max characters. Six characters minimum.","Invalid username or password!",mostCurrent.activityBA);
 };
return "";
}
public static String  _sendlogoutrequest() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Logging "+mostCurrent._player[(int) (0)].name+" out.");
mostCurrent._login.logoutHTTP._poststring("https://www.game-server.example/app/access.php","app=login&action=0&user="+mostCurrent._player[(int) (0)].name+"&password="+mostCurrent._player[(int) (0)].passwordEncoded);
return "";
}
public static String  _sendmytrick() throws Exception{
String _s = "";
String _s1 = "";
// trick type 99 means the countdown ran out
if (mostCurrent._trick[(int) (0)].trickType!=99) { 
_drawtrickname((int) (0));
 };
_tmrcountdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._player[(int) (1)].playerType==_player_human) { 
if (mostCurrent._connection.conType==_connection_web) { 
_tmrbroadcastactivegame.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_s = "app=fingerboard&action=sendMyTrick&whoseTurn="+mostCurrent._player[(int) (1)].name+"&leader="+mostCurrent._game.leader+"&trick="+BA.NumberToString(mostCurrent._trick[(int) (0)].trickType)+mostCurrent._game.activeGameBroadcastString;
if (mostCurrent._connection.conType==_connection_web) { 
mostCurrent._game.sendMyTrick._poststring("http://www.game-server.example/app/access.php",_s);
 }else if(mostCurrent._connection.conType==_connection_bluetooth) { 
_s1 = "OK1"+mostCurrent._player[(int) (1)].name+"-"+mostCurrent._game.leader+"-"+BA.NumberToString(mostCurrent._trick[(int) (0)].trickType)+"-"+BA.NumberToString(mostCurrent._trick[(int) (1)].trickType)+"-";
anywheresoftware.b4a.keywords.Common.Log("S=    "+_s1);
_btstream.Write(_s1.getBytes("UTF8"));
_updatefromsenttrick("OK");
 };
if (mostCurrent._trick[(int) (0)].trickType==99) { 
_displaymessage("Time is up");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Sending "+mostCurrent._player[(int) (1)].name+" your trick...");
 };
 }else {
mostCurrent._game.whoseTurn = mostCurrent._player[(int) (1)].name;
_begincountdown(mostCurrent._player[(int) (1)].name+"'s turn!",anywheresoftware.b4a.keywords.Common.False,(int) (0));
if (mostCurrent._trick[(int) (0)].trickType==99) { 
_displaymessage("Time is up");
 };
_tmrseedtrick.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._connection.conType==_connection_bluetooth) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
return "";
}
public static String  _sendofflinerequest() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Logging "+mostCurrent._player[(int) (0)].name);
mostCurrent._login.offlineHTTP._poststring("https://www.game-server.example/app/access.php","app=login&action=0&user="+mostCurrent._player[(int) (0)].name+"&password="+mostCurrent._player[(int) (0)].passwordEncoded);
return "";
}
public static String  _sendonlinerequest() throws Exception{
mostCurrent._login.onlineHTTP._poststring("https://www.game-server.example/app/access.php","app=login&action=1fingerboard&user="+mostCurrent._player[(int) (0)].name+"&password="+mostCurrent._player[(int) (0)].passwordEncoded);
return "";
}
public static String  _setlabeltextsize(LabelWrapper _lbl,String _s,float _maxsize,float _minsize) throws Exception{
StringUtils _stringutil = null;
int _height = 0;
_stringutil = new StringUtils();
_lbl.setTextSize(_maxsize);
_height = (int) (_stringutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_s));
// shrink the text one step at a time until it fits or the minimum size is reached
while ((_height>_lbl.getHeight() && _maxsize>_minsize)) {
_maxsize = (float) (_maxsize-1);
_lbl.setTextSize(_maxsize);
_height = (int) (_stringutil.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_s));
 }
;
return "";
}
public static boolean  _spinactive(int _trickindex,long _delay,int _trick1,int _trick2) throws Exception{
// both pointers released recently and quickly
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._pointer[(int) (0)].timeUp<_delay && anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._pointer[(int) (1)].timeUp<_delay && mostCurrent._pointer[(int) (0)].timeDifference<_delay && mostCurrent._pointer[(int) (1)].timeDifference<_delay) { 
if (mostCurrent._pointer[(int) (0)].local==_local_forward) { 
if (mostCurrent._pointer[(int) (0)].x[(int) (1)]<mostCurrent._pointer[(int) (1)].x[(int) (1)]) { 
_activatetrick(_trickindex,_trick1,_mdppop);
 }else {
_activatetrick(_trickindex,_trick2,_mdppop);
 };
 }else {
if (mostCurrent._pointer[(int) (0)].x[(int) (1)]<mostCurrent._pointer[(int) (1)].x[(int) (1)]) { 
_activatetrick(_trickindex,_trick2,_mdppop);
 }else {
_activatetrick(_trickindex,_trick1,_mdppop);
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _tmranimatepanel_tick() throws Exception{
boolean _flag = false;
int _i = 0;
_flag = anywheresoftware.b4a.keywords.Common.False;
{
final int step2 = 1;
final int limit2 = (int) (1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (mostCurrent._anmpanel[_i].active) { 
_flag = anywheresoftware.b4a.keywords.Common.True;
// larger screens move in bigger steps and finish one tick sooner
if (mostCurrent._screen.y>800) { 
mostCurrent._anmpanel[_i].pnl.setLeft((int) (mostCurrent._anmpanel[_i].pnl.getLeft()+mostCurrent._anmpanel[_i].oX*6*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].pnl.setTop((int) (mostCurrent._anmpanel[_i].pnl.getTop()+mostCurrent._anmpanel[_i].oY*6.0F*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].count = (int) (mostCurrent._anmpanel[_i].count+1);
if (mostCurrent._anmpanel[_i].count==5) { 
_resetpanel(_i);
_flag = anywheresoftware.b4a.keywords.Common.True;
 }else {
_flag = anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
mostCurrent._anmpanel[_i].pnl.setLeft((int) (mostCurrent._anmpanel[_i].pnl.getLeft()+mostCurrent._anmpanel[_i].oX*5*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].pnl.setTop((int) (mostCurrent._anmpanel[_i].pnl.getTop()+mostCurrent._anmpanel[_i].oY*5.0F*mostCurrent._screen.scale));
mostCurrent._anmpanel[_i].count = (int) (mostCurrent._anmpanel[_i].count+1);
if (mostCurrent._anmpanel[_i].count==6) { 
_resetpanel(_i);
 };
_flag = anywheresoftware.b4a.keywords.Common.True;
 };
 };
 }
};
if ((mostCurrent._anmpanel[(int) (1)].pnl.getTag()).equals((Object)(_pnl_game))) { 
mostCurrent._game.pnlBG.setLeft(mostCurrent._anmpanel[(int) (1)].pnl.getLeft());
 };
if ((mostCurrent._anmpanel[(int) (0)].pnl.getTag()).equals((Object)(_pnl_game))) { 
mostCurrent._game.pnlBG.setLeft(mostCurrent._anmpanel[(int) (0)].pnl.getLeft());
 };
if (_flag==anywheresoftware.b4a.keywords.Common.False) { 
_tmranimatepanel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._visiblepanel = mostCurrent._anmpanel[(int) (1)].pnl;
if ((mostCurrent._anmpanel[(int) (1)].pnl.getTag()).equals((Object)(_pnl_game))) { 
if (mostCurrent._score.gameType==_type_training) { 
_begintraining();
 }else {
_initnewgame();
 };
 }else if((mostCurrent._anmpanel[(int) (1)].pnl.getTag()).equals((Object)(_pnl_main))) { 
 };
 };
mostCurrent._adview1.BringToFront();
return "";
}
public static String  _tmrbroadcast_tick() throws Exception{
mostCurrent._session.broadcast._poststring("http://www.game-server.example/app/access.php","app=fingerboard&action=broadcast"+_formatbroadcaststring());
return "";
}
public static String  _tmrbroadcastactivegame_tick() throws Exception{
mostCurrent._game.broadcast._poststring("http://www.game-server.example/app/access.php","app=fingerboard&action=activeGame"+mostCurrent._game.activeGameBroadcastString);
return "";
}
public static String  _tmrcountdown_tick() throws Exception{
_updatecountdown();
return "";
}
public static String  _tmrendsequence_tick() throws Exception{
_animateendsequence();
return "";
}
public static String  _tmrfail_tick() throws Exception{
mostCurrent._fail.currentFrame = (int) (mostCurrent._fail.currentFrame+1);
if (mostCurrent._fail.currentFrame<mostCurrent._fail.maxFrames) { 
mostCurrent._fail.imv.setLeft((int) (mostCurrent._fail.imv.getLeft()-mostCurrent._fail.xOffset));
mostCurrent._fail.imv.setTop((int) (mostCurrent._fail.imv.getTop()-mostCurrent._fail.yOffset));
mostCurrent._fail.imv.setWidth((int) (mostCurrent._fail.imv.getWidth()-mostCurrent._fail.widthOffset));
mostCurrent._fail.imv.setHeight((int) (mostCurrent._fail.imv.getHeight()-mostCurrent._fail.widthOffset));
 }else {
_tmrfail.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._fail.imv.setLeft((int) (mostCurrent._screen.x));
mostCurrent._playerscore[mostCurrent._fail.playerNo].sRect.setLeft((int) (mostCurrent._fail.endX));
mostCurrent._playerscore[mostCurrent._fail.playerNo].sRect.setRight((int) (mostCurrent._fail.endX+mostCurrent._playerscore[mostCurrent._fail.playerNo].height));
mostCurrent._playerscore[mostCurrent._fail.playerNo].cvs.DrawBitmap((Bitmap)(mostCurrent._fail.bmpX.getObject()),(Rect)(anywheresoftware.b4a.keywords.Common.Null),(Rect)(mostCurrent._playerscore[mostCurrent._fail.playerNo].sRect.getObject()));
if (_playsound) { 
_mdpcrunch.Play();
 };
_checkforwinner();
 };
return "";
}
public static String  _tmrgame_tick() throws Exception{
if (mostCurrent._trick[(int) (0)].aulieActive) { 
_animateaulie((int) (0));
 };
if (mostCurrent._trick[(int) (1)].aulieActive) { 
_animateaulie((int) (1));
 };
if (mostCurrent._tricklabel[(int) (0)].active) { 
_drawtricklabel((int) (0));
 };
if (mostCurrent._tricklabel[(int) (1)].active) { 
_drawtricklabel((int) (1));
 };
mostCurrent._game.gmv[(int) (0)].Invalidate();
if (mostCurrent._player[(int) (1)].active) { 
mostCurrent._game.gmv[(int) (1)].Invalidate();
 };
return "";
}
public static String  _tmrseedtrick_tick() throws Exception{
String _leadername = "";
int _selectedfirsttrick = 0;
int _trickidx = 0;
// Stopped first so this tick runs only once per seeding.
_tmrseedtrick.setEnabled(false);
// By default the lead stays with the current leader.
_leadername = mostCurrent._game.leader;
// When the computer leads it picks its own called trick, otherwise it has to copy the player's trick
if (mostCurrent._game.leader.equals(mostCurrent._player[mostCurrent._computerplayer.dk].name)) { 
_selectedfirsttrick = Common.Rnd(0,mostCurrent._tricklevel[mostCurrent._computerplayer.level].option.length);
mostCurrent._trick[mostCurrent._computerplayer.dk].selectedTrick = mostCurrent._tricklevel[mostCurrent._computerplayer.level].option[_selectedfirsttrick];
_selectedfirsttrick = mostCurrent._trick[mostCurrent._computerplayer.dk].selectedTrick;
 }else {
_selectedfirsttrick = mostCurrent._trick[0].trickType;
 };
// With a chance of rndMax per thousand the computer lands a random trick instead of the intended one
if (Common.Rnd((int) (0),(int) (1000))<mostCurrent._tricklevel[mostCurrent._computerplayer.level].rndMax) { 
// The random pick can equal the intended trick, so the real miss rate is a little below rndMax per
// thousand.
_trickidx = Common.Rnd(0,mostCurrent._tricklevel[mostCurrent._computerplayer.level].option.length);
mostCurrent._computerplayer.currentTrick = mostCurrent._tricklevel[mostCurrent._computerplayer.level].option[_trickidx];
mostCurrent._trick[mostCurrent._computerplayer.dk].trickType = mostCurrent._computerplayer.currentTrick;
 }else {
mostCurrent._computerplayer.currentTrick = _selectedfirsttrick;
mostCurrent._trick[mostCurrent._computerplayer.dk].trickType = _selectedfirsttrick;
 };
if (mostCurrent._game.leader.equals(mostCurrent._player[mostCurrent._computerplayer.dk].name)) { 
// A computer leader whose landed trick differs from its called trick has failed the called shot,
// so the lead passes to player 0.
if (mostCurrent._trick[mostCurrent._computerplayer.dk].trickType!=_selectedfirsttrick) { 
_displaymessage("WAZUMBI failed at a "+_trickstring[_selectedfirsttrick]);
mostCurrent._trick[1].failedCalledShot = true;
_leadername = mostCurrent._player[0].name;
 }else {
_displaymessage("WAZUMBi did a "+_trickstring[_selectedfirsttrick]);
 };
 };
_updateactivegame(mostCurrent._player[0].name,_leadername,mostCurrent._trick[0].trickType,mostCurrent._trick[mostCurrent._computerplayer.dk].trickType,0,1);
return "";
}
public static String  _tmrtimer_tick() throws Exception{
_updatetime();
return "";
}
public static String  _tmrtraining_tick() throws Exception{
_tmrtraining.setEnabled(false);
_inittrainingtrick(0);
return "";
}
public static String  _tmrtrick_0_tick() throws Exception{
_checktricktimer(0);
// The trick is judged only after both the trick and the ollie animation have finished.
if (Common.Not(mostCurrent._trick[0].active) && Common.Not(mostCurrent._trick[0].aulieActive)) { 
_evaluatemytrick();
 };
return "";
}
public static String  _tmrtrick_1_tick() throws Exception{
_locateplayerdeck(1);
_checktricktimer(1);
return "";
}
public static String  _togglesound() throws Exception{
// The branch tests the old flag value; it is flipped at the end.
if (_playsound==true) { 
mostCurrent._pnlnosound.setLeft((int) (0));
mostCurrent._pnlnosound.BringToFront();
 }else {
// The pop sound confirms that sound is on, and the no-sound panel is moved off to screen.x.
_mdppop.Play();
mostCurrent._pnlnosound.setLeft((int) (mostCurrent._screen.x));
 };
_playsound = Common.Not(_playsound);
return "";
}
public static String  _trainingollie(int _trickindex) throws Exception{
mostCurrent._trick[_trickindex].aulieHeight = (int) (3);
mostCurrent._trick[_trickindex].aulieCurrent = (int) (0);
mostCurrent._trick[_trickindex].aulieDirection = _d_up;
mostCurrent._trick[_trickindex].aulieActive = true;
// The training trick decides whether the label reads NOLLIE or OLLIE.
if (mostCurrent._training.current==_trick_nollie) { 
_activatetricklabel(_trickindex,"NOLLIE");
 }else {
_activatetricklabel(_trickindex,"OLLIE");
 };
if (_playsound==true) { 
_mdppop.Play();
 };
return "";
}
public static String  _updateactivegame(String _whoseturn,String _leadername,int _ourtrick,int _theirtrick,int _mytrickindex,int _theirtrickindex) throws Exception{
if (mostCurrent._connection.conType==_connection_web) { 
mostCurrent._trick[_mytrickindex].trickType = _ourtrick;
mostCurrent._trick[_theirtrickindex].trickType = _theirtrick;
 }else if(mostCurrent._connection.conType==_connection_bluetooth) { 
if (_whoseturn.equals(mostCurrent._player[0].name)) { 
// Over Bluetooth the two trick values are stored swapped when it is player 0's turn; over the web
// they are always stored as given.
mostCurrent._trick[_mytrickindex].trickType = _theirtrick;
mostCurrent._trick[_theirtrickindex].trickType = _ourtrick;
 }else {
mostCurrent._trick[_mytrickindex].trickType = _ourtrick;
mostCurrent._trick[_theirtrickindex].trickType = _theirtrick;
 };
 };
Common.Log("UPDATE ACTIVE GAME: "+_whoseturn+"   "+mostCurrent._game.whoseTurn);
// Only react when the turn has changed
if (Common.Not(_whoseturn.equals(mostCurrent._game.whoseTurn))) { 
mostCurrent._game.whoseTurn = _whoseturn;
if (_whoseturn.equals(mostCurrent._player[_mytrickindex].name)) { 
Common.Log("FIRST TRICK: "+BA.ObjectToString(mostCurrent._game.firstTrick));
// On the first trick there is nothing to compare yet; only the leader display and the trick list
// are set up.
if (mostCurrent._game.firstTrick==true) { 
mostCurrent._game.firstTrick = false;
_updateleader(true);
_locatetricklistforskategame();
 }else {
// Trick type 99 marks a shot lost to the move timer
if (mostCurrent._trick[_theirtrickindex].trickType==99) { 
_displaymessage(mostCurrent._player[_theirtrickindex].name+" took too long and lost their shot");
 }else {
_initseededtrick(_theirtrickindex);
_drawtrickname(_theirtrickindex);
if (Common.Not(mostCurrent._trick[_theirtrickindex].failedCalledShot)) { 
_displaymessage(mostCurrent._player[_theirtrickindex].name+" did a "+_trickstring[mostCurrent._trick[_theirtrickindex].trickType]);
 };
mostCurrent._trick[_theirtrickindex].failedCalledShot = false;
 };
if (mostCurrent._game.leader.equals(mostCurrent._player[_mytrickindex].name) && Common.Not(_compareskatetricks())) { 
// Each earned letter is one slot of the score panel's height, so the next slot starts at left +
// height * totalScore (height 40, score 2 puts it at left + 80). The score is raised only after
// drawing.
_beginfail((float) (mostCurrent._playerscore[_theirtrickindex].pnl.getLeft()+mostCurrent._playerscore[_theirtrickindex].height*mostCurrent._playerscore[_theirtrickindex].totalScore),(float) (mostCurrent._screen.offsetY+mostCurrent._playerscore[_theirtrickindex].scoreTop),_theirtrickindex);
mostCurrent._playerscore[_theirtrickindex].totalScore = (int) (mostCurrent._playerscore[_theirtrickindex].totalScore+1);
 };
 };
// The leader is replaced only after the comparison above, which needs the previous leader.
mostCurrent._game.leader = _leadername;
_updateleader(true);
if (mostCurrent._game.leader.equals(mostCurrent._player[0].name)) { 
_locatetricklistforskategame();
 }else {
// No countdown is started here for a remote human opponent.
if (mostCurrent._game.whoseTurn.equals(mostCurrent._player[0].name)) { 
_begincountdown("Your Move!",true,mostCurrent._countdown.moveTime);
 }else {
if (mostCurrent._player[1].playerType==_player_computer) { 
_begincountdown("WAZUMBi's Move!",true,mostCurrent._countdown.moveTime);
 };
 };
 };
 };
 };
return "";
}
public static String  _updateactivehumangame(String _socketreply) throws Exception{
String[] _parsedstring = null;
// Any reply not starting with "OK" ends the multiplayer game.
if (_socketreply.substring((int) (0),(int) (2)).equals("OK")) { 
if (_socketreply.substring((int) (2),(int) (3)).equals("1")) { 
_parsedstring = new String[(int) (4)];
java.util.Arrays.fill(_parsedstring,"");
// After "OK" and the flag "1", four "-"-separated fields follow: whose turn, leader, our trick,
// their trick. Any other flag leaves the game unchanged.
_parsedstring = strings._parsestring(mostCurrent.activityBA,"-",_socketreply.substring((int) (3)),(int) (4));
// If the opponent was leading and the lead now names player 0, the opponent missed the trick they
// called.
if (mostCurrent._game.leader.equals(mostCurrent._player[1].name) && _parsedstring[(int) (1)].equals(mostCurrent._player[0].name)) { 
_displaymessage(mostCurrent._player[1].name+" failed at their called shot");
mostCurrent._trick[1].failedCalledShot = true;
 };
// Trick numbers go through Double.parseDouble and are truncated, so "3" and "3.0" both work.
_updateactivegame(_parsedstring[(int) (0)],_parsedstring[(int) (1)],(int)(Double.parseDouble(_parsedstring[(int) (2)])),(int)(Double.parseDouble(_parsedstring[(int) (3)])),0,1);
 };
 }else {
_exitmultiplayerhumangame(true);
 };
return "";
}
public static String  _updateboardgraphic(int _sk8er,int _board,float _leftpos) throws Exception{
mostCurrent._imvselected[(int) (1)].setLeft((int) (_leftpos));
mostCurrent._imvboardgraphic[_board].BringToFront();
mostCurrent._deck[_sk8er].boardGraphic = _board;
// Only these frames depend on the chosen board; each loads "<prefix>-<board>.png", e.g. board 3 gives
// "kf2-3.png". All other frames stay as loaded.
mostCurrent._trick[_sk8er].bmp[9].Initialize(File.getDirAssets(),"kf2-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[10].Initialize(File.getDirAssets(),"kf3-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[11].Initialize(File.getDirAssets(),"kf4-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[15].Initialize(File.getDirAssets(),"ff1-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[16].Initialize(File.getDirAssets(),"ff2-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[17].Initialize(File.getDirAssets(),"ff3-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[18].Initialize(File.getDirAssets(),"ff4-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[19].Initialize(File.getDirAssets(),"ff5-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[22].Initialize(File.getDirAssets(),"vf1-"+BA.NumberToString(_board)+".png");
mostCurrent._trick[_sk8er].bmp[23].Initialize(File.getDirAssets(),"vf2-"+BA.NumberToString(_board)+".png");
return "";
}
public static String  _updatechallengelabel(LabelWrapper _lbl,String _name,int _type) throws Exception{
_lbl.setText(" Player: "+_name+"  Game: ");
if (_type==_multi_player_skate_competition) { 
_lbl.setText(_lbl.getText()+"S.K.A.T.E");
 }else if(_type==_multi_player_highest_score) { 
_lbl.setText(_lbl.getText()+"Highest Score");
 };
// An unknown game type leaves the label ending in "Game: ".
_setlabeltextsize(_lbl,_lbl.getText(),mostCurrent._screen.scale,Common.DipToCurrent((int) (5)));
return "";
}
public static String  _updatechallengersdisplay(String _socketreply,boolean _displaymessageonfail) throws Exception{
int _index = 0;
String[] _requestname = null;
String[] _entry = null;
String[] _parsedstring = null;
_requestname = new String[(int) (2)];
java.util.Arrays.fill(_requestname,"");
if (_socketreply.substring((int) (0),(int) (2)).equals("OK")) { 
// Reply holds up to two "name-type" entries separated by "["
_parsedstring = strings._parsestring(mostCurrent.activityBA,"[",_socketreply.substring((int) (2)),(int) (2));
{
final int step28 = 1;
final int limit28 = (int) (1);
_index = (int) (0) ;
for (;_index <= limit28 ;_index = _index + step28 ) {
_entry = strings._parsestring(mostCurrent.activityBA,"-",_parsedstring[_index],(int) (2));
_requestname[_index] = _entry[(int) (0)];
// An empty name clears this slot's label and stored name.
if (_entry[(int) (0)].equals("")) { 
mostCurrent._challenge.lblRequest[_index].setText("");
mostCurrent._challenge.requestName[_index] = "";
 }else if(_entry[(int) (0)].equals(mostCurrent._challenge.requestName[(int) (0)]) == false && _entry[(int) (0)].equals(mostCurrent._challenge.requestName[(int) (1)]) == false) { 
mostCurrent._challenge.requestName[_index] = _entry[(int) (0)];
mostCurrent._challenge.requestType[_index] = (int)(Double.parseDouble(_entry[(int) (1)]));
_updatechallengelabel(mostCurrent._challenge.lblRequest[_index],mostCurrent._challenge.requestName[_index],mostCurrent._challenge.requestType[_index]);
Common.ToastMessageShow(_entry[(int) (0)]+" has challenged you to a new game.",false);
 };
 }
};
// Both names from this reply are checked, including empty ones.
_verifychallenger(_requestname[(int) (0)]);
_verifychallenger(_requestname[(int) (1)]);
 }else {
// A failed reply treats every stored challenger as withdrawn, then clears both slots.
if ((mostCurrent._challenge.requestName[(int) (0)]).equals("") == false) { 
Common.ToastMessageShow(mostCurrent._challenge.requestName[(int) (0)]+" has rescinded their challenge.",false);
 };
if ((mostCurrent._challenge.requestName[(int) (1)]).equals("") == false) { 
Common.ToastMessageShow(mostCurrent._challenge.requestName[(int) (1)]+" has rescinded their challenge.",false);
 };
mostCurrent._challenge.lblRequest[(int) (0)].setText("");
mostCurrent._challenge.lblRequest[(int) (1)].setText("");
mostCurrent._challenge.requestName[(int) (0)] = "";
mostCurrent._challenge.requestName[(int) (1)] = "";
if (_displaymessageonfail) { 
Common.Msgbox("Try again.","No one wants to challenge you.",mostCurrent.activityBA);
 };
 };
return "";
}
public static String  _updatecountdown() throws Exception{
int _t = 0;
// The counter is lowered before drawing, so the first number shown is one below the starting
// value.
mostCurrent._countdown.current = (int) (mostCurrent._countdown.current-1);
mostCurrent._countdown.cvs.DrawColor(Colors.Transparent);
mostCurrent._countdown.cvs.DrawColor(Colors.ARGB((int) (190),(int) (100),(int) (100),(int) (100)));
if (mostCurrent._countdown.current>9) { 
// Two digits: tens on the left half, units on the right half
_t = (int) (mostCurrent._countdown.current/(double)10);
mostCurrent._countdown.tRect.setLeft((int) (0));
mostCurrent._countdown.tRect.setRight((int) (mostCurrent._countdown.pnl.getWidth()/(double)2));
mostCurrent._countdown.cvs.DrawBitmap(mostCurrent._tmr.bmp[_t].getObject(),(Rect)(Common.Null),mostCurrent._countdown.tRect.getObject());
mostCurrent._countdown.tRect.setLeft(mostCurrent._countdown.tRect.getRight());
mostCurrent._countdown.tRect.setRight(mostCurrent._countdown.pnl.getWidth());
_t = (int) (mostCurrent._countdown.current%10);
mostCurrent._countdown.cvs.DrawBitmap(mostCurrent._tmr.bmp[_t].getObject(),(Rect)(Common.Null),mostCurrent._countdown.tRect.getObject());
 }else {
// A single digit is drawn centred, from a quarter to three quarters of the panel width.
mostCurrent._countdown.tRect.setLeft((int) (mostCurrent._countdown.pnl.getWidth()/(double)4));
mostCurrent._countdown.tRect.setRight((int) (mostCurrent._countdown.tRect.getLeft()+mostCurrent._countdown.pnl.getWidth()/(double)2));
mostCurrent._countdown.cvs.DrawBitmap(mostCurrent._tmr.bmp[mostCurrent._countdown.current].getObject(),(Rect)(Common.Null),mostCurrent._countdown.tRect.getObject());
 };
mostCurrent._countdown.pnl.Invalidate();
if (mostCurrent._countdown.current<1) { 
_tmrcountdown.setEnabled(false);
// On reaching zero the timer stops, but the turn is forfeited only when it was player 0's move.
if (mostCurrent._game.whoseTurn.equals(mostCurrent._player[0].name)) { 
_forfeitturn();
 };
 };
return "";
}
public static String  _updatefromsenttrick(String _socketreply) throws Exception{
// Only an exact "OK" hands the turn to player 1.
if ((_socketreply).equals("OK")) { 
mostCurrent._game.whoseTurn = mostCurrent._player[1].name;
_begincountdown(mostCurrent._player[1].name+"'s turn!",false,(int) (0));
 };
// The broadcast timer is only started for web connections. It polls on after any reply, so a game
// the opponent has left ends at the next poll.
if (mostCurrent._connection.conType==_connection_web) { 
_tmrbroadcastactivegame.setEnabled(true);
 };
return "";
}
/**
 * Initialize creates an empty bitmap holder, makes s a zero-length array and sets current to 0.
 */
public static class _trainingdata{
public boolean IsInitialized;
public GameViewWrapper.BitmapData bmp;
public String[] s;
public int current;
public void Initialize() {
IsInitialized = true;
bmp = new GameViewWrapper.BitmapData();
s = new String[(int) (0)];
java.util.Arrays.fill(s,"");
current = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
/**
 * Panel, canvas and two rects for a trick label. Initialize creates fresh wrappers and sets every
 * size, count and flag to zero or false.
 */
public static class _tricklabeldata{
public boolean IsInitialized;
public PanelWrapper pnl;
public boolean active;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper cvs;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper tRect;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper bgRect;
public float width;
public float height;
public float top;
public float bottom;
public int stableMax;
public int mode;
public int modeCount;
public float yIncrement;
public void Initialize() {
IsInitialized = true;
pnl = new PanelWrapper();
active = false;
cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
tRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
bgRect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
width = 0;
height = 0;
top = 0;
bottom = 0;
stableMax = 0;
mode = 0;
modeCount = 0;
yIncrement = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}

/**
 * Moves the selection marker to _left, brings the chosen grip to the front and records it on the
 * deck. It then reloads this player's trick frames from assets named "<frame>-<grip>.png"; for
 * example, grip 3 loads "f90-3.png" into slot 21.
 */
public static String _updategripgraphic(int _sk8er,int _grip,float _left) throws Exception{
mostCurrent._imvselected[(int) (0)].setLeft((int) (_left));
mostCurrent._imvgripgraphic[_grip].BringToFront();
mostCurrent._deck[_sk8er].gripGraphic = _grip;
// Only the slots named in this method are reloaded. Any other slot keeps the bitmap it already
// holds.
mostCurrent._trick[_sk8er].bmp[(int) (21)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f90-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f135-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f180-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f225-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f270-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f315-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (5)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f360-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (6)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f45-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (7)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf0-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (8)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf1-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (12)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf5-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (13)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf6-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (14)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ff0-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (20)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ff6-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (24)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf3-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (25)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf4-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (26)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf5-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (27)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf6-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (28)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf7-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (29)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf8-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (30)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf9-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_sk8er].bmp[(int) (31)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf10-"+BA.NumberToString(_grip)+".png");
return "";
}
/**
 * Clears both score badges. When _first is true, it draws offense on the leader's side and defense
 * on the other. When _first is false, both badges stay cleared.
 */
public static String  _updateleader(boolean _first) throws Exception{
// A filled rect in Colors.Transparent erases the badge, so the new bitmap is not drawn over the
// old one.
mostCurrent._playerscore[(int) (0)].cvs.DrawRect((android.graphics.Rect)(mostCurrent._playerscore[(int) (0)].dRect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
mostCurrent._playerscore[(int) (1)].cvs.DrawRect((android.graphics.Rect)(mostCurrent._playerscore[(int) (1)].dRect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
if (_first) { 
if ((mostCurrent._game.leader).equals(mostCurrent._player[(int) (0)].name)) { 
mostCurrent._playerscore[(int) (0)].cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpoffense.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._playerscore[(int) (0)].dRect.getObject()));
mostCurrent._playerscore[(int) (1)].cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpdefense.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._playerscore[(int) (1)].dRect.getObject()));
 }else {
mostCurrent._playerscore[(int) (0)].cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpdefense.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._playerscore[(int) (0)].dRect.getObject()));
mostCurrent._playerscore[(int) (1)].cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._bmpoffense.getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._playerscore[(int) (1)].dRect.getObject()));
 };
 };
// Both panels are invalidated so they repaint with the new canvas content.
mostCurrent._playerscore[(int) (0)].pnl.Invalidate();
mostCurrent._playerscore[(int) (1)].pnl.Invalidate();
return "";
}
/**
 * _str must hold at least one character, or substring(0,1) throws. A slot is handled only if its
 * name is set and equals broadcastMine. Statuses 0 and 1, and any value other than 2 or 9, leave
 * the slot unchanged.
 */
public static String  _updatemychallengesdisplay(String _str,boolean _opponentselectsStance) throws Exception{
int _i = 0;
// first character: status of challenge 0, the rest: status of challenge 1
final String[] _status = new String[(int) (2)];
java.util.Arrays.fill(_status,"");
_status[(int) (0)] = _str.substring((int) (0),(int) (1));
_status[(int) (1)] = _str.substring((int) (1));
{
final int step12 = 1;
final int limit12 = (int) (1);
_i = (int) (0) ;
for (;(step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12) ;_i = ((int)(0 + _i + step12))  ) {
if ((mostCurrent._challenge.mineName[_i]).equals("") == false) { 
if ((mostCurrent._challenge.mineName[_i]).equals(mostCurrent._challenge.broadcastMine[_i])) { 
if (_status[_i].equals(BA.NumberToString(0)) == false && _status[_i].equals(BA.NumberToString(1)) == false) { 
// status 2: challenge declined
if (_status[_i].equals(BA.NumberToString(2))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(mostCurrent._challenge.mineName[_i]+" has declined your challenge!",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._challenge.lblMine[_i].setText("");
mostCurrent._challenge.mineName[_i] = "";
 }else 
{ // status 9: challenge accepted, opponent is waiting
if (_status[_i].equals(BA.NumberToString(9))) { 
// The broadcast timer stops before the modal dialog so its ticks cannot run this again while the
// player decides. Only the rescind branch turns it back on, so accepting leaves it off.
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.False);
final int _x = anywheresoftware.b4a.keywords.Common.Msgbox2("Play your challenge?",mostCurrent._challenge.mineName[_i]+" has accepted your challenge and is waiting.","Let's Do It!","","Rescind Challenge Now!",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Any response other than POSITIVE leads to the rescind branch.
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._challenge.myAcceptedChallengeIndex = _i;
mostCurrent._game.activeGameBroadcastString = "&opponent="+mostCurrent._challenge.mineName[_i]+"&user="+mostCurrent._player[(int) (0)].name+"&whoIs="+"user";
mostCurrent._session.updateMyAcceptedChallenge._poststring("http://www.skateserver.example/app/access.php","app=fingerboard&action=updateMyAcceptedChallenge&"+mostCurrent._game.activeGameBroadcastString);
 }else {
_rescindmychallenge(mostCurrent._challenge.lblMine[_i]);
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
 };
 };
 }
};
// Moves slot 1 into an empty slot 0 so the first label fills first, and empties slot 1.
if ((mostCurrent._challenge.mineName[(int) (0)]).equals("") && (mostCurrent._challenge.mineName[(int) (1)]).equals("") == false) { 
mostCurrent._challenge.mineName[(int) (0)] = mostCurrent._challenge.mineName[(int) (1)];
mostCurrent._challenge.mineType[(int) (0)] = mostCurrent._challenge.mineType[(int) (1)];
mostCurrent._challenge.lblMine[(int) (0)].setText("");
_updatechallengelabel(mostCurrent._challenge.lblMine[(int) (0)],mostCurrent._challenge.mineName[(int) (0)],mostCurrent._challenge.mineType[(int) (0)]);
mostCurrent._challenge.lblMine[(int) (1)].setText("");
mostCurrent._challenge.mineName[(int) (1)] = "";
 };
return "";
}
/**
 * Does anything only for the highest-score game type. It adds _addScore to player _j's total and
 * redraws the total as digit bitmaps across the left half of the panel, from 0 to centerX.
 */
public static String  _updatescore(int _j,int _addScore) throws Exception{
int _k = 0;
String _tmpstr = "";
float _left = 0f;
boolean _zero = false;
int _lenn = 0;
String _current = "";
if (mostCurrent._score.gameType==_multi_player_highest_score) { 
mostCurrent._playerscore[_j].totalScore = (int) (mostCurrent._playerscore[_j].totalScore+_addScore);
// Pads to at least 10 integer digits with zeros and no grouping; for example, 305 gives
// "0000000305".
_tmpstr = anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._playerscore[_j].totalScore,(int) (10),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._playerscore[_j].sRect.setLeft((int) (0));
mostCurrent._playerscore[_j].sRect.setRight((int) (mostCurrent._screen.centerX));
mostCurrent._playerscore[_j].cvs.DrawRect((android.graphics.Rect)(mostCurrent._playerscore[_j].sRect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
// The first digit starts one scale unit in from the left edge, and each drawn digit moves right by
// numberWidth.
_left = mostCurrent._screen.scale;
// The loop covers every character but the last. With 10 characters, k runs from 0 to 8 and is 9
// when the loop ends.
_lenn = (int) (_tmpstr.length()-2);
// leading zeros are skipped; the last digit is always drawn
_zero = anywheresoftware.b4a.keywords.Common.True;
{
final int step18 = 1;
final int limit18 = (int) (_lenn);
_k = (int) (0) ;
for (;(step18 > 0 && _k <= limit18) || (step18 < 0 && _k >= limit18) ;_k = ((int)(0 + _k + step18))  ) {
_current = _tmpstr.substring(_k,(int) (_k+1));
if ((_current).equals("0") == false) { 
_zero = anywheresoftware.b4a.keywords.Common.False;};
if (_zero==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._playerscore[_j].sRect.setLeft((int) (_left));
mostCurrent._playerscore[_j].sRect.setRight((int) (_left+mostCurrent._playerscore[_j].numberWidth));
// Asc minus 48 turns a digit character into an index from 0 to 9 in score.bmp.
mostCurrent._playerscore[_j].cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._score.bmp[(int) (anywheresoftware.b4a.keywords.Common.Asc((_current).charAt(0))-48)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._playerscore[_j].sRect.getObject()));
_left = (float) (_left+mostCurrent._playerscore[_j].numberWidth);
 };
 }
};
// After the loop, k is _lenn + 1, so this takes the last digit, which is drawn even when the total
// is 0. For "0000000305", the loop draws 3 and 0, and this step draws 5.
_current = _tmpstr.substring(_k,_tmpstr.length());
mostCurrent._playerscore[_j].sRect.setLeft((int) (_left));
mostCurrent._playerscore[_j].sRect.setRight((int) (_left+mostCurrent._playerscore[_j].numberWidth));
mostCurrent._playerscore[_j].cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._score.bmp[(int) (anywheresoftware.b4a.keywords.Common.Asc((_current).charAt(0))-48)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._playerscore[_j].sRect.getObject()));
 };
return "";
}
/**
 * Each call adds one second to totalTime and redraws it as M:SS or MM:SS; for example, 754 shows
 * as 12:34.
 */
public static String  _updatetime() throws Exception{
int _secondsleft = 0;
int _minutesleft = 0;
mostCurrent._tmr.totalTime = (int) (mostCurrent._tmr.totalTime+1);
_secondsleft = (int) (mostCurrent._tmr.totalTime%60);
// The int cast drops the fraction, so 119 seconds shows 1 minute.
_minutesleft = (int) (mostCurrent._tmr.totalTime/(double)60);
mostCurrent._tmr.tRect.setLeft((int) (0));
// Clears the full panel width so a shorter time leaves no old digits behind.
mostCurrent._tmr.tRect.setRight(mostCurrent._tmr.pnl.getWidth());
mostCurrent._tmr.cvs.DrawRect((android.graphics.Rect)(mostCurrent._tmr.tRect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (1));
// The tens digit of the minutes appears only from 10 minutes on. Seconds always show two digits,
// with a leading 0 below 10.
if (_minutesleft>9) { 
_drawtime(mostCurrent._tmr.minutesLeft,(int) (_minutesleft/(double)10));};
_drawtime((float) (mostCurrent._tmr.minutesLeft+mostCurrent._tmr.numberWidth),(int) (_minutesleft%10));
mostCurrent._tmr.tRect.setLeft((int) (mostCurrent._tmr.colonLeft));
mostCurrent._tmr.tRect.setRight((int) (mostCurrent._tmr.tRect.getLeft()+mostCurrent._tmr.numberWidth));
// Slot 10 of bmp holds the separator glyph drawn at colonLeft.
mostCurrent._tmr.cvs.DrawBitmap((android.graphics.Bitmap)(mostCurrent._tmr.bmp[(int) (10)].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.Rect)(mostCurrent._tmr.tRect.getObject()));
if (_secondsleft>9) { 
_drawtime(mostCurrent._tmr.secondsLeft,(int) (_secondsleft/(double)10));
 }else {
_drawtime(mostCurrent._tmr.secondsLeft,(int) (0));
 };
_drawtime((float) (mostCurrent._tmr.secondsLeft+mostCurrent._tmr.numberWidth),(int) (_secondsleft%10));
return "";
}
/**
 * Returns false at the first rule that fails. The username must be non-empty, pass
 * _validatepassword, be 5 to 32 characters long and not be "PLAYER". Password field 0 must be
 * non-empty, pass _validatepassword, be 5 to 32 characters long and not equal "passowrd" in any
 * letter case. Field 1 is checked only when _checkconfirm is true: it must be non-empty, pass
 * _validatepassword and be at most 32 characters long.
 */
public static boolean  _validateloginstrings(boolean _checkconfirm) throws Exception{
if ((mostCurrent._login.edtUserName.getText()).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._strings._validatepassword(mostCurrent.activityBA,mostCurrent._login.edtUserName.getText()))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtUserName.getText().length()>32) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtUserName.getText().length()<5) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._login.edtUserName.getText()).equals("PLAYER")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._login.edtPassword[(int) (0)].getText()).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._strings._validatepassword(mostCurrent.activityBA,mostCurrent._login.edtPassword[(int) (0)].getText()))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtPassword[(int) (0)].getText().length()>32) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtPassword[(int) (0)].getText().length()<5) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._login.edtPassword[(int) (0)].getText().toLowerCase()).equals("passowrd")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_checkconfirm) { 
if ((mostCurrent._login.edtPassword[(int) (1)].getText()).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._strings._validatepassword(mostCurrent.activityBA,mostCurrent._login.edtPassword[(int) (1)].getText()))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtPassword[(int) (1)].getText().length()>32) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
 };
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Picks one of eight varials. If localTip equals _local_forward, the regular set is used,
 * otherwise the nollie set. If x[0] is less than x[1], the right-hand trick is chosen, otherwise
 * the left-hand one. If _highrange is above twice screen.scale, the 360 version is chosen; for
 * example, scale 1.5 gives a threshold of 3. Every branch plays the pop sound.
 */
public static String  _varialactive(int _trickindex,int _pointernumber,int _lowrange,int _highrange) throws Exception{
if (mostCurrent._pointer[_pointernumber].localTip==_local_forward) { 
if (mostCurrent._pointer[_pointernumber].x[(int) (0)]<mostCurrent._pointer[_pointernumber].x[(int) (1)]) { 
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_trickindex,_trick_360_varial_right,_mdppop);
 }else {
_activatetrick(_trickindex,_trick_varial_right,_mdppop);
 };
 }else {
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_trickindex,_trick_360_varial_left,_mdppop);
 }else {
_activatetrick(_trickindex,_trick_varial_left,_mdppop);
 };
 };
 }else {
if (mostCurrent._pointer[_pointernumber].x[(int) (0)]<mostCurrent._pointer[_pointernumber].x[(int) (1)]) { 
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_trickindex,_trick_nollie_360_varial_right,_mdppop);
 }else {
_activatetrick(_trickindex,_trick_nollie_varial_right,_mdppop);
 };
 }else {
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_trickindex,_trick_nollie_360_varial_left,_mdppop);
 }else {
_activatetrick(_trickindex,_trick_nollie_varial_left,_mdppop);
 };
 };
 };
return "";
}
/**
 * Shows a toast when _user is in neither requestName slot; nothing else changes.
 */
public static String  _verifychallenger(String _user) throws Exception{
if ((_user).equals(mostCurrent._challenge.requestName[(int) (0)]) == false && (_user).equals(mostCurrent._challenge.requestName[(int) (1)]) == false) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(_user+" has rescinded their challenge.",anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * If the player is logged in, or the profile can be read, it goes straight to searching open
 * sessions. Otherwise it asks the player to log in, and OK closes the dialog with no further
 * action.
 */
public static String  _verifylogin() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._login.loggedIn)) { 
if (_readprofile()) { 
_searchopensessions((int) (0));
 }else {
final int _x = anywheresoftware.b4a.keywords.Common.Msgbox2("Please login to challenge other skaters over thr Web.","You are not logged in!","OK","Login Now!","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// "Login Now!" is the cancel button
if (_x==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
_displayloginpanel(mostCurrent._connection.pnl);
 };
 };
 }else {
_searchopensessions((int) (0));
 };
return "";
}
/**
 * Plays the click sound only when _playsound is set, then opens the store search in the browser.
 */
public static String  _wazumbiclick() throws Exception{
if (_playsound) { 
_mdpup.Play();};
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://play.google.com/store/search?q=examplestudio")));
return "";
}
    
public static class _trickdata{
public boolean IsInitialized;
public boolean active;
public boolean aulieActive;
public int aulieCurrent;
public int aulieHeight;
public int aulieDirection;
public float aulieWidthOffset;
public boolean grindActive;
public int grindObjectIndex;
public int trickType;
public CanvasWrapper.BitmapWrapper[] bmp;
public int sequenceFrameIndex;
public int rotateXY;
public int rotateZ;
public int selectedTrick;
public int oldSelectedTrick;
public int[] trickList;
public int listIndex;
public int listLength;
public float listLetterTop;
public boolean failedCalledShot;
/**
 * Every array and wrapper is null until this runs, so call it before touching any other field.
 */
public void Initialize() {
IsInitialized = true;
active = false;
aulieActive = false;
aulieCurrent = 0;
aulieHeight = 0;
aulieDirection = 0;
aulieWidthOffset = 0f;
grindActive = false;
grindObjectIndex = 0;
trickType = 0;
bmp = new CanvasWrapper.BitmapWrapper[40];
for (int i = 0;i < bmp.length;i++) { bmp[i] = new CanvasWrapper.BitmapWrapper(); }
sequenceFrameIndex = 0;
rotateXY = 0;
rotateZ = 0;
selectedTrick = 0;
oldSelectedTrick = 0;
// The trick list has a fixed capacity of 100, with the index and length both starting at 0.
trickList = new int[100];
listIndex = 0;
listLength = 0;
listLetterTop = 0f;
failedCalledShot = false;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
public static class _deckdata{
public boolean IsInitialized;
public boolean active;
public GameViewWrapper.BitmapData bmpDeck;
public ImageViewWrapper imvGrip;
public float[] deckWidth;
public float[] deckHalfWidth;
public float[] deckThirdWidth;
public float[] deck2ThirdWidth;
public float[] deckThirdHeight;
public float[] deck2ThirdHeight;
public float[] deckQuarterHeight;
public float[] deckTipHeight;
public float[] deckHeight;
public float deckTop;
public float deckLeft;
public int deckMode;
public float actualLeft;
public float actualRight;
public float actualTop;
public float actualRear;
public int gripGraphic;
public int boardGraphic;
public void Initialize() {
IsInitialized = true;
active = false;
bmpDeck = new GameViewWrapper.BitmapData();
imvGrip = new ImageViewWrapper();
// Each deck measurement array holds 5 entries.
deckWidth = new float[5];
deckHalfWidth = new float[5];
deckThirdWidth = new float[5];
deck2ThirdWidth = new float[5];
deckThirdHeight = new float[5];
deck2ThirdHeight = new float[5];
deckQuarterHeight = new float[5];
deckTipHeight = new float[5];
deckHeight = new float[5];
deckTop = 0f;
deckLeft = 0f;
deckMode = 0;
actualLeft = 0f;
actualRight = 0f;
actualTop = 0f;
actualRear = 0f;
gripGraphic = 0;
boardGraphic = 0;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender and the event name gets a "_click" suffix;
			// returning true marks the click as consumed.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}		                
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
        public void run() {
            // Skip the resume if this activity was collected or a newer instance has replaced it,
            // so a stale message never raises events on the wrong activity.
            if (main.mostCurrent == null || main.mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// The null check comes first so the unboxing of res cannot throw; null or true both
			// count as handled, and only an unhandled back key finishes the activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
    	
    }
    // Polls until the layout has a width, then fixes its size and runs the first-layout step once.
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, so this retries every 5 ms until
			// it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pin the layout params to the measured size so the first layout's dimensions stay
			// fixed afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is static and set before the callback, so any retry still queued returns at
			// once and afterFirstLayout runs a single time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }
}
