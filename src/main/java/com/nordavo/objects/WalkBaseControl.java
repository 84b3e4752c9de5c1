/*
 * Object whose texture is either an id supplied by the caller or walk_control_base_texture loaded
 * in the one-argument constructor; assignXml builds its data from the walk_control_base resource
 * and sets the frame number to 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class WalkBaseControl extends BaseObject {

	public WalkBaseControl(Context context,int texureId) {
		super(context);
		this.textureId = texureId;

	}
	public WalkBaseControl(Context context) {		
		super(context);
		
		textureId =  AddTexture.loadTexture(context,R.drawable.walk_control_base_texture);	

	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.walk_control_base);
        data.setFrameNumber(24);
	
	}
}
