/*
 * Sets up a 15-by-15 level with start block 1 and level id 7, handing static grid data and new
 * Scene7, Top15Object and LockerObjectFlipped objects to BaseScene. It then sets the shared camera
 * angle to 180. Its end points and locker position evaluate to the same numbers as in
 * MeshGamePart6.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObjectFlipped;
import com.nordavo.objects.Scene7;
import com.nordavo.objects.Top15Object;

public class MeshGamePart7 extends BaseScene{
	static int numberOfFloorAcrossLeangth=15;
	static int numberOfFloorAcrossWidth=15;
	/**
	 * Row 1 of veticalhurdles, 'FFFTFFTFFTFFFF', maps to 14 + 3 + 1 = 18, then 21 and 24, the
	 * first three entries.
	 */
	static int[] vericalBlockPositions={18,21,24,31,34,37,40,46,47,52,59,64,66,67,71,75,78,79,87,88,89,92,95,96,97,100,103,104,105,108,111,113,114,115,117,120,121,122,123,128,131,133,134,137,138,139,145,146,149,150,151,152,153,154,155,159,161,164,167,169,170,173,174,175,180,182,187,188,190,193,199,200,203,205,208};
	static int[] horizontalBlockPosition={1,3,4,7,10,13,14,15,16,17,18,19,20,23,24,27,28,30,33,34,37,38,39,40,41,43,45,46,49,50,53,54,55,57,58,61,63,65,66,67,72,73,74,75,76,79,81,84,85,87,88,89,90,92,98,99,100,102,103,105,108,110,111,114,115,118,119,120,122,123,124,125,126,127,129,130,132,133,135,136,139,140,141,142,143,145,147,152,154,155,156,158,160,161,162,165,167,170,171,172,173,177,180,183,184,185,186,187,188,190,193,195,196,197,199,201,203,205,208,210};
	/**
	 * The first pair is 17 * 7 - 3 = 116, giving {{116, 124}, {240, 233}}.
	 */
	static float[][] endCoordinate={{17*7-3,124},{240,233}};
	static int startingBlock=1;
	static int levelId=7;
	static float[]lockerPosition={240,128};
	public MeshGamePart7(Context context) {
		super(context,numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,vericalBlockPositions ,horizontalBlockPosition ,startingBlock ,endCoordinate, new Scene7(context),new Top15Object( context), levelId,lockerPosition,new LockerObjectFlipped( context));
		GameControls.cameraAngle=180;
		this.context=context;
	}
	/**
	 * Fifteen one-string rows of 14 T/F flags. Row 0 has no T, which matches the list starting at
	 * 18.
	 */
	String veticalhurdles[][]=
			{
				{"FFFFFFFFFFFFFF"},
				{"FFFTFFTFFTFFFF"},
				{"FFTFFTFFTFFTFF"},
				{"FFFTTFFFFTFFFF"},
				{"FFTFFFFTFTTFFF"},
				{"TFFFTFFTTFFFFF"},
				{"FFTTTFFTFFTTTF"},
				{"FTFFTTTFFTFFTF"},
				{"TTTFTFFTTTTFFF"},
				{"FTFFTFTTFFTTTF"},
				{"FFFFTTFFTTTTTT"},
				{"TFFFTFTFFTFFTF"},
				{"TTFFTTTFFFFTFT"},
				{"FFFFTTFTFFTFFF"},
				{"FFTTFFTFTFFTFF"}
			};
		/**
		 * Row 0 'TFTTFFTFFTFFTT' marks columns 0,2,3,6,9,12,13, which become 1,3,4,7,10,13,14 in
		 * horizontalBlockPosition.
		 */
		String horizontalhurdles[][]=
				{
				{"TFTTFFTFFTFFTT"},
				{"TTTTTTFFTTFFTT"},
				{"FTFFTTFFTTTTTF"},
				{"TFTTFFTTFFTTTF"},
				{"TTFFTFTFTTTFFF"},
				{"FTTTTTFFTFTFFT"},
				{"TFTTTTFTFFFFFT"},
				{"TTFTTFTFFTFTTF"},
				{"FTTFFTTTFTTTTT"},
				{"TFTTFTTFTTFFTT"},
				{"TTTFTFTFFFFTFT"},
				{"TTFTFTTTFFTFTF"},
				{"FTTTTFFFTFFTFF"},
				{"TTTTTTFTFFTFTT"},
				{"TFTFTFTFTFFTFT"}
				};
}
