package multi.fingerboard;

import android.app.Activity;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.GameViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	public static BA processBA;
    ActivityWrapper _activity;
    
public static class _trickdata{
public boolean IsInitialized;
public boolean active;
public boolean aulieActive;
public int aulieCurrent;
public int aulieHeight;
public int aulieDirection;
public float aulieWidthOffset;
public boolean grindActive;
public int grindObjectIndex;
public int trickType;
public CanvasWrapper.BitmapWrapper[] bmp;
public int sequenceFrameIndex;
public int rotateXY;
public int rotateZ;
public int selectedTrick;
public int oldSelectedTrick;
public int[] trickList;
public int listIndex;
public int listLength;
public float listLetterTop;
public boolean failedCalledShot;
/**
 * Every array and wrapper is null until this runs, so call it before touching any other field.
 */
public void Initialize() {
IsInitialized = true;
active = false;
aulieActive = false;
aulieCurrent = 0;
aulieHeight = 0;
aulieDirection = 0;
aulieWidthOffset = 0f;
grindActive = false;
grindObjectIndex = 0;
trickType = 0;
bmp = new CanvasWrapper.BitmapWrapper[40];
{
final int step1 = 1;
final int limit1 = (int) (bmp.length - 1);
// With step 1 and limit length - 1 this visits indexes 0 to 39, so every one of the 40 slots holds
// a wrapper instead of null.
for (int index1 = 0;(step1 > 0 && index1 <= limit1) || (step1 < 0 && index1 >= limit1) ;index1 = ((int)(0 + index1 + step1)) ) {
bmp[(int) (index1)]= new CanvasWrapper.BitmapWrapper();
}
}
;
sequenceFrameIndex = 0;
rotateXY = 0;
rotateZ = 0;
selectedTrick = 0;
oldSelectedTrick = 0;
// The trick list has a fixed capacity of 100, with the index and length both starting at 0.
trickList = new int[100];
listIndex = 0;
listLength = 0;
listLetterTop = 0f;
failedCalledShot = false;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
public static class _deckdata{
public boolean IsInitialized;
public boolean active;
public GameViewWrapper.BitmapData bmpDeck;
public ImageViewWrapper imvGrip;
public float[] deckWidth;
public float[] deckHalfWidth;
public float[] deckThirdWidth;
public float[] deck2ThirdWidth;
public float[] deckThirdHeight;
public float[] deck2ThirdHeight;
public float[] deckQuarterHeight;
public float[] deckTipHeight;
public float[] deckHeight;
public float deckTop;
public float deckLeft;
public int deckMode;
public float actualLeft;
public float actualRight;
public float actualTop;
public float actualRear;
public int gripGraphic;
public int boardGraphic;
public void Initialize() {
IsInitialized = true;
active = false;
bmpDeck = new GameViewWrapper.BitmapData();
imvGrip = new ImageViewWrapper();
// Each deck measurement array holds 5 entries.
deckWidth = new float[5];
deckHalfWidth = new float[5];
deckThirdWidth = new float[5];
deck2ThirdWidth = new float[5];
deckThirdHeight = new float[5];
deck2ThirdHeight = new float[5];
deckQuarterHeight = new float[5];
deckTipHeight = new float[5];
deckHeight = new float[5];
deckTop = 0f;
deckLeft = 0f;
deckMode = 0;
actualLeft = 0f;
actualRight = 0f;
actualTop = 0f;
actualRear = 0f;
gripGraphic = 0;
boardGraphic = 0;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
public static class _anmpaneldata{
public boolean IsInitialized;
public boolean active;
public PanelWrapper pnl;
public int activePanel;
public int nextPanel;
public int oX;
public float oY;
public int count;
public int frames;
public float endY;
public float endX;
public int direction;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new PanelWrapper();
activePanel = 0;
nextPanel = 0;
oX = 0;
oY = 0f;
count = 0;
frames = 0;
endY = 0f;
endX = 0f;
direction = 0;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
public static class _helpdata{
public boolean IsInitialized;
public boolean active;
public PanelWrapper pnl;
public int callingPanel;
public void Initialize() {
IsInitialized = true;
active = false;
pnl = new PanelWrapper();
callingPanel = 0;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
public static class _screendata{
public boolean IsInitialized;
public float x;
public float y;
public float centerX;
public float quarterX;
public float centerY;
public float quarterY;
public float scroll;
public float bgHeight;
public float scale;
public float offsetY;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
centerX = 0f;
quarterX = 0f;
centerY = 0f;
quarterY = 0f;
scroll = 0f;
bgHeight = 0f;
scale = 0f;
offsetY = 0f;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
public static class _point{
public boolean IsInitialized;
public boolean active;
public int Id;
public float[] x;
public float[] y;
public float xDifference;
public float yDifference;
public int local;
public int localTip;
public long timeDown;
public long timeUp;
public int timeDifference;
public int action;
public void Initialize() {
IsInitialized = true;
active = false;
Id = 0;
// Both arrays start empty, so any read by index fails until they are replaced with sized arrays.
x = new float[]{};
y = new float[]{};
xDifference = 0f;
yDifference = 0f;
local = 0;
localTip = 0;
timeDown = 0;
timeUp = 0;
timeDifference = 0;
action = 0;
}
@Override
 public String toString() {
        return BA.TypeToString(this, false);
}}
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the sender and the event name gets a "_click" suffix;
			// returning true marks the click as consumed.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}		                
    }
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
        public void run() {
            // Skip the resume if this activity was collected or a newer instance has replaced it,
            // so a stale message never raises events on the wrong activity.
            if (main.mostCurrent == null || main.mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
    private class HandleKeyDelayed implements Runnable {
    	int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// The null check comes first so the unboxing of res cannot throw; null or true both
			// count as handled, and only an unhandled back key finishes the activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
    	
    }
    // Polls until the layout has a width, then fixes its size and runs the first-layout step once.
    private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout is not measured yet, so this retries every 5 ms until
			// it is.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pin the layout params to the measured size so the first layout's dimensions stay
			// fixed afterwards.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is static and set before the callback, so any retry still queued returns at
			// once and afterFirstLayout runs a single time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
    }

}
