/*
 * Keeps one active scene and swaps it on request. The first render call builds a LoadingScreen.
 * Every call asks the current scene for its draw list. When any other code changes
 * ScreenControls.currentScreen, the old scene is destroyed and the new one loaded. The stored
 * screen ratio is handed to each scene as it loads.
 */
package com.nordavo.objectmanager;

import android.content.Context;
import android.os.SystemClock;

import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.gamecontrols.ScreenControls;
import com.nordavo.gamescreens.scenes.LoadingScreen;
import com.nordavo.oglfromscratch.Hands;

import java.util.ArrayList;

public class ObjectManager {

	IBaseScene currentscene;
	private Context context;

	/* Hero Animation */
	ArrayList<ArrayList<float[]>> hero_animation;
	ArrayList<ArrayList<float[]>> hero_top_animation;

	/* Boolean Values Screen */
	private boolean welcomeScreen = true;

	private float[] control_projection = new float[16];
	private final float[] mProjectionMatrix = new float[16];
	float[] temp3 = new float[16];

	ArrayList<Integer> check_k = new ArrayList<Integer>();

	private boolean loadLevel1 = true;

	private float screenratio;
	private long ptime;

	public ObjectManager(Context cntext) {
		this.context = cntext;
	}

	/**
	 * The returned list comes from the scene that was active when the call began. A switch
	 * detected afterwards takes effect on the next call, so the frame that requests a change still
	 * draws the old scene.
	 */
	public ArrayList<DrawObject> objectManager(int programPointer,
			Hands gameHands) {

		/* Arraylist Final Render Game Objects */
		ArrayList<DrawObject> gameObjects = new ArrayList<DrawObject>();

		/* Load first scene */
		if (welcomeScreen) {
			ptime = SystemClock.uptimeMillis();
			currentscene = new LoadingScreen(context);
			ScreenControls.currentScreen = currentscene;
			currentscene.getProjectionMatrix(screenratio);
			currentscene.loadScene(gameHands);
			welcomeScreen = false;
		}

		/* Call CreateRenderList of current_scene */
		gameObjects = currentscene.createRenderList(programPointer);

		/* Call Upload scene function if new scene */
		if (ScreenControls.currentScreen != currentscene)
			loadScene(gameHands, ScreenControls.currentScreen);

		/* return game objects */
		return gameObjects;
	}

	public void getProjectionMatrix(float ratio) {

		// Stored even when no scene exists yet, so the first scene loaded later still receives
		// this ratio.
		screenratio = ratio;
		if (currentscene != null)
			currentscene.getProjectionMatrix(ratio);

	}

	/**
	 * Requires currentscene to be non-null, which objectManager ensures on its first call. The old
	 * scene is destroyed before the new one loads.
	 */
	public void loadScene(Hands gameHands, IBaseScene newScene) {
		/* Load new scene & pass the pointer to new scene */
		currentscene.destroyObject(gameHands);
		ScreenControls.previousScreen = currentscene;
		currentscene = newScene;
		currentscene.getProjectionMatrix(screenratio);
		currentscene.loadScene(gameHands);
	}

}
