/*
 * Scene object that loads the scene1_texture drawable as its texture in the constructor; assignXml
 * builds its data from the scene9 resource and sets the frame number to 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class  Scene9 extends BaseObject {
	
	public Scene9(Context context){
		super(context);
		
		textureId =  AddTexture.loadTexture(context,R.drawable.scene1_texture);
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.scene9);
        data.setFrameNumber(24);
	
	}
}
