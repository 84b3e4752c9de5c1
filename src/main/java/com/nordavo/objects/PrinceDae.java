/*
 * Sets no texture in its constructor. assignXml reads R.drawable.thief_dae through ReadXML with
 * frame number 25 rather than 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.thethief.R;

public class PrinceDae extends BaseObject {

	public PrinceDae(Context ctx) {
		super(ctx);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.thief_dae);
		data.setFrameNumber(25);

	}

}
