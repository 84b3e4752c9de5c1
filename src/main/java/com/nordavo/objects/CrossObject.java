/*
 * Supplies a BaseObject with texture R.drawable.red090, loaded in the constructor. assignXml sets
 * data to a ReadXML over R.drawable.cross with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class CrossObject extends BaseObject{
	public CrossObject(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.red090);
	}
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.cross);
		data.setFrameNumber(24);
	}
}
