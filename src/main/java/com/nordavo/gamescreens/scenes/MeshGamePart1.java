/*
 * Sets up level 1 by passing a fixed six-by-six floor layout, its block position lists, end
 * coordinates, starting block, locker position and Scene1 objects to BaseScene. It then sets the
 * starting angle.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObject;
import com.nordavo.objects.Scene1;
import com.nordavo.objects.Scene1Top;

public class MeshGamePart1 extends BaseScene{
	/**
	 * These static values are shared by every instance and read by the constructor.
	 */
	static int levelId=1;

	static int numberOfFloorAcrossLeangth = 6;
	static int numberOfFloorAcrossWidth = 6;
	
	static int vericalBlockPositions[]= new int[]{1,2,4,6,8,11,12,14,15,16,17,19,22,23,24,26,27,29};
	static int horizontalBlockPosition[]=new int[]{13,16,21,23,29,30};
	static float endCoordinate[][]=new float[][]{{90f,96f},{92f,84f}};
	static int startingBlock=1;
	static float[] lockerPosition=new float[]{80f,96f};
	
	public MeshGamePart1(Context context) {
		super(context,numberOfFloorAcrossLeangth,numberOfFloorAcrossWidth,vericalBlockPositions,horizontalBlockPosition,startingBlock,endCoordinate,new Scene1(context),new Scene1Top(context),levelId,lockerPosition,
				new LockerObject(context));
		
		// Sets both the heading and the camera angle to -90, so the camera starts aligned with the
		// heading.
		GameControls.angle=-90;
		GameControls.cameraAngle=GameControls.angle;
		
		this.context=context;
	}
}
