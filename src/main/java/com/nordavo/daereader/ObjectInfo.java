package com.nordavo.daereader;

import java.util.ArrayList;

/**
 * One mesh of a .dae file as the readers fill it: raw positions (later with a joint slot after
 * each x, y, z), UVs, normals, index triples, and the interleaved final coordinates (x, y, z,
 * joint, u, v per vertex) with their float offset in the shared vertex buffer.
 */
public class ObjectInfo {

	private String name;
	/**
	 * Raw positions, three floats per vertex, until the readers widen them to four with the joint
	 * slot after z.
	 */
	private float[] vertex;
	private float[] normals;
	private float[] uv;
	private int[] triangles;
	private int[] vertexIndex;
	private int[] weightArray;
	/**
	 * Six floats per vertex, so length / 6 is the vertex count. A two-triangle quad gives 2 * 3 *
	 * 6 = 36.
	 */
	private float[] final_coords;
	private float[] transform;
	/**
	 * Starts as an empty list and is never null unless a setter passes null. The setter keeps the
	 * caller's list itself.
	 */
	private ArrayList<float[]> jointsPerFrame = new ArrayList<float[]>();
	/**
	 * Counted in floats, so a byte offset into the buffer is four times this.
	 */
	private int offset;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public float[] getVertex() {
		return vertex;
	}

	public void setVertex(float[] vertex) {
		this.vertex = vertex;
	}

	public void setNormals(float[] normals) {
		this.normals = normals;
	}

	public float[] getUV() {
		return uv;
	}

	public void setUV(float[] uv) {
		this.uv = uv;
	}

	public int[] getTriangles() {
		return triangles;
	}

	public void setTriangles(int[] triangles) {
		this.triangles = triangles;
	}

	public void setVertexIndex(int[] vertexIndex) {
		this.vertexIndex = vertexIndex;
	}

	public int[] getWeightArray() {
		return weightArray;
	}

	public void setWeightArray(int[] weightArray) {
		this.weightArray = weightArray;
	}

	public float[] getFinal_coords() {
		return final_coords;
	}

	public void setFinal_coords(float[] final_coords) {
		this.final_coords = final_coords;
	}

	public float[] getTransform() {
		return transform;
	}

	public void setTransform(float[] transform) {
		this.transform = transform;
	}

	public ArrayList<float[]> getJointsPerFrame() {
		return jointsPerFrame;
	}

	public void setJointsPerFrame(ArrayList<float[]> jointsPerFrame) {
		this.jointsPerFrame = jointsPerFrame;
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
