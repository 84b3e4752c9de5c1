/*
 * Common state for animated characters: texture, scene id and the last drawn animation frame, with
 * object size left to subclasses.
 */
package com.nordavo.common.baseobject;

public abstract class BaseCharacter {
	/**
	 * Starts true; Hero clears it after placing its model at the start position on the first draw.
	 */
	protected boolean notBorn = true;
	protected int textureId;
	protected int activeFrame;
	protected int objectSize;
	protected String sceneId;
	public boolean isNotBorn() {
		return notBorn;
	}

	public void setNotBorn(boolean notBorn) {
		this.notBorn = notBorn;
	}

	public int getActiveFrame() {
		return activeFrame;
	}

	public void setActiveFrame(int activeFrame) {
		this.activeFrame = activeFrame;
	}

	public String getSceneId() {
		return sceneId;
	}

	public void setSceneId(String sceneId) {
		this.sceneId = sceneId;
	}

	public void setObjectSize(int objectSize) {
		this.objectSize = objectSize;
	}

	public int getTextureId() {
		return textureId;
	}

	public void setTextureId(int textureId) {
		this.textureId = textureId;
	}

	public abstract int getObjectSize();
}
