/*
 * Supplies a BaseObject with texture R.drawable.loading_screen_texture, loaded at construction.
 * assignXml sets data to a ReadXML over R.drawable.gamebourne with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class LoadingScreenObject extends BaseObject{
	
	public LoadingScreenObject(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.loading_screen_texture);
	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.gamebourne);
		data.setFrameNumber(24);
	}

}
