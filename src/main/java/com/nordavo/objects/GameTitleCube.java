/*
 * Sets no texture, so textureId stays as BaseObject leaves it. assignXml reads
 * R.drawable.gamebourne with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.thethief.R;

public class GameTitleCube extends BaseObject {

	public GameTitleCube(Context ctx) {
		super(ctx);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.gamebourne);
		data.setFrameNumber(24);
	}

}
