package multi.fingerboard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

public class main extends Activity implements B4AActivity {
public static main mostCurrent;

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
mostCurrent._playerscore[(int) (1)].scvList.getPanel().setHeight((int) (mostCurrent._screen.x));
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
Common.File.WriteList(Common.File.getDirRootExternal(),"fingerboard/orDie/profile.txt",_savelist);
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
if (mostCurrent._login.edtPassowrd[(int) (0)].getText().equals(mostCurrent._login.edtPassowrd[(int) (1)].getText()) == false) { 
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
_encode = strings._encodestring(mostCurrent.activityBA,mostCurrent._login.edtPassowrd[(int) (0)].getText());
mostCurrent._login.loginHTTP._poststring("http://www.game-server.example/app/access.php","app=login&action=1fingerboard&user="+mostCurrent._login.edtUserName.getText()+"&password="+_encode);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Only letters, numbers, underscore, or period are allowed. 32 Max characters. Six characters minimum.","Invalid username or password!",mostCurrent.activityBA);
 };
return "";
}
public static String  _sendlogoutrequest() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,"Logging "+mostCurrent._player[(int) (0)].name+" out.");
mostCurrent._login.logoutHTTP._poststring("http://www.game-server.example/app/access.php","app=login&action=0&user="+mostCurrent._player[(int) (0)].name+"&password="+mostCurrent._player[(int) (0)].passwordEncoded);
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
mostCurrent._login.offlineHTTP._poststring("http://www.game-server.example/app/access.php","app=login&action=0&user="+mostCurrent._player[(int) (0)].name+"&password="+mostCurrent._player[(int) (0)].passwordEncoded);
return "";
}
public static String  _sendonlinerequest() throws Exception{
mostCurrent._login.onlineHTTP._poststring("http://www.game-server.example/app/access.php","app=login&action=1fingerboard&user="+mostCurrent._player[(int) (0)].name+"&password="+mostCurrent._player[(int) (0)].passwordEncoded);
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
public static boolean  _spinactive(int _n,long _delay,int _trick1,int _trick2) throws Exception{
// both pointers released recently and quickly
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._pointer[(int) (0)].timeUp<_delay && anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._pointer[(int) (1)].timeUp<_delay && mostCurrent._pointer[(int) (0)].timeDifference<_delay && mostCurrent._pointer[(int) (1)].timeDifference<_delay) { 
if (mostCurrent._pointer[(int) (0)].local==_local_forward) { 
if (mostCurrent._pointer[(int) (0)].x[(int) (1)]<mostCurrent._pointer[(int) (1)].x[(int) (1)]) { 
_activatetrick(_n,_trick1,_mdppop);
 }else {
_activatetrick(_n,_trick2,_mdppop);
 };
 }else {
if (mostCurrent._pointer[(int) (0)].x[(int) (1)]<mostCurrent._pointer[(int) (1)].x[(int) (1)]) { 
_activatetrick(_n,_trick2,_mdppop);
 }else {
_activatetrick(_n,_trick1,_mdppop);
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
public static Timer _tmrcountdown = null;
public static MediaPlayerWrapper _mdpcrunch = null;
public static Timer _tmranimatepanel = null;
public static MediaPlayerWrapper _mdpdown = null;
public static AsyncStreams _btstream = null;
public static int _local_forward = 0;
public static int _type_training = 0;
public static int _multi_player_skate_competition = 0;
public static int _pnl_main = 0;
public static Timer _tmrfail = null;
public static Timer _tmrseedtrick = null;
public static Timer _tmrbroadcastactivegame = null;
public static MediaPlayerWrapper _mdppop = null;
public static MediaPlayerWrapper _mdpflip = null;
public static boolean _playsound = false;
public static int _pnl_game = 0;
public static boolean _themeshowing = false;
public static int _player_human = 0;
public static int _connection_bluetooth = 0;
public static int _connection_web = 0;
}
