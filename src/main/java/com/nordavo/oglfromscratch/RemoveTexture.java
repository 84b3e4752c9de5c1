/*
 * Deletes one OpenGL ES texture by passing its id in a one-element array.
 */
package com.nordavo.oglfromscratch;

import android.opengl.GLES20;

public class RemoveTexture {

	public void removeTexture(int textureId) {
		int[] valuesInt = new int[1];
		valuesInt[0] = textureId;
		GLES20.glDeleteTextures(1, valuesInt, 0);
	}

}
