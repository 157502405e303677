package multi.fingerboard;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

/**
 * The activity keeps its game state in static fields. mostCurrent is the instance whose views
 * these init routines lay out.
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    public static Timer _tmranimatepanel = null;
    public static Timer _tmrcustompanel = null;
    public static Timer _tmrtimer = null;
    public static Timer _tmrcountdown = null;
    public static Timer _tmrfail = null;
    public static Timer _tmrendsequence = null;
    public static Timer _tmrgame = null;
    public static Timer[] _tmrtrick = null;
    public static Timer _tmrseedtrick = null;
    public static Timer _tmrbroadcastactivegame = null;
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
    public static boolean _proversion = false;
    public static boolean _playsound = false;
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
    public static int _noofboardgraphics = 0;
    public static int _noofgripgraphics = 0;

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
        int gripCount = _noofgripgraphics;
        int grip;
        // The loop bound is inclusive, so this builds gripCount + 1 thumbs (indices 0 to 15), and
        // _imvgripgraphic must hold at least 16 entries.
        for (grip = 0; grip <= gripCount; grip++) {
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
        int boardCount = _noofboardgraphics;
        int board;
        // The bound is inclusive here too: 14 boards (0 to 13), so _imvboardgraphic needs at least
        // 14 entries.
        for (board = 0; board <= boardCount; board++) {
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
}
