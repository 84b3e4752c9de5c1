/*
 * Sets up one 15-by-15 maze level by handing static grid sizes, two block-index lists, start block
 * 196, two end points, level id 9 and a locker position to the BaseScene constructor, along with
 * new Scene10, Top15Object and LockerObject instances. After the base constructor returns, the
 * shared GameControls camera angle is set to 180. Anything BaseScene's constructor reads from that
 * field therefore still sees its earlier value.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObject;
import com.nordavo.objects.Scene10;
import com.nordavo.objects.Top15Object;

public class MeshGamePart10 extends BaseScene{
	static int numberOfFloorAcrossLeangth=15;
	static int numberOfFloorAcrossWidth=15;
	/**
	 * These fields are static so they can be used as super arguments. Index = row * 14 + column +
	 * 1 over veticalhurdles: row 2 'TFTFTTFTFFFTFT' marks columns 0,2,4,5,7,11,13, which with base
	 * 28 give 29,31,33,34,36,40,42.
	 */
	static int[] vericalBlockPositions={2,3,4,9,14,16,20,23,24,25,26,29,31,33,34,36,40,42,45,46,50,51,53,55,57,58,61,63,65,67,72,74,77,80,82,84,87,88,92,93,95,96,100,103,105,107,109,110,113,116,118,120,123,125,126,128,130,132,133,137,139,141,142,145,146,147,148,150,152,153,157,158,165,167,169,170,172,174,176,177,180,185,188,190,196,197,198,199,201,203,204,207,208,209,210};
	static int[] horizontalBlockPosition={1,2,6,8,11,13,19,21,24,31,32,33,34,35,36,38,40,44,45,48,51,52,53,55,57,59,62,65,67,69,70,72,75,78,81,82,84,85,86,88,89,90,91,92,93,99,101,102,103,106,108,110,111,116,118,120,125,126,132,135,136,137,138,139,140,141,143,144,147,148,149,150,152,155,157,158,159,160,167,169,173,174,175,177,179,180,181,184,185,186,187,189,193,194,198,200,201,205,206,208};
	/**
	 * The second pair evaluates to {92, 84}.
	 */
	static float[][] endCoordinate={{233,240},{23*4,84}};
	static int startingBlock=196;
	static int levelId=9;
	static float[]lockerPosition={10*8,240};
	public MeshGamePart10(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate, new Scene10(context),new Top15Object( context), levelId,lockerPosition,new LockerObject( context));
		GameControls.cameraAngle=180;
		this.context=context;
	}
	/**
	 * Fifteen rows, each holding one 14-character T/F string, so 15 × 14 puts the largest index at
	 * 210, the last entry of vericalBlockPositions.
	 */
	String veticalhurdles[][]=
		{
		{"FTTTFFFFTFFFFT"},
		{"FTFFFTFFTTTTFF"},
		{"TFTFTTFTFFFTFT"},
		{"FFTTFFFTTFTFTF"},
		{"TTFFTFTFTFTFFF"},
		{"FTFTFFTFFTFTFT"},
		{"FFTTFFFTTFTTFF"},
		{"FTFFTFTFTFTTFF"},
		{"TFFTFTFTFFTFTT"},
		{"FTFTFTTFFFTFTF"},
		{"TTFFTTTTFTFTTF"},
		{"FFTTFFFFFFTFTF"},
		{"TTFTFTFTTFFTFF"},
		{"FFTFFTFTFFFFFT"},
		{"TTTFTFTTFFTTTT"}
		};
	/**
	 * Same layout for horizontalBlockPosition: row 0 'TTFFFTFTFFTFTF' yields 1,2,6,8,11,13.
	 */
	String horizontalhurdles[][]=
			{
			{"TTFFFTFTFFTFTF"},
			{"FFFFTFTFFTFFFF"},
			{"FFTTTTTTFTFTFF"},
			{"FTTFFTFFTTTFTF"},
			{"TFTFFTFFTFTFTT"},
			{"FTFFTFFTFFTTFT"},
			{"TTFTTTTTTFFFFF"},
			{"TFTTTFFTFTFTTF"},
			{"FFFTFTFTFFFFTT"},
			{"FFFFFTFFTTTTTT"},
			{"TFTTFFTTTTFTFF"},
			{"TFTTTTFFFFFFTF"},
			{"TFFFTTTFTFTTTF"},
			{"FTTTTFTFFFTTFF"},
			{"FTFTTFFFTTFTFF"}
			};
}
