/*
 * Holds hard-coded mesh data for two box parts bound to the same joint name, as inner classes
 * whose constructors fill the ObjectData fields. The two parts share vertex, uv, face and joint
 * data and differ only in name and in the value at index 7 of initTransform.
 */
package com.nordavo.objectinfo;

public class ObjectInformation {
	class Object1 extends ObjectData {
		Object1() {
			this.jointname = "joint6";

			this.objectname = "pasted__pasted__pCube3";

			// Eight corners as x, y, z triples: x and z are ±0.5 and y is -2.11395 or 0.5, giving
			// a box 1 wide and deep and 2.61395 tall.
			this.vertex = new float[] { -0.5f, -2.11395f, 0.5f, 0.5f,
					-2.11395f, 0.5f, -0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, -0.5f,
					0.5f, -0.5f, 0.5f, 0.5f, -0.5f, -0.5f, -2.11395f, -0.5f,
					0.5f, -2.11395f, -0.5f, };

			// Fourteen u, v pairs, indexed by the third int of each face corner.
			this.uv = new float[] { 0.375f, 0f,

			0.625f, 0f,

			0.375f, 0.25f,

			0.625f, 0.25f,

			0.375f, 0.5f,

			0.625f, 0.5f,

			0.375f, 0.75f,

			0.625f, 0.75f,

			0.375f, 1f,

			0.625f, 1f,

			0.875f, 0f,

			0.875f, 0.25f,

			0.125f, 0f,

			0.125f, 0.25f };

			// Three ints per corner, 36 corners: the first (0 to 7) indexes the vertex triples,
			// the third (0 to 13) indexes the uv pairs, and the middle counts 0 to 35 in order.
			this.faces = new int[] { 2, 0, 2, 0, 1, 0, 3, 2, 3, 3, 3, 3,
					0, 4, 0, 1, 5, 1, 3, 6, 3, 5, 7, 5, 2, 8, 2, 2, 9, 2,
					5, 10, 5, 4, 11, 4, 6, 12, 6, 4, 13, 4, 7, 14, 7, 7, 15, 7,
					4, 16, 4, 5, 17, 5, 1, 18, 9, 0, 19, 8, 6, 20, 6, 1, 21, 9,
					6, 22, 6, 7, 23, 7, 7, 24, 10, 5, 25, 11, 1, 26, 1, 3, 27, 3,
					1, 28, 1, 5, 29, 11, 2, 30, 2, 6, 31, 12, 0, 32, 0, 6, 33, 12,
					2, 34, 2, 4, 35, 13 };

			// Sixteen values laid out as an identity except -2 at index 7.
			this.initJointTransform = new float[] { 1, 0, 0, 0, -0f, 1,
					0, -2, 0, 0, 1, -0f, 0, 0, 0, 1, };

			// Laid out as an identity except -0.039415 at index 3 and -0.175816 at index 7;
			// Object2 differs only at index 7.
			this.initTransform = new float[] { 1, 0, 0, -0.039415f, -0f, 1, 0,
					-0.175816f, 0, 0, 1, 0, 0, 0, 0, 1, };

			// Left empty for this part.
			this.newJointTransform = new float[] {

			};
		}
	}

	class Object2 extends ObjectData {
		Object2() {
			this.jointname = "joint6";

			this.objectname = "pasted__pasted__pCube3_ncl1_1";

			this.vertex = new float[] { -0.5f, -2.11395f, 0.5f, 0.5f,
					-2.11395f, 0.5f, -0.5f, 0.5f, 0.5f, 0.5f, 0.5f, 0.5f, -0.5f,
					0.5f, -0.5f, 0.5f, 0.5f, -0.5f, -0.5f, -2.11395f, -0.5f,
					0.5f, -2.11395f, -0.5f, };

			this.uv = new float[] { 0.375f, 0f,

			0.625f, 0f,

			0.375f, 0.25f,

			0.625f, 0.25f,

			0.375f, 0.5f,

			0.625f, 0.5f,

			0.375f, 0.75f,

			0.625f, 0.75f,

			0.375f, 1f,

			0.625f, 1f,

			0.875f, 0f,

			0.875f, 0.25f,

			0.125f, 0f,

			0.125f, 0.25f };

			this.faces = new int[] { 2, 0, 2, 0, 1, 0, 3, 2, 3, 3, 3, 3,
					0, 4, 0, 1, 5, 1, 3, 6, 3, 5, 7, 5, 2, 8, 2, 2, 9, 2,
					5, 10, 5, 4, 11, 4, 6, 12, 6, 4, 13, 4, 7, 14, 7, 7, 15, 7,
					4, 16, 4, 5, 17, 5, 1, 18, 9, 0, 19, 8, 6, 20, 6, 1, 21, 9,
					6, 22, 6, 7, 23, 7, 7, 24, 10, 5, 25, 11, 1, 26, 1, 3, 27, 3,
					1, 28, 1, 5, 29, 11, 2, 30, 2, 6, 31, 12, 0, 32, 0, 6, 33, 12,
					2, 34, 2, 4, 35, 13 };

			this.initJointTransform = new float[] { 1, 0, 0, 0, -0f, 1,
					0, -2, 0, 0, 1, -0f, 0, 0, 0, 1, };

			// Same as Object1's initTransform except -0.184483 at index 7.
			this.initTransform = new float[] { 1, 0, 0, -0.039415f, -0f, 1, 0,
					-0.184483f, 0, 0, 1, -0f, 0, 0, 0, 1, };

			this.newJointTransform = new float[] {

			};
		}
	}

	class ObjectData {
		protected float[] vertex;
		protected String textureName;
		protected String objectname;
		protected float[] uv;

		protected float[] newJointTransform;
		protected String jointname;
		protected int[] faces;
		protected float[] initTransform;
		protected float[] initJointTransform;
	}

}
