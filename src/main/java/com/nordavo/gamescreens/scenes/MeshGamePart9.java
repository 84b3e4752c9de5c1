/*
 * Defines a 15-by-15 level with start block 1 and level id 10, passing static grid data and new
 * Scene9, Top15Object and LockerObjectFlipped instances to the BaseScene constructor. It then sets
 * the shared camera angle to 180. The two T/F tables spell out block indices as row * 14 + column
 * + 1.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObjectFlipped;
import com.nordavo.objects.Scene9;
import com.nordavo.objects.Top15Object;

public class MeshGamePart9 extends BaseScene{
	static int numberOfFloorAcrossLeangth=15;
	static int numberOfFloorAcrossWidth=15;
	/**
	 * Row 0 of veticalhurdles, 'FFFFFTTFFFTFFF', gives 6, 7 and 11, the first three entries.
	 */
	static int[] vericalBlockPositions={6,7,11,16,20,24,27,28,29,31,36,38,42,43,44,48,51,52,55,57,59,61,62,64,67,73,74,77,82,83,86,88,91,92,95,96,99,103,104,106,109,114,122,127,128,130,132,134,135,136,139,140,141,142,145,147,149,153,154,157,158,160,161,163,164,165,166,170,171,173,175,176,177,178,179,186,188,190,191,194,199,201,205};
	static int[] horizontalBlockPosition={2,4,6,8,13,14,15,16,19,20,22,25,26,27,28,29,30,31,32,33,35,36,37,41,43,44,45,46,48,49,50,52,57,58,59,60,61,62,65,67,69,73,75,76,78,79,80,81,83,86,87,89,91,93,95,97,98,101,102,104,106,108,109,112,113,114,116,117,118,120,121,127,128,130,131,133,134,138,140,142,143,146,147,150,151,154,155,156,157,158,162,163,164,170,171,172,175,177,178,179,181,182,188,189,190,194,195,196,197,200,201,202,203,204,207,208,210};
	/**
	 * The first pair, {132, 140}, differs from MeshGamePart6 and MeshGamePart7; the second, {240,
	 * 233}, is the same.
	 */
	static float[][] endCoordinate={{132,140},{240,233}};
	static int startingBlock=1;
	static int levelId=10;
	/**
	 * Evaluates to {240, 144}.
	 */
	static float[]lockerPosition={240,16*9};
	public MeshGamePart9(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate, new Scene9(context),new Top15Object( context), levelId,lockerPosition,new LockerObjectFlipped( context));
		// This is assigned after super, so BaseScene's constructor sees the previous camera angle.
		GameControls.cameraAngle=180;
		this.context=context;
	}
	String veticalhurdles[][]=
		{
		{"FFFFFTTFFFTFFF"},
		{"FTFFFTFFFTFFTT"},
		{"TFTFFFFTFTFFFT"},
		{"TTFFFTFFTTFFTF"},
		{"TFTFTTFTFFTFFF"},
		{"FFTTFFTFFFFTTF"},
		{"FTFTFFTTFFTTFF"},
		{"TFFFTTFTFFTFFF"},
		{"FTFFFFFFFTFFFF"},
		{"TTFTFTFTTTFFTT"},
		{"TTFFTFTFTFFFTT"},
		{"FFTTFTTFTTTTFF"},
		{"FTTFTFTTTTTFFF"},
		{"FFFTFTFTTFFTFF"},
		{"FFTFTFFFTFFFFF"}
		};
	/**
	 * Row 0 'FTFTFTFTFFFFTT' yields 2,4,6,8,13,14, which open horizontalBlockPosition.
	 */
	String horizontalhurdles[][]=
			{
			{"FTFTFTFTFFFFTT"},
			{"TTFFTTFTFFTTTT"},
			{"TTTTTFTTTFFFTF"},
			{"TTTTFTTTFTFFFF"},
			{"TTTTTTFFTFTFTF"},
			{"FFTFTTFTTTTFTF"},
			{"FTTFTFTFTFTFTT"},
			{"FFTTFTFTFTTFFT"},
			{"TTFTTTFTTFFFFF"},
			{"TTFTTFTTFFFTFT"},
			{"FTTFFTTFFTTFFT"},
			{"TTTTFFFTTTFFFF"},
			{"FTTTFFTFTTTFTT"},
			{"FFFFFTTTFFFTTT"},
			{"TFFTTTTTFFTTFT"}
			};
}
