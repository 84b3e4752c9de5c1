/*
 * Builds a 10-by-10 level from static layout arrays, start block 56 and level id 5. It hands these
 * to BaseScene together with new Scene5, Top10Object and LockerObject instances.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObject;
import com.nordavo.objects.Scene5;
import com.nordavo.objects.Top10Object;

public class MeshGamePart5 extends BaseScene{
	static int numberOfFloorAcrossLeangth=10;
	static int numberOfFloorAcrossWidth=10;
	static int[] vericalBlockPositions={2,4,6,12,14,15,17,18,20,21,27,28,30,31,32,34,38,40,43,45,48,51,53,57,59,63,64,66,67,68,69,70,71,74,78,80,81,82,84,85,86,88};
	static int[] horizontalBlockPosition={1,2,3,6,12,14,15,17,20,21,23,25,27,29,30,33,34,40,41,42,48,49,50,51,54,58,60,64,65,66,67,69,74,77,79,82,89};
	/**
	 * The first pair evaluates to {153, 160}, the same as in MeshGamePart3; only the second pair,
	 * {138, 133}, differs.
	 */
	static float[][] endCoordinate={{17*9,160},{138,133}};
	static int startingBlock=56;
	static int levelId=5;
	static float[]lockerPosition={128,160};
	public MeshGamePart5(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate,new Scene5(context),new Top10Object( context), levelId,lockerPosition,new LockerObject( context));
		// This sets GameControls.angle rather than cameraAngle, so the camera angle keeps whatever
		// value it last held.
		GameControls.angle=180;
		this.context=context;
	}
	
}
