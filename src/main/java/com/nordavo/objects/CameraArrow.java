/*
 * Supplies a BaseObject with either a caller-supplied texture id or R.drawable.black_texture.
 * assignXml sets data to a ReadXML over R.drawable.camera_arrows with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class CameraArrow extends BaseObject {

	public CameraArrow(Context ctx, int textureID) {
		super(ctx);
		this.textureId = textureID;
	}

	public CameraArrow(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.black_texture);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.camera_arrows);
		data.setFrameNumber(24);
	}

}
