/*
 * Loads R.drawable.wall_with_locker_texture as the texture when constructed. assignXml sets data
 * to a ReadXML over R.drawable.locker with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class LockerObject extends BaseObject {
	public LockerObject(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.wall_with_locker_texture);
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.locker);
		data.setFrameNumber(24);
	}
	
}
