/*
 * Loads top_texture in its constructor and builds its data from the top15 resource with frame
 * number 24 in assignXml; only the resource differs from Top10Object.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class  Top15Object extends BaseObject {

	public Top15Object(Context context) {
		
		super(context);
		
		
		textureId =  AddTexture.loadTexture(context,R.drawable.top_texture);

	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.top15);
        data.setFrameNumber(24);
	
	}
}
