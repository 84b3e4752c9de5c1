/*
 * Draws one textured cube model as the pause menu and turns a touch into a screen change.
 * loadScene must run before createRenderList, since cube is null until then, and
 * getProjectionMatrix must fill control_projection first. Each render call rebuilds the matrices,
 * returns one DrawObject and, on touch, may replace ScreenControls.currentScreen; destroyObject
 * releases only the texture.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;
import android.opengl.Matrix;

import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.common.gamecontrols.ScreenControls;
import com.nordavo.daereader.ObjectInfo;
import com.nordavo.objects.WelcomeCube;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.oglfromscratch.Hands;
import com.nordavo.oglfromscratch.RemoveTexture;
import com.nordavo.thethief.R;

import java.util.ArrayList;

public class PauseScreen extends IBaseScene {
	private float[] control_projection = new float[16];
	private float[] control_view = new float[16];

	private float[] mVP_control = new float[16];
	WelcomeCube cube;
	private ArrayList<ObjectInfo> vbo_cube;
	private int textureId;

	public PauseScreen(Context context) {
		this.context = context;
	}

	@Override
	public void getProjectionMatrix(float ratio) {
		// Horizontal extent follows ratio while vertical stays -1 to 1, so for ratio 1.5 the near
		// plane spans x -1.5 to 1.5.
		Matrix.frustumM(control_projection, 0, -ratio, ratio, -1, 1, 3, 1000);

	}

	@Override
	public void loadScene(Hands opengl) {
		cube = new WelcomeCube(context);
		textureId = AddTexture.loadTexture(context, R.drawable.pausemenu_texture);
		cube.loadObject();
		addVbos(opengl);

	}

	@Override
	public void destroyObject(Hands opengl) {
		RemoveTexture rt = new RemoveTexture();
		rt.removeTexture(textureId);

	}

	@Override
	public ArrayList<DrawObject> createRenderList(int frameNumber) {
		ArrayList<DrawObject> drawList = new ArrayList<DrawObject>();

		// The eye at (0, 2.5, 9.2) looks at (0, 2.5, 6.633), straight down negative z at height
		// 2.5.
		Matrix.setLookAtM(control_view, 0, 0.0f, 2.5f, 9.2f, 0.0f, 2.5f, 6.633f,
				0f, 1.0f, 0.0f);

		Matrix.multiplyMM(mVP_control, 0, control_projection, 0, control_view,
				0);

		DrawObject dO = new DrawObject();

		// frameNumber is used directly as an index into the cube's animation list.
		dO.setObjectAnimation(cube.getAnimation().get(frameNumber));
		dO.setmMVPMatrix(mVP_control);
		dO.setVbo(cube.getData().getobjects());
		dO.setTextureId(textureId);
		drawList.add(dO);

		if (GameControls.screenTouch) {

			// Touch position scaled to an 800x480 reference layout
			float width_ratio = GameControls.width / 800.0f;
			float height_ratio = GameControls.height / 480.0f;
			// On a 1600x960 screen width_ratio is 2, so a touch at x 880 becomes 440.
			float x = GameControls.xCoordinate / width_ratio;
			float y = GameControls.yCoordinate / height_ratio;
			// Button hit boxes are in the 800x480 reference space; the last box, y 400 to 432, is
			// y 500 to 540 of a 600 high layout scaled to it.
			if (x >= 220 && x <= 800 && y >= 150 && y <= 220) {
				// Copies the resumed scene's angle into GameControls.angle before switching back
				// to it.
				GameControls.angle = ScreenControls.resumeScene.getAngle();
				ScreenControls.currentScreen = ScreenControls.resumeScene;
			} else if (x >= 280 && x <= 730 && y >= 290 && y <= 330) {
				ScreenControls.currentScreen = ScreenControls.restartScene;
			} else if (x >= 260 && x <= 760 && y >= 400 && y <= 432) {
				// Resume and restart reuse stored scenes, but this branch builds a new title
				// scene.
				ScreenControls.currentScreen = new GameTitle(context);
			}

			// Cleared on every touch, including touches outside all three boxes.
			GameControls.movement = false;

		}
		return drawList;
	}

	public void addVbos(Hands object) {

		float squarecoords[] = cube.getData().getobjects().get(0)
				.getFinal_coords();
		object.vbosetup(squarecoords);

	}

	@Override
	public IBaseScene loadNewObject() {
		return null;
	}

}
