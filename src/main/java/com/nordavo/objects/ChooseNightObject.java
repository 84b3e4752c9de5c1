/*
 * The constructor loads R.drawable.choose_level_texture as the texture. assignXml sets data to a
 * ReadXML over R.drawable.gamebourne with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class ChooseNightObject extends BaseObject{
	
	public ChooseNightObject(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.choose_level_texture);
	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.gamebourne);
		data.setFrameNumber(24);
	}

}
