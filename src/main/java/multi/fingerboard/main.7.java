package multi.fingerboard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    public static Timer _tmrtimer = null;
    public static Timer _tmrfail = null;
    public static Timer _tmrgame = null;
    public static MediaPlayerWrapper _mdppop = null;
    public static MediaPlayerWrapper _mdpflip = null;
    public static Serial _btserial = null;
    public static AsyncStreams _btstream = null;
    public static boolean _gamepaused = false;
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
    public static int _type_training = 0;
    public static int _multi_player_skate_competition = 0;
    public static int _max_players = 0;
    public static int _pnl_play = 0;
    public static int _player_none = 0;
    public static int _player_main = 0;
    public static int _player_computer = 0;
    public static int _player_human = 0;
    public static int _connection_default = 0;
    public static int _connection_bluetooth = 0;
    public static int _connection_wifi = 0;
    public static int _connection_web = 0;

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
        // -1 is the positive button
        if (result == -1) {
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
            String name = mostCurrent._player[0].name;
            // The player's name, as UTF-8 bytes, is the first message sent over the new stream.
            _btstream.Write(name.getBytes("UTF8"));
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
        int lastPlayer = _max_players;
        // The loop is inclusive, so _player must hold _max_players + 1 entries. The same holds for
        // _playerscore in _initscoredata.
        for (int p = 0; p <= lastPlayer; p++) {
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
        CanvasWrapper playCanvas = mostCurrent._cvsplay;
        // A null source rect draws the whole bitmap, stretched to fill the full-screen destination
        // rect.
        playCanvas.DrawBitmap(Common.LoadBitmap(File.getDirAssets(), "pnlPlay-touch.png").getObject(),
                (Rect) Common.Null, screenRect.getObject());
        _initthemepanel();
        return "";
    }

    public static String _initscoredata() throws Exception {
        CanvasWrapper.BitmapWrapper defenseBitmap = mostCurrent._bmpdefense;
        defenseBitmap.Initialize(File.getDirAssets(), "defense.png");
        CanvasWrapper.BitmapWrapper offenseBitmap = mostCurrent._bmpoffense;
        offenseBitmap.Initialize(File.getDirAssets(), "offense.png");
        int lastPlayer = _max_players;
        for (int p = 0; p <= lastPlayer; p++) {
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
        int lastScore = _max_players;
        for (int n = 0; n <= lastScore; n++) {
            mostCurrent._playerscore[n].scoreTop = mostCurrent._game.pnl[1].getHeight();
            mostCurrent._playerscore[n].height = 2.0F * mostCurrent._screen.scale;
            // Digit width equals panel height, so digits are drawn square.
            mostCurrent._playerscore[n].numberWidth = mostCurrent._playerscore[n].pnl.getHeight();
            // sRect starts with zero width; only its top and bottom, a bar 2 scale units high, are
            // fixed here.
            mostCurrent._playerscore[n].sRect
                    .Initialize(0, (int) mostCurrent._playerscore[n].scoreTop, 0,
                    (int) (mostCurrent._playerscore[n].scoreTop + mostCurrent._playerscore[n].height));
            ImageViewWrapper imvListBG = mostCurrent._playerscore[n].imvListBG;
            imvListBG.setBitmap(Common.LoadBitmap(File.getDirAssets(), "grip2.jpg").getObject());
            ImageViewWrapper imvListBGView = mostCurrent._playerscore[n].imvListBG;
            // 119 = Gravity.FILL
            imvListBGView.setGravity(119);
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
            CanvasWrapper.BitmapWrapper digitBitmap = mostCurrent._score.bmp[digit];
            digitBitmap.Initialize(File.getDirAssets(), "n" + BA.NumberToString(digit) + ".png");
        }
        mostCurrent._score.skateWord = "SKATE";
        mostCurrent._score.gameType = _multi_player_skate_competition;
        // 23 point values read by position; position 0 scores 0.
        mostCurrent._score.points = new int[]{0, 50, 50, 50, 50, 25, 25, 25, 25, 125, 125, 125, 125, 125, 125, 125, 125,
                50, 50, 50, 50, 50, 50};
        mostCurrent._score.auliePoints = new int[]{50, 1};
        mostCurrent._score.grindPoints = new int[]{25, 1};
        mostCurrent._score.maualPoints = new int[]{0, 1};
        mostCurrent._fail.Initialize();
        CanvasWrapper.BitmapWrapper bmpX = mostCurrent._fail.bmpX;
        bmpX.Initialize(File.getDirAssets(), "x.png");
        mostCurrent._fail.tRect.Initialize(0, 0, (int) mostCurrent._screen.scale, (int) mostCurrent._screen.scale);
        // Must be non-zero before _initnewgame divides by it.
        mostCurrent._fail.maxFrames = 6;
        mostCurrent._fail.imv.Initialize(mostCurrent.activityBA, "imvFail");
        mostCurrent._fail.imv.setBitmap(mostCurrent._fail.bmpX.getObject());
        ImageViewWrapper imv = mostCurrent._fail.imv;
        // 119 = Gravity.FILL
        imv.setGravity(119);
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
}
