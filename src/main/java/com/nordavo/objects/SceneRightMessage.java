/*
 * Scene object whose two-argument constructor takes an existing texture id and whose one-argument
 * constructor loads camera_turn_command; assignXml builds its data from scene_right_message and
 * sets the frame number to 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class  SceneRightMessage extends BaseObject {
	
	public SceneRightMessage(Context context,int texureId ){
		super(context);
		this.textureId = texureId;
		
	}
	public SceneRightMessage(Context context){
		super(context);
		
		textureId =  AddTexture.loadTexture(context,R.drawable.camera_turn_command);
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.scene_right_message);
        data.setFrameNumber(24);
	
	}
}
