/*
 * Scene-state record for the hero, adding nothing to the base.
 */
package com.nordavo.characters.scenestate;

import com.nordavo.common.baseobject.CharacterSceneState;

public class HeroState extends CharacterSceneState{

	public HeroState(){
		super();
	}
}
