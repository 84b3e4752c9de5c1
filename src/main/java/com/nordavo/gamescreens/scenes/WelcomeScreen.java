/*
 * Uses the same render path as the pause screen, with a different texture and camera and no touch
 * handling. loadScene loads the cube and uploads its first object's coordinates,
 * getProjectionMatrix must be called before createRenderList, and each render call returns a
 * single DrawObject for the given frame.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;
import android.opengl.Matrix;

import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.daereader.ObjectInfo;
import com.nordavo.objects.WelcomeCube;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.oglfromscratch.Hands;
import com.nordavo.oglfromscratch.RemoveTexture;
import com.nordavo.thethief.R;

import java.util.ArrayList;

public class WelcomeScreen extends IBaseScene {

	private float[] control_projection = new float[16];
	private float[] control_view = new float[16];

	private float[] mVP_control = new float[16];
	WelcomeCube cube;
	private ArrayList<ObjectInfo> vbo_cube;
	private int textureId;

	public WelcomeScreen(Context context) {
		this.context = context;
	}

	@Override
	public void getProjectionMatrix(float ratio) {
		Matrix.frustumM(control_projection, 0, -ratio, ratio, -1, 1, 3, 1000);

	}

	@Override
	public void loadScene(Hands opengl) {
		cube = new WelcomeCube(context);
		// The id is kept so destroyObject can delete the same texture later.
		textureId = AddTexture.loadTexture(context, R.drawable.gamebourne_texture);
		cube.loadObject();
		// addVbos reads cube data, so it must follow loadObject.
		addVbos(opengl);

	}

	@Override  
	public void destroyObject(Hands opengl) {
	
		RemoveTexture rt=new RemoveTexture();
		rt.removeTexture(textureId);
		
	}

	@Override
	public ArrayList<DrawObject> createRenderList(int frameNumber) {
		ArrayList<DrawObject> drawList = new ArrayList<DrawObject>();

		// The camera sits 55 units out on the z axis looking at the origin, far behind the pause
		// screen's 9.2.
		Matrix.setLookAtM(control_view, 0, 0.0f, 0.0f, 55.0f, 0.0f, 0.0f, 0.0f,
				0f, 1.0f, 0.0f);

		Matrix.multiplyMM(mVP_control, 0, control_projection, 0, control_view,
				0);

		DrawObject dO = new DrawObject();

		dO.setObjectAnimation(cube.getAnimation().get(frameNumber));
		dO.setmMVPMatrix(mVP_control);
		dO.setVbo(cube.getData().getobjects());
		dO.setTextureId(textureId);
		drawList.add(dO);

		return drawList;
	}

	public void addVbos(Hands object) {

		// Only the first object's final coordinates are uploaded.
		float squarecoords[] = cube.getData().getobjects().get(0)
				.getFinal_coords();

		object.vbosetup(squarecoords);

	}

	@Override
	public IBaseScene loadNewObject() {
		return null;
	}

}
