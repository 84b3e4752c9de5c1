/*
 * Drives the player character each frame: reads input flags from GameControls and the "hero" entry
 * of the scene-state map, damages other entries on an attack press, turns and steps the hero, and
 * refuses steps into listed walls or past the floor's border. The pose lives in a model matrix
 * changed cumulatively across calls, while the x/z position is written back to the map and the
 * chosen animation range goes to the PrinceDae model.
 */
package com.nordavo.characters;

import android.content.Context;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.nordavo.common.baseobject.BaseCharacter;
import com.nordavo.common.baseobject.CharacterSceneState;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.objects.PrinceDae;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

import java.util.HashMap;
import java.util.Map;

public class Hero extends BaseCharacter {
	/**
	 * Indices of walls lying across the z direction; a step landing within wallWidth of a z block
	 * edge is refused when that edge's index is listed.
	 */
	int[] vericalBlockPositions;
	int[] horizontalBlockPosition;
	int numberOfFloorAcrossLeangth, numberOfFloorAcrossWidth;
	int lengthOfOneBlock, widthOfOneBlock;
	float wallWidth;
	Context context;
	private PrinceDae princeDae;
	float mtx, mtz;
	/**
	 * Hero model matrix, kept across frames: placed once, then rotated by angle changes and
	 * translated by each step.
	 */
	private float[] m = new float[16];
	private float pAngle;
	private double totalangle;
	private int previousFrameNumber;
	/**
	 * Uptime of the last attack press; the attack animation keeps playing for 500 ms after it.
	 */
	private long buttonPressedTime;
	private boolean isrotated;
	private double angle_at_enemy;
	private double enemyposition;

	public PrinceDae getPrinceDae() {
		return princeDae;
	}

	public void setPrinceDae(PrinceDae princeDae) {
		this.princeDae = princeDae;
	}

	/**
	 * Keeps the maze layout for wall checks and builds the PrinceDae model with the thief texture;
	 * m stays identity until the first draw places it.
	 */
	public Hero(Context context,int vericalBlockPositions[],int horizontalBlockPosition[],int numberOfFloorAcrossLeangth,int numberOfFloorAcrossWidth,int lengthOfOneBlock,int widthOfOneBlock,float wallWidth) {
		this.context = context;
		this.numberOfFloorAcrossLeangth=numberOfFloorAcrossLeangth;
		this.numberOfFloorAcrossWidth=numberOfFloorAcrossWidth;	
		this.vericalBlockPositions=vericalBlockPositions;
		this.horizontalBlockPosition=horizontalBlockPosition;
		this.lengthOfOneBlock=lengthOfOneBlock;
		this.widthOfOneBlock=widthOfOneBlock;
		this.wallWidth=wallWidth;
		princeDae = new PrinceDae(context);
		textureId = AddTexture.loadTexture(context, R.drawable.thief_texture);
		princeDae.setTextureId(textureId);
		Matrix.setIdentityM(m, 0);
	}

	@Override
	public int getObjectSize() {
		return 0;

	}

	/**
	 * Called once per frame; changes the scene map (hero position, enemy life, attackOn) and the
	 * GameControls angle, attack and moving flags.
	 */
	public DrawObject getDrawObject(float[] mMVPMatrix, int frameNumber,
			HashMap<String, CharacterSceneState> sceneObjects) {
		float mAngle = GameControls.angle;
		boolean movement = GameControls.movement;
		boolean attacking = false;
		float tx = sceneObjects.get("hero").getXposition();
		float tz = sceneObjects.get("hero").getZposition();
		boolean lookatenemy=false;
		// With a target set, the hero turns to face it only once within 5 units, and the target is
		// then cleared so the turn happens once.
		if(sceneObjects.get("hero").getAttackOn()!=null){
			mtx= sceneObjects.get(sceneObjects.get("hero").getAttackOn()).getXposition();
			mtz= sceneObjects.get(sceneObjects.get("hero").getAttackOn()).getZposition();
			if(Math.sqrt((tx - mtx) * (tx - mtx) + (tz - mtz)
					* (tz - mtz))<=5){
				lookatenemy = true;
				sceneObjects.get("hero").setAttackOn(null);
			}
		} else if (GameControls.attackButtonpressed) {
			for (Map.Entry<String, CharacterSceneState> entry : sceneObjects
					.entrySet()) {
				if (!entry.getKey().equals("hero")) {
					float attackEnemyX = entry.getValue().getXposition();
					float attackEnemyZ = entry.getValue().getZposition();
					// hit only when within the 60 degree range of present
					// rotation and
					// the distance from enemy is at most 2.5 units
					double enemyAngleFromHero = Math.toDegrees(Math.atan2(attackEnemyX - tx, attackEnemyZ - tz));
					// Negated and wrapped into (-360, 0] to match the heading convention: an enemy
					// straight along +x gives atan2 = 90, so -90.
					enemyAngleFromHero = -enemyAngleFromHero;
					if (enemyAngleFromHero > 0) {
						enemyAngleFromHero = enemyAngleFromHero - 360;
					}
					System.out
							.println("" + entry.getKey() + "|" + entry.getValue());
					System.out
							.println("|enemyAngleFromHero::" + enemyAngleFromHero);
					System.out.println("mAngle::" + mAngle);
					System.out
							.println("difference::" + (enemyAngleFromHero - mAngle));
					if ((-30 < (enemyAngleFromHero - mAngle))
							&& (enemyAngleFromHero - mAngle) < 30
							&& (Math.sqrt((tx - attackEnemyX) * (tx - attackEnemyX)
									+ (tz - attackEnemyZ) * (tz - attackEnemyZ))) <= 2.5) {
						sceneObjects.get(entry.getKey()).setLife(
								sceneObjects.get(entry.getKey()).getLife() - 1);
						System.out
								.println("sceneObject to reduce life is:::::");
						System.out.println("" + entry.getKey() + "|||||||||"
								+ entry.getValue());
					}
				}
			}
			buttonPressedTime = SystemClock.uptimeMillis();
			attacking = true;
			// Cleared here so one press resolves hits only once.
			GameControls.attackButtonpressed = false;
		} else if ((SystemClock.uptimeMillis() - buttonPressedTime) <= 500) {
			attacking = true;
		} else {
			attacking = false;
		}
		if (notBorn) {
			Matrix.translateM(m, 0, tx, 0, tz);
			notBorn = false;
		}
		if (lookatenemy) {
			// look at the enemies for first shot only
			float hmtx = mtx - tx;
			float hmtz = mtz - tz;
			// Heading toward the target, shifted by 90 degrees and wrapped to be non-positive;
			// written to GameControls so later frames keep it.
			GameControls.angle = (float) (Math.toDegrees(Math
					.atan2(hmtz, hmtx)) - 90);
			if (GameControls.angle > 0) {
				GameControls.angle = GameControls.angle - 360f;
			}
			mAngle = GameControls.angle;
		} 
		if (pAngle != mAngle) {
			// Rotates about -Y by only the change since the last applied angle, because m already
			// holds the earlier rotation.
			Matrix.rotateM(m, 0, mAngle - pAngle, 0, -1, 0);
			totalangle = Math.toRadians(mAngle);
			pAngle = mAngle;
		} 

		int startFrame = 29;
		int endFrame = 29;
		if (attacking) {
			startFrame = 29;
			endFrame = 64;
			movement = false;
		}
		if (movement) {
			float moveby = 0.125f;
			boolean dontMove = false;
			int vericalBlockNumber=-1;
			int horizontalBlockNumber=-1;
			float oldTx=tx;
			float oldTz=tz;
			// Step of 0.125 along the heading: angle 0 adds 0.125 to z, angle -90 degrees adds
			// 0.125 to x.
			tx = (float) (-1 * moveby * Math.sin(totalangle) + tx);
			tz = (float) (moveby * Math.cos(totalangle) + tz);
		
			// A step ending within wallWidth of the floor's outer edges is refused outright.
			if(!((tz<=0+wallWidth)||(tz>=(lengthOfOneBlock*numberOfFloorAcrossLeangth)-wallWidth) || (tx<=0+wallWidth) || (tx>=(widthOfOneBlock*numberOfFloorAcrossWidth)-wallWidth))){
			float tempTz=(tz%lengthOfOneBlock);
			float tempTx=(tx%widthOfOneBlock);
			int tempBlockNumber=(int)tz/lengthOfOneBlock;
			int tempWidthBlockNumber=(int)tx/widthOfOneBlock;
			if(tempTz<=wallWidth ){
				// After the increment the index is (numberOfFloorAcrossLeangth-1)*column + row,
				// e.g. 4 blocks, column 1, row 2 gives 5; the far-edge case below gives 6.
				vericalBlockNumber= ((numberOfFloorAcrossLeangth-1)*tempWidthBlockNumber)+(tempBlockNumber-1);
				vericalBlockNumber++;
				System.out.println("vericalBlockNumber::"+vericalBlockNumber);
				for (int pos : vericalBlockPositions ){
					if (pos==vericalBlockNumber){
						dontMove=true;
					}
				}
			}else if(tempTz>=lengthOfOneBlock-wallWidth ){
				// Near the far edge of a block, the wall checked is the one shared with the next
				// block; the row index itself stays, as the side wall check below needs it.
				vericalBlockNumber= ((numberOfFloorAcrossLeangth-1)*tempWidthBlockNumber)+tempBlockNumber;
				vericalBlockNumber++;
				System.out.println("vericalBlockNumber::"+vericalBlockNumber);
				for (int pos : vericalBlockPositions ){
					if (pos==vericalBlockNumber){
						dontMove=true;
					}
				}
			}
			if(tempTx<=wallWidth ){
				// Same scheme for x edges with rows and columns swapped:
				// (numberOfFloorAcrossWidth-1)*row + column.
				horizontalBlockNumber= ((numberOfFloorAcrossWidth-1)*tempBlockNumber)+(tempWidthBlockNumber-1);
				horizontalBlockNumber++;
				System.out.println("vericalBlockNumber::"+horizontalBlockNumber);
				for (int pos : horizontalBlockPosition ){
					if (pos==horizontalBlockNumber){
						dontMove=true;
					}
				}
			}else if(tempTx>=widthOfOneBlock-wallWidth ){
				// The column is bumped so the edge shared with the next column is checked, one
				// index above the near edge.
				tempWidthBlockNumber++;
				horizontalBlockNumber= ((numberOfFloorAcrossWidth-1)*tempBlockNumber)+(tempWidthBlockNumber-1);
				horizontalBlockNumber++;
				System.out.println("vericalBlockNumber::"+horizontalBlockNumber);
				for (int pos : horizontalBlockPosition ){
					if (pos==horizontalBlockNumber){
						dontMove=true;
					}
				}
			}
		}else{
			dontMove=true;
		}
			// A blocked step restores the old position and zeroes the translation so m and the
			// scene state stay in step.
			if(dontMove){
				moveby=0;
				tx=oldTx;
				tz=oldTz;
			}
			Matrix.translateM(m, 0, 0, 0, moveby);
		} 
		// Standing uses frame 24, walking 0 to 23; attacking keeps 29 to 64 since it already
		// cleared movement.
		if ((movement == false) && (attacking == false)) { // when still
			startFrame = 24;
			endFrame = 24;
		} else if (movement == true) { // when moving
			startFrame = 0;
			endFrame = 23;
		}
		float[] temp3 = new float[16];
		Matrix.multiplyMM(temp3, 0, mMVPMatrix, 0, m, 0);
		sceneObjects.get("hero").setXposition(tx);
		sceneObjects.get("hero").setZposition(tz);
		DrawObject drawObject = princeDae.getDrawObject(temp3, frameNumber,
				startFrame, endFrame);
		this.activeFrame = drawObject.getActiveFrame();
		GameControls.isHeroMoving = movement;
		return drawObject;

	}

}
