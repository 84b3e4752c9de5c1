/*
 * Object that loads no texture itself; assignXml builds its data from the gamebourne resource and
 * sets the frame number to 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.thethief.R;

public class WelcomeCube extends BaseObject {
	
	public WelcomeCube(Context context){
		super(context);
		
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.gamebourne);
        data.setFrameNumber(24);
	
	}
}
