/*
 * Takes its texture from the id passed in, or loads R.drawable.thief_position_message in the
 * one-argument constructor. assignXml sets data to a ReadXML over R.drawable.left_message2 with
 * frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class MapLeftMessage2 extends BaseObject{
	public MapLeftMessage2(Context ctx, int textureID) {
		super(ctx);
		this.textureId = textureID;
	}
	
	public MapLeftMessage2(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.thief_position_message);
	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.left_message2);
		data.setFrameNumber(24);
	}
	
}
