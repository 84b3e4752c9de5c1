/*
 * Precomputes per-frame pose data for a model read through ReadXML and hands out draw objects for
 * one frame of it. The constructor runs loadObject, which has the subclass supply data via
 * assignXml and then stores, per frame, a list of transforms per object; the two draw methods pick
 * the frame index differently.
 */
package com.nordavo.common.baseobject;

import android.content.Context;

import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.common.framedata.FrameInformation;
import com.nordavo.daereader.ObjectInfo;
import com.nordavo.daereader.ReadXML;

import java.util.ArrayList;

public abstract class BaseObject {
	private int objectSize;
	protected Context context;
	protected ReadXML data;
	protected ArrayList<ArrayList<ArrayList<float[]>>> animation;
	protected int textureId;
	private int[] vbo;
	public int getTextureId() {
		return textureId;
	}

	private int previousFrameNumber;
	private int currentFramenumber;
	private int activeFrame;
	
	public void setTextureId(int textureId) {
		this.textureId = textureId;
	}

	public int[] getVbo() {
		return vbo;
	}

	public void setVbo(int[] vbo) {
		this.vbo = vbo;
	}



	public int getObjectSize() {
		return objectSize;
	}

	public void setObjectSize(int objectSize) {
		this.objectSize = objectSize;
	}

	
	public ReadXML getData() {
		return data;
	}

	
	public void setData(ReadXML data) {
		this.data = data;
	}

	public ArrayList<ArrayList<ArrayList<float[]>>> getAnimation() {
		return animation;
	}

	public void setAnimation(ArrayList<ArrayList<ArrayList<float[]>>> animation) {
		this.animation = animation;
	}

	/**
	 * loadObject runs inside this constructor, so assignXml executes before subclass field
	 * initializers and constructor bodies run.
	 */
	public BaseObject(Context context) {
		this.context = context;
		loadObject();
	}

	public abstract void assignXml();

	protected ArrayList<ArrayList<float[]>> getObjectTransform(
			ArrayList<ObjectInfo> objects) {
		ArrayList<ArrayList<float[]>> temparr = new ArrayList<ArrayList<float[]>>();
		for (ObjectInfo o1 : objects) {
			ArrayList<float[]> tempArrayList = new ArrayList<float[]>();
			// Unweighted models store a copy of each object's 16-float transform; weighted ones
			// store that frame's joint matrices instead.
			if (!data.isWeightFlag()) {
				float[] tempo = new float[16];
				for (int j = 0; j < 16; j++) {
					tempo[j] = o1.getTransform()[j];
				}

				tempArrayList.add(tempo);
			} else {
				tempArrayList.addAll(o1.getJointsPerFrame());
			}
			temparr.add(tempArrayList);
		}
		return temparr;
	}

	public void loadObject() {
		animation = new ArrayList<ArrayList<ArrayList<float[]>>>();
		assignXml();
		for (int k = 0; k < data.getFrameNumber(); k++) {
			data.calculateTransform(k);
			animation.add(this.getObjectTransform(data.getobjects()));
		}
		objectSize = data.getobjects().size();
	}
	/**
	 * The frame advances by one only when FrameInformation.frameNumber changes, not per call or
	 * per the frameNumber argument; leaving the range wraps to startFrom, e.g. 0 to 23 goes 23 to
	 * 0, and a switch to 29 to 64 from frame 10 jumps to 29.
	 */
	public DrawObject getDrawObject(float mMVPMatrix[], int frameNumber,int startFrom,int endAt){
		int currentFramenumber = FrameInformation.frameNumber;
		if (currentFramenumber != previousFrameNumber) {
			activeFrame = activeFrame + 1;
			if (activeFrame < startFrom || activeFrame > endAt) {
				activeFrame = startFrom;
			}
			previousFrameNumber = currentFramenumber;
		}
			DrawObject object = new DrawObject();
			object.setObjectAnimation(animation.get(activeFrame));
			object.setmMVPMatrix(mMVPMatrix);
			object.setVbo(data.getobjects());
			object.setTextureId(textureId);
			object.setActiveFrame(activeFrame);
			return object;
		}
	
	/**
	 * Uses the caller's frame index as is, without the advancing state above.
	 */
	public DrawObject getDrawObjectEnemy(float mMVPMatrix[], int frameNumber,int currentActive) {

			DrawObject object = new DrawObject();
			object.setObjectAnimation(animation.get(currentActive));
			object.setmMVPMatrix(mMVPMatrix);
			object.setVbo(data.getobjects());
			object.setTextureId(textureId);
			return object;
		}
}
