/*
 * Supplies a BaseObject with texture R.drawable.black_texture, loaded at construction. assignXml
 * reads R.drawable.level_complete_tick through ReadXML with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class LevelCompleteTick3 extends BaseObject{
	public LevelCompleteTick3(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.black_texture);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.level_complete_tick);
		data.setFrameNumber(24);
	}
}
