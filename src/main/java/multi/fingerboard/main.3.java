package multi.fingerboard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.widget.Button;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	BA activityBA;
	public static BA processBA;
	public static Timer _tmrbroadcast = null;
	public static Timer _tmrtimer = null;
	public static Timer _tmrfail = null;
	public static Timer[] _tmrtrick = null;
	public static Timer _tmrbroadcastactivegame = null;
	public static MediaPlayerWrapper _mdppop = null;
	public static MediaPlayerWrapper _mdpflip = null;
	public static MediaPlayerWrapper _mdpdown = null;
	public static Serial.BluetoothAdmin _btadmin = null;
	public static Serial _btserial = null;
	public static List _btfounddevices = null;
	public static _nameandmac _btconnecteddevice = null;
	public static AsyncStreams _btstream = null;
	public static boolean _playsound = false;
	public static int _mode_top = 0;
	public static String[] _trickstring = null;
	public static int _type_training = 0;
	public static int _multi_player_skate_competition = 0;
	public static boolean _themeshowing = false;
	public static int _player_computer = 0;
	public static int _player_human = 0;
	public static int _connection_bluetooth = 0;
	public static int _connection_web = 0;
	public static int _search_challenge = 0;
	public static class _nameandmac{
		public boolean IsInitialized;
		public String Name;
		public String Mac;
		public void Initialize() {
			IsInitialized = true;
			Name = "";
			Mac = "";
		}
		public String toString() {
			return BA.TypeToString(this, false);
		}
	}
	public _screendata _screen = null;
	public _trickdata[] _trick = null;
	public _gamedata _game = null;
	public _scoredata _score = null;
	public _countdowntype _countdown = null;
	public _trainingdata _training = null;

	public static String _beginfail(float endX, float endY, int playerNo) throws Exception {
		mostCurrent._fail.endX = endX - mostCurrent._playerscore[playerNo].pnl.getLeft();
		mostCurrent._fail.endY = endY;
		mostCurrent._fail.xOffset = (float) ((double) (mostCurrent._fail.beginLeft - endX) / mostCurrent._fail.maxFrames);
		mostCurrent._fail.yOffset = (float) ((double) (mostCurrent._fail.beginTop - endY + mostCurrent._screen.offsetY)
				/ mostCurrent._fail.maxFrames);
		mostCurrent._fail.imv.setWidth((int) mostCurrent._fail.beginWidth);
		mostCurrent._fail.imv.setHeight((int) mostCurrent._fail.beginWidth);
		mostCurrent._fail.imv.setTop((int) mostCurrent._fail.beginTop);
		mostCurrent._fail.imv.setLeft((int) mostCurrent._fail.beginLeft);
		mostCurrent._fail.currentFrame = 0;
		mostCurrent._fail.playerNo = playerNo;
		_tmrfail.setEnabled(true);
		return "";
	}

	public static String _beginmyacceptedchallenge(String data, boolean keepOpponentName) throws Exception {
		mostCurrent._player[1].playerType = _player_human;
		mostCurrent._player[0].active = true;
		mostCurrent._player[1].active = true;
		mostCurrent._trick[0].selectedTrick = -1;
		if (mostCurrent._connection.conType == _connection_web && Common.Not(keepOpponentName)) {
			mostCurrent._player[1].name = mostCurrent._challenge.mineName[mostCurrent._challenge.myAcceptedChallengeIndex];
			_clearmychallenge(mostCurrent._challenge.lblMine[mostCurrent._challenge.myAcceptedChallengeIndex]);
		}
		_displaypanel(mostCurrent._session.pnlOpenSessions, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._game.pnl[0], true, true, true, -1, 0, 1, false);
		mostCurrent._game.whoseTurn = mostCurrent._player[1].name;
		mostCurrent._game.leader = mostCurrent._player[1].name;
		mostCurrent._game.firstTrick = false;
		mostCurrent._game.challenger = true;
		_begincountdown(mostCurrent._player[1].name + "'s move", false, 0);
		if (mostCurrent._connection.conType == _connection_web) {
			_tmrbroadcastactivegame.setEnabled(true);
		} else if (mostCurrent._connection.conType == _connection_bluetooth) {
			String message = "OK1" + mostCurrent._player[1].name + "-" + mostCurrent._player[1].name + "-98-98-";
			_btstream.Write(message.getBytes("UTF8"));
			mostCurrent._connection.locateTrickList = false;
		}
		return "";
	}

	public static String _begintraining() throws Exception {
		mostCurrent._playerscore[0].sRect.setLeft(0);
		mostCurrent._playerscore[0].sRect.setRight((int) mostCurrent._screen.centerX);
		CanvasWrapper cvs = mostCurrent._playerscore[0].cvs;
		Rect rect = mostCurrent._playerscore[0].sRect.getObject();
		// color 0 is transparent: clears the score area
		cvs.DrawRect(rect, 0, true, 1.0F);
		mostCurrent._player[0].active = true;
		mostCurrent._player[1].active = false;
		_tmrtimer.setEnabled(false);
		mostCurrent._tmr.tRect.setLeft((int) mostCurrent._tmr.minutesLeft);
		mostCurrent._tmr.tRect.setRight((int) mostCurrent._screen.x);
		mostCurrent._tmr.active = false;
		CanvasWrapper timerCvs = mostCurrent._playerscore[0].cvs;
		Rect timerRect = mostCurrent._tmr.tRect.getObject();
		timerCvs.DrawRect(timerRect, 0, true, 1.0F);
		mostCurrent._score.gameType = _type_training;
		mostCurrent._game.btnSelectTrick.setLeft((int) (0.5 * mostCurrent._screen.scale));
		mostCurrent._game.btnSelectTrick.setTop((int) mostCurrent._screen.offsetY);
		mostCurrent._game.btnSelectTrick.setWidth((int) (20.0F * mostCurrent._screen.scale));
		mostCurrent._game.btnSelectTrick.BringToFront();
		mostCurrent._game.btnRedo.setLeft((int) (mostCurrent._game.btnSelectTrick.getLeft()
				+ mostCurrent._game.btnSelectTrick.getWidth() + mostCurrent._screen.scale));
		mostCurrent._game.btnRedo.BringToFront();
		mostCurrent._countdown.pnl.setLeft((int) mostCurrent._screen.x);
		_initnewgame();
		return "";
	}

	public static String _beginversuscomputergame(int dk) throws Exception {
		if (_selectlevel()) {
			_tmrbroadcast.setEnabled(false);
			mostCurrent._computerplayer.dk = dk;
			mostCurrent._player[dk].active = true;
			mostCurrent._player[dk].playerType = _player_computer;
			mostCurrent._player[dk].name = "RIVAL";
			if (mostCurrent._player[0].name.equals("")) {
				mostCurrent._player[0].name = "PLAYER";
			}
			mostCurrent._game.whoseTurn = "";
			mostCurrent._game.leader = mostCurrent._player[0].name;
			mostCurrent._game.firstTrick = true;
			mostCurrent._score.gameType = _multi_player_skate_competition;
			mostCurrent._trick[0].selectedTrick = -1;
			mostCurrent._trick[1].selectedTrick = -1;
			_displaypanel(mostCurrent._pnlplay, false, false, true, -1, 0, 0, false);
			_displaypanel(mostCurrent._game.pnl[0], true, true, true, -1, 0, 1, false);
			_updateactivegame(mostCurrent._player[0].name, mostCurrent._player[0].name, -1, -1, 0, 1);
		}
		return "";
	}

	public static String _btadmin_devicefound(String name, String mac) throws Exception {
		Common.Log(name + ":" + mac);
		_nameandmac device = new _nameandmac();
		device.Name = name;
		device.Mac = mac;
		_btfounddevices.Add(device);
		Common.ProgressDialogShow(mostCurrent.activityBA,
				"Searching for devices (~ device found)...".replace("~", BA.NumberToString(_btfounddevices.getSize())));
		return "";
	}

	public static String _btadmin_discoveryfinished() throws Exception {
		Common.ProgressDialogHide();
		if (_btfounddevices.getSize() != 0) {
			List names = new List();
			names.Initialize();
			int last = _btfounddevices.getSize() - 1;
			for (int index = 0; index <= last; index++) {
				names.Add(((_nameandmac) _btfounddevices.Get(index)).Name);
				Common.Log(BA.ObjectToString(_btfounddevices.Get(index)));
			}
			int choice = Common.InputList(names, "Choose device to connect", -1, mostCurrent.activityBA);
			// -3 is DialogResponse.CANCEL
			if (choice != -3) {
				_btconnecteddevice = (_nameandmac) _btfounddevices.Get(choice);
				mostCurrent._connection.playerPriority = 1;
				Common.ProgressDialogShow(mostCurrent.activityBA,
						"Trying to connect to: " + _btconnecteddevice.Name + " (" + _btconnecteddevice.Mac + ")");
				_btserial.Connect(processBA, _btconnecteddevice.Mac);
			}
			return "";
		}
		Common.ToastMessageShow("No device found.", true);
		return "";
	}

	public static String _btadmin_statechanged(int newState, int oldState) throws Exception {
		return "";
	}

	public static String _btallowconnections() throws Exception {
		mostCurrent._connection.playerPriority = 0;
		mostCurrent._connection.firstMessage = true;
		mostCurrent._connection.conType = _connection_bluetooth;
		// 12 is BluetoothAdmin.STATE_ON
		_btadmin_statechanged(12, 0);
		IntentWrapper intent = new IntentWrapper();
		intent.Initialize("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE", "");
		intent.PutExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 30);
		Common.StartActivity(mostCurrent.activityBA, intent.getObject());
		_btserial.Listen(processBA);
		return "";
	}

	public static String _btnexitgame_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		if (mostCurrent._score.gameType == _type_training) {
			_displaypanel(mostCurrent._game.pnl[0], false, false, true, -1, 0, 0, false);
			_displaypanel(mostCurrent._pnlplay, true, true, true, -1, 0, 1, false);
		} else {
			_pausegame(false);
		}
		return "";
	}

	public static String _btnexitopensessions_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_tmrbroadcast.setEnabled(false);
		_displaypanel(mostCurrent._session.pnlOpenSessions, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._connection.pnl, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btnexitshop_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		_displaypanel(mostCurrent._pnlshop, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._pnlmain, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btngamehelp_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		mostCurrent._help.callingPanel = (int) BA.ObjectToNumber(mostCurrent._game.pnl[0].getTag());
		PanelWrapper pnl = mostCurrent._help.pnl;
		pnl.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "gameHelpScreen.jpg").getObject());
		_displaypanel(mostCurrent._game.pnl[0], false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._help.pnl, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btnlast_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		if (mostCurrent._session.page > 0) {
			_searchopensessions(mostCurrent._session.page - 1);
		}
		return "";
	}

	public static String _btnnext_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_searchopensessions(mostCurrent._session.page + 1);
		return "";
	}

	public static String _btnredo_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_locatetrainingtrick(0);
		return "";
	}

	public static String _btnresetdeck_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		_resetdeck(0);
		_resetdeckmode(0, _mode_top);
		return "";
	}

	public static String _btnsearchsessions_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		mostCurrent._session.cdSearch.Show("Enter a name:", "Search", "Cancel", "", mostCurrent.activityBA,
				(Bitmap) Common.Null);
		int response = mostCurrent._session.cdSearch.getResponse();
		// -1 is DialogResponse.POSITIVE
		if (response == -1) {
			_searchforopponent();
		}
		return "";
	}

	public static String _btnselecttrick_click() throws Exception {
		if (_playsound) {
			_mdpdown.Play();
		}
		int choice = Common.InputList(Common.ArrayToList(_trickstring), "Pick a trick", mostCurrent._training.current,
				mostCurrent.activityBA);
		if (choice >= 0) {
			mostCurrent._training.current = choice;
			if (mostCurrent._score.gameType == _type_training) {
				_locatetrainingtrick(0);
			} else if (mostCurrent._training.current == mostCurrent._trick[0].oldSelectedTrick) {
				_displaymessage("You cannot play the same trick twice in a row");
			} else {
				mostCurrent._trick[0].selectedTrick = mostCurrent._training.current;
				mostCurrent._game.btnSelectTrick.setLeft((int) mostCurrent._screen.x);
				_displaymessage("You selected " + _trickstring[mostCurrent._training.current]);
				_begincountdown("Your Move!", true, mostCurrent._countdown.moveTime);
			}
		}
		return "";
	}

	public static String _btnsessionhelp_click() throws Exception {
		if (_playsound) {
			_mdpflip.Play();
		}
		mostCurrent._help.callingPanel = (int) BA.ObjectToNumber(mostCurrent._session.pnlOpenSessions.getTag());
		PanelWrapper pnl = mostCurrent._help.pnl;
		pnl.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "sessionHelpScreen.jpg").getObject());
		_displaypanel(mostCurrent._session.pnlOpenSessions, false, false, true, -1, 0, 0, false);
		_displaypanel(mostCurrent._help.pnl, true, true, true, -1, 0, 1, false);
		return "";
	}

	public static String _btntheme_click() throws Exception {
		ButtonWrapper button = new ButtonWrapper();
		button.setObject((Button) Common.Sender(mostCurrent.activityBA));
		mostCurrent._pnltheme.setLeft((int) mostCurrent._screen.x);
		_themeshowing = false;
		GameViewWrapper.BitmapData data = mostCurrent._game.bmpBG[0];
		data.Bitmap = Common.LoadBitmap(File.getDirAssets(), "bg" + BA.ObjectToString(button.getTag()) + ".jpg");
		// themes below 6 have jpg side images, the others png
		if (BA.ObjectToNumber(button.getTag()) < 6.0) {
			PanelWrapper sidePanel = mostCurrent._game.pnl[1];
			sidePanel.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
					"bg-s-" + BA.ObjectToString(button.getTag()) + ".jpg").getObject());
		} else {
			PanelWrapper sidePanel = mostCurrent._game.pnl[1];
			sidePanel.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(),
					"bg-s-" + BA.ObjectToString(button.getTag()) + ".png").getObject());
		}
		mostCurrent._game.gmvBG.Invalidate();
		return "";
	}

	public static String _btnupdatechallengers_click() throws Exception {
		if (_playsound) {
			_mdppop.Play();
		}
		Common.ProgressDialogShow(mostCurrent.activityBA, "Updating your challenges...");
		mostCurrent._session.broadcast._poststring("http://www.game-server.example/app/access.php",
				"app=fingerboard&action=broadcast" + _formatbroadcaststring());
		return "";
	}

	public static String _btnupdateopensessions_click() throws Exception {
		if (_playsound) {
			_mdppop.Play();
		}
		_searchopensessions(0);
		return "";
	}

	public static String _btsearchfordevices() throws Exception {
		_btfounddevices.Initialize();
		if (!_btadmin.StartDiscovery()) {
			Common.ToastMessageShow("Error starting discovery process.", true);
		} else {
			Common.ProgressDialogShow(mostCurrent.activityBA, "Searching for devices...");
		}
		return "";
	}

	public static String _btserial_connected(boolean success) throws Exception {
		Common.ProgressDialogHide();
		Common.Log("connected: " + BA.ObjectToString(success));
		if (!success) {
			Common.Log(Common.LastException(mostCurrent.activityBA).getMessage());
			Common.ToastMessageShow("Error connecting: " + Common.LastException(mostCurrent.activityBA).getMessage(),
					true);
			mostCurrent._connection.pnlBT.setLeft(-mostCurrent._connection.pnlBT.getWidth());
			mostCurrent._connection.btEnabled = false;
		} else {
			_initnewgamebt();
		}
		return "";
	}

	public static String _btstream_newdata(byte[] buffer) throws Exception {
		Common.Log("NEW DATA:  " + Common.BytesToString(buffer, 0, buffer.length, "UTF8"));
		if (mostCurrent._connection.firstMessage) {
			_beginbluetoothgame(buffer);
		} else {
			_updateactivehumangame(Common.BytesToString(buffer, 0, buffer.length, "UTF8"));
		}
		return "";
	}

	public static String _cancelcreatenewplayer() throws Exception {
		_resetloginpanel();
		return "";
	}

	public static String _challengeplayer(int mineActive) throws Exception {
		String searchName;
		if (mineActive == _search_challenge) {
			searchName = mostCurrent._session.searchName;
		} else {
			searchName = mostCurrent._session.openUser[mineActive];
		}
		if (!searchName.equals(mostCurrent._challenge.mineName[0])
				&& !searchName.equals(mostCurrent._challenge.mineName[1])) {
			if (!searchName.equals(mostCurrent._challenge.requestName[0])
					&& !searchName.equals(mostCurrent._challenge.requestName[1])) {
				int answer = Common.Msgbox2("What type of game?", "Challenge " + searchName + "?", "S.K.A.T.E.", "",
						"Cancel", (Bitmap) Common.Null, mostCurrent.activityBA);
				mostCurrent._challenge.mineActive = mineActive;
				// -1 is DialogResponse.POSITIVE, -3 is DialogResponse.CANCEL
				if (answer == -1) {
					Common.ProgressDialogShow(mostCurrent.activityBA, "Sending Challenge...");
					mostCurrent._challenge.mineActiveType = _multi_player_skate_competition;
					mostCurrent._session.challengePlayer._poststring("http://www.game-server.example/app/access.php",
							"app=fingerboard&action=challengePlayer&opponent=" + searchName + "&type=0&user="
							+ mostCurrent._player[0].name);
				} else if (answer == -3) {
					Common.Msgbox("Comming soon...", "Not yet available.", mostCurrent.activityBA);
				}
			} else {
				Common.Msgbox("", searchName + " has already challenged you to a game.",
						mostCurrent.activityBA);
			}
		} else {
			Common.Msgbox("You can only challenge a player once at a time.",
					"You have already challenge " + searchName + " to a game.", mostCurrent.activityBA);
		}
		return "";
	}

	public static String _checkforwinner() throws Exception {
		if (mostCurrent._score.gameType == _multi_player_skate_competition) {
			if (mostCurrent._playerscore[0].totalScore == 5) {
				mostCurrent._score.winner = 1;
				_beginendsequence("loose-");
			} else if (mostCurrent._playerscore[1].totalScore == 5) {
				mostCurrent._score.winner = 0;
				_beginendsequence("win-");
			}
		}
		return "";
	}

	public static String _checktricktimer(int deckIndex) throws Exception {
		if (mostCurrent._trick[deckIndex].sequenceFrameIndex
				< mostCurrent._tricksequence.frames[mostCurrent._trick[deckIndex].trickType]) {
			mostCurrent._deck[deckIndex].bmpDeck.Bitmap = mostCurrent._trick[deckIndex].bmp[mostCurrent._tricksequence.sequence[mostCurrent._trick[deckIndex].trickType][mostCurrent._trick[deckIndex].sequenceFrameIndex]];
			mostCurrent._trick[deckIndex].sequenceFrameIndex = mostCurrent._trick[deckIndex].sequenceFrameIndex + 1;
		} else {
			mostCurrent._trick[deckIndex].active = false;
			_tmrtrick[deckIndex].setEnabled(false);
			_resetdeckmode(deckIndex, mostCurrent._tricksequence.returnMode[mostCurrent._trick[deckIndex].trickType]);
		}
		return "";
	}
}
