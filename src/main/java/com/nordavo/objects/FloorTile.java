/*
 * Loads R.drawable.palacetexturetry as the texture when constructed. assignXml sets data to a
 * ReadXML over R.drawable.floor_ground_tile with frame number 24.
 */
package com.nordavo.objects;

import android.content.Context;

import com.nordavo.common.baseobject.BaseObject;
import com.nordavo.daereader.ReadXML;
import com.nordavo.oglfromscratch.AddTexture;
import com.nordavo.thethief.R;

public class FloorTile extends BaseObject{

	public FloorTile(Context ctx) {
		super(ctx);

		textureId = AddTexture.loadTexture(ctx, R.drawable.palacetexturetry);
	}

	@Override
	public void assignXml() {
		data = new ReadXML(context, R.drawable.floor_ground_tile);
		data.setFrameNumber(24);
	}
	
}
