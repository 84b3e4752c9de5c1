package com.nordavo.daereader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.nordavo.thethief.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadXMLTest {

	@Test
	public void shippedModelsGiveFinalCoordinatesAndTheirNodeMatrixAsTransform() {
		// night 1's floor: a 96 x 96 quad around its centre, moved by its node's matrix to (48, 0, 48)
		ReadXML data = new ReadXML(RuntimeEnvironment.getApplication(), R.drawable.scene1);
		assertFalse(data.isWeightFlag());
		assertEquals(1, data.getobjects().size());
		ObjectInfo floor = data.getobjects().get(0);
		assertEquals("scene1", floor.getName());

		float[] finalCoords = floor.getFinal_coords();
		// Two triangles of three vertices, six floats each: 36.
		assertEquals(2 * 3 * 6, finalCoords.length);
		// x, y, z, joint slot, u, v of the triangles' second and sixth vertices, quad corners 1 and 3
		assertArrayEquals(new float[] { 48, 0, -48, 0, 1, 1 }, slice(finalCoords, 1), 0);
		assertArrayEquals(new float[] { -48, 0, 48, 0, 0, 0 }, slice(finalCoords, 5), 0);

		// Column-major, as OpenGL keeps it: the move 48, 0, 48 sits in elements 12 to 14.
		float[] translate = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 48, 0, 48, 1 };
		// A small tolerance, since the matrices are parsed from decimal text.
		assertArrayEquals(translate, floor.getTransform(), 1e-5f);

		// the flipped locker's row-major matrix turns it a quarter round y: +x goes to -z
		ReadXML locker = new ReadXML(RuntimeEnvironment.getApplication(), R.drawable.locker_flipped);
		// Read column-major, the first column, where +x goes, is (0, 0, -1).
		float[] quarterTurn = { 0, 0, -1, 0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1 };
		assertArrayEquals(quarterTurn, locker.getobjects().get(0).getTransform(), 1e-5f);
	}

	private static float[] slice(float[] coords, int vertex) {
		float[] out = new float[6];
		// Vertex n starts at float n * 6, so vertex 5 runs from 30 to 35.
		System.arraycopy(coords, vertex * 6, out, 0, 6);
		return out;
	}
}
