package multi.fingerboard;

import android.app.Activity;

import java.net.URLEncoder;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

public class main extends Activity implements B4AActivity {
public static main mostCurrent;

//timers, sounds and bluetooth link
public static Timer _tmrbroadcast = null;
public static Timer _tmrtimer = null;
public static Timer _tmrgame = null;
public static MediaPlayerWrapper _mdpskate = null;
public static MediaPlayerWrapper _mdppop = null;
public static MediaPlayerWrapper _mdpflip = null;
public static MediaPlayerWrapper _mdpskid = null;
public static MediaPlayerWrapper _mdpup = null;
public static Serial _btserial = null;
public static boolean _playsound = false;
//########################################################################################################

//########### TRICK INDICES ###########
//trick detection variables (used to assign trick to the correct player/letter/name
public _screendata _screen;
public _trickdata[] _trick;

    
public static int _trick_forward_flip_360 = 0;
public static int _trick_backward_flip_360 = 0;
public static int _trick_kick_flip_360_left = 0;    //kick flip specifics
public static int _trick_kick_flip_360_right = 0;
public static int _trick_pop_shuvit_180_left = 0;
public static int _trick_pop_shuvit_360_left = 0;
public static int _trick_pop_shuvit_180_right = 0;
public static int _trick_pop_shuvit_360_right = 0;


//trick label display modes
public static int _d_stable = 0;
public static int _d_up = 0;
public static int _d_down = 0;
//deck modes
public static int _mode_top = 0;
public static int _mode_forward_manual = 0;
public static int _mode_rear_manual = 0;

//############### TRICKS ################
public static String[] _trickstring;               //list of all trick names spelled out
public _playerscoredata[] _playerscore;
public static int _type_training                             = 0;
public static int _multi_player_skate_competition            = 0;
public static int _connection_web = 0;
//########################################################################################################


//########### RENDER BITMAP LETTERS ###########

public CanvasWrapper.BitmapWrapper[] _bmplettersplain;
public static boolean _gamepaused = false;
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
for (i = 0; i <= (mostCurrent._session.maxOpenSessionsDisplayed - 1); i = i + 0 + 1) {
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
passwdEncoded = mostCurrent._strings._encodestring(mostCurrent.activityBA,mostCurrent._login.edtPassowrd[0].getText());
Common.ProgressDialogShow(mostCurrent.activityBA,("Creating new player: ")+mostCurrent._player[0].name+("."));
//form values are URL-encoded so that '&', '=' or '+' in them cannot alter the request
mostCurrent._login.createNewHTTP1._poststring("http://www.fingerboard-server.example/app/access.php","app=createNewUser072213&user="+URLEncoder.encode(mostCurrent._login.edtUserName.getText(),"UTF-8")+"&password="+URLEncoder.encode(passwdEncoded,"UTF-8")+"&email="+URLEncoder.encode(mostCurrent._login.edtEmail.getText(),"UTF-8"));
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
t = anywheresoftware.b4a.keywords.Common.Asc((char)(BA.ObjectToChar(msg)));
_drawletter2(mostCurrent._message.cvs,l,spacer,mostCurrent._message.tRect,t,mostCurrent._bmplettersplain);
startPos = (int) (startPos+1);
l = (float) (l+spacer);
}
};
msg = message.substring((int) (message.length()-1));
t = anywheresoftware.b4a.keywords.Common.Asc((char)(BA.ObjectToChar(msg)));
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
public static String _displayopensessions(String press) throws Exception{
_tmrbroadcast.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._connection.conType = _connection_web;
_parseopensessionsresult(press);
_displaypanel(mostCurrent._pnlplay,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
_displaypanel(mostCurrent._session.pnlOpenSessions,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True,(int) (-1),(int) (0),(int) (1),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _displaypanel(PanelWrapper pnl,boolean makeVisible,boolean displayAd,boolean animate,int oX,int A,int dir,boolean forceAnimateOut) throws Exception{
if (animate==anywheresoftware.b4a.keywords.Common.False) { 
pnl.setVisible(makeVisible);};
pnl.setEnabled(makeVisible);
if (makeVisible) { 
if (animate) { 
_animatepanel(pnl,oX,A,dir);}
else {
pnl.setLeft((int) (0));};
}else {
if (animate) { 
_animatepanel(pnl,oX,A,dir);}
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
spacer = (float) ((float) ((main.mostCurrent._playerscore[indx].scvList.getPanel().getWidth()/(double)13)));};
l = (float) (0);
main.mostCurrent._playerscore[indx].tRect.setTop((int) (main.mostCurrent._trick[indx].listLetterTop));
main.mostCurrent._playerscore[indx].tRect.setBottom((int) (main.mostCurrent._playerscore[indx].tRect.getTop()+spacer));
{
final int step14 = 1;
final int limit14 = (int) (_trickstring[main.mostCurrent._trick[indx].trickType].length()-2);
i = 0 ;
for (;i <= limit14 ;i = i + step14 ) {
letter = anywheresoftware.b4a.keywords.Common.Asc((char)(BA.ObjectToChar(trkn.substring(i,(int) (i+1)))));
_drawtricklistletter(indx,main.mostCurrent._playerscore[indx].cvsList,l,spacer,main.mostCurrent._playerscore[indx].tRect,letter,main.mostCurrent._bmplettersplain);
l = (float) (l+spacer);
}
};
letter = anywheresoftware.b4a.keywords.Common.Asc((char)(BA.ObjectToChar(trkn.substring((int) (trkn.length()-1)))));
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
//########################################################################################################
}
