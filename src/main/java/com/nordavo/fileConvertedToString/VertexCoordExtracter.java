package com.nordavo.fileConvertedToString;

import android.content.Context;

import java.util.ArrayList;

//Reads an .obj resource and converts its faces into a flat float array of vertex plus texture coordinates

public class VertexCoordExtracter {

	Context context;
	private String obj;
	private String[] resdata;
	private String[] xyz;
	private ArrayList<String> vertex = new ArrayList<String>();
	private ArrayList<String> texture = new ArrayList<String>();
	private ArrayList<String[]> face = new ArrayList<String[]>();
	private ArrayList<String> xyzuv = new ArrayList<String>(); // vertex
																// coordinates
																// plus texture
																// coordinates
																// in single
																// array

	

	public VertexCoordExtracter(Context context) {

		this.context = context;
	}

	public float[] getVertexData(int resourceId) {

		/* TextResourceReader is a class that converts a text file to string */
		/* storing the text file into a string called obj */
		obj = TextResourceReader.readTextFileFromResource(context, resourceId);

		/*
		 * splitting the string obj (which is read from a resource) into string
		 * array
		 */
		resdata = obj.split("\n");

		/*
		 * loop checks each and every element of string array resdata and stores
		 * the imp strings into vertex,texture and face arraylists
		 */
		for (int i = 0; i < resdata.length; i++) {
			String temp = resdata[i];
			System.out.println(temp);

			/* vertex coordinates extractor */
			if (temp.startsWith("v ")) {
				// Splitting on single spaces assumes exactly one space between fields; a doubled
				// space gives empty tokens.
				xyz = temp.split(" ");
				vertex.add(xyz[1]);
				vertex.add(xyz[2]);
				vertex.add(xyz[3]);
			}

			/* texture coordinates extractor */
			if (temp.startsWith("vt ")) {

				xyz = temp.split(" ");
				texture.add(xyz[1]);
				texture.add(xyz[2]);
			}

			/* face elements extractor */
			if (temp.startsWith("f ")) {

				xyz = temp.split(" ");

				/* For faces with 3 vertices (triangles) */
				if (xyz.length == 4) {
					face.add(xyz[1].split("/"));
					face.add(xyz[2].split("/"));
					face.add(xyz[3].split("/"));
				}

				/* For faces with 4 vertices (squares), split into 2 triangles */
				if (xyz.length == 5) {
					face.add(xyz[1].split("/"));
					face.add(xyz[2].split("/"));
					face.add(xyz[3].split("/"));
					// The quad 1-2-3-4 becomes triangles 1-2-3 and 3-4-1, both keeping the same
					// winding order.
					face.add(xyz[3].split("/"));
					face.add(xyz[4].split("/"));
					face.add(xyz[1].split("/"));
				}

				/*
				 * For faces with 6 vertices, split into 4 triangles
				 */
				if (xyz.length == 7) {
					// A six-vertex face becomes four triangles: 1-2-6, 2-3-6, 3-5-6 and 3-4-5, each
					// in the face's own winding order.
					face.add(xyz[1].split("/"));
					face.add(xyz[2].split("/"));
					face.add(xyz[6].split("/"));

					face.add(xyz[2].split("/"));
					face.add(xyz[3].split("/"));
					face.add(xyz[6].split("/"));

					face.add(xyz[3].split("/"));
					face.add(xyz[5].split("/"));
					face.add(xyz[6].split("/"));

					face.add(xyz[3].split("/"));
					face.add(xyz[4].split("/"));
					face.add(xyz[5].split("/"));
				}

				/*
				 * for faces with 8 vertices, split into 6 triangles
				 */
				if (xyz.length == 9) {

					// An eight-vertex face becomes six triangles that cover the polygon without
					// overlap, each in the face's own winding order.
					face.add(xyz[1].split("/"));
					face.add(xyz[7].split("/"));
					face.add(xyz[8].split("/"));

					face.add(xyz[1].split("/"));
					face.add(xyz[2].split("/"));
					face.add(xyz[7].split("/"));

					face.add(xyz[2].split("/"));
					face.add(xyz[6].split("/"));
					face.add(xyz[7].split("/"));

					face.add(xyz[2].split("/"));
					face.add(xyz[3].split("/"));
					face.add(xyz[6].split("/"));

					face.add(xyz[3].split("/"));
					face.add(xyz[5].split("/"));
					face.add(xyz[6].split("/"));

					face.add(xyz[3].split("/"));
					face.add(xyz[4].split("/"));
					face.add(xyz[5].split("/"));

				}
			}
		}

		/* print vertex and texture arraylist */
		System.out.println("vertex:" + vertex);
		System.out.println(vertex.size());
		System.out.println("texture" + texture);
		System.out.println(texture.size());
		System.out.println("face size:" + face.size());

		/* looks up the vertex and texture coordinates of each face element */
		for (String[] temp : face) {
			
			System.out.println(String.join("||", temp));
			// Indices in .obj files start at 1 and each vertex takes three entries in the flat
			// list, so index 2 starts at entry 3.
			int ver_index = (Integer.parseInt(temp[0]) - 1) * 3;
			xyzuv.add(vertex.get(ver_index));
			xyzuv.add(vertex.get(ver_index + 1));
			xyzuv.add(vertex.get(ver_index + 2));

			// Each texture coordinate takes two entries, so index 3 starts at entry 4; a face
			// element without a texture index has too few parts here and throws.
			int tex_index = (Integer.parseInt(temp[1]) - 1) * 2;
			xyzuv.add(texture.get(tex_index));
			xyzuv.add(texture.get(tex_index + 1));
			
		}

		System.out.println(xyzuv);

		// Each face element adds five values, x y z u v, so the array length is five times the
		// face element count.
		int data_length = xyzuv.size();
		float[] data = new float[data_length];

		/* storing vertex and texture coordinates into a float array */
		for (int n = 0; n < data_length; n++) {
			data[n] = Float.parseFloat(xyzuv.get(n));
		}
		
		System.out.println("final data" + data);
		for (float da : data) {
			System.out.println(String.valueOf(da));
		}
		
		return data;
		
	}
}
