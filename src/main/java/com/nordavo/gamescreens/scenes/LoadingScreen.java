/*
 * Shows one textured cube for two frames and then replaces the current screen with a new
 * GameTitle. loadScene loads the cube, its texture and its vertex buffer, createRenderList returns
 * one draw object per frame and counts the frames, and destroyObject releases the texture.
 */
package com.nordavo.gamescreens.scenes;

import android.content.Context;
import android.opengl.Matrix;

import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.gamecontrols.ScreenControls;
import com.nordavo.daereader.ObjectInfo;
import com.nordavo.objects.WelcomeCube;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.oglfromscratch.Hands;
import com.nordavo.oglfromscratch.RemoveTexture;
import com.nordavo.thethief.R;

import java.util.ArrayList;

public class LoadingScreen extends IBaseScene{
	private ArrayList<ObjectInfo> vbo_cube;
	
	WelcomeCube cube;
	private int textureId;

	private float[] control_projection = new float[16];
	private float[] control_view = new float[16];
	private float[] mVP_control = new float[16];
	
	/**
	 * False before the first createRenderList call; the second call sets currentScreen.
	 */
	private boolean isLoadScreenLoaded;
	
	public LoadingScreen(Context context){
		this.context=context;
	}
	
	@Override
	public void getProjectionMatrix(float ratio) {
		Matrix.frustumM(control_projection, 0, -ratio, ratio, -1.0f, 1.0f, 3.0f, 1000);
	}

	@Override
	public void loadScene(Hands opengl) {
		cube=new WelcomeCube(context);
		textureId=AddTexture.loadTexture(context, R.drawable.loading_screen_texture);
		cube.loadObject();
		addVbos(opengl);
	}

	@Override
	public void destroyObject(Hands opengl) {
		new RemoveTexture().removeTexture(textureId);
	}

	@Override
	public ArrayList<DrawObject> createRenderList(int frameNumber) {
		ArrayList<DrawObject> drawList=new ArrayList<DrawObject>();
		
		Matrix.setLookAtM(control_view, 0, 0, 0, 55f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
		Matrix.multiplyMM(mVP_control, 0, control_projection, 0, control_view, 0);
		
		DrawObject object=new DrawObject();
		// frameNumber indexes the cube's animation list directly, so it must be within that list's
		// range.
		object.setObjectAnimation(cube.getAnimation().get(frameNumber));
		object.setmMVPMatrix(mVP_control);
		object.setVbo(cube.getData().getobjects());
		object.setTextureId(textureId);
		drawList.add(object);
		if(isLoadScreenLoaded){
			ScreenControls.currentScreen=new GameTitle(context);
		}
		isLoadScreenLoaded=true;
		return drawList;
	}

	/**
	 * Only the coordinates of the cube's first object, index 0, are uploaded.
	 */
	public void addVbos(Hands opengl) {
		int vboIndex=0;
		float[] squarecoords= cube.getData().getobjects().get(vboIndex).getFinal_coords();
		opengl.vbosetup(squarecoords);
	}

	@Override
	public IBaseScene loadNewObject() {
		// Returns null, so a caller asking for a fresh copy of this scene gets none.
		return null;
	}
}
