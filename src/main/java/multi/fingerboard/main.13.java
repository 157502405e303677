package multi.fingerboard;

import android.app.Activity;
import android.graphics.Rect;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static Timer _tmrcountdown = null;
	public static Timer _tmrtraining = null;
	public static Timer _tmrseedtrick = null;
	public static Timer _tmrbroadcastactivegame = null;
	public static MediaPlayerWrapper _mdppop = null;
	public static boolean _playsound = false;
	public static int _trick_nollie = 0;
	public static int _d_up = 0;
	public static String[] _trickstring = null;
	public static int _multi_player_skate_competition = 0;
	public static int _multi_player_highest_score = 0;
	public static int _player_computer = 0;
	public static int _connection_bluetooth = 0;
	public static int _connection_web = 0;
public _screendata _screen = null;
public _trickdata[] _trick = null;
public _connectiontype _connection = null;
public _gamedata _game = null;
public _playerconnectiondata[] _player = null;
public _computerplayertype _computerplayer = null;
public _trickleveloptionstype[] _tricklevel = null;
public _playerscoredata[] _playerscore = null;
public _countdowntype _countdown = null;
public static String  _tmrseedtrick_tick() throws Exception{
String _displaytrick = "";
int _selectedfirsttrick = 0;
int _trickidx = 0;
// Stopped first so this tick runs only once per seeding.
_tmrseedtrick.setEnabled(false);
// By default the lead stays with the current leader.
_displaytrick = mostCurrent._game.leader;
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
_displaytrick = mostCurrent._player[0].name;
 }else {
_displaymessage("WAZUMBi did a "+_trickstring[_selectedfirsttrick]);
 };
 };
_updateactivegame(mostCurrent._player[0].name,_displaytrick,mostCurrent._trick[0].trickType,mostCurrent._trick[mostCurrent._computerplayer.dk].trickType,0,1);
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
public static String  _trainingollie(int _tricktype) throws Exception{
mostCurrent._trick[_tricktype].aulieHeight = (float) (3);
mostCurrent._trick[_tricktype].aulieCurrent = (int) (0);
mostCurrent._trick[_tricktype].aulieDirection = _d_up;
mostCurrent._trick[_tricktype].aulieActive = true;
// The training trick decides whether the label reads NOLLIE or OLLIE.
if (mostCurrent._training.current==_trick_nollie) { 
_activatetricklabel(_tricktype,"NOLLIE");
 }else {
_activatetricklabel(_tricktype,"OLLIE");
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
_displaymessage(mostCurrent._player[0].name+" took too long and lost their shot");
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
public static String  _updateboardgraphic(int _sk8er,int _id,float _leftpos) throws Exception{
mostCurrent._imvselected[(int) (1)].setLeft((int) (_leftpos));
mostCurrent._imvboardgraphic[_id].BringToFront();
mostCurrent._deck[_sk8er].boardGraphic = _id;
// Only these frames depend on the chosen board; each loads "<prefix>-<id>.png", e.g. id 3 gives
// "kf2-3.png". All other frames stay as loaded.
mostCurrent._trick[_sk8er].bmp[9].Initialize(File.getDirAssets(),"kf2-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[10].Initialize(File.getDirAssets(),"kf3-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[11].Initialize(File.getDirAssets(),"kf4-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[15].Initialize(File.getDirAssets(),"ff1-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[16].Initialize(File.getDirAssets(),"ff2-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[17].Initialize(File.getDirAssets(),"ff3-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[18].Initialize(File.getDirAssets(),"ff4-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[19].Initialize(File.getDirAssets(),"ff5-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[22].Initialize(File.getDirAssets(),"vf1-"+BA.NumberToString(_id)+".png");
mostCurrent._trick[_sk8er].bmp[23].Initialize(File.getDirAssets(),"vf2-"+BA.NumberToString(_id)+".png");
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
String[] _placeholder = null;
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
_placeholder = strings._parsestring(mostCurrent.activityBA,"-",_parsedstring[_index],(int) (2));
_requestname[_index] = _placeholder[(int) (0)];
// An empty name clears this slot's label and stored name.
if (_placeholder[(int) (0)].equals("")) { 
mostCurrent._challenge.lblRequest[_index].setText("");
mostCurrent._challenge.requestName[_index] = "";
 }else if(_placeholder[(int) (0)].equals(mostCurrent._challenge.requestName[(int) (0)]) == false && _placeholder[(int) (0)].equals(mostCurrent._challenge.requestName[(int) (1)]) == false) { 
mostCurrent._challenge.requestName[_index] = _placeholder[(int) (0)];
mostCurrent._challenge.requestType[_index] = (int)(Double.parseDouble(_placeholder[(int) (1)]));
_updatechallengelabel(mostCurrent._challenge.lblRequest[_index],mostCurrent._challenge.requestName[_index],mostCurrent._challenge.requestType[_index]);
Common.ToastMessageShow(_placeholder[(int) (0)]+" has challenged you to a new game.",false);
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
// The broadcast timer is only started for web connections.
if (mostCurrent._connection.conType==_connection_web) { 
_tmrbroadcastactivegame.setEnabled(true);
 };
 };
return "";
}
}
