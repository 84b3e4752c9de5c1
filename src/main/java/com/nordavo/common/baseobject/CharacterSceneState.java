/*
 * Per-character data shared through the scene map: x/z floor position, life, and an optional
 * attack target.
 */
package com.nordavo.common.baseobject;

public abstract class CharacterSceneState {
	protected float xposition,zposition,life;
	/**
	 * Key of another scene-map entry; Hero clears it once within 5 units of it.
	 */
	private String attackOn;
	public String getAttackOn() {
		return attackOn;
	}
	public void setAttackOn(String attackOn) {
		this.attackOn = attackOn;
	}
	public float getLife() {
		return life;
	}
	public void setLife(float life) {
		this.life = life;
	}
	
	public float getXposition() {
		return xposition;
	}
	public void setXposition(float xposition) {
		this.xposition = xposition;
	}
	public float getZposition() {
		return zposition;
	}
	public void setZposition(float zposition) {
		this.zposition = zposition;
	}


}
