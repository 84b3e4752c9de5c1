/*
 * Runs one maze level: each frame createRenderList reads the static input flags in GameControls,
 * toggles the map, pause menu and win screen, and returns the draw objects for that frame. Draw
 * objects use either a chase camera around the hero, a top-down map matrix or fixed screen-space
 * matrices, and a finished restart or level-selection load replaces ScreenControls.currentScreen.
 * loadScene must run before the first frame, because it creates every drawn object, registers
 * heroState under "hero" in sceneData for cameraCoords, and packs all vertex data into one buffer
 * with addVbos. getProjectionMatrix fills the projections the per-frame matrices are built from,
 * and destroyObject frees the same objects' textures.
 */
package com.nordavo.common.baseobject;

import android.content.Context;
import android.opengl.Matrix;

import com.nordavo.characters.Hero;
import com.nordavo.characters.scenestate.HeroState;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.common.gamecontrols.ScreenControls;
import com.nordavo.daereader.ObjectInfo;
import com.nordavo.gamescreens.scenes.GameTitle;
import com.nordavo.gamescreens.scenes.MeshGamePart1;
import com.nordavo.gamescreens.scenes.MeshGamePart10;
import com.nordavo.gamescreens.scenes.MeshGamePart2;
import com.nordavo.gamescreens.scenes.MeshGamePart3;
import com.nordavo.gamescreens.scenes.MeshGamePart4;
import com.nordavo.gamescreens.scenes.MeshGamePart5;
import com.nordavo.gamescreens.scenes.MeshGamePart6;
import com.nordavo.gamescreens.scenes.MeshGamePart7;
import com.nordavo.gamescreens.scenes.MeshGamePart8;
import com.nordavo.gamescreens.scenes.MeshGamePart9;
import com.nordavo.objects.CameraArrow;
import com.nordavo.objects.Controls;
import com.nordavo.objects.CrossObject;
import com.nordavo.objects.FloorTile;
import com.nordavo.objects.HeroPositionObject;
import com.nordavo.objects.LoadingScreenObject;
import com.nordavo.objects.MapLeftMessage1;
import com.nordavo.objects.MapLeftMessage2;
import com.nordavo.objects.MapRightMessage;
import com.nordavo.objects.PauseMenu;
import com.nordavo.objects.SceneLeftMessage;
import com.nordavo.objects.SceneLeftMessage2;
import com.nordavo.objects.SceneRightMessage;
import com.nordavo.objects.SceneTopMessage;
import com.nordavo.objects.WalkControl;
import com.nordavo.objects.WinScreenObject;
import com.nordavo.oglfromscratch.Hands;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the level layout given to the constructor; the drawable objects stay null until loadScene
 * creates them.
 */
public class BaseScene extends IBaseScene {

	private final String verticalExit = "vertical";
	private final String horizontalExit = "horizontal";
	/**
	 * Win-screen matrices use a view from z = 55 toward the origin; the loading screen is drawn
	 * with them too.
	 */
	private float[] winScreenProjection = new float[16];
	private float[] winScreenView = new float[16];
	private float[] winScreenMVP = new float[16];
	/**
	 * Screen-space projection for the on-screen controls, pause menu and hint messages, viewed
	 * from z = 1 toward the origin.
	 */
	private float[] control_projection = new float[16];
	/**
	 * Orthographic projection for the map, viewed from 50 units above the floor centre.
	 */
	private float[] map_projection = new float[16];
	private float[] control_view = new float[16];
	private float[] map_view = new float[16];
	private float[] mVP_control = new float[16];
	private float[] mVP_map = new float[16];
	private CameraArrow cameraArrow;
	private Controls controls;
	private PauseMenu pauseMenu;
	private HeroPositionObject heroPositionObject;
	private LoadingScreenObject loadingScreenObject;
	private WinScreenObject winScreenObject;
	private WalkControl walkControl;
	private CrossObject crossObject;
	/**
	 * While true the scene is drawn with mVP_map and GameControls.inScene is false.
	 */
	private boolean mapEnable;
	/**
	 * Set once the hero stands inside the end rectangle; nothing in this class clears it.
	 */
	private boolean inWinScreen;
	private boolean isRestart;
	private boolean isGameTitle;
	/**
	 * Lets the loading screen be drawn for one frame before the next screen is constructed.
	 */
	private boolean isLoadScreenLoaded;
	private boolean pauseMenuEnable;
	private BaseObject lockerObject;
	IBaseScene currentScreen;
	
	private SceneLeftMessage messageTouchToWalk;// in scene
	private SceneLeftMessage2 messageTurnHero; //in scene
	private SceneRightMessage messageCameraTurn; //in scene
	private SceneTopMessage messageHeroPosition; //in scene
	
	private MapRightMessage messagecloseMap; //in map
	private MapLeftMessage1 messagereachXToWin; //in map
	private MapLeftMessage2 messagethieftriangle; //in map

	private FloorTile floorTile;
	private Hero hero;

	// Camera matrices
	private final float[] mMVPMatrix = new float[16];
	private final float[] mProjectionMatrix = new float[16];
	private final float[] mViewMatrix = new float[16];

	// Scene components
	private HashMap<String, CharacterSceneState> sceneData = new HashMap<String, CharacterSceneState>();

	/**
	 * Becomes the "hero" entry of sceneData in loadScene, so the camera and the win check read the
	 * same position object.
	 */
	CharacterSceneState heroState = new HeroState();
	/**
	 * Each floor block is 16 by 16 units; z spans numberOfFloorAcrossLeangth blocks and x spans
	 * numberOfFloorAcrossWidth blocks.
	 */
	int lengthOfOneBlock = 16;
	int widthOfOneBlock = 16;
	/**
	 * Margin around every wall within which a camera position counts as touching it.
	 */
	float wallWidth = 1.5f;
	/**
	 * Only index 1 is read, as the low edge of the compound on both axes.
	 */
	float[] endWall = { 2.0f, 0.0f };
	String exitType = horizontalExit;
	int doorWidth = 8;
	
	/**
	 * Chase camera sits 6 units from the hero at height 2.75 and looks at height 2.0; frustumTop
	 * and frustumNear also set the perspective frustum.
	 */
	public final float cameraZdistance = 6.0f;
	public final float cameraYPosition = 2.75f;
	public final float cameraLookAtYposition = 2.0f;
	public final float frustumTop = 1.0f;
	public final float frustumNear = 3.0f;
	
	/**
	 * Matrix chosen for the world objects this frame: the camera matrix, or the map matrix while
	 * the map is open.
	 */
	float[] finalmVP = new float[16];
	float[] mtemp = new float[16];
	private float oldTx;
	private float oldTz;
	/**
	 * Makes the first cameraCoords call seed oldTx and oldTz.
	 */
	private boolean firstTimeCameraLoad = true;

	/**
	 * Each show flag starts true and is cleared once, by a touch, so each hint set disappears for
	 * good.
	 */
	private boolean showWalkMessage = true;
	private boolean showTurnMessage = true;
	private boolean showCameraMessage = true;
	private boolean showCornerLocationMessage = true;
	private boolean showInMapMessage = true;
	private boolean loadingEnable;
	private boolean inMapMessages; //after instructions in map it will cause to hide instructions if we touch screen;
	
	private BaseObject scene2Top;
	private BaseObject scene2;
	int numberOfFloorAcrossLeangth;
	int numberOfFloorAcrossWidth;
	/**
	 * Wall numbers tested when the camera is near a block edge across z; horizontalBlockPosition
	 * does the same across x.
	 */
	int[] vericalBlockPositions;
	int[] horizontalBlockPosition;
	int startingBlock;
	/**
	 * Rows are {zMin, zMax} in row 0 and {xMax, xMin} in row 1, as the win test and the cross
	 * placement read them.
	 */
	private float endCoordinate[][];
	int levelId;
	/**
	 * Only stores the layout and resets GameControls; nothing is created until loadScene.
	 */
	public BaseScene(Context context,int numberOfFloorAcrossLeangth,int numberOfFloorAcrossWidth, int[] vericalBlockPositions,
			int[] horizontalBlockPosition, int startingBlock,float[][] endCoordinate, BaseObject sceneObject, BaseObject sceneObjectTop, int levelId, float[] lockerPosition, BaseObject lockerObject) {
		this.scene2Top = sceneObjectTop;
		this.scene2 = sceneObject;
		this.numberOfFloorAcrossLeangth = numberOfFloorAcrossLeangth;
		this.numberOfFloorAcrossWidth = numberOfFloorAcrossWidth;
		this.vericalBlockPositions = vericalBlockPositions;
		this.horizontalBlockPosition = horizontalBlockPosition;
		this.startingBlock = startingBlock;
		this.endCoordinate = endCoordinate;
		this.context = context;
		this.levelId = levelId;
		this.lockerObject = lockerObject;
		this.lockerPosition = lockerPosition;
		GameControls.resetGameControlsData();
	}
	/**
	 * Locker placement as {x, z}; y is always 0.
	 */
	float[] lockerPosition;
	/**
	 * Per frame: handle back and touch input, build the matrix set, collect draw objects for the
	 * active mode (loading, win screen, map, pause or play), then test the win rectangle.
	 */
	@Override
	public ArrayList<DrawObject> createRenderList(int currentFrame) {

		// Back closes the map if open, else closes the pause menu, else opens it; in the win
		// screen it only forces both off.
		if(GameControls.backButtonPressed){
			if(inWinScreen){
				mapEnable = false;
				pauseMenuEnable = false;
			}else{
				if (mapEnable) {
					mapEnable = false;
					GameControls.inScene = true;
				}else if(pauseMenuEnable){
					pauseMenuEnable = false;
					GameControls.inScene = true;
				}else{
					pauseMenuEnable = true;
				}
				GameControls.backButtonPressed = false;
			}
		}
		ArrayList<DrawObject> ret = new ArrayList<DrawObject>();
		// Top-down map camera: eye 50 units above the floor centre, looking straight down with +x
		// as screen up.
		Matrix.setLookAtM(map_view, 0, ((numberOfFloorAcrossLeangth * lengthOfOneBlock) / 2.0f), 50, ((numberOfFloorAcrossWidth * widthOfOneBlock) / 2.0f), (numberOfFloorAcrossLeangth * lengthOfOneBlock) / 2.0f, 0f,
				((numberOfFloorAcrossWidth * widthOfOneBlock ) / 2.0f), 1.0f, 0.0f, 0.0f);

		Matrix.setLookAtM(control_view, 0, 0, 0, 1, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
		Matrix.setLookAtM(winScreenView, 0, 0, 0, 55, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
		Matrix.multiplyMM(mVP_map, 0, map_projection, 0, map_view, 0);
		Matrix.multiplyMM(mVP_control, 0, control_projection, 0, control_view, 0);
		Matrix.multiplyMM(winScreenMVP, 0, winScreenProjection, 0, winScreenView, 0);

		// Hint objects exist only for level 1, so every use of them sits behind this same test.
		if(levelId == 1){
			if(mapEnable && showInMapMessage){
				ret.add(messagecloseMap.getDrawObject(mVP_control, currentFrame, 0, 0));
				ret.add(messagereachXToWin.getDrawObject(mVP_control, currentFrame, 0, 0));
				ret.add(messagethieftriangle.getDrawObject(mVP_control, currentFrame, 0, 0));
				inMapMessages = true;
			}
			// Walk hints stay until the first left-half touch outside the pause button while
			// playing.
			if(showWalkMessage && !mapEnable && !pauseMenuEnable){
				ret.add(messageTouchToWalk.getDrawObject(mVP_control, currentFrame, 0, 0));
				ret.add(messageCameraTurn.getDrawObject(mVP_control, currentFrame, 0, 0));
				ret.add(messageHeroPosition.getDrawObject(mVP_control, currentFrame, 0, 0));
			}
			// Map hints are hidden by a touch only when inMapMessages is set, once they have been
			// drawn; the touch also closes the map below.
			if(inMapMessages && showInMapMessage){
				if(GameControls.screenTouch){
					inMapMessages = false;
					showInMapMessage = false;
				}
			}
		}
		
		// Touches are scaled to a 1024 by 600 reference screen; on a 2048 by 1200 screen a touch
		// at (1900, 60) becomes (950, 30), which lands on the map button.
		if (GameControls.screenTouch) {
			float wratio = GameControls.width / 1024.0f;
			float hratio = GameControls.height / 600.0f;
			float xcoord = GameControls.xCoordinate / wratio;
			float ycoord = GameControls.yCoordinate / hratio;
			//a touch on the left half walks the hero, except on the pause button
			if(xcoord <= 512){
				// The pause button occupies x 0 to 100, y 0 to 70 in reference coordinates.
				if(!((xcoord >= 512 - 512) && (xcoord <= 612 - 512) && (ycoord >= 0) && (ycoord <= 70))
						&& !mapEnable && !pauseMenuEnable){
					showWalkMessage = false;
				}
			}
			// Win-screen button at x 820 to 1024, y 500 to 550 starts loading the level-selection
			// title.
			if(inWinScreen){
				if(xcoord >= 820 && xcoord <= 1024 && ycoord >= 500 && ycoord <= 550){
					loadingEnable = true;
					isGameTitle = true;
				}
			}
			// While the map is open, a touch anywhere closes it and nothing else is tested.
			if (mapEnable) {
				mapEnable = false;
				GameControls.inScene = true;
			}else if(pauseMenuEnable){
				// Pause menu hotspots: resume x 170 to 360 y 140 to 190, level selection x 90 to
				// 360 y 360 to 400, restart x 190 to 360 y 250 to 300; the y bands do not overlap,
				// so the test order does not matter.
				if((xcoord >= 512 - 342) && (xcoord <= 360) && (ycoord >= 140) && (ycoord <= 190)){
					//resume coordinate
					pauseMenuEnable = false;
					GameControls.inScene = true;
				}else if((xcoord >= 512 - 422) && (xcoord <= 360) && (ycoord >= 360) && (ycoord <= 400)){
					//level selection coordinate
					loadingEnable = true;
					isGameTitle = true;
				}else if((xcoord >= 512 - 322) && (xcoord <= 360) && (ycoord >= 250) && (ycoord <= 300)){
					//restart coordinate
					loadingEnable = true;
					isRestart = true;
				}
			}else{
				// Map button at x 930 to 1024, y 0 to 70.
				if(xcoord >= 994 - 64 && xcoord <= 1024 && ycoord >= 0 && ycoord <= 70){
					mapEnable = true;
					GameControls.inScene = false;
				}else if((xcoord >= 512 - 512) && (xcoord <= 612 - 512) && (ycoord >= 0) && (ycoord <= 70)){
					pauseMenuEnable = true;
				}
			}
			// The touch is consumed so it acts only in this frame.
			GameControls.screenTouch = false;
		}

		// The first loading frame only draws the loading screen and sets isLoadScreenLoaded; the
		// next frame builds the new screen, so the loading image is on screen before the costly
		// construction.
		if (loadingEnable) {
			ret.add(loadingScreenObject.getDrawObject(winScreenMVP, currentFrame, 0, 0));
			if (isLoadScreenLoaded) {
				//	finished loading
				if (isRestart) {
					// levelId does not map to the class of the same number: 3 builds
					// MeshGamePart4, 4 builds Part3, 6 Part8, 8 Part6, 9 Part10, 10 Part9.
					switch (levelId) {
						case 1:{
							ScreenControls.currentScreen = new MeshGamePart1(context);
							break;
						}
						case 2:{
							ScreenControls.currentScreen = new MeshGamePart2(context);
							break;
						}
						case 3:{
							ScreenControls.currentScreen = new MeshGamePart4(context);
							break;
						}
						case 4:{
							ScreenControls.currentScreen = new MeshGamePart3(context);
							break;
						}
						case 5:{
							ScreenControls.currentScreen = new MeshGamePart5(context);
							break;
						}
						case 6:{
							ScreenControls.currentScreen = new MeshGamePart8(context);
							break;
						}
						case 7:{
							ScreenControls.currentScreen = new MeshGamePart7(context);
							break;
						}
						case 8:{
							ScreenControls.currentScreen = new MeshGamePart6(context);
							break;
						}
						case 9:{
							ScreenControls.currentScreen = new MeshGamePart10(context);
							break;
						}
						case 10:{
							ScreenControls.currentScreen = new MeshGamePart9(context);
							break;
						}
					}
					isRestart = false;
				}else if(isGameTitle){
					ScreenControls.currentScreen = new GameTitle(context,GameTitle.CHOOSE_LEVEL);
					isGameTitle = false;
				}
			}else{
				isLoadScreenLoaded = true;
			}
		} else {
			if(!inWinScreen){
				// Cloned because cameraCoords returns its own mMVPMatrix field, which it
				// overwrites on every call.
				finalmVP = cameraCoords().clone();
				if (pauseMenuEnable) {
					GameControls.inScene = false;
				}
				// The chase matrix is still computed while the map is open; it is only replaced
				// here.
				if (mapEnable) {
					finalmVP = mVP_map.clone();
				}
				if(pauseMenuEnable) ret.add(pauseMenu.getDrawObject(mVP_control, currentFrame, 0, 0));
				ret.add(scene2.getDrawObject(finalmVP, currentFrame, 0, 0));
				// scene2Top and the locker are left out of the map view.
				if(!mapEnable){
					ret.add(scene2Top.getDrawObject(finalmVP, currentFrame, 0, 0));
					float[] lockerMatrix = new float[16];
					Matrix.setIdentityM(lockerMatrix, 0);
					Matrix.translateM(lockerMatrix, 0, lockerPosition[0], 0, lockerPosition[1]);
					// The locker model matrix is premultiplied by finalmVP; the clone keeps the
					// input array apart from the result array that Matrix.multiplyMM writes.
					Matrix.multiplyMM(lockerMatrix, 0, finalmVP, 0, lockerMatrix.clone(), 0);
					ret.add(lockerObject.getDrawObject(lockerMatrix, currentFrame, 0, 0));
				}
				if (!pauseMenuEnable && !mapEnable) {
					ret.add(cameraArrow.getDrawObject(mVP_control, currentFrame, 0, 0));
					ret.add(controls.getDrawObject(mVP_control, currentFrame, 0, 0));
					float[] walkcontrolRotationMatrix = new float[16];
					Matrix.setIdentityM(walkcontrolRotationMatrix, 0);
					Matrix.translateM(walkcontrolRotationMatrix, 0, -1.245f, -0.555f, 0);
					// The wheel turns with hero angle plus camera angle plus 180, shifted by one
					// step of 360 toward (-360, 0]; angle 0 and camera 0 give 180, which becomes
					// -180.
					float walkWheelRotation = GameControls.angle+GameControls.cameraAngle+180f;
					if(walkWheelRotation <= -360){
						walkWheelRotation += 360;
					}else if(walkWheelRotation > 0){
						walkWheelRotation -= (360);
					}
					Matrix.rotateM(walkcontrolRotationMatrix, 0, walkWheelRotation, 0, 0, -1); 
					Matrix.multiplyMM(walkcontrolRotationMatrix, 0, mVP_control, 0, walkcontrolRotationMatrix.clone(), 0);
					ret.add(walkControl.getDrawObject(walkcontrolRotationMatrix, currentFrame, 0, 0));
				}
				// Built in every mode; in map mode only its matrix is used, to place the position
				// marker.
				DrawObject drawObjectHerotemp = hero.getDrawObject(finalmVP, currentFrame, sceneData);
				if(mapEnable){
					float[] crossPosition = new float[16];
					Matrix.setIdentityM(crossPosition, 0);
					// The cross marks the centre of the end rectangle; an x range of 32 to 48 and
					// a z range of 16 to 32 put it at (40, 0, 24).
					Matrix.translateM(crossPosition, 0, (endCoordinate[1][0] + endCoordinate[1][1])/2.0f, 0, (endCoordinate[0][0]+ endCoordinate[0][1])/2.0f);
					Matrix.multiplyMM(crossPosition, 0, finalmVP, 0, crossPosition.clone(), 0);
					ret.add(crossObject.getDrawObject(crossPosition, currentFrame, 0, 0));
					ret.add(heroPositionObject.getDrawObject(drawObjectHerotemp.getmMVPMatrix(), currentFrame, 0, 0));
				}else{
					ret.add(drawObjectHerotemp);
				}
			}else{
				// Win screen replaces the whole scene, so the map and pause flags are forced off.
				pauseMenuEnable = false;
				mapEnable = false;
				ret.add(winScreenObject.getDrawObject(winScreenMVP, currentFrame, 0, 0));
			}
		}
		
		// Runs every frame with inclusive bounds; the unlock file gets levelId + 1 only when this
		// level is the highest one unlocked, and is written again on each frame the hero stays
		// inside.
		if(heroState.getXposition() >= endCoordinate[1][1] && heroState.getXposition() <= endCoordinate[1][0] && heroState.getZposition() <= endCoordinate[0][1] && heroState.getZposition() >= endCoordinate[0][0]){
			//we have reached the winning point: unlock the next level and show the win screen
			System.out.println("time to exit");
			if(GameControls.numberOfLevelsUnlock <= levelId) ScreenControls.activity.writeFile(levelId + 1);
			inWinScreen = true;
		}

		return ret;

	}

	/**
	 * Collects the vertex data of all scene objects and uploads it as one vbo through the hands class
	 * @param opengl
	 */
	public void addVbos(Hands opengl){
		// List order fixes where each object's vertices land in the shared buffer; level-1 hint
		// objects are added only when they were created.
		ArrayList<ObjectInfo> objectForVbo = new ArrayList<ObjectInfo>();
		objectForVbo.addAll(controls.getData().getobjects());
		objectForVbo.addAll(floorTile.getData().getobjects());
		objectForVbo.addAll(scene2.getData().getobjects());
		objectForVbo.addAll(pauseMenu.getData().getobjects());
		objectForVbo.addAll(scene2Top.getData().getobjects());
		objectForVbo.addAll(hero.getPrinceDae().getData().getobjects());
		objectForVbo.addAll(heroPositionObject.getData().getobjects());
		objectForVbo.addAll(loadingScreenObject.getData().getobjects());
		objectForVbo.addAll(winScreenObject.getData().getobjects());
		objectForVbo.addAll(crossObject.getData().getobjects());
		objectForVbo.addAll(lockerObject.getData().getobjects());
		objectForVbo.addAll(walkControl.getData().getobjects());
		objectForVbo.addAll(cameraArrow.getData().getobjects());
		//messages
		if(levelId == 1){
			objectForVbo.addAll(messageCameraTurn.getData().getobjects());
			objectForVbo.addAll(messagecloseMap.getData().getobjects());
			objectForVbo.addAll(messageHeroPosition.getData().getobjects());
			objectForVbo.addAll(messagereachXToWin.getData().getobjects());
			objectForVbo.addAll(messagethieftriangle.getData().getobjects());
			objectForVbo.addAll(messageTouchToWalk.getData().getobjects());
			objectForVbo.addAll(messageTurnHero.getData().getobjects());
		}
		// offset counts floats, not vertices: each object gets the index of its first float, so a
		// first object with 9 floats puts the second at offset 9.
		int offset = 0;
		ArrayList<Float> sceneObjectsArray = new ArrayList<Float>();
		for (ObjectInfo ob : objectForVbo) {

			ob.setOffset(offset);
			for (float v : ob.getFinal_coords()) {

				sceneObjectsArray.add(Float.valueOf(v));
				offset++;
			}
		}
		// Boxed floats are copied into a primitive array for vbosetup.
		float squarecoords[] = new float[sceneObjectsArray.size()];

		int squarecoordspointer = 0;
		for (Float fl : sceneObjectsArray) {

			squarecoords[squarecoordspointer] = fl.floatValue();
			squarecoordspointer++;
		}
		opengl.vbosetup(squarecoords);
	}

	/**
	 * Sets up the perspective projection of the scene, the projections of the on-screen controls and the win screen,
	 * and an orthographic projection for the map view.
	 */
	@Override
	public void getProjectionMatrix(float ratio) {
		Matrix.frustumM(mProjectionMatrix, 0, -ratio, ratio, -frustumTop, frustumTop, frustumNear, 10000f);//first perspective 3D
		Matrix.frustumM(control_projection, 0, -ratio, ratio, -1.0f, 1.0f, 1, 1000);
		Matrix.frustumM(winScreenProjection, 0, -ratio, ratio, -1.0f, 1.0f, frustumNear, 1000);
		float angle = (float) (2*Math.atan2(frustumTop, frustumNear));
		// Integer arithmetic: width 3 gives (48 + 2) / 2 = 25, so the map shows 25 units up and
		// down and 25 times ratio sideways.
		float range = (numberOfFloorAcrossWidth * widthOfOneBlock+2)/2;
		Matrix.orthoM(map_projection, 0, -ratio * range, ratio * range, -1.0f * range, 1.0f * range, frustumNear, 10000f);
	}
	/**
	 * Places the camera around the hero at the current camera angle and builds the view-projection matrix.
	 * It also checks whether the camera position lies outside the compound or at one of its inner walls.
	 */
	private float[] cameraCoords() {

		// camera orbits the hero at the current camera angle
		double angleOfCamerainDegree = GameControls.cameraAngle;
		// Camera orbits at distance 6: camera angle 0 puts it at the hero's z + 6, and 90 puts it
		// at x + 6.
		double angleOfCamera = Math.toRadians(angleOfCamerainDegree);
		float camx = (float) (sceneData.get("hero").getXposition() + (cameraZdistance * Math.sin(angleOfCamera)));
		float camz = (float) (sceneData.get("hero").getZposition() + (cameraZdistance * Math.cos(angleOfCamera)));
		float lookatx = sceneData.get("hero").getXposition();
		float lookatz = sceneData.get("hero").getZposition();
		float camy = cameraYPosition;
		float lookaty = cameraLookAtYposition;

		float tz = camz, tx = camx;

		if(firstTimeCameraLoad){
			oldTx = tx;
			oldTz = tz;
			firstTimeCameraLoad= false;
		}

		// check whether the position is outside the compound
		boolean dontMove = false;
		// Outside test: z at or below 1.5, or at or above numberOfFloorAcrossLeangth * 16 - 1.5
		// (62.5 for 4 blocks), and likewise for x.
		if (tz <= endWall[1] + wallWidth || tz >= (numberOfFloorAcrossLeangth * lengthOfOneBlock) - wallWidth
				|| tx <= endWall[1] + wallWidth || tx >= (numberOfFloorAcrossWidth * widthOfOneBlock) - wallWidth) {
			dontMove = true;
		} else {
			// check the walls inside the compound
			
			int vericalBlockNumber;
			// Position within the current block and the block indices along each axis. Near the
			// low edge of a block the wall belongs to that block; near the high edge it is the one
			// shared with the next block.
			float tempTz = tz % lengthOfOneBlock;
			float tempTx = tx % widthOfOneBlock;
			int tempBlockNumber = (int) tz / lengthOfOneBlock;
			int tempWidthBlockNumber = (int) tx / widthOfOneBlock;
			
			int horizontalBlockNumber;
			
			// Across z, the wall between rows r - 1 and r of column c is numbered (L - 1) * c + r;
			// with L = 4 and tx = 40 (c = 2), tz = 33 takes this branch and tz = 31 takes the
			// next, and both give 8.
			if (tempTz <= 0.1f + wallWidth) {
					vericalBlockNumber = (numberOfFloorAcrossLeangth - 1) * tempWidthBlockNumber + (tempBlockNumber - 1);
					vericalBlockNumber++;
					System.out.println("vericalBlockNumber::" + vericalBlockNumber);
					for (int pos : vericalBlockPositions) {
						if (pos == vericalBlockNumber) {
							dontMove = true;
						}
					}
			} else if (tempTz >=  lengthOfOneBlock - wallWidth) {
					vericalBlockNumber = (numberOfFloorAcrossLeangth - 1) * tempWidthBlockNumber + tempBlockNumber;
					vericalBlockNumber++;
					System.out.println("vericalBlockNumber::" + vericalBlockNumber);
					for (int pos : vericalBlockPositions) {
						if (pos == vericalBlockNumber) {
							dontMove = true;
						}
					}
			}
			// Across x, the wall between columns c - 1 and c of row r is numbered (W - 1) * r + c;
			// the high-edge branch first moves to the next column, so with W = 4 and row 0, tx =
			// 31 and tx = 33 both give 2.
			if(tempTx <= 0.1f + wallWidth) {
				horizontalBlockNumber = (numberOfFloorAcrossWidth - 1) * tempBlockNumber + (tempWidthBlockNumber - 1);
				horizontalBlockNumber++;
				System.out.println("vericalBlockNumber::" + horizontalBlockNumber);
				for (int pos : horizontalBlockPosition) {
					if (pos == horizontalBlockNumber) {
						dontMove = true;
					}
				}
			} else if (tempTx >= widthOfOneBlock - wallWidth) {
				tempWidthBlockNumber++;
				horizontalBlockNumber = (numberOfFloorAcrossWidth - 1) * tempBlockNumber + (tempWidthBlockNumber - 1);
				horizontalBlockNumber++;
				System.out.println("vericalBlockNumber::" + horizontalBlockNumber);
				for (int pos : horizontalBlockPosition) {
					if (pos == horizontalBlockNumber) {
						dontMove = true;
					}
				}
			}
		}

		if (!dontMove) {
			oldTx = tx;
			oldTz = tz;
		}

		// build the view-projection matrix looking from the camera at the hero
		Matrix.setLookAtM(mViewMatrix, 0, camx, camy, camz, lookatx, lookaty, lookatz, 0, 1.0f, 0.0f);
		Matrix.multiplyMM(mMVPMatrix, 0, mProjectionMatrix, 0, mViewMatrix, 0);
		// Returns the field itself; callers must copy it before keeping it.
		return mMVPMatrix;

	}

	/**
	 * Loads all the required objects from scene and other compenents here
	 */
	@Override
	public void loadScene(Hands hands) {

		// Level-1 hint objects are created only here, matching the levelId tests in
		// createRenderList, addVbos and destroyObject.
		if(levelId == 1){
			messageCameraTurn = new SceneRightMessage(context);
			messagecloseMap = new MapRightMessage(context);
			messageHeroPosition = new SceneTopMessage(context);
			messagereachXToWin = new MapLeftMessage1(context);
			messagethieftriangle = new MapLeftMessage2(context);
			messageTouchToWalk = new SceneLeftMessage(context);
			messageTurnHero = new SceneLeftMessage2(context);	
		}
		cameraArrow = new CameraArrow(context);
		controls = new Controls(context);
		walkControl = new WalkControl(context);
		pauseMenu = new PauseMenu(context);
		heroPositionObject = new HeroPositionObject(context);
		floorTile = new FloorTile(context);
		// The hero gets the same wall numbers and block sizes as the camera wall test.
		hero = new Hero(context, vericalBlockPositions, horizontalBlockPosition, numberOfFloorAcrossLeangth,
				numberOfFloorAcrossWidth, lengthOfOneBlock, widthOfOneBlock, wallWidth);
		crossObject = new CrossObject(context);
		// Blocks count from 1, and the hero starts at the block centre; startingBlock 6 with 4
		// blocks each way gives column 5 / 4 = 1 and row 5 % 4 = 1, so x = 24 and z = 24.
		heroState.setXposition(((startingBlock-1)/numberOfFloorAcrossWidth * widthOfOneBlock )+widthOfOneBlock/2.0f);
		heroState.setZposition(((startingBlock-1)%numberOfFloorAcrossLeangth * lengthOfOneBlock )+lengthOfOneBlock/2.0f);

		loadingScreenObject = new LoadingScreenObject(context);
		winScreenObject = new WinScreenObject(context);

		// cameraCoords reads "hero" from sceneData, so it must be registered before the first
		// frame.
		sceneData.put("hero", heroState);
		GameControls.inScene = true;
		// Must follow the creation of every object above, since addVbos reads each one's data.
		addVbos(hands);
		// Clears a back press left from the previous screen so it does not open the pause menu at
		// once.
		GameControls.backButtonPressed = false;
	}

	/**
	 * Deletes the textures of the scene objects through the hands class
	 * @param opengl
	 */
	@Override
	public void destroyObject(Hands opengl) {
		// Frees the same objects loadScene created, with the level-1 hints only when they exist.
		ArrayList<Integer> textureIds = new ArrayList<Integer>();
		// Textures are freed here.
		textureIds.add(controls.getTextureId());
		textureIds.add(pauseMenu.getTextureId());
		textureIds.add(heroPositionObject.getTextureId());
		textureIds.add(floorTile.getTextureId());
		textureIds.add(hero.getTextureId());
		textureIds.add(loadingScreenObject.getTextureId());
		textureIds.add(winScreenObject.getTextureId());
		textureIds.add(crossObject.getTextureId());
		textureIds.add(scene2.getTextureId());
		textureIds.add(scene2Top.getTextureId());
		textureIds.add(lockerObject.getTextureId());
		textureIds.add(walkControl.getTextureId());
		textureIds.add(cameraArrow.getTextureId());
		if(levelId == 1){
			textureIds.add(messageCameraTurn.getTextureId());
			textureIds.add(messagecloseMap.getTextureId());
			textureIds.add(messageHeroPosition.getTextureId());
			textureIds.add(messagereachXToWin.getTextureId());
			textureIds.add(messagethieftriangle.getTextureId());
			textureIds.add(messageTouchToWalk.getTextureId());
			textureIds.add(messageTurnHero.getTextureId());
		}
		opengl.deleteObjects(textureIds);
		
	}

	/**
	 * Next screen is always a new GameTitle.
	 */
	@Override
	public IBaseScene loadNewObject() {
		return new GameTitle(context);
	}

}
