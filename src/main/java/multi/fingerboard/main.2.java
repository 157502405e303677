package multi.fingerboard;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.phone.Phone;

/**
 * All game state is static and reached through mostCurrent, so it belongs to the process rather
 * than to one activity instance.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;

//Phone.PhoneWakeState	- used to create a wake lock
//Phone.Phone	- used to adjust the volume
 public static Phone _phonedata;
 public static Phone.PhoneWakeState _wake;
 public static Timer _tmranimatepanel;
 public static Timer _tmrbroadcast;
 public static Timer _tmrcountdown;
 public static Timer _tmrendsequence;
 public static Timer[] _tmrtrick;
 public static Timer _tmrbroadcastactivegame;
//Sounds
 public static MediaPlayerWrapper _mdppop;
 public static MediaPlayerWrapper _mdpflip;
 public static MediaPlayerWrapper _mdpboom;
//Sound is an option
 public static boolean _playsound;
 public static int _trick_ollie;
 public static int _trick_nollie;
 
//Direction Constants
 public static int _d_up;
 public static int _d_down;

//Global Constants
 public static int _local_forward;
 public static int _local_rear;
 public static int _local_none;
 public static String[] _trickstring;
 
 public static int _swipe_left;
 public static int _swipe_right;
 public static int _swipe_up;
 public static int _swipe_down;
 public static int _player_human;
 public static int _connection_bluetooth;
 public static int _connection_web;
 public static int _search_challenge;
 public main._trickdata[] _trick;
 public main._scoredata _score;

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
//3 is the music stream
_volume = _phonedata.GetVolume(3);
// At zero or full volume the key is not consumed (False), so the system handles it.
if (_volume>0) { 
_phonedata.SetVolume(3,(int) (_volume-1),anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
_volume = _phonedata.GetVolume(3);
if (_volume<_phonedata.GetMaxVolume(3)) { 
_phonedata.SetVolume(3,(int) (_volume+1),anywheresoftware.b4a.keywords.Common.True);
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
mostCurrent._trick[_trickindex].aulieCurrent = (int) (mostCurrent._trick[_trickindex].aulieCurrent-1);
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
public static boolean _backwardforwardflipactive(int _trickindex,long _maxtime,int _index,int _d_forward,int _d_backward) throws Exception{
// This returns True whenever the press is within _maxtime, even if the touch falls in neither tip
// band and no trick starts.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._pointer[_index].timeDown<_maxtime) { 
// Both tip bands use the tip height for the current aulie step, so deckTipHeight needs an entry
// for every step it can reach.
if (mostCurrent._pointer[_index].y[(int) (1)]>=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getTop() && mostCurrent._pointer[_index].y[(int) (1)]<=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getTop()+mostCurrent._deck[_trickindex].deckTipHeight[mostCurrent._trick[_trickindex].aulieCurrent]) { 
_activatetrick(_trickindex,_d_forward,_mdpflip);
 }else if(mostCurrent._pointer[_index].y[(int) (1)]>=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getBottom()-mostCurrent._deck[_trickindex].deckTipHeight[mostCurrent._trick[_trickindex].aulieCurrent] && mostCurrent._pointer[_index].y[(int) (1)]<=mostCurrent._deck[_trickindex].bmpDeck.DestRect.getBottom()) { 
_activatetrick(_trickindex,_d_backward,_mdpflip);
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
}
