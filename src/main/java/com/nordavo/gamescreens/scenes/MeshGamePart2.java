/*
 * Sets up a 9-by-9 level by passing its static layout data to the BaseScene constructor, with new
 * Scene2, Scene2Top and LockerObjectFlipped instances. It then turns both the shared GameControls
 * angle and camera angle to -90.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObjectFlipped;
import com.nordavo.objects.Scene2;
import com.nordavo.objects.Scene2Top;

public class MeshGamePart2 extends BaseScene{
	static int numberOfFloorAcrossLeangth=9;
	static int numberOfFloorAcrossWidth=9;
	static int[] vericalBlockPositions={1,4,5,10,12,17,19,22,23,26,28,31,38,43,44,45,48,51,52,54,55,57,61,63,64,67,69};
	static int[] horizontalBlockPosition={4,6,10,13,14,15,16,17,19,21,23,24,25,27,28,31,34,36,37,40,41,42,43,44,46,48,52,54,57,58,59,60,61,63,68,70};
	/**
	 * Evaluates to {{68, 76}, {144, 140}}; lockerPosition below shares x = 144 and works out to
	 * {144, 80}.
	 */
	static float[][] endCoordinate={{48+10*2,6*12+4},{72+6*12,9*16-4}};
	static int startingBlock=5;
	static int levelId=2;
	static float[]lockerPosition={72+6*12,6*12+8};
	public MeshGamePart2(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate, new Scene2(context),new Scene2Top( context), levelId,lockerPosition,new LockerObjectFlipped( context));
		GameControls.angle=-90;
		// Copies angle, so both static fields leave this constructor at -90.
		GameControls.cameraAngle=GameControls.angle;
		this.context=context;
	}
	
}
