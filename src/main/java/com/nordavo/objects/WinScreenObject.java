/*
 * Loads win_screen_texture in its constructor; assignXml builds its data from the same gamebourne
 * resource WelcomeCube uses, with frame number 24, so only the texture differs.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class WinScreenObject extends BaseObject {

	public WinScreenObject(Context context) {
		super(context);

		
		textureId =  AddTexture.loadTexture(context,R.drawable.win_screen_texture);

		}
		
		@Override
		public void assignXml() {
			data = new ReadXML(context, R.drawable.gamebourne);
	        data.setFrameNumber(24);
		
		}
}
