/*
 * Supplies a BaseObject with texture R.drawable.black_texture, loaded at construction. assignXml
 * sets data to a ReadXML over R.drawable.cut_text_dae with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class CutSceneObject extends BaseObject {

	public CutSceneObject(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.black_texture);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.cut_text_dae);
		data.setFrameNumber(24);
	}

}
