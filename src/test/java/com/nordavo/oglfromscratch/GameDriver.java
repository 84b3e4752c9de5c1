package com.nordavo.oglfromscratch;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.baseobject.CharacterSceneState;
import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.framedata.FrameInformation;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.common.gamecontrols.ScreenControls;
import com.nordavo.gamescreens.scenes.GameTitle;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

/**
 * Does the GL thread's part for MainActivity under Robolectric, which runs no GL thread: the
 * activity's own renderer gets onSurfaceCreated, onSurfaceChanged(1024, 600) and one onDrawFrame
 * per 41 ms of Robolectric's clock; touches go to the activity's view and the back key to the
 * activity. Play and the tests drive the game through it.
 */
public class GameDriver {
	/**
	 * Kept in the activity's private files. Per LevelFileTest, it holds the highest open night
	 * times 1605.
	 */
	private static final String LEVEL_FILE = "GameLevelData.txt";

	public final MainActivity activity;
	public final GLSurfaceView view;
	private final MyGLRenderer renderer;
	private long downTime;

	/** Starts the game; when savedFile is not null the level file holds it beforehand. */
	public GameDriver(String savedFile) {
		// Tests in one run share these statics, so they are cleared before the activity starts.
		resetProcessState();
		// A device has been up for a while; Hero counts the first 500 ms of uptime as an attack.
		idle(5000);
		// setup() runs create, start and resume. The level file is written after it but before any
		// frame, so the title sees it when it loads.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		if (savedFile != null) {
			writeLevelFile(savedFile);
		}
		// Private fields read by reflection: the activity's view and GLSurfaceView's renderer.
		view = (GLSurfaceView) read(activity, "mGLView");
		renderer = (MyGLRenderer) read(view, "mRenderer");
		// GL10 and EGLConfig are null here, so the renderer must use neither. 1024 by 600 is the
		// screen the tests' tap coordinates assume.
		renderer.onSurfaceCreated(null, null);
		renderer.onSurfaceChanged(null, 1024, 600);
	}

	public GameDriver() {
		this(null);
	}

	/** A fresh process starts with these statics at their defaults. */
	private static void resetProcessState() {
		GameControls.resetGameControlsData();
		GameControls.screenTouch = false;
		GameControls.moveCamera = false;
		GameControls.attackEnemy = false;
		GameControls.attackButtonpressed = false;
		GameControls.backButtonPressed = false;
		GameControls.inScene = false;
		GameControls.isHeroMoving = false;
		GameControls.numberOfLevelsUnlock = 0;
		GameControls.pointer1 = null;
		GameControls.pointer2 = null;
		ScreenControls.currentScreen = null;
		ScreenControls.previousScreen = null;
		ScreenControls.activity = null;
		FrameInformation.frameNumber = 0;
	}

	private static void idle(long millis) {
		// Moves Robolectric's paused clock forward and runs tasks that fall due.
		// SystemClock.uptimeMillis moves with it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	public void frame() {
		// 41 ms a frame is about 24 frames a second of game time.
		idle(41);
		quietly(() -> renderer.onDrawFrame(null));
	}

	/** Drops the game's debug prints and logged stack traces, which would bury the results. */
	private static void quietly(Runnable action) {
		PrintStream out = System.out;
		PrintStream err = System.err;
		// nullOutputStream needs Java 11 or later.
		PrintStream none = new PrintStream(OutputStream.nullOutputStream());
		System.setOut(none);
		System.setErr(none);
		try {
			action.run();
		} finally {
			// Restored in finally, so a frame that throws still leaves output for the test report.
			System.setOut(out);
			System.setErr(err);
		}
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			// Every event of one gesture carries its ACTION_DOWN's time, as Android expects.
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		quietly(() -> view.dispatchTouchEvent(event));
		// Recycled only after dispatch returns, so the view must not keep the event.
		event.recycle();
	}

	private void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	private void move(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	private void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(float x, float y) {
		hold(x, y, 1);
	}

	public void hold(float x, float y, int n) {
		press(x, y);
		// Frames run while the finger is down, so the scene sees n frames of held input.
		frames(n);
		release(x, y);
	}

	public void drag(float x1, float y1, float x2, float y2, int n) {
		press(x1, y1);
		// A single move straight to the end point before any frame. With n at 0, only the touch
		// handlers see the drag.
		move(x2, y2);
		frames(n);
		release(x2, y2);
	}

	public void back() {
		// No frame runs here; step("back") adds one so the scene acts on the key.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** Runs one Play step: tap X Y, hold X Y N, drag X1 Y1 X2 Y2 N, back, frames N. */
	public void step(String step) {
		// Words are split on any whitespace, and words beyond those a step needs are ignored.
		String[] w = step.trim().split("\\s+");
		switch (w[0]) {
		case "tap":
			tap(f(w[1]), f(w[2]));
			break;
		case "hold":
			hold(f(w[1]), f(w[2]), Integer.parseInt(w[3]));
			break;
		case "drag":
			drag(f(w[1]), f(w[2]), f(w[3]), f(w[4]), Integer.parseInt(w[5]));
			break;
		case "back":
			back();
			frame();
			break;
		case "frames":
			frames(Integer.parseInt(w[1]));
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + step);
		}
	}

	private static float f(String s) {
		return Float.parseFloat(s);
	}

	/** The two frames of the loading screen, after which the title menu shows. */
	public GameDriver toTitle() {
		// The first frame shows LoadingScreen, and the second builds the title menu.
		frames(2);
		return this;
	}

	/** From the title menu: Play, the level's box, the night's row (1 to 5), then a frame to load it. */
	public void openNight(int level, int row) {
		// On the 1024 by 600 screen: Play is at (820, 400), the level boxes at y 215 and 325, and
		// night rows 100 apart from y 90, so row 3 is at 290.
		tap(820, 400);
		tap(520, level == 1 ? 215 : 325);
		tap(515, 90 + 100 * (row - 1));
		frame();
	}

	/** The scene the renderer draws: after a frame it is the one in ScreenControls. */
	public IBaseScene scene() {
		return ScreenControls.currentScreen;
	}

	/** Which menu GameTitle shows, or null when the scene is not GameTitle. */
	public String menu() {
		return scene() instanceof GameTitle ? (String) read(scene(), "screen") : null;
	}

	/** What the current scene would draw now; in a menu with no touch pending this changes nothing. */
	public List<DrawObject> drawList() {
		// Called outside the renderer with the current frame number, so a touch still pending
		// would be handled here.
		return scene().createRenderList(FrameInformation.frameNumber);
	}

	public CharacterSceneState hero() {
		return (CharacterSceneState) read(scene(), "heroState");
	}

	public int levelId() {
		return (Integer) read(scene(), "levelId");
	}

	public boolean flag(String name) {
		return (Boolean) read(scene(), name);
	}

	/** The level file's text, or null when there is none. */
	public String levelFile() {
		File file = activity.getFileStreamPath(LEVEL_FILE);
		try {
			return file.exists() ? new String(Files.readAllBytes(file.toPath())) : null;
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void writeLevelFile(String text) {
		try {
			Files.write(activity.getFileStreamPath(LEVEL_FILE).toPath(), text.getBytes());
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** One line: the scene shown, in a night the hero and the pause, map and win state, and the saved level. */
	public String status() {
		IBaseScene scene = scene();
		StringBuilder line = new StringBuilder(scene == null ? "none" : scene.getClass().getSimpleName());
		if (scene instanceof GameTitle) {
			line.append(' ').append(menu());
		} else if (scene instanceof BaseScene) {
			// Locale.ROOT keeps '.' as the decimal point whatever the default locale is.
			line.append(String.format(Locale.ROOT, " hero x %.3f z %.3f pause %s map %s win %s", hero().getXposition(),
					hero().getZposition(), flag("pauseMenuEnable"), flag("mapEnable"), flag("inWinScreen")));
		}
		String saved = levelFile();
		line.append(" | saved level ").append(saved == null ? "none"
				: saved.matches("\\d+") && Integer.parseInt(saved) % 1605 == 0 ? Integer.parseInt(saved) / 1605 + "" : saved);
		if (activity.isFinishing()) {
			line.append(" | finished");
		}
		return line.toString();
	}

	/** A field of the game's scenes or activity; a night's instance fields live in BaseScene. */
	static Object read(Object target, String name) {
		// A night's class declares statics such as levelId under the same names, so the search
		// starts at BaseScene to reach the instance fields.
		for (Class<?> c = target instanceof BaseScene ? BaseScene.class : target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(target);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
		// No class from the start up to Object declares it.
		throw new IllegalArgumentException(name);
	}
}
