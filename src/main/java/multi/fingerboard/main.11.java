package multi.fingerboard;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static Phone _phonedata = null;
	public static Phone.PhoneWakeState _wake = null;
	public static Timer _tmranimatepanel = null;
	public static Timer _tmrcustompanel = null;
	public static Timer _tmrbroadcast = null;
	public static Timer _tmrtimer = null;
	public static Timer _tmrcountdown = null;
	public static Timer _tmrfail = null;
	public static Timer _tmrendsequence = null;
	public static Timer _tmrgame = null;
	public static Timer[] _tmrtrick = null;
	public static Timer _tmrtraining = null;
	public static Timer _tmrseedtrick = null;
	public static Timer _tmrbroadcastactivegame = null;
	public static MediaPlayerWrapper _mdpclick = null;
	public static MediaPlayerWrapper _mdpskate = null;
	public static MediaPlayerWrapper _mdppop = null;
	public static MediaPlayerWrapper _mdpflip = null;
	public static MediaPlayerWrapper _mdpskid = null;
	public static MediaPlayerWrapper _mdpskid2 = null;
	public static MediaPlayerWrapper _mdpdown = null;
	public static MediaPlayerWrapper _mdpup = null;
	public static MediaPlayerWrapper _mdpstop = null;
	public static MediaPlayerWrapper _mdpboom = null;
	public static MediaPlayerWrapper _mdpbleep = null;
	public static MediaPlayerWrapper _mdpcrunch = null;
	public static Serial.BluetoothAdmin _btadmin = null;
	public static Serial _btserial = null;
	public static List _btfounddevices = null;
	public static _nameandmac _btconnecteddevice = null;
	public static AsyncStreams _btstream = null;
	public static boolean _playsound = false;
	public static int _d_stable = 0;
	public static int _mode_top = 0;
	public static int _type_training = 0;
	public static int _pnl_game = 0;
	public static int _pnl_open_sessions = 0;
	public static boolean _themeshowing = false;
	public static int _connection_wifi = 0;

public static class _nameandmac {
	public boolean IsInitialized;
	public String Mac;
	public String Name;

	public void Initialize() {
		IsInitialized = true;
		Name = "";
		Mac = "";
	}

	@Override
	public String toString() {
		return BA.TypeToString(this, false);
	}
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
_displaypanel(mostCurrent._help.pnl,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// return to the panel the help was opened from
if (mostCurrent._help.callingPanel==_pnl_open_sessions) { 
_displaypanel(mostCurrent._session.pnlOpenSessions,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._help.callingPanel==_pnl_game) { 
_displaypanel(mostCurrent._game.pnl[(int) (0)],anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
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
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"fingerboard/orDie/profile.txt")) { 
_tmpfile = new List();
_tmpfile.Initialize2(anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"fingerboard/orDie/profile.txt"));
if ((_tmpfile.Get((int) (0)).equals("") == false) && (_tmpfile.Get((int) (1)).equals("") == false)) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2("Login as "+BA.ObjectToString(_tmpfile.Get((int) (0)))+"?","You are offline.","Yes. Let's play!","Later.","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._login.edtUserName.setText(_tmpfile.Get((int) (0)));
mostCurrent._login.edtPassowrd[(int) (0)].setText(strings._decodestring(mostCurrent.activityBA,BA.ObjectToString(_tmpfile.Get((int) (1)))));
_sendloginrequest();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// the stored profile is cleared when the player declines
_tmpfile.Initialize2(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"",""}));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"fingerboard/orDie/profile.txt",_tmpfile);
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
if (mostCurrent._player[(int) (0)].name.equals("") == false && mostCurrent._login.edtUserName.getText().equals(mostCurrent._player[(int) (0)].name)) { 
mostCurrent._login.pnlBtns.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logoutPanel.png").getObject()));
_locateloginpassword((int) (0),(float) (mostCurrent._screen.x),(float) (mostCurrent._screen.x));
 }else {
mostCurrent._login.pnlBtns.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loginPanel.png").getObject()));
_locateloginpassword((int) (0),(float) (0),(float) (mostCurrent._screen.x*0.4));
 };
mostCurrent._login.createNewPlayer = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._login.edtUserName.setText(mostCurrent._player[(int) (0)].name);
mostCurrent._login.edtPassowrd[(int) (0)].setText(mostCurrent._player[(int) (0)].password);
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
}
