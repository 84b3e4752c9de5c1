package com.nordavo.oglfromscratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * Loads a drawable into a GL texture; like RemoveTexture it must run on the GL thread.
 */
public class AddTexture {

	/**
	 * Decodes the drawable unscaled, uploads it as a linear-filtered 2D texture and returns the
	 * texture's name, or 0 when no name was given or the drawable could not be decoded.
	 */
	public static int loadTexture(Context context, int resourceId) {
		final int[] textureObjectIds = new int[1];
		GLES20.glGenTextures(1, textureObjectIds, 0);

		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Without this the decoder scales by screen density, so the texture's size would change
		// with the device.
		options.inScaled = false;
		final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId, options);
		if (bitmap == null) {
			// The name made above goes back to GL, so a failed decode leaves no unused texture.
			GLES20.glDeleteTextures(1, textureObjectIds, 0);
			return 0;
		}

		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureObjectIds[0]);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		// texImage2D has copied the pixels into GL by now, so the bitmap's memory can be freed.
		bitmap.recycle();
		// Unbinding keeps later texture calls from changing this one.
		GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

		return textureObjectIds[0];
	}
}
