/*
 * Scene object that either reuses a caller's texture id or loads touch_location in its
 * one-argument constructor; assignXml builds its data from scene_top_message and sets the frame
 * number to 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class SceneTopMessage extends BaseObject {
	public SceneTopMessage(Context context,int texureId ){
		super(context);
		this.textureId = texureId;
		
	}
	public SceneTopMessage(Context context){
		super(context);
		
		textureId =  AddTexture.loadTexture(context,R.drawable.touch_location);
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.scene_top_message);
        data.setFrameNumber(24);
	
	}
}
