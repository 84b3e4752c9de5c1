/*
 * Gives a BaseObject the texture R.drawable.choose_level_main_texture, loaded at construction.
 * assignXml reads R.drawable.gamebourne through ReadXML and sets frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class ChooseLevelObject extends BaseObject{
	
	public ChooseLevelObject(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.choose_level_main_texture);
	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.gamebourne);
		data.setFrameNumber(24);
	}

}
