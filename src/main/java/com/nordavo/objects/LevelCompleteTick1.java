/*
 * Loads R.drawable.black_texture as the texture when constructed. assignXml sets data to a ReadXML
 * over R.drawable.level_complete_tick and sets its frame number to 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class LevelCompleteTick1 extends BaseObject {
	
	public LevelCompleteTick1(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.black_texture);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.level_complete_tick);
		data.setFrameNumber(24);
	}
	
}
