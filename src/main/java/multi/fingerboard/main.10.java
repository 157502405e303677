package multi.fingerboard;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;

/**
 * Activity whose static subs reach per-activity state through mostCurrent, so these subs need a
 * current activity instance with _screen, _deck, _game and _training filled in.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	public static BA processBA;
	BA activityBA;

public static anywheresoftware.b4a.objects.Timer _tmrtraining = null;
public _screendata _screen = null;
public _deckdata[] _deck = null;
public _gamedata _game = null;
public _trainingdata _training = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mdppop = null;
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
public static int _trick_pop_shuvit_180_left = 0;
public static int _trick_pop_shuvit_360_left = 0;
public static int _trick_pop_shuvit_180_right = 0;
public static int _trick_pop_shuvit_360_right = 0;
public static int _mode_top = 0;
public static int _trick_ollie = 0;
public static int _trick_nollie = 0;
public static String[] _trickstring = null;
public static int _max_players = 0;
public static int _d_down = 0;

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
mostCurrent._tricksequence.sequence[_trick_pop_shuvit_180_right][(int) (0)] = (int) (6);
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
}
