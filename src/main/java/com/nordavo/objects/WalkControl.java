/*
 * Object whose texture is either a caller's id or walk_control_texture loaded by the one-argument
 * constructor; assignXml builds its data from the walk_control resource and sets the frame number
 * to 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class WalkControl extends BaseObject {

	public WalkControl(Context context, int texureId) {
		super(context);
		this.textureId = texureId;

	}
	public WalkControl(Context context) {
		super(context);
		
		textureId =  AddTexture.loadTexture(context,R.drawable.walk_control_texture);
	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.walk_control);
        data.setFrameNumber(24);
	
	}
}
