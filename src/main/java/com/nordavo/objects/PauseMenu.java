/*
 * Supplies a BaseObject with texture R.drawable.pausemenu_texture, loaded at construction.
 * assignXml sets data to a ReadXML over R.drawable.pausemenu with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class PauseMenu extends BaseObject{
	public PauseMenu(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.pausemenu_texture);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.pausemenu);
		data.setFrameNumber(24);
	}
}
