/*
 * Tests VertexCoordExtracter's .obj parsing without real resource files. objFile makes every raw
 * resource open the given text, and getVertexData(0) returns five floats per emitted vertex: x, y,
 * z, then u, v.
 */
package com.nordavo.fileConvertedToString;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class VertexCoordExtracterTest {

	/** A context whose every raw resource is the given .obj text. */
	private static Context objFile(String obj) {
		return new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public Resources getResources() {
				Resources base = super.getResources();
				// The replacement Resources reuses the real assets, metrics and configuration and
				// overrides only openRawResource, so any resource id reads the same bytes.
				return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
					@Override
					public InputStream openRawResource(int id) {
						return new ByteArrayInputStream(obj.getBytes());
					}
				};
			}
		};
	}

	@Test
	public void facesWithoutNormalIndicesGiveVertexAndTextureCoordinates() {
		String obj = "v 0 0 0\nv 1 0 0\nv 0 1 0\nvt 0 0\nvt 1 0\nvt 0 1\nf 1/1 2/2 3/3\n";
		float[] data = new VertexCoordExtracter(objFile(obj)).getVertexData(0);
		// Each face vertex gives its position and then its vt pair, with no normal index needed.
		// For example, 2/2 gives 1, 0, 0, 1, 0.
		assertArrayEquals(new float[] { 0, 0, 0, 0, 0, 1, 0, 0, 1, 0, 0, 1, 0, 0, 1 }, data, 0);
	}

	@Test
	public void sixAndEightVertexFacesKeepTheirWindingInEveryTriangle() {
		// a hexagon and an octagon, both counter-clockwise in the xy plane
		for (int n : new int[] { 6, 8 }) {
			StringBuilder obj = new StringBuilder();
			StringBuilder face = new StringBuilder("f");
			for (int i = 0; i < n; i++) {
				double a = 2 * Math.PI * i / n;
				obj.append("v ").append((float) Math.cos(a)).append(' ').append((float) Math.sin(a)).append(" 0\n");
				obj.append("vt 0 0\n");
				face.append(' ').append(i + 1).append('/').append(i + 1).append("/1");
			}
			float[] data = new VertexCoordExtracter(objFile(obj + face.toString() + "\n")).getVertexData(0);
			// An n-vertex face splits into n - 2 triangles of 3 vertices with 5 floats each. The
			// hexagon gives 4 * 3 * 5 = 60 floats.
			assertEquals((n - 2) * 3 * 5, data.length);
			for (int t = 0; t < data.length; t += 15) {
				// This is the 2D cross product of the edges from the triangle's first vertex.
				// Offsets 5 and 10 hold the second and third vertices' x, and offsets 6 and 11
				// hold their y. A positive result means counter-clockwise, the same winding as the
				// source polygon.
				float area = (data[t + 5] - data[t]) * (data[t + 11] - data[t + 1])
						- (data[t + 10] - data[t]) * (data[t + 6] - data[t + 1]);
				assertTrue(n + "-vertex face, triangle " + t / 15, area > 0);
			}
		}
	}
}
