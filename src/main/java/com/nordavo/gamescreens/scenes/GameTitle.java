/*
 * Drives the title menu as a per-frame state machine over four screen names: the title, a choice
 * between two levels, a choice of one of five nights in that level, and a loading screen that
 * hands over to a mesh scene. loadScene builds fourteen textured objects, packs their vertices
 * into one buffer through addVbos, and reads the unlocked count. getProjectionMatrix must run
 * before createRenderList so the projection is set. Each createRenderList call first applies
 * back-button and touch input to screen, level and loadScene, then draws for the current screen,
 * and destroyObject frees the textures of the same fourteen objects.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;
import android.opengl.Matrix;

import com.nordavo.characters.scenestate.HeroState;
import com.nordavo.common.baseobject.CharacterSceneState;
import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.common.gamecontrols.ScreenControls;
import com.nordavo.daereader.ObjectInfo;
import com.nordavo.objects.ChooseLevelObject;
import com.nordavo.objects.ChooseNightObject;
import com.nordavo.objects.CutSceneObject;
import com.nordavo.objects.GameTitleObject;
import com.nordavo.objects.LevelCompleteTick1;
import com.nordavo.objects.LevelCompleteTick2;
import com.nordavo.objects.LevelCompleteTick3;
import com.nordavo.objects.LevelCompleteTick4;
import com.nordavo.objects.LevelCompleteTick5;
import com.nordavo.objects.LoadingScreenObject;
import com.nordavo.oglfromscratch.Hands;

import java.util.ArrayList;

public class GameTitle extends IBaseScene{
	private GameTitleObject gameTitleObject;
	private ChooseLevelObject chooseLevelObject;
	private ChooseNightObject chooseNightObject;
	private LoadingScreenObject loadingScreenObject;
	private CutSceneObject cutSceneObject1;
	private CutSceneObject cutSceneObject2;
	private CutSceneObject cutSceneObject3;
	private CutSceneObject cutSceneObject4;
	private CutSceneObject cutSceneObject5;
	private LevelCompleteTick1 levelCompleteTick1;
	private LevelCompleteTick2 levelCompleteTick2;
	private LevelCompleteTick3 levelCompleteTick3;
	private LevelCompleteTick4 levelCompleteTick4;
	private LevelCompleteTick5 levelCompleteTick5;
	public static final String GAME_TITLE="GAME_TITLE";
	public static final String CHOOSE_LEVEL="CHOOSE_LEVEL";
	public static final String CHOOSE_NIGHT="CHOOSE_NIGHT";
	public static final String LOADING_SCREEN="LOADING_SCREEN";
	/**
	 * False until the first frame rendered on LOADING_SCREEN; the scene switch waits for the
	 * following frame, so the loading image is returned for drawing at least once.
	 */
	private boolean isLoadScreenLoaded;
	/**
	 * 1 to 5 are nights of level 1 and 6 to 10 are nights of level 2, so night n of level 2 gives
	 * n + 5.
	 */
	private int loadScene;

	/**
	 * All zeros until getProjectionMatrix runs, and so is every matrix multiplied from it.
	 */
	private float[] control_projection = new float[16];
	private float[] control_view = new float[16];
	private float[] mVP_control = new float[16];
	CharacterSceneState heroState=new HeroState();
	float[] finalmVP=new float[16];
	float[] mtemp = new float[16];
	
	/**
	 * Set to 1 or 2 by the CHOOSE_LEVEL taps and read by CHOOSE_NIGHT for both input and drawing.
	 */
	private int level;
	private String screen=GAME_TITLE;
	
	public GameTitle(Context context) {
		this.context=context;
	}
	/**
	 * Every branch below compares screen with equals, so a name other than the four constants
	 * matches nothing: nothing is drawn and no input moves it. A null name throws at the first
	 * comparison.
	 */
	public GameTitle(Context context,String screen) {
		this.context=context;
		this.screen=screen;
	}
	@Override
	public ArrayList<DrawObject> createRenderList(int frameNumber) {
		// Back steps one screen up, and from the title it finishes the activity. On LOADING_SCREEN
		// it changes nothing, but the flag is still cleared so the press is not kept for a later
		// screen.
		if (GameControls.backButtonPressed) {
			if (screen.equals(GAME_TITLE)) {
				ScreenControls.activity.finish();
			} else if (screen.equals(CHOOSE_LEVEL)) {
				screen = GAME_TITLE;
			} else if (screen.equals(CHOOSE_NIGHT)) {
				screen = CHOOSE_LEVEL;
			}
			
			GameControls.backButtonPressed = false;
		}
		ArrayList<DrawObject> drawList = new ArrayList<DrawObject>();
		// Eye at z = 55 looking at the origin with y up, rebuilt every frame and combined with the
		// current projection.
		Matrix.setLookAtM(control_view, 0, 0, 0, 55f, 0f, 0f, 0f, 0f, 1.0f,
				0.0f);
		Matrix.multiplyMM(mVP_control, 0, control_projection, 0, control_view, 0);
		if(GameControls.screenTouch){
			// Touches are scaled to a 1024 by 600 reference layout so the hit boxes below do not
			// depend on the device size. For example, on a 2048 by 1200 screen a touch at (1600,
			// 800) becomes (800, 400), which is inside the title's 730–910 by 360–450 box.
			float widthRatio = GameControls.width / 1024f;
			float heightRatio = GameControls.height / 600f;
			float xCoordinate = (GameControls.xCoordinate) / widthRatio;
			float yCoordinate = (GameControls.yCoordinate) / heightRatio;
			if(screen.equals(GAME_TITLE)){
				// The first box opens the level choice and the second closes the activity.
				if(xCoordinate>=730 && xCoordinate<=910 && yCoordinate>=360 && yCoordinate<=450){
					screen=CHOOSE_LEVEL;
				} else if(xCoordinate>=760 && xCoordinate<=870 && yCoordinate>=500 && yCoordinate<=550){
					ScreenControls.activity.finish();
				}
			}else if(screen.equals(CHOOSE_LEVEL)){
				// Two stacked boxes pick level 1 or 2, and the lower-right box returns to the
				// title.
				if(xCoordinate>=430 && xCoordinate<=610 && yCoordinate>=190 && yCoordinate<=240){
					screen=CHOOSE_NIGHT;
					level=1;
				}else if(xCoordinate>=430 && xCoordinate<=610 && yCoordinate>=300 && yCoordinate<=350){
					screen=CHOOSE_NIGHT;
					level=2;
				}else if(xCoordinate>=860 && xCoordinate<=990 && yCoordinate>=530 && yCoordinate<=570){
					screen=GAME_TITLE;
				}
			} else if(screen.equals(CHOOSE_NIGHT)){
				// Level 2 counts only unlocks beyond five: with numberOfLevelsUnlock 7 this gives
				// 2 for level 2 and 7 for level 1. The same computation is repeated for drawing,
				// and both must agree so the tappable rows match the drawn covers.
				int numberOfLevelsUnlockTemp;
				if (level == 2) {
					if (GameControls.numberOfLevelsUnlock >= 6)
						numberOfLevelsUnlockTemp = GameControls.numberOfLevelsUnlock - 5;
					else
						numberOfLevelsUnlockTemp = 0;
				} else {
					numberOfLevelsUnlockTemp = GameControls.numberOfLevelsUnlock;
				}
				// Five night rows sit 100 units apart at x 430–600. Row n is accepted only when at
				// least n nights are unlocked, so a tap on a locked row does nothing.
				if(xCoordinate>=430 && xCoordinate<=600 && yCoordinate>=60 && yCoordinate<=120 && numberOfLevelsUnlockTemp>=1){
					screen=LOADING_SCREEN;
					// loadScene is the night number for level 1 and the night number plus five
					// otherwise.
					if(level==1)
						loadScene=1;
					else
						loadScene=6;
				} else if(xCoordinate>=430 && xCoordinate<=600 && yCoordinate>=160 && yCoordinate<=220 && numberOfLevelsUnlockTemp>=2){
					screen=LOADING_SCREEN;
					if(level==1)
						loadScene=2;
					else
						loadScene=7;
				} else if(xCoordinate>=430 && xCoordinate<=600 && yCoordinate>=260 && yCoordinate<=320 && numberOfLevelsUnlockTemp>=3){
					screen=LOADING_SCREEN;
					if(level==1)
						loadScene=3;
					else
						loadScene=8;
				} else if(xCoordinate>=430 && xCoordinate<=600 && yCoordinate>=360 && yCoordinate<=420 && numberOfLevelsUnlockTemp>=4){
					screen=LOADING_SCREEN;
					if(level==1)
						loadScene=4;
					else
						loadScene=9;
				} else if(xCoordinate>=430 && xCoordinate<=600 && yCoordinate>=460 && yCoordinate<=520 && numberOfLevelsUnlockTemp>=5){
					screen=LOADING_SCREEN;
					if(level==1)
						loadScene=5;
					else
						loadScene=10;
				} else if(xCoordinate>=860 && xCoordinate<=990 && yCoordinate>=530 && yCoordinate<=570){
					screen=CHOOSE_LEVEL;
				}
			}
			// Clearing the flag makes each touch act once; touches on LOADING_SCREEN are consumed
			// with no effect.
			GameControls.screenTouch=false;
		}
		

		// A fresh array for this frame's draw objects, which the next frame's multiplyMM into
		// mVP_control does not overwrite.
		finalmVP = mVP_control.clone();

		if(screen.equals(CHOOSE_LEVEL)){
			drawList.add(chooseLevelObject.getDrawObject(finalmVP,frameNumber,0,0));
		}else if(screen.equals(CHOOSE_NIGHT)){
			drawList.add(chooseNightObject.getDrawObject(finalmVP,frameNumber,0,0));
			
			int numberOfLevelsUnlockTemp;
			if (level == 2) {
				if(GameControls.numberOfLevelsUnlock>=6)
					numberOfLevelsUnlockTemp=GameControls.numberOfLevelsUnlock-5;
				else
					numberOfLevelsUnlockTemp=0;
			} else {
				numberOfLevelsUnlockTemp = GameControls.numberOfLevelsUnlock;
			}
			// Cover every night that is still locked, falling through to the last one
			switch (numberOfLevelsUnlockTemp+1) {
				// With a count of 2 the switch enters at case 3 and draws covers 3, 4 and 5. A
				// count of 0 covers all five, and 5 or more reaches default, so nothing is
				// covered. Each row is shifted 5.75 units further down y by a translation applied
				// before the view-projection.
				case 1:
					float[] moveMatrix1 = new float[16];
					Matrix.setIdentityM(moveMatrix1, 0);
					Matrix.translateM(moveMatrix1, 0, 0, -5.75f * 0, 0);
					Matrix.multiplyMM(moveMatrix1, 0, finalmVP, 0, moveMatrix1, 0);
					drawList.add(cutSceneObject1.getDrawObject(moveMatrix1,frameNumber,0,0));
				case 2:
					float[] moveMatrix2 = new float[16];
					Matrix.setIdentityM(moveMatrix2, 0);
					Matrix.translateM(moveMatrix2, 0, 0, -5.75f * 1, 0);
					Matrix.multiplyMM(moveMatrix2, 0, finalmVP, 0, moveMatrix2, 0);
					drawList.add(cutSceneObject2.getDrawObject(moveMatrix2,frameNumber,0,0));
				case 3:
					float[] moveMatrix3 = new float[16];
					Matrix.setIdentityM(moveMatrix3, 0);
					Matrix.translateM(moveMatrix3, 0, 0, -5.75f * 2, 0);
					Matrix.multiplyMM(moveMatrix3, 0, finalmVP, 0, moveMatrix3, 0);
					drawList.add(cutSceneObject3.getDrawObject(moveMatrix3,frameNumber,0,0));
				case 4:
					float[] moveMatrix4 = new float[16];
					Matrix.setIdentityM(moveMatrix4, 0);
					Matrix.translateM(moveMatrix4, 0, 0, -5.75f * 3, 0);
					Matrix.multiplyMM(moveMatrix4, 0, finalmVP, 0, moveMatrix4, 0);
					drawList.add(cutSceneObject4.getDrawObject(moveMatrix4,frameNumber,0,0));
				case 5:
					float[] moveMatrix5 = new float[16];
					Matrix.setIdentityM(moveMatrix5, 0);
					Matrix.translateM(moveMatrix5, 0, 0, -5.75f * 4, 0);
					Matrix.multiplyMM(moveMatrix5, 0, finalmVP, 0, moveMatrix5, 0);
					drawList.add(cutSceneObject5.getDrawObject(moveMatrix5,frameNumber,0,0));
					break;
			default:
				break;
			}
			// In level 1, once a sixth night is unlocked the count becomes 6, so the switch below
			// ticks all five level-1 nights.
			if(GameControls.numberOfLevelsUnlock>=6 && level==1)
				numberOfLevelsUnlockTemp=6;
			// Tick every completed night, falling through down to the first one
			switch (numberOfLevelsUnlockTemp-1) {
				// Ticks start at count minus one, so the newest unlocked night stays unticked: a
				// count of 3 enters case 2 and ticks nights 2 and 1, a count of 6 ticks all five,
				// and 1 or less reaches default.
				case 5:
					float[] moveMatrix5 = new float[16];
					Matrix.setIdentityM(moveMatrix5, 0);
					Matrix.translateM(moveMatrix5, 0, 0, -5.75f * 4, 0);
					Matrix.multiplyMM(moveMatrix5, 0, finalmVP, 0, moveMatrix5, 0);
					drawList.add(levelCompleteTick5.getDrawObject(moveMatrix5,frameNumber,0,0));
				case 4:
					float[] moveMatrix4 = new float[16];
					Matrix.setIdentityM(moveMatrix4, 0);
					Matrix.translateM(moveMatrix4, 0, 0, -5.75f * 3, 0);
					Matrix.multiplyMM(moveMatrix4, 0, finalmVP, 0, moveMatrix4, 0);
					drawList.add(levelCompleteTick4.getDrawObject(moveMatrix4,frameNumber,0,0));
				case 3:
					float[] moveMatrix3 = new float[16];
					Matrix.setIdentityM(moveMatrix3, 0);
					Matrix.translateM(moveMatrix3, 0, 0, -5.75f * 2, 0);
					Matrix.multiplyMM(moveMatrix3, 0, finalmVP, 0, moveMatrix3, 0);
					drawList.add(levelCompleteTick3.getDrawObject(moveMatrix3,frameNumber,0,0));
				case 2:
					float[] moveMatrix2 = new float[16];
					Matrix.setIdentityM(moveMatrix2, 0);
					Matrix.translateM(moveMatrix2, 0, 0, -5.75f * 1, 0);
					Matrix.multiplyMM(moveMatrix2, 0, finalmVP, 0, moveMatrix2, 0);
					drawList.add(levelCompleteTick2.getDrawObject(moveMatrix2,frameNumber,0,0));
				case 1:
					float[] moveMatrix1 = new float[16];
					Matrix.setIdentityM(moveMatrix1, 0);
					Matrix.translateM(moveMatrix1, 0, 0, -5.75f * 0, 0);
					Matrix.multiplyMM(moveMatrix1, 0, finalmVP, 0, moveMatrix1, 0);
					drawList.add(levelCompleteTick1.getDrawObject(moveMatrix1,frameNumber,0,0));
					break;
			default:
				break;
			}
		}else if(screen.equals(LOADING_SCREEN)){
			drawList.add(loadingScreenObject.getDrawObject(finalmVP,frameNumber,0,0));
		}else if (screen.equals(GAME_TITLE)){
			drawList.add(gameTitleObject.getDrawObject(finalmVP,frameNumber,0,0));
		}
		// On the first loading frame this only sets the flag and returns the loading image; on the
		// next call it replaces currentScreen.
		if(screen.equals(LOADING_SCREEN)){
			if(isLoadScreenLoaded){
				// The table is not in numeric order: 3 opens MeshGamePart4, 4 opens MeshGamePart3,
				// 6 opens MeshGamePart8, 8 opens MeshGamePart6, 9 opens MeshGamePart10, and 10
				// opens MeshGamePart9.
				switch (loadScene) {
				case 1:
					ScreenControls.currentScreen=new MeshGamePart1(context);
					break;
				case 2:
					ScreenControls.currentScreen=new MeshGamePart2(context);
					break;
				case 3:
					ScreenControls.currentScreen=new MeshGamePart4(context);
					break;
				case 4:
					ScreenControls.currentScreen=new MeshGamePart3(context);
					break;
				case 5:
					ScreenControls.currentScreen=new MeshGamePart5(context);
					break;
					
				case 6:
					ScreenControls.currentScreen=new MeshGamePart8(context);
					break;
				case 7:
					ScreenControls.currentScreen=new MeshGamePart7(context);
					break;
				case 8:
					ScreenControls.currentScreen=new MeshGamePart6(context);
					break;
				case 9:
					ScreenControls.currentScreen=new MeshGamePart10(context);
					break;
				case 10:
					ScreenControls.currentScreen=new MeshGamePart9(context);
					break;

				default:
					break;
				}
			}else{
				isLoadScreenLoaded=true;
			}
		}
		return drawList;
	}

	/**
	 * Concatenates the final coordinates of all fourteen objects into one buffer. Each ObjectInfo
	 * records the float index where its data starts, so if the first object has 18 floats, the
	 * second gets offset 18. The objects must already be built by loadScene.
	 */
	public void addVbos(Hands opengl) {
		System.out.println("calling gametitle addVbos");
		ArrayList<ObjectInfo> objectForVbo = new ArrayList<ObjectInfo>();
		objectForVbo.addAll(gameTitleObject.getData().getobjects());
		objectForVbo.addAll(chooseLevelObject.getData().getobjects());
		objectForVbo.addAll(chooseNightObject.getData().getobjects());
		objectForVbo.addAll(loadingScreenObject.getData().getobjects());
		objectForVbo.addAll(cutSceneObject1.getData().getobjects());
		objectForVbo.addAll(cutSceneObject2.getData().getobjects());
		objectForVbo.addAll(cutSceneObject3.getData().getobjects());
		objectForVbo.addAll(cutSceneObject4.getData().getobjects());
		objectForVbo.addAll(cutSceneObject5.getData().getobjects());
		objectForVbo.addAll(levelCompleteTick1.getData().getobjects());
		objectForVbo.addAll(levelCompleteTick2.getData().getobjects());
		objectForVbo.addAll(levelCompleteTick3.getData().getobjects());
		objectForVbo.addAll(levelCompleteTick4.getData().getobjects());
		objectForVbo.addAll(levelCompleteTick5.getData().getobjects());

		ArrayList<Float> sceneObjectsArray = new ArrayList<Float>();
		int offset=0;
		for (ObjectInfo ob : objectForVbo) {
			ob.setOffset(offset);
			for (float f : ob.getFinal_coords()) {
				sceneObjectsArray.add(f);
				offset++;
			}
		}
		// vbosetup takes a primitive array, so the boxed list is copied element by element.
		float squarecoords[] = new float[sceneObjectsArray.size()];
		int squarecoordspointer=0;
		for (Float f : sceneObjectsArray) {
			squarecoords[squarecoordspointer++]=f;
		}
		opengl.vbosetup(squarecoords);
		
	}

	/**
	 * Builds the objects first because addVbos reads their data. numberOfLevelsUnlock is assigned
	 * after resetGameControlsData, so whatever that reset does to it is overwritten by the saved
	 * value.
	 */
	@Override
	public void loadScene(Hands opengl) {
		System.out.println("calling gametitle loadscene");
		gameTitleObject = new GameTitleObject(context);
		chooseLevelObject = new ChooseLevelObject(context);
		chooseNightObject = new ChooseNightObject(context);
		loadingScreenObject = new LoadingScreenObject(context);
		cutSceneObject1 = new CutSceneObject(context);
		cutSceneObject2 = new CutSceneObject(context);
		cutSceneObject3 = new CutSceneObject(context);
		cutSceneObject4 = new CutSceneObject(context);
		cutSceneObject5 = new CutSceneObject(context);
		levelCompleteTick1 = new LevelCompleteTick1(context);
		levelCompleteTick2 = new LevelCompleteTick2(context);
		levelCompleteTick3 = new LevelCompleteTick3(context);
		levelCompleteTick4 = new LevelCompleteTick4(context);
		levelCompleteTick5 = new LevelCompleteTick5(context);
		GameControls.inScene=false;
		addVbos(opengl);
		GameControls.resetGameControlsData();
		GameControls.backButtonPressed = false;
		GameControls.numberOfLevelsUnlock=ScreenControls.activity.readFile();
	}

	/**
	 * The frustum spans ±ratio horizontally and ±1 vertically, with near 3 and far 1000; the
	 * camera at z = 55 keeps the z = 0 plane inside that range.
	 */
	@Override
	public void getProjectionMatrix(float ratio) {
		Matrix.frustumM(control_projection, 0, -ratio, ratio, -1.0f, 1.0f,
				3.0f, 1000);
	}

	/**
	 * Frees the textures of the same fourteen objects loadScene creates; before loadScene those
	 * fields are null and this throws.
	 */
	@Override
	public void destroyObject(Hands opengl) {
		ArrayList<Integer> textureIds=new ArrayList<Integer>();
		textureIds.add(gameTitleObject.getTextureId());
		textureIds.add(chooseLevelObject.getTextureId());
		textureIds.add(chooseNightObject.getTextureId());
		textureIds.add(loadingScreenObject.getTextureId());
		textureIds.add(cutSceneObject1.getTextureId());
		textureIds.add(cutSceneObject2.getTextureId());
		textureIds.add(cutSceneObject3.getTextureId());
		textureIds.add(cutSceneObject4.getTextureId());
		textureIds.add(cutSceneObject5.getTextureId());
		textureIds.add(levelCompleteTick1.getTextureId());
		textureIds.add(levelCompleteTick2.getTextureId());
		textureIds.add(levelCompleteTick3.getTextureId());
		textureIds.add(levelCompleteTick4.getTextureId());
		textureIds.add(levelCompleteTick5.getTextureId());
		opengl.deleteObjects(textureIds);
	}
	/**
	 * The new instance always starts on GAME_TITLE, whatever screen this one shows.
	 */
	@Override
	public IBaseScene loadNewObject() {
		return new GameTitle(context);
	}

}
