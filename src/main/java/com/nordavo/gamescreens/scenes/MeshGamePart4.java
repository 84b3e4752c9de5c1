package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObject;
import com.nordavo.objects.Scene4;
import com.nordavo.objects.Top10Object;

/**
 * Level id 3 on a 10 by 10 floor. The hero starts in the block at x 152, z 8 and wins in the far
 * corner block at x 0 to 16, z 144 to 160, beside the locker.
 */
public class MeshGamePart4 extends BaseScene{
	/**
	 * These are static because super(...) takes them, and its arguments cannot use instance
	 * fields.
	 */
	static int numberOfFloorAcrossLeangth=10;
	static int numberOfFloorAcrossWidth=10;
	static int[] vericalBlockPositions={1,5,6,10,12,13,14,15,16,17,21,23,24,25,26,32,33,34,37,40,41,43,44,46,47,48,53,54,55,56,63,64,66,69,71,76,80};
	static int[] horizontalBlockPosition={3,11,12,13,17,18,21,22,25,27,28,31,32,34,36,39,42,43,44,51,54,60,61,62,63,67,70,72,73,75,79,81,84,89};
	/**
	 * Read as {z from, z to}, {x from, x to}: z 153 to 160 and x 8 to 14, inside the corner block
	 * named above.
	 */
	static float[][] endCoordinate={{153,160},{14,8}};
	static int startingBlock=91;
	static int levelId=3;
	static float[]lockerPosition={4,160};
	public MeshGamePart4(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate,new Scene4(context),new Top10Object( context), levelId,lockerPosition,new LockerObject( context));
		// Set after super(...), so it replaces any angle the base constructor left. Being static,
		// it holds for later scenes too.
		GameControls.cameraAngle=180;
		this.context=context;
	}
	
}
