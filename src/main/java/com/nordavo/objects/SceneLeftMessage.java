/*
 * Scene object whose texture is either an id the caller passes in, so several instances can share
 * one loaded texture, or walk_command loaded by the one-argument constructor; assignXml builds its
 * data from scene_left_message with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class SceneLeftMessage extends BaseObject {
	
	public SceneLeftMessage(Context context,int texureId ){
		super(context);
		this.textureId = texureId;
		
	}
	public SceneLeftMessage(Context context){
		super(context);
		
		textureId =  AddTexture.loadTexture(context,R.drawable.walk_command);
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.scene_left_message);
        data.setFrameNumber(24);
	
	}
}
