package multi.fingerboard;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class main extends Activity implements B4AActivity {
    public static main mostCurrent;
    public static BA processBA;
    public static Timer _tmrbroadcast = null;
    /**
     * Never assigned in this method, so the open-sessions panel tag receives whatever value this
     * holds at that time, 0 by default.
     */
    public static int _pnl_open_sessions = 0;
    public static int _session_player_offline = 0;
    public static int _session_player_ready = 0;
    public static int _session_player_occupied = 0;
    public static int _search_challenge = 0;

    /** Sets up the session state, its event handlers and the open-sessions / challenge panels. */
    public static String _initsessiondata() throws Exception {
        // The interval is 8000 ms. Events go to handlers named after "tmrBroadcast".
        _tmrbroadcast.Initialize(processBA, "tmrBroadcast", 8000L);
        // These status codes are only assigned here, so anything that reads them before this
        // method runs sees 0 for all four.
        _session_player_offline = 0;
        _session_player_ready = 1;
        _session_player_occupied = 2;
        _search_challenge = 999;
        // The session must be initialized before its fields are set and its helpers and views are
        // created.
        mostCurrent._session.Initialize();
        mostCurrent._session.active = false;
        // Each session helper receives its own name string plus this activity object. Renaming a
        // string without renaming the matching handlers disconnects them.
        mostCurrent._session.broadcast._initialize(processBA, "broadcast", getObject());
        mostCurrent._session.connect._initialize(processBA, "connect", getObject());
        mostCurrent._session.openSessions._initialize(processBA, "openSessions", getObject());
        mostCurrent._session.updateSessions._initialize(processBA, "updateSessions", getObject());
        mostCurrent._session.challengePlayer._initialize(processBA, "challengePlayer", getObject());
        mostCurrent._session.rescindChallenge._initialize(processBA, "rescindChallenge", getObject());
        mostCurrent._session.acceptChallenge._initialize(processBA, "acceptChallenge", getObject());
        mostCurrent._session.updateMyAcceptedChallenge._initialize(processBA, "updateMyAcceptedChallenge", getObject());
        mostCurrent._session.updateChallengers._initialize(processBA, "updateChallengers", getObject());
        mostCurrent._session.searchOpponent._initialize(processBA, "searchOpponent", getObject());

        // Open-sessions panel starts off-screen to the right
        mostCurrent._session.pnlOpenSessions.Initialize(mostCurrent.activityBA, "pnlOpenSessions");
        // The left edge equals the screen width, so the full-screen panel starts just past the
        // right edge and stays hidden until it is moved.
        mostCurrent._activity.AddView(mostCurrent._session.pnlOpenSessions.getObject(), (int) mostCurrent._screen.x, 0,
                (int) mostCurrent._screen.x, (int) mostCurrent._screen.y);
        mostCurrent._session.pnlOpenSessions.setTag(_pnl_open_sessions);
        PanelWrapper pnlOpenSessions = mostCurrent._session.pnlOpenSessions;
        pnlOpenSessions.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "wood.jpg").getObject());
        // usableHeight is the panel height minus the top offset and the 4-scale-unit bottom button
        // bar. The title (10%), scroll view (50%), paging buttons (10%) and challenge panel (30%)
        // stack to fill exactly 100% of it. For example, with y=800, offsetY=40 and scale=20,
        // usableHeight is 680, so the challenge panel ends at 40+680=720, which is where the
        // bottom bar starts. This reads the height AddView just gave the panel, so it must stay
        // after that call.
        float usableHeight = mostCurrent._session.pnlOpenSessions.getHeight() - mostCurrent._screen.offsetY
                - 4.0F * mostCurrent._screen.scale;

        mostCurrent._session.lblOpenSessionsTitle.Initialize(mostCurrent.activityBA, "lblOpenSessionTitle");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.lblOpenSessionsTitle.getObject(), 0,
                (int) mostCurrent._screen.offsetY, mostCurrent._session.pnlOpenSessions.getWidth(),
                (int) (usableHeight * 0.1));
        LabelWrapper lblOpenSessionsTitle = mostCurrent._session.lblOpenSessionsTitle;
        lblOpenSessionsTitle.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "openSessionsTitle2.png")
                .getObject());
        mostCurrent._session.lblOpenSessionsTitle.BringToFront();

        // The inner height passed here is provisional and is reset once the rows are laid out.
        mostCurrent._session.scvOpenSessions.Initialize2(mostCurrent.activityBA, (int) mostCurrent._screen.y,
                "scvOpenSessions");
        // The scroll view's top comes from the title's top and height, so the title must be added
        // first.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.scvOpenSessions.getObject(), 0,
                mostCurrent._session.lblOpenSessionsTitle.getTop()
                + mostCurrent._session.lblOpenSessionsTitle.getHeight(), (int) mostCurrent._screen.x,
                (int) (usableHeight * 0.5));

        // The challenge object must be initialized before its panel and labels are touched.
        mostCurrent._challenge.Initialize();
        mostCurrent._challenge.pnl.Initialize(mostCurrent.activityBA, "pnlChallenge");
        // Placed at 60% of usableHeight below the scroll top, which leaves the 10% button row
        // between the two.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._challenge.pnl.getObject(), 0,
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.6), (int) mostCurrent._screen.x,
                (int) (usableHeight * 0.3));
        PanelWrapper pnl = mostCurrent._challenge.pnl;
        pnl.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "wood-2.jpg").getObject());

        mostCurrent._session.btnSearchSessions.Initialize(mostCurrent.activityBA, "btnSearchSessions");
        // Paging buttons share one row directly under the scroll view. Their x ranges in scale
        // units are search 0.5–10.5, last 11–16, next 16–21 and update 21.5–31.5.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnSearchSessions.getObject(),
                (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (10.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        ButtonWrapper btnSearchSessions = mostCurrent._session.btnSearchSessions;
        btnSearchSessions.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "search2.png").getObject());

        mostCurrent._session.btnLast.Initialize(mostCurrent.activityBA, "btnLast");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnLast.getObject(),
                (int) (11.0F * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (5.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        ButtonWrapper btnLast = mostCurrent._session.btnLast;
        btnLast.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "btnLast.png").getObject());

        mostCurrent._session.btnNext.Initialize(mostCurrent.activityBA, "btnNext");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnNext.getObject(),
                (int) (16.0F * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (5.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        ButtonWrapper btnNext = mostCurrent._session.btnNext;
        btnNext.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "btnNext.png").getObject());

        mostCurrent._session.btnUpdateOpenSessions.Initialize(mostCurrent.activityBA, "btnUpdateOpenSessions");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnUpdateOpenSessions.getObject(),
                (int) (21.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._session.scvOpenSessions.getTop() + usableHeight * 0.5),
                (int) (10.0F * mostCurrent._screen.scale), (int) (usableHeight * 0.1));
        ButtonWrapper btnUpdateOpenSessions = mostCurrent._session.btnUpdateOpenSessions;
        btnUpdateOpenSessions.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "btnUpdatePlayers.png")
                .getObject());

        mostCurrent._challenge.btnMine.Initialize(mostCurrent.activityBA, "btnChallengeMine");
        // Both challenge buttons are squares with a side of half the panel height. Their rows
        // start just right of them, at half the panel height plus 1dip.
        mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.btnMine.getObject(), 0, 0,
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5),
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5));
        ButtonWrapper btnMine = mostCurrent._challenge.btnMine;
        btnMine.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "myChallenges.png").getObject());

        mostCurrent._challenge.btnRequest.Initialize(mostCurrent.activityBA, "btnChallengeRequest");
        mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.btnRequest.getObject(), 0,
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5),
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5),
                (int) (mostCurrent._challenge.pnl.getHeight() * 0.5));
        ButtonWrapper btnRequest = mostCurrent._challenge.btnRequest;
        btnRequest.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "challengers.png").getObject());

        // One bitmap is loaded once and shared as the background of every session and challenge
        // row.
        CanvasWrapper.BitmapWrapper sessionBackground = new CanvasWrapper.BitmapWrapper();
        sessionBackground.Initialize(File.getDirAssets(), "lblSessionBG.png");

        // Two "my challenge" rows and two "challenger" rows; all start at the top and are moved below
        for (int row = 0; row <= 1; row++) {
            mostCurrent._challenge.lblMineBG[row].Initialize(mostCurrent.activityBA, "lblMineBG");
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblMineBG[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)),
                    Common.DipToCurrent(1),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(2)));
            mostCurrent._challenge.lblMineBG[row].SetBackgroundImage(sessionBackground.getObject());
            mostCurrent._challenge.lblMine[row].Initialize(mostCurrent.activityBA, "lblMine");
            // The text label is inset by 10% of its background's width and made 20% narrower,
            // leaving a 10% margin on each side. This reads the background width set by the
            // AddView just above.
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblMine[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)
                    + mostCurrent._challenge.lblMineBG[row].getWidth() * 0.1), Common.DipToCurrent(1),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)
                    - mostCurrent._challenge.lblMineBG[row].getWidth() * 0.2),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(4)));
            LabelWrapper lblMine = mostCurrent._challenge.lblMine[row];
            // Blue
            lblMine.setTextColor(-16776961);
            // All labels of a kind share one event name, so the row index in the tag is the only
            // thing that tells a handler which row raised the event.
            mostCurrent._challenge.lblMine[row].setTag(row);
            // Left | center vertical
            lblMine.setGravity(Bit.Or(3, 16));
            mostCurrent._challenge.lblMine[row].BringToFront();

            mostCurrent._challenge.lblRequestBG[row].Initialize(mostCurrent.activityBA, "lblRequestBG");
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblRequestBG[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)),
                    Common.DipToCurrent(1),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(2)));
            mostCurrent._challenge.lblRequestBG[row].SetBackgroundImage(sessionBackground.getObject());
            mostCurrent._challenge.lblRequest[row].Initialize(mostCurrent.activityBA, "lblRequest");
            mostCurrent._challenge.pnl.AddView(mostCurrent._challenge.lblRequest[row].getObject(),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)
                    + mostCurrent._challenge.lblRequestBG[row].getWidth() * 0.1), Common.DipToCurrent(1),
                    (int) (mostCurrent._screen.x - mostCurrent._challenge.pnl.getHeight() * 0.5 - Common.DipToCurrent(2)
                    - mostCurrent._challenge.lblRequestBG[row].getWidth() * 0.2),
                    (int) (mostCurrent._challenge.pnl.getHeight() * 0.25 - Common.DipToCurrent(4)));
            LabelWrapper lblRequest = mostCurrent._challenge.lblRequest[row];
            // Yellow
            lblRequest.setTextColor(-256);
            mostCurrent._challenge.lblRequest[row].setTag(row);
            // Left | center vertical
            lblRequest.setGravity(Bit.Or(3, 16));
            mostCurrent._challenge.lblRequest[row].BringToFront();
        }
        // Each challenge row gets one quarter of the panel height: mine[0] at 0, mine[1] at 0.25h,
        // request[0] at 0.5h and request[1] at 0.75h. mine[0] keeps the top it got from AddView.
        // "Mine" rows therefore line up with btnMine in the top half, and "request" rows with
        // btnRequest in the bottom half.
        mostCurrent._challenge.lblMineBG[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.25 + Common.DipToCurrent(1)));
        mostCurrent._challenge.lblRequestBG[0]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(1)));
        mostCurrent._challenge.lblRequestBG[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.75 + Common.DipToCurrent(1)));
        // Text labels sit 2dip down and are 4dip shorter, while backgrounds sit 1dip down and are
        // 2dip shorter, so the text is inset 1dip top and bottom inside its background.
        mostCurrent._challenge.lblMine[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.25 + Common.DipToCurrent(2)));
        mostCurrent._challenge.lblRequest[0]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.5 + Common.DipToCurrent(2)));
        mostCurrent._challenge.lblRequest[1]
                .setTop((int) (mostCurrent._challenge.pnl.getHeight() * 0.75 + Common.DipToCurrent(2)));

        // Rows of the open-sessions scroll view
        mostCurrent._session.maxOpenSessionsDisplayed = 20;
        // Each row is 6 scale units tall. At scale=20 that is 120px, so 20 rows give a 2400px
        // inner panel.
        float rowHeight = 6.0F * mostCurrent._screen.scale;
        int lastRow = mostCurrent._session.maxOpenSessionsDisplayed - 1;
        int row = 0;
        float rowTop = 0.0F;
        while (row <= lastRow) {
            mostCurrent._session.lblOpenSessionBG[row].Initialize(mostCurrent.activityBA, "lblOpenSessionBG");
            mostCurrent._session.scvOpenSessions.getPanel()
                    .AddView(mostCurrent._session.lblOpenSessionBG[row].getObject(), Common.DipToCurrent(1),
                    (int) (Common.DipToCurrent(1) + rowTop), (int) (mostCurrent._screen.x - Common.DipToCurrent(2)),
                    (int) (rowHeight - Common.DipToCurrent(2)));
            mostCurrent._session.lblOpenSessionBG[row].SetBackgroundImage(sessionBackground.getObject());
            mostCurrent._session.lblOpenSession[row].Initialize(mostCurrent.activityBA, "lblOpenSession");
            mostCurrent._session.scvOpenSessions.getPanel()
                    .AddView(mostCurrent._session.lblOpenSession[row].getObject(),
                    (int) (mostCurrent._session.lblOpenSessionBG[row].getWidth() * 0.1 + Common.DipToCurrent(1)),
                    (int) (Common.DipToCurrent(2) + rowTop),
                    (int) (mostCurrent._screen.x
                    - (mostCurrent._session.lblOpenSessionBG[row].getWidth() * 0.2 - Common.DipToCurrent(2))),
                    (int) (rowHeight - Common.DipToCurrent(4)));
            LabelWrapper lblOpenSession = mostCurrent._session.lblOpenSession[row];
            // White
            lblOpenSession.setTextColor(-1);
            mostCurrent._session.lblOpenSession[row].setTag(row);
            // Left | center vertical
            lblOpenSession.setGravity(Bit.Or(3, 16));
            mostCurrent._session.lblOpenSession[row].BringToFront();
            row++;
            rowTop += rowHeight;
        }
        // This replaces the screen.y inner height passed to Initialize2, so the scroll range
        // covers exactly the 20 rows.
        mostCurrent._session.scvOpenSessions.getPanel().setHeight((int) rowTop);
        PanelWrapper panel = mostCurrent._session.scvOpenSessions.getPanel();
        panel.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "wood-2.jpg").getObject());

        // Bottom button bar
        mostCurrent._session.btnExitOpenSessions.Initialize(mostCurrent.activityBA, "btnExitOpenSessions");
        // The bottom bar sits 4 scale units above the bottom edge and is 4 units tall, which
        // matches the 4-unit subtraction in usableHeight. Its x ranges are exit 0.5–5.5, help
        // 5.5–10.5 and update 16.5–31.5.
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnExitOpenSessions.getObject(),
                (int) (0.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 4.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (4.0F * mostCurrent._screen.scale));
        ButtonWrapper btnExitOpenSessions = mostCurrent._session.btnExitOpenSessions;
        btnExitOpenSessions.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "exit.png").getObject());

        mostCurrent._session.btnSessionHelp.Initialize(mostCurrent.activityBA, "btnSessionHelp");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnSessionHelp.getObject(),
                (int) (5.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 4.0F * mostCurrent._screen.scale),
                (int) (5.0F * mostCurrent._screen.scale), (int) (4.0F * mostCurrent._screen.scale));
        ButtonWrapper btnSessionHelp = mostCurrent._session.btnSessionHelp;
        btnSessionHelp.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "help-button-200.png").getObject());

        // Handlers follow the string "btnUpdateChallengers", not the field name.
        mostCurrent._session.btnUpdateChallenges.Initialize(mostCurrent.activityBA, "btnUpdateChallengers");
        mostCurrent._session.pnlOpenSessions.AddView(mostCurrent._session.btnUpdateChallenges.getObject(),
                (int) (16.5 * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.y - 4.0F * mostCurrent._screen.scale),
                (int) (15.0F * mostCurrent._screen.scale), (int) (4.0F * mostCurrent._screen.scale));
        ButtonWrapper btnUpdateChallenges = mostCurrent._session.btnUpdateChallenges;
        btnUpdateChallenges.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "btnUpdateChallenges.png")
                .getObject());

        // Search dialog content
        mostCurrent._session.pnlSearch.Initialize(mostCurrent.activityBA, "pnlSessionSearch");
        mostCurrent._session.edtSearch.Initialize(mostCurrent.activityBA, "edtSessionSearch");
        // The edit field spans the search panel's 0.8x width minus 2 scale units, with a 1-unit
        // margin on each side.
        mostCurrent._session.pnlSearch.AddView(mostCurrent._session.edtSearch.getObject(),
                (int) mostCurrent._screen.scale, (int) (2.0F * mostCurrent._screen.scale),
                (int) (mostCurrent._screen.x * 0.8 - 2.0F * mostCurrent._screen.scale),
                (int) (4.0F * mostCurrent._screen.scale));
        // The search panel is 0.8 of the screen width and 8 scale units tall.
        mostCurrent._session.cdSearch.AddView(mostCurrent._session.pnlSearch.getObject(), 0, 0,
                (int) (mostCurrent._screen.x * 0.8), (int) (8.0F * mostCurrent._screen.scale));
        // The return value carries no information.
        return "";
    }
}
