package com.nordavo.common.baseobject;

import android.content.Context;

import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.oglfromscratch.Hands;

import java.util.ArrayList;

public abstract class IBaseScene {
	 public Context context;
	private float angle;

	
	 public float getAngle() {
		return angle;
	}

	public void setAngle(float angle) {
		this.angle = angle;
	}
	 
	   /**
	    * Does nothing here; subclasses may override it to handle pausing.
	    */
	   public void checkPause(IBaseScene resumeScene){
			
		}
	    /**
	     * Load the scene as per need
	     * @param handObject hands object used by the scene
	     */
	public abstract void loadScene(Hands handObject);
	    /***
	     *Remove the scene and all its object from the scene to clean the memory
	     * @param hands hands object used by the scene
	     */
	public abstract void destroyObject(Hands hands);
	    
	    /**
	     * If scene return something contrary to the present one
	     * @return an object that is to be shown
	     */
	public abstract IBaseScene loadNewObject();
	    
	    /**
	     * Create a render list and return it to onDrawFrame for rendering
	     * @return An array of renderable objects
	     * @param frameNumber
	     */
	public abstract ArrayList<DrawObject> createRenderList(int frameNumber);
	
	    /***
	     * Give the projection value to the IBase scene resposible for draw calls
	     * @param ratio
	     */
	public abstract void getProjectionMatrix(float ratio);
}
