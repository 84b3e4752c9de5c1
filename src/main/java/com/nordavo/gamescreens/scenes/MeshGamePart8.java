/*
 * Sets up the night with level id 6 on a 15 by 15 floor. The static block lists, start block, win
 * box and locker position go unchanged to BaseScene's constructor, together with the Scene8 model,
 * the 15 by 15 top model and the flipped locker. After that, the camera angle is set. MenuTest
 * reaches this scene from the first night row of level 2 once six nights are unlocked.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObjectFlipped;
import com.nordavo.objects.Scene8;
import com.nordavo.objects.Top15Object;

/**
 * Level 6 on a 15 by 15 floor, starting at block 1; the win box lies against the x 240 wall, just
 * past the flipped locker.
 */
public class MeshGamePart8 extends BaseScene{
	static int numberOfFloorAcrossLeangth=15;
	static int numberOfFloorAcrossWidth=15;
	static int[] vericalBlockPositions={1,3,5,11,16,17,18,20,21,24,25,28,31,33,34,36,39,44,47,55,57,59,62,64,70,74,75,77,78,79,82,85,88,89,91,92,95,96,97,99,101,105,109,110,111,113,114,116,117,120,121,124,125,128,129,130,131,134,135,138,142,143,146,152,156,157,159,161,165,166,167,169,171,173,174,175,177,180,182,183,188,190,192,194,198,207};
	static int[] horizontalBlockPosition={4,10,16,17,19,20,21,24,25,27,31,33,34,36,41,45,46,48,54,55,56,60,61,67,69,70,72,77,78,79,81,84,85,88,90,92,93,94,95,98,99,101,103,107,109,110,112,115,116,119,123,124,127,128,129,130,132,133,134,136,137,138,140,143,144,145,147,148,149,150,152,153,158,159,163,167,169,170,171,172,173,178,181,184,185,187,188,190,193,195,196,198,202,203,210};
	static float[][] endCoordinate={{180,188},{240,233}};
	static int startingBlock=1;
	static int levelId=6;
	static float[]lockerPosition={240,176};
	public MeshGamePart8(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate, new Scene8(context),new Top15Object( context), levelId,lockerPosition,new LockerObjectFlipped( context));
		// cameraAngle is a static in GameControls. Every new instance therefore resets the shared
		// angle to 180, and that includes the fresh instance a restart from the pause menu builds.
		GameControls.cameraAngle=180;
		this.context=context;
	}
}
