/*
 * Object that loads no texture of its own; assignXml builds its data from the shadowmonster1
 * resource and sets the frame number to 51.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.thethief.R;

public class ShadowMonster extends BaseObject {

	public ShadowMonster(Context context) {
		super(context);
	}
	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.shadowmonster1);
        data.setFrameNumber(51);

	}
}
