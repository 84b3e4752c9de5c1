/*
 * Built from the same scene_left_message resource as SceneLeftMessage with frame number 24, but
 * its one-argument constructor loads turn_command as the texture; the two-argument form takes an
 * existing texture id instead.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class  SceneLeftMessage2 extends BaseObject {
	
	public SceneLeftMessage2(Context context,int texureId ){
		super(context);
		this.textureId = texureId;
		
	}
	public SceneLeftMessage2(Context context){
		super(context);
		
		textureId =  AddTexture.loadTexture(context,R.drawable.turn_command);
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.scene_left_message);
        data.setFrameNumber(24);
	
	}
}
