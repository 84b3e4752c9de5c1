/*
 * Mutable holder for one drawn object's data: an ObjectInfo list, nested animation float arrays,
 * an MVP matrix, the active frame index and a texture id. Setters keep the passed references and
 * getters return them, so edits made through a returned list or array are shared with every other
 * holder.
 */
package com.nordavo.common.drawobject;

import com.nordavo.daereader.ObjectInfo;

import java.util.ArrayList;

public class DrawObject {

    private ArrayList<ObjectInfo>  vbo;
    private ArrayList<ArrayList<float[]>> objectAnimation;
    private float[] mMVPMatrix;
    private int activeFrame;
    private int textureId;

    public  int getActiveFrame() {
        return activeFrame;
    }

    /**
     * Any int is stored unchecked, including negative or out-of-range frame indices.
     */
    public  void setActiveFrame(int activeFrame) {
        this.activeFrame = activeFrame;
    }

    public ArrayList<ArrayList<float[]>> getObjectAnimation() {
        return objectAnimation;
    }

    public  void setObjectAnimation(ArrayList<ArrayList<float[]>> objectAnimation) {
        this.objectAnimation = objectAnimation;
    }

    public  float[] getmMVPMatrix() {
        return mMVPMatrix;
    }

    public  void setmMVPMatrix(float[] mMVPMatrix) {
        this.mMVPMatrix = mMVPMatrix;
    }

    public  int getTextureId() {
        return textureId;
    }

    public  void setTextureId(int textureId) {
        this.textureId = textureId;
    }

    public ArrayList<ObjectInfo> getVbo() {
        return vbo;
    }

    public  void setVbo(ArrayList<ObjectInfo>  vbo) {
        this.vbo = vbo;
    }
}
