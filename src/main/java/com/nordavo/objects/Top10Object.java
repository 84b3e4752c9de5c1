/*
 * Object that loads top_texture in its constructor and, in assignXml, builds its data from the
 * top10 resource with frame number 24; Top15Object uses the same texture.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class Top10Object extends BaseObject {

	public Top10Object(Context context) {
		
		super(context);
		
		
		textureId =  AddTexture.loadTexture(context,R.drawable.top_texture);

	}
	
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.top10);
        data.setFrameNumber(24);
	
	}
}
