/*
 * Renders each frame by asking ObjectManager for the objects at the current animation frame and
 * drawing every joint through Hands after applying each object's MVP matrix. The Hands and
 * ObjectManager instances are created in onSurfaceCreated, which GLSurfaceView calls before the
 * other callbacks that use them. The frame counter advances on wall-clock time rather than once
 * per draw.
 */
package com.nordavo.oglfromscratch;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.SystemClock;
import android.util.Log;

import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.framedata.FrameInformation;
import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.daereader.ObjectInfo;
import com.nordavo.objectmanager.ObjectManager;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MyGLRenderer implements GLSurfaceView.Renderer {
	
	private static final String TAG = "MyGLRenderer";
	/**
	 * Uptime in milliseconds of the last frame advance.
	 */
	private long ptime = 0;
	private int frameNumber = 0;
	private final Context context;

	// for objectManager class
	private ObjectManager obman;
	private Hands hands;

	public MyGLRenderer(Context context) {
		this.context = context;
	}

	public ObjectManager getObman() {
		return obman;
	}

	public void setObman(ObjectManager obman) {
		this.obman = obman;
	}

	@Override
	public void onSurfaceCreated(GL10 unused, EGLConfig config) {

		// Set the background frame color
		GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

		// initialise object for Hands class
		hands = new Hands(context);
		
		// The manager is created here, which onDrawFrame and onSurfaceChanged rely on.
		obman = new ObjectManager(context);

	}

	@Override
	public void onDrawFrame(GL10 unused) {

		GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

		FrameInformation.frameNumber = frameNumber;
		ArrayList<DrawObject> drawObjectList = obman.objectManager(frameNumber, hands);
				
		for(DrawObject obs : drawObjectList){
			
			drawObjects(obs.getObjectAnimation(), obs.getmMVPMatrix(), obs.getVbo(), obs.getTextureId());
		}

		long time = SystemClock.uptimeMillis();

		// With 41 ms per step and a 60 fps display, the frame number advances on about every third
		// draw.
		if ((time - ptime) >= 41) {

			frameNumber++;

			ptime = time;
		}

		// Wraps so the frame number stays in 0 to 23, the 24 frames each object loads.
		if (frameNumber >= 24) {
			frameNumber = 0;
		}
	}
	
	/* Draw joints for a hand */
	void drawObjects(ArrayList<ArrayList<float[]>> objects, float[] mMVPMatrix, ArrayList<ObjectInfo> vbo, int textureId){
		
		float temp[] = new float[16];
		
		Matrix.setIdentityM(temp, 0);
						
		int i = 0;
		// i pairs each joint list with the vbo entry at the same position, so vbo needs at least
		// as many entries as objects.
		for(ArrayList<float[]> temp_m : objects){
			
			ArrayList<float[]> tempAllJointArray = new ArrayList<float[]>();  

			for(float[] temp_j : temp_m){
				
				float gettrm[] = new float[16];
				Matrix.multiplyMM(gettrm, 0, mMVPMatrix, 0, temp_j, 0); // apply projection view matrix to this particular joint
				
				System.out.println();
				System.out.println();
				
				tempAllJointArray.add(gettrm);
			}
			
			hands.draw(tempAllJointArray, textureId, vbo.get(i).getFinal_coords(), vbo.get(i).getOffset());	
			i++;
		}
	}
	

	@Override
	public void onSurfaceChanged(GL10 unused, int width, int height) {

		GLES20.glViewport(0, 0, width, height);

		float ratio = (float) width / height;
		
		// The aspect ratio goes both to GameControls and to the manager's projection setup.
		GameControls.aspectRatio = ratio;
	
		obman.getProjectionMatrix(ratio);

	}

	/**
	 * Creates a shader of the given type, sets its source, compiles it, and returns its GL handle.
	 */
	public static int loadShader(int type, String shaderCode){

		// create a vertex shader type (GLES20.GL_VERTEX_SHADER)
		// or a fragment shader type (GLES20.GL_FRAGMENT_SHADER)
		int shader = GLES20.glCreateShader(type);

		// add the source code to the shader and compile it
		GLES20.glShaderSource(shader, shaderCode);
		GLES20.glCompileShader(shader);

		return shader;
	}


	public static void checkGlError(String glOperation) {
		int error;
		while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
			Log.e(TAG, glOperation + ": glError " + error);
			// The first error found throws, so the loop logs and reports at most one error.
			throw new RuntimeException(glOperation + ": glError " + error);
		}
	}

}
