/*
 * Takes its texture from the id passed in, or from R.drawable.gamecontrol_texture in the
 * one-argument constructor. assignXml sets data to a ReadXML over R.drawable.controls with frame
 * number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class Controls extends BaseObject {

	public Controls(Context ctx, int textureID) {
		super(ctx);		
		this.textureId = textureID;
	}
	
	public Controls(Context ctx){
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.gamecontrol_texture);
	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.controls);
		data.setFrameNumber(24);
	}

}
