/*
 * Loads R.drawable.black_texture as the texture when constructed. assignXml sets data to a ReadXML
 * built from R.drawable.level_complete_tick and sets frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class LevelCompleteTick5 extends BaseObject{
	public LevelCompleteTick5(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.black_texture);
		
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.level_complete_tick);
		data.setFrameNumber(24);
	}
	
}
