/*
 * Scene-state record for an enemy, adding nothing to the base.
 */
package com.nordavo.characters.scenestate;

import com.nordavo.common.baseobject.CharacterSceneState;

public class EnemyState extends CharacterSceneState {

	
	public EnemyState() {
		super();
	}

}
