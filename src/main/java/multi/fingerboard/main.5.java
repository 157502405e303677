package multi.fingerboard;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;

public static boolean _playsound = false;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdpup = null;

public static int _type_dodge = 0;
public static int _type_training = 0;
public static int _max_players = 0;
public static int _max_tricks = 0;
public static String[] _trickstring = null;
public static int _trick_pop_shuvit_180_left = 0;
public static int _trick_pop_shuvit_360_left = 0;
public static int _trick_pop_shuvit_180_right = 0;
public static int _trick_pop_shuvit_360_right = 0;
public static int _trick_forward_flip_360 = 0;
public static int _trick_backward_flip_360 = 0;
public static int _trick_varial_left = 0;
public static int _trick_360_varial_left = 0;
public static int _trick_nollie_varial_left = 0;
public static int _trick_nollie_360_varial_left = 0;
public static int _trick_varial_right = 0;
public static int _trick_360_varial_right = 0;
public static int _trick_nollie_varial_right = 0;
public static int _trick_nollie_360_varial_right = 0;
public static int _trick_kick_flip_360_left = 0;
public static int _trick_kick_flip_360_right = 0;
public static int _trick_ollie = 0;
public static int _trick_nollie = 0;
public static int _local_forward = 0;
public static int _local_rear = 0;
public static int _local_none = 0;
public static int _mode_top = 0;
public static int _mode_bottom = 0;
public static int _mode_left_side = 0;
public static int _mode_right_side = 0;
public static int _mode_forward_manual = 0;
public static int _mode_rear_manual = 0;
public static int _d_up = 0;
public static int _d_down = 0;
public static int _d_left = 0;
public static int _d_right = 0;
public static int _d_stable = 0;
public static int _type_free_skate = 0;
public static int _type_time_trial = 0;
public static int _type_hurdles = 0;
public static int _multi_player_skate_competition = 0;
public static int _multi_player_highest_score = 0;
public static int _pnl_end_sequence = 0;
public static int _pnl_connection = 0;


	public static String _identifylocal(int pInt,float pFloat,int pointer) throws Exception{
// The second pointer always takes the side opposite to the first one
if (pointer==1) { 
// Negating works because forward is 1 and rear is -1, so this swaps sides, and a none (0) on
// pointer 0 stays none. Pointer 0 must be classified before pointer 1 for this to mean anything.
mostCurrent._pointer[pointer].local = (int) (mostCurrent._pointer[(int) (0)].local*-1);
 }else {
// deckHalfWidth serves as half the height because deckHeight equals deckWidth. A touch above the
// midpoint of the current deck size counts as forward, so pointer 0 never ends up as none.
if (pFloat<mostCurrent._deck[pInt].bmpDeck.DestRect.getTop()+mostCurrent._deck[pInt].deckHalfWidth[(int) (mostCurrent._trick[pInt].aulieCurrent)]) { 
mostCurrent._pointer[(int) (0)].local = _local_forward;
 }else {
mostCurrent._pointer[(int) (0)].local = _local_rear;
 };
 };
// Check whether the touch lies within the tip zone of its side of the deck
if (mostCurrent._pointer[pointer].local==_local_forward) { 
// The tip zone is one sixth of the deck height. With a 160 px deck the forward tip spans from top
// to top + 26.67.
if (pFloat>=mostCurrent._deck[pInt].bmpDeck.DestRect.getTop() && pFloat<=mostCurrent._deck[pInt].bmpDeck.DestRect.getTop()+mostCurrent._deck[pInt].deckTipHeight[(int) (mostCurrent._trick[pInt].aulieCurrent)]) { 
mostCurrent._pointer[pointer].localTip = _local_forward;
 }else {
mostCurrent._pointer[pointer].localTip = _local_none;
 };
 }else {
if (pFloat>=mostCurrent._deck[pInt].bmpDeck.DestRect.getBottom()-mostCurrent._deck[pInt].deckTipHeight[(int) (mostCurrent._trick[pInt].aulieCurrent)] && pFloat<=mostCurrent._deck[pInt].bmpDeck.DestRect.getBottom()) { 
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
_trickstring = new String[]{"360 POP SHUVIT","FS 360 POP SHUVIT","360 FORWARD FLIP","360 BACKWARD FLIP","VARIAL LEFT","360 VARIAL LEFT","NOLLIE VARIAL LEFT","NOLLIE 360 VARIAL L","VARIAL RIGHT","360 VARIAL RIGHT","NOLLIE VARIAL RIGHT","NOLLIE 360 VARIAL R","360 KICK FLIP LEFT","360 KICK FLIP RIGHT","OLLIE","NOLLIE"};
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
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"fingerboard"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"fingerboard");
 };
// The parent folder is created first so the nested folder can be made inside it.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"fingerboard/orDie"))) { 
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"fingerboard/orDie");
 };
 }else {
_displaywriteerrormessage();
 };
return "";
}
}
