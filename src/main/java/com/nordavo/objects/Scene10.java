/*
 * Loads R.drawable.scene1_texture as the texture when constructed. assignXml sets data to a
 * ReadXML over R.drawable.scene10 with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class Scene10 extends BaseObject {
	public Scene10(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.scene1_texture);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.scene10);
		data.setFrameNumber(24);
	}
	
}
