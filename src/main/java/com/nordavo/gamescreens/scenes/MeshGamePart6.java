/*
 * Describes a 15-by-15 level by feeding the static grid size, two block-index lists, start block
 * 1, end points, level id 8 and locker position to the base constructor, with new Scene6,
 * Top15Object and LockerObjectFlipped instances. Two 15-row T/F tables spell out block indices as
 * row * 14 + column + 1. After construction the shared camera angle is set to 180.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;

import com.nordavo.common.baseobject.BaseScene;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.LockerObjectFlipped;
import com.nordavo.objects.Scene6;
import com.nordavo.objects.Top15Object;

public class MeshGamePart6 extends BaseScene {
	static int numberOfFloorAcrossLeangth = 15;
	static int numberOfFloorAcrossWidth = 15;
	/**
	 * The list starts at 19 because row 0 of verticalhurdles is all F; row 1 'FFFFTFFFFTFFFF'
	 * gives 14 + 4 + 1 = 19 and 14 + 9 + 1 = 24.
	 */
	static int[] vericalBlockPositions = { 19, 24, 33, 38, 47, 48, 50, 51, 54,
			57, 62, 67, 68, 69, 70, 73, 78, 80, 81, 85, 87, 88, 89, 90, 93, 95,
			96, 99, 100, 101, 102, 103, 107, 110, 112, 115, 118, 119, 120, 121,
			123, 125, 127, 128, 130, 133, 134, 136, 137, 138, 141, 143, 144,
			145, 151, 153, 156, 160, 162, 163, 167, 168, 171, 172, 173, 175,
			180, 182, 187, 189, 194, 196, 197, 198, 202, 203, 204, 206, 209 };
	static int[] horizontalBlockPosition = { 1, 2, 3, 5, 7, 13, 15, 16, 18, 20,
			22, 23, 25, 26, 29, 30, 31, 32, 33, 38, 40, 41, 43, 44, 45, 47, 50,
			53, 55, 56, 59, 60, 61, 65, 69, 70, 71, 72, 73, 76, 78, 79, 80, 81,
			82, 83, 85, 86, 87, 88, 89, 90, 91, 95, 97, 99, 100, 102, 104, 105,
			108, 109, 111, 113, 114, 117, 122, 124, 125, 126, 129, 130, 131,
			132, 133, 134, 136, 138, 141, 142, 143, 147, 150, 151, 152, 153,
			155, 156, 157, 158, 161, 164, 165, 167, 168, 169, 170, 173, 177,
			179, 181, 185, 187, 188, 189, 190, 191, 192, 194, 197, 198, 199,
			202, 205, 210 };
	/**
	 * The second pair evaluates to {240, 233}; the locker at {240, 128} shares its x.
	 */
	static float[][] endCoordinate = { { 116, 124 },
			{ 240, 221 + 12 } };
	static int startingBlock = 1;
	static int levelId = 8;
	static float[] lockerPosition = { 240, 10 * 12 + 8 };
	String VERTICALhurdles[][] = {};
	String verticalhurdles[][] = {
			{ "FFFFFFFFFFFFFF" },
			{ "FFFFTFFFFTFFFF" },
			{ "FFFFTFFFFTFFFF" },
			{ "FFFFTTFTTFFTFF" },
			{ "TFFFFTFFFFTTTT" },
			{ "FFTFFFFTFTTFFF" },
			{ "TFTTTTFFTFTTFF" },
			{ "TTTTTFFFTTTFTF" },
			{ "FFTFFTTTTFTFTF" },
			{ "TTFTFFTTFTTTFF" },
			{ "TFTTTFFFFFTFTF" },
			{ "FTFFFTFTTFFFTT" },
			{ "FFTTTFTFFFFTFT" },
			{ "FFFFTFTFFFFTFT" },
			{ "TTFFFTTTFTFFTF" } };
	/**
	 * Horizontal counterpart: row 0 'TTTFTFTFFFFFTF' yields 1,2,3,5,7,13, the opening entries of
	 * horizontalBlockPosition.
	 */
	String hrozontalHurdle[][] = {
			{ "TTTFTFTFFFFFTF" },
			{ "TTFTFTFTTFTTFF" },
			{ "TTTTTFFFFTFTTF" },
			{ "TTTFTFFTFFTFTT" },
			{ "FFTTTFFFTFFFTT" },
			{ "TTTFFTFTTTTTTF" },
			{ "TTTTTTTFFFTFTF" },
			{ "TTFTFTTFFTTFTF" },
			{ "TTFFTFFFFTFTTT" },
			{ "FFTTTTTTFTFTFF" },
			{ "TTTFFFTFFTTTTF" },
			{ "TTTTFFTFFTTFTT" },
			{ "TTFFTFFFTFTFTF" },
			{ "FFTFTTTTTTFTFF" },
			{ "TTTFFTFFTFFFFT" } };

	public MeshGamePart6(Context context) {
		super(context, numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth,
				vericalBlockPositions, horizontalBlockPosition,
				startingBlock, endCoordinate, new Scene6(context), new Top15Object(
						context), levelId, lockerPosition,
				new LockerObjectFlipped(context));
		// This is set after super returns, so the base constructor sees the prior value.
		GameControls.cameraAngle = 180;
		this.context = context;
	}
}
