/*
 * Takes its texture from the id passed in, or loads R.drawable.close_message in the one-argument
 * constructor. assignXml sets data to a ReadXML over R.drawable.right_message1 with frame number
 * 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class MapRightMessage extends BaseObject{
	public MapRightMessage(Context ctx, int textureID) {
		super(ctx);
		this.textureId = textureID;
	}
	
	public MapRightMessage(Context ctx) {
		super(ctx);
		textureId = AddTexture.loadTexture(ctx, R.drawable.close_message);
	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.right_message1);
		data.setFrameNumber(24);
	}
}
