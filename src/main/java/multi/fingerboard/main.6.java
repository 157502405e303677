package multi.fingerboard;

import android.app.Activity;
import android.graphics.Rect;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Activity that builds the game's screens. Each _init method creates one panel and adds it to the
 * activity, usually at left = screen.x, just past the right edge, so it stays hidden until moved
 * into view. Every method always returns an empty string.
 */
public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    /**
     * Tag values copied onto panels by the init methods below, read back from a panel's tag.
     */
    public static int _pnl_main = 0;
    public static int _pnl_game = 0;
    public static int _pnl_game_op1 = 0;
    public static int _pnl_bg = 0;
    public static int _pnl_login = 0;
    public static int _pnl_help = 0;

    public static String _initgamepanel() throws Exception {
        mostCurrent._game.Initialize();
        mostCurrent._game.pnlBG.Initialize(mostCurrent.activityBA, "pnlBG");
        mostCurrent._activity.AddView(mostCurrent._game.pnlBG.getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._game.pnlBG.setTag(_pnl_bg);
        mostCurrent._game.gmvBG.Initialize(mostCurrent.activityBA, "gmvBG");
        mostCurrent._game.pnlBG.AddView(mostCurrent._game.gmvBG.getObject(), 0, 0, (int) mostCurrent._screen.x,
                (int) mostCurrent._screen.y);
        mostCurrent._game.bmpBG[0].Bitmap = Common.LoadBitmap(File.getDirAssets(), "bg0.jpg").getObject();
        // The bitmap is drawn bgHeight tall while the view is screen.y tall.
        mostCurrent._game.bmpBG[0].DestRect
                .Initialize(0, 0, (int) mostCurrent._screen.x, (int) mostCurrent._screen.bgHeight);
        mostCurrent._game.gmvBG.getBitmapsData().Add(mostCurrent._game.bmpBG[0]);
        float opponentSize = 12.0F * mostCurrent._screen.scale;
        float offsetY = mostCurrent._screen.offsetY;
        // Main game panel, placed off screen until it is shown
        mostCurrent._game.pnl[0].Initialize(mostCurrent.activityBA, "pnlGame");
        mostCurrent._activity.AddView(mostCurrent._game.pnl[0].getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._game.pnl[0].setTag(_pnl_game);
        mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA, mostCurrent._game.pnl[0].getObject(), "GesturesTouch");
        mostCurrent._game.gmv[0].Initialize(mostCurrent.activityBA, "gmv");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.gmv[0].getObject(), 0, 0, (int) mostCurrent._screen.x,
                (int) mostCurrent._screen.y);
        mostCurrent._game.defaultPanelLeft[0] = 0.0F;
        mostCurrent._game.defaultPanelTop[0] = 0.0F;
        mostCurrent._game.defaultPanelWidth[0] = mostCurrent._screen.x;
        mostCurrent._game.btnExitGame.Initialize(mostCurrent.activityBA, "btnExitGame");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.btnExitGame.getObject(), (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 5.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._game.btnExitGame.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "exit.png").getObject());
        mostCurrent._game.btnResetDeck.Initialize(mostCurrent.activityBA, "btnResetDeck");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.btnResetDeck.getObject(), (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._game.btnExitGame.getTop() - 5.5 * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._game.btnResetDeck.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "reset-deck-200.png").getObject());
        // 119 = Gravity.FILL
        mostCurrent._game.btnResetDeck.setGravity(119);
        mostCurrent._game.btnGameHelp.Initialize(mostCurrent.activityBA, "btnGameHelp");
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.btnGameHelp.getObject(), (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._game.btnExitGame.getTop() - 11.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (5.0F * mostCurrent._screen.scale));
        mostCurrent._game.btnGameHelp.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "help-button-200.png").getObject());
        mostCurrent._game.btnGameHelp.setGravity(119);
        // Opponent panel inside the main game panel
        mostCurrent._game.pnl[1].Initialize(mostCurrent.activityBA, "pnlGame");
        // The opponent panel starts beyond pnl[0]'s right edge and is hidden until moved. Its
        // resting position is kept in defaultPanelLeft/Top[1].
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._game.pnl[1].getObject(), (int) mostCurrent._screen.x, (int) offsetY,
                (int) opponentSize, (int) opponentSize);
        mostCurrent._game.pnl[1].BringToFront();
        mostCurrent._game.pnl[1].setTag(_pnl_game_op1);
        mostCurrent._game.gmv[1].Initialize(mostCurrent.activityBA, "gmv");
        // The view is sized from pnl[1]'s own width and height, which are only set by the AddView
        // above, so this must come after it.
        mostCurrent._game.pnl[1]
                .AddView(mostCurrent._game.gmv[1].getObject(), 0, 0, mostCurrent._game.pnl[1].getWidth(),
                mostCurrent._game.pnl[1].getHeight());
        mostCurrent._game.pnl[1].SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "bg-s-0.jpg").getObject());
        // The opponent panel is centred in the left half of the screen. With screen.x = 800 and
        // scale = 10, the panel is 120 wide, so (400 - 120) / 2 = 140. This reads getWidth(), so
        // it must stay after the AddView that sizes pnl[1].
        mostCurrent._game.defaultPanelLeft[1] = (float) ((mostCurrent._screen.x / 2.0
                - mostCurrent._game.pnl[1].getWidth()) / 2.0);
        mostCurrent._game.defaultPanelTop[1] = offsetY;
        mostCurrent._game.defaultPanelWidth[1] = opponentSize;
        // These objects are set up with this activity as their owner, under the event names given.
        mostCurrent._game.broadcast._initialize(processBA, "activeGame", getObject());
        mostCurrent._game.sendMyTrick._initialize(processBA, "sendMyTrick", getObject());
        mostCurrent._game.exitMultiplayer._initialize(processBA, "exitMultiPlayer", getObject());
        return "";
    }

    public static String _inithelpscreen() throws Exception {
        mostCurrent._help.Initialize();
        mostCurrent._help.pnl.Initialize(mostCurrent.activityBA, "pnlHelp");
        // The panel starts at offsetY and is y - offsetY high, so its bottom meets the screen
        // bottom.
        mostCurrent._activity.AddView(mostCurrent._help.pnl.getObject(), (int) mostCurrent._screen.x,
                (int) mostCurrent._screen.offsetY, (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y - mostCurrent._screen.offsetY));
        mostCurrent._help.pnl.setTag(_pnl_help);
        return "";
    }

    public static String _initletters() throws Exception {
        // Indices 0-9 use the digit as file name, 10-35 the letters a-z
        for (int i = 0; i <= 35; i++) {
            if (i < 10) {
                mostCurrent._bmptricklabel[i].Initialize(File.getDirAssets(), "a" + BA.NumberToString(i) + ".png");
                mostCurrent._bmpletter[i].Initialize(File.getDirAssets(), BA.NumberToString(i) + "-11.png");
                mostCurrent._bmplettersplain[i].Initialize(File.getDirAssets(), BA.NumberToString(i) + "-pl.png");
            } else {
                mostCurrent._bmptricklabel[i].Initialize(File.getDirAssets(),
                        "a" + BA.ObjectToString(Common.Chr(i + 87)) + ".png");
                mostCurrent._bmpletter[i].Initialize(File.getDirAssets(),
                        BA.ObjectToString(Common.Chr(i + 87)) + "-11.png");
                mostCurrent._bmplettersplain[i].Initialize(File.getDirAssets(),
                        BA.ObjectToString(Common.Chr(i + 87)) + "-pl.png");
            }
        }
        // _bmpletter needs at least 38 slots, while _bmptricklabel and _bmplettersplain need 36.
        mostCurrent._bmpletter[36].Initialize(File.getDirAssets(), "46-11.png");
        mostCurrent._bmpletter[37].Initialize(File.getDirAssets(), "95-11.png");
        return "";
    }

    public static String _initloginpanel() throws Exception {
        mostCurrent._login.Initialize();
        mostCurrent._login.loggedIn = false;
        mostCurrent._login.pnl.Initialize(mostCurrent.activityBA, "pnlLogin");
        mostCurrent._activity.AddView(mostCurrent._login.pnl.getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._login.pnl.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "loginBG2.jpg").getObject());
        mostCurrent._login.pnl.setTag(_pnl_login);
        // Color map panel used to tell which login button was touched
        mostCurrent._login.pnlColorMap.Initialize(mostCurrent.activityBA, "pnlLoginColorMap");
        // The colour map covers the same area, width by the bottom quarter, as pnlLoginButtons but
        // sits off screen. A touch point on the buttons therefore maps to the same pixel in this
        // bitmap.
        mostCurrent._login.pnl.AddView(mostCurrent._login.pnlColorMap.getObject(), (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y * 3.0F / 4.0), (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y / 4.0));
        mostCurrent._login.cvsColorMap.Initialize(mostCurrent._login.pnlColorMap.getObject());
        CanvasWrapper.RectWrapper colorMapRect = new CanvasWrapper.RectWrapper();
        colorMapRect.Initialize(0, 0, (int) mostCurrent._screen.x, (int) (mostCurrent._screen.y / 4.0));
        // A null source rect draws the whole bitmap, scaled to fill colorMapRect.
        mostCurrent._login.cvsColorMap.DrawBitmap(
                Common.LoadBitmap(File.getDirAssets(), "loginLogoutPanel-colorMap.png").getObject(),
                (Rect) Common.Null, colorMapRect.getObject());
        mostCurrent._login.pnlBtns.Initialize(mostCurrent.activityBA, "pnlLoginButtons");
        mostCurrent._login.pnl.AddView(mostCurrent._login.pnlBtns.getObject(), 0,
                (int) (mostCurrent._screen.y * 3.0F / 4.0), (int) mostCurrent._screen.x,
                (int) (mostCurrent._screen.y / 4.0));
        mostCurrent._login.pnlBtns.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "loginPanel.png").getObject());
        float formHeight = (float) (mostCurrent._screen.y * 2.0F / 3.0 - mostCurrent._screen.offsetY);
        // This centres a block 14 * scale high in the upper two thirds, below offsetY. Three rows
        // 4 * scale high with 1 * scale gaps give 4 + 1 + 4 + 1 + 4 = 14. With y = 480, offsetY =
        // 40 and scale = 10: formHeight = 320 - 40 = 280 and formTop = 40 + (280 - 140) / 2 = 110.
        float formTop = (float) (mostCurrent._screen.offsetY + (formHeight - 14.0F * mostCurrent._screen.scale) / 2.0);
        mostCurrent._login.lblUserName.Initialize(mostCurrent.activityBA, "lblLoginUserName");
        mostCurrent._login.pnl.AddView(mostCurrent._login.lblUserName.getObject(), 0, (int) formTop,
                (int) (mostCurrent._screen.x * 0.4), (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._login.lblUserName.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "name.png").getObject());
        mostCurrent._login.edtUserName.Initialize(mostCurrent.activityBA, "edtLoginUerName");
        mostCurrent._login.edtUserName.setForceDoneButton(true);
        // Labels take 0.4 of the width and edit fields the next 0.5, leaving the last 0.1 empty.
        mostCurrent._login.pnl.AddView(mostCurrent._login.edtUserName.getObject(), (int) (mostCurrent._screen.x * 0.4),
                (int) formTop, (int) (mostCurrent._screen.x * 0.5), (int) (4.0F * mostCurrent._screen.scale));
        // Password and password confirmation rows
        for (int i = 0; i <= 1; i++) {
            mostCurrent._login.lblPassowrd[i].Initialize(mostCurrent.activityBA, "lblLoginPassowrd");
            mostCurrent._login.pnl.AddView(mostCurrent._login.lblPassowrd[i].getObject(), 0,
                    (int) (5.0F * mostCurrent._screen.scale + formTop), (int) (mostCurrent._screen.x * 0.4),
                    (int) (4.0F * mostCurrent._screen.scale));
            mostCurrent._login.edtPassowrd[i].Initialize(mostCurrent.activityBA, "edtLoginPassowrd");
            mostCurrent._login.pnl.AddView(mostCurrent._login.edtPassowrd[i].getObject(),
                    (int) (mostCurrent._screen.x * 0.4), (int) (5.0F * mostCurrent._screen.scale + formTop),
                    (int) (mostCurrent._screen.x * 0.5), (int) (4.0F * mostCurrent._screen.scale));
            mostCurrent._login.edtPassowrd[i].setForceDoneButton(true);
        }
        mostCurrent._login.lblPassowrd[0].SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "password.png").getObject());
        mostCurrent._login.lblPassowrd[1].SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "passwordAgain.png").getObject());
        // Both password rows were created at the same top. Only row 1 is moved down here, to
        // formTop + 10 * scale, below row 0.
        mostCurrent._login.lblPassowrd[1].setTop((int) (10.0F * mostCurrent._screen.scale + formTop));
        mostCurrent._login.edtPassowrd[1].setTop((int) (10.0F * mostCurrent._screen.scale + formTop));
        mostCurrent._login.lblEmail.Initialize(mostCurrent.activityBA, "lblEmail");
        // The email row is placed from the moved top of edtPassowrd[1], so it must stay after the
        // setTop calls above.
        mostCurrent._login.pnl.AddView(mostCurrent._login.lblEmail.getObject(), 0,
                (int) (mostCurrent._login.edtPassowrd[1].getTop() + mostCurrent._login.edtPassowrd[1].getHeight()
                + mostCurrent._screen.scale), (int) (mostCurrent._screen.x * 0.4),
                (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._login.lblEmail.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "email.png").getObject());
        mostCurrent._login.edtEmail.Initialize(mostCurrent.activityBA, "edtEmail");
        mostCurrent._login.pnl.AddView(mostCurrent._login.edtEmail.getObject(), (int) (mostCurrent._screen.x * 0.4),
                (int) (mostCurrent._login.edtPassowrd[1].getTop() + mostCurrent._login.edtPassowrd[1].getHeight()
                + mostCurrent._screen.scale), (int) (mostCurrent._screen.x * 0.5),
                (int) (4.0F * mostCurrent._screen.scale));
        mostCurrent._login.edtEmail.setForceDoneButton(true);
        mostCurrent._login.loginHTTP._initialize(processBA, "loginHTTP", getObject());
        mostCurrent._login.createNewHTTP1._initialize(processBA, "createNewHTTP1", getObject());
        mostCurrent._login.verifyWithWazumbi._initialize(processBA, "verifyWithWazumbi", getObject());
        mostCurrent._login.logoutHTTP._initialize(processBA, "logoutHTTP", getObject());
        mostCurrent._login.onlineHTTP._initialize(processBA, "onlineHTTP", getObject());
        mostCurrent._login.offlineHTTP._initialize(processBA, "offlineHTTP", getObject());
        return "";
    }

    public static String _initmainpanel() throws Exception {
        mostCurrent._pnlmain.setLeft(0);
        mostCurrent._pnlmain.setTop(0);
        mostCurrent._pnlmain.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlmain.setHeight((int) mostCurrent._screen.y);
        mostCurrent._pnlmain.setTag(_pnl_main);
        // pnlmain is the only panel placed on screen here, so it becomes the visible one.
        mostCurrent._visiblepanel = mostCurrent._pnlmain;
        // These two panels start off screen at left = screen.x.
        mostCurrent._pnlnosound.setLeft((int) mostCurrent._screen.x);
        mostCurrent._pnlnosound.setTop(0);
        mostCurrent._pnlnosound.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlnosound.setHeight((int) mostCurrent._screen.y);
        mostCurrent._pnlbuttonstouch.setLeft((int) mostCurrent._screen.x);
        mostCurrent._pnlbuttonstouch.setTop(0);
        mostCurrent._pnlbuttonstouch.setWidth((int) mostCurrent._screen.x);
        mostCurrent._pnlbuttonstouch.setHeight((int) mostCurrent._screen.y);
        // Off-screen touch map for the main panel buttons
        CanvasWrapper.RectWrapper touchRect = new CanvasWrapper.RectWrapper();
        // The touch map is scaled to the full screen, the same size as pnlmain. A touch position
        // on pnlmain then reads the matching pixel of this map.
        touchRect.Initialize(0, 0, (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._cvsbuttons.Initialize(mostCurrent._pnlbuttonstouch.getObject());
        mostCurrent._cvsbuttons.DrawBitmap(Common.LoadBitmap(File.getDirAssets(), "pnlMain-touch.png").getObject(),
                (Rect) Common.Null, touchRect.getObject());
        return "";
    }

    public static String _initmessagedata() throws Exception {
        mostCurrent._message.Initialize();
        mostCurrent._message.lblTop.Initialize(mostCurrent.activityBA, "lblMessageTop");
        // This reads _playerscore[0].pnl's position and adds to _game.pnl[0]. It must run after
        // the score panel is added and after _initgamepanel.
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._message.lblTop.getObject(), (int) mostCurrent._screen.x,
                mostCurrent._playerscore[0].pnl.getTop() + mostCurrent._playerscore[0].pnl.getHeight(),
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.scale);
        mostCurrent._message.lblTop.SetBackgroundImage(
                Common.LoadBitmap(File.getDirAssets(), "rail-top.png").getObject());
        mostCurrent._message.cvs.Initialize(mostCurrent._message.lblTop.getObject());
        mostCurrent._message.imvBottom.Initialize(mostCurrent.activityBA, "messageImvBottom");
        // The bottom rail sits directly under lblTop: the top rail is 1 * scale high and this one
        // 2 * scale.
        mostCurrent._game.pnl[0]
                .AddView(mostCurrent._message.imvBottom.getObject(), (int) mostCurrent._screen.x,
                mostCurrent._message.lblTop.getTop() + mostCurrent._message.lblTop.getHeight(),
                (int) mostCurrent._screen.x, (int) (2.0F * mostCurrent._screen.scale));
        mostCurrent._message.imvBottom.setBitmap(
                Common.LoadBitmap(File.getDirAssets(), "rail-bottom.png").getObject());
        mostCurrent._message.imvBottom.setGravity(119);
        // The top rail bitmap is loaded again here, apart from lblTop's background, and tRect is
        // sized to one scale unit square.
        mostCurrent._message.bmpTop.Initialize(File.getDirAssets(), "rail-top.png");
        mostCurrent._message.tRect.Initialize(0, 0, (int) mostCurrent._screen.scale, (int) mostCurrent._screen.scale);
        return "";
    }
}
