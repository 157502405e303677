package multi.fingerboard;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;

public class main extends Activity implements B4AActivity{
	/**
	 * Every static method here reaches views and state through this field, so each one needs it to
	 * point at a live activity instance.
	 */
	public static main mostCurrent;
/**
 * Name and Mac pair. Initialize marks it initialized and sets both strings to empty. toString
 * lists the fields through BA.TypeToString.
 */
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
}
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
public static Timer _tmrbroadcast = null;
public static MediaPlayerWrapper _mdppop = null;
public static MediaPlayerWrapper _mdpup = null;
public static boolean _playsound = false;
public static int _trick_varial_left = 0;
public static int _trick_360_varial_left = 0;
public static int _trick_nollie_varial_left = 0;
public static int _trick_nollie_360_varial_left = 0;
public static int _trick_varial_right = 0;
public static int _trick_360_varial_right = 0;
public static int _trick_nollie_varial_right = 0;
public static int _trick_nollie_360_varial_right = 0;
public static int _local_forward = 0;
public static int _multi_player_highest_score = 0;

/**
 * Moves the selection marker to _left, brings the chosen grip to the front and records it on the
 * deck. It then reloads this player's trick frames from assets named "<frame>-<grip>.png"; for
 * example, grip 3 loads "f90-3.png" into slot 21.
 */
public static String _updategripgraphic(int _id,int _grip,float _left) throws Exception{
mostCurrent._imvselected[(int) (0)].setLeft((int) (_left));
mostCurrent._imvgripgraphic[_grip].BringToFront();
mostCurrent._deck[_id].gripGraphic = _grip;
// Only the slots named in this method are reloaded. Any other slot keeps the bitmap it already
// holds.
mostCurrent._trick[_id].bmp[(int) (21)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f90-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (0)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f135-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (1)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f180-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (2)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f225-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (3)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f270-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (4)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f315-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (5)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f360-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (6)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"f45-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (7)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf0-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (8)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf1-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (12)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf5-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (13)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"kf6-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (14)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ff0-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (20)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ff6-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (24)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf3-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (25)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf4-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (26)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf5-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (27)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf6-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (28)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf7-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (29)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf8-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (30)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf9-"+BA.NumberToString(_grip)+".png");
mostCurrent._trick[_id].bmp[(int) (31)].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vf10-"+BA.NumberToString(_grip)+".png");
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
// Moves slot 1 into an empty slot 0 so the first label fills first. The fields of slot 1 itself
// are not changed.
if ((mostCurrent._challenge.mineName[(int) (0)]).equals("") && (mostCurrent._challenge.mineName[(int) (1)]).equals("") == false) { 
mostCurrent._challenge.mineName[(int) (0)] = mostCurrent._challenge.mineName[(int) (1)];
mostCurrent._challenge.mineType[(int) (0)] = mostCurrent._challenge.mineType[(int) (1)];
mostCurrent._challenge.lblMine[(int) (0)].setText("");
_updatechallengelabel(mostCurrent._challenge.lblMine[(int) (0)],mostCurrent._challenge.mineName[(int) (0)],mostCurrent._challenge.mineType[(int) (0)]);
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
if ((mostCurrent._login.edtPassowrd[(int) (0)].getText()).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._strings._validatepassword(mostCurrent.activityBA,mostCurrent._login.edtPassowrd[(int) (0)].getText()))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtPassowrd[(int) (0)].getText().length()>32) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtPassowrd[(int) (0)].getText().length()<5) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if ((mostCurrent._login.edtPassowrd[(int) (0)].getText().toLowerCase()).equals("passowrd")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (_checkconfirm) { 
if ((mostCurrent._login.edtPassowrd[(int) (1)].getText()).equals("")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._strings._validatepassword(mostCurrent.activityBA,mostCurrent._login.edtPassowrd[(int) (1)].getText()))) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
if (mostCurrent._login.edtPassowrd[(int) (1)].getText().length()>32) { 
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
public static String  _varialactive(int _j,int _pointernumber,int _lowrange,int _highrange) throws Exception{
if (mostCurrent._pointer[_pointernumber].localTip==_local_forward) { 
if (mostCurrent._pointer[_pointernumber].x[(int) (0)]<mostCurrent._pointer[_pointernumber].x[(int) (1)]) { 
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_j,_trick_360_varial_right,_mdppop);
 }else {
_activatetrick(_j,_trick_varial_right,_mdppop);
 };
 }else {
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_j,_trick_360_varial_left,_mdppop);
 }else {
_activatetrick(_j,_trick_varial_left,_mdppop);
 };
 };
 }else {
if (mostCurrent._pointer[_pointernumber].x[(int) (0)]<mostCurrent._pointer[_pointernumber].x[(int) (1)]) { 
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_j,_trick_nollie_360_varial_right,_mdppop);
 }else {
_activatetrick(_j,_trick_nollie_varial_right,_mdppop);
 };
 }else {
if (_highrange>mostCurrent._screen.scale*2) { 
_activatetrick(_j,_trick_nollie_360_varial_left,_mdppop);
 }else {
_activatetrick(_j,_trick_nollie_varial_left,_mdppop);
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
}
