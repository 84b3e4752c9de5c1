/*
 * Uses the texture R.drawable.wall_with_locker_texture, loaded in the constructor. assignXml sets
 * data to a ReadXML over R.drawable.locker_flipped with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class LockerObjectFlipped extends BaseObject{
	public LockerObjectFlipped(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.wall_with_locker_texture);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.locker_flipped);
		data.setFrameNumber(24);
	}
	
}
