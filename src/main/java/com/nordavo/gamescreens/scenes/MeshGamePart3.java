/*
 * Defines a 10-by-10 level whose grid data, start block 33, level id 4 and locker spot go to
 * BaseScene, together with new Scene3, Top10Object and LockerObject instances. The static camera
 * angle is then set to 180.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObject;
import com.nordavo.objects.Scene3;
import com.nordavo.objects.Top10Object;

public class MeshGamePart3 extends BaseScene{
	static int numberOfFloorAcrossLeangth=10;
	static int numberOfFloorAcrossWidth=10;
	static int[] vericalBlockPositions={1,6,8,10,11,12,13,14,18,21,24,26,28,29,31,33,35,36,39,40,44,45,47,49,50,54,55,56,58,59,60,64,66,69,70,73,74,76,77,81,83,84,89};
	static int[] horizontalBlockPosition={3,5,11,13,17,21,22,23,25,29,33,35,38,39,40,42,45,49,50,54,55,56,57,59,60,61,63,67,68,70,73,78,79,80};
	/**
	 * The first pair is {153, 160}; lockerPosition works out to {144, 160}, on the same y.
	 */
	static float[][] endCoordinate={{17*9,160},{154,148}};
	static int startingBlock=33;
	static int levelId=4;
	static float[]lockerPosition={72+6*12,160};
	public MeshGamePart3(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate,new Scene3(context),new Top10Object( context), levelId,lockerPosition,new LockerObject( context));
		// This runs after super, so BaseScene's constructor reads the earlier camera angle.
		GameControls.cameraAngle=180;
		this.context=context;
	}
	
}
