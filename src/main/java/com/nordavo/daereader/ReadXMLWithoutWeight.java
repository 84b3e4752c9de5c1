package com.nordavo.daereader;

import android.content.Context;
import android.opengl.Matrix;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ReadXMLWithoutWeight implements Cloneable {

	Document doc;
	NodeList nList;
	Node nNode;

	Element e;
	Context context;

	private int frameNumber;
	/* This is joint name list in order.This is used to add matrices as per joint names in same order as in xml*/
	private ArrayList<String> jointNameListInOrder;

	/* Map of animation data from xml. */
	private HashMap<String, String[]> animation_frames;
	private ArrayList<ObjectInfo> objectdatalist = null;

	private HashMap<String, float[]> transformMatrix = null;
	/* map of joint name and corresponding transform matrix*/
	private HashMap<String, float[]> jointTransformMatrix = null;

	/* This variable tells if weight is present in xml or not.*/
	private boolean weightFlag;

	public ReadXMLWithoutWeight() {
	}

	/* Read xml sections and fetch data.*/
	public ReadXMLWithoutWeight(Context context, int resourceId) {
		try {

			animation_frames = new HashMap<String, String[]>();
			transformMatrix = new HashMap<String, float[]>();
			jointTransformMatrix=new HashMap<String, float[]>();
			jointNameListInOrder = new ArrayList<String>();

			try (InputStream inputStream = context.getResources().openRawResource(resourceId)) {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();

			doc = dBuilder.parse(inputStream);
			}

			doc.getDocumentElement().normalize();

			// get library_controllers
			nList = doc.getElementsByTagName("library_controllers");

			/*
			 * We need to figure out if weight is present in xml or not. This library_controllers section marks
			 * presence/absence of weight.
			 */
			if (nList == null || nList.getLength() == 0) {
				weightFlag = false;
			} else {
				weightFlag = true;

				/*
				 * Section below reads the joints names / bone names in order.
				 */

				NodeList Name_Array_List = doc.getElementsByTagName("Name_array");

				// This loop runs once per library_controllers element and reads the Name_array at
				// the same position. It assumes there are at least as many Name_array elements as
				// controllers.
				for (int j = 0; j < nList.getLength(); j++) {

					Node Name_Array = Name_Array_List.item(j);
					Element Name_array_el = (Element) Name_Array;

					String[] Name_array_id_splitted = Name_array_el.getAttribute("id").split("-");

					/*
					 * If the last few cells are joints and array then the corresponding is the joints array is what
					 * this XML storing.
					 */
					if (Name_array_id_splitted[Name_array_id_splitted.length - 2].equals("Joints")
							&& Name_array_id_splitted[Name_array_id_splitted.length - 1].equals("array")) {
						String allJoints = Name_array_el.getTextContent();
						String allText[] = allJoints.split("\\n");

						/* This skips the first two lines. */
						for (int i = 2; i < allText.length; i++) {
							System.out.println(i + "::" + allText[i]);
							jointNameListInOrder.add(allText[i]);
						}
					}
				}
			}

			// get library_geometries
			nList = doc.getElementsByTagName("library_geometries");

			// get first node
			nNode = nList.item(0);

			e = (Element) nNode;

			// this nodeList contains all objects in library
			NodeList geo_nList = e.getElementsByTagName("geometry");

			objectdatalist = new ArrayList<ObjectInfo>();

			// traversing each object in library and reading vertex, texture and normal data
			for (int i = 0; i < geo_nList.getLength(); i++) {

				ObjectInfo obj = new ObjectInfo();

				Node geo_node = geo_nList.item(i);
				Element geo_el = (Element) geo_node;

				// This store different kinds of data such as, Vertex Texture and Normal
				NodeList geo_float_array_list = geo_el.getElementsByTagName("float_array");

				String data;

				// Traversing and reading each of nodes of data seperately
				for (int j = 0; j < geo_float_array_list.getLength(); j++) {
					Node geo_float_array = geo_float_array_list.item(j);
					Element geo_float_array_el = (Element) geo_float_array;

					String id = geo_float_array_el.getAttribute("id");

					// spliting id using all the charecters '-'
					String[] object_property = id.split("-");

					// first item is object name
					String name = object_property[0];

					// second item will represent type and index of bone for same
					String property = object_property[1];

					obj.setName(name);

					// constructing vertex array
					if (property.equals("POSITION")) {

						// fetching vertex array
						data = geo_float_array_el.getTextContent();

						// converting fetched text into float array
						obj.setVertex(createFloatArray(data));

						ArrayList<Float> vertexList = new ArrayList<Float>();

						/*
						 * This section creates weight attached array if weight is available. If weight is not
						 * available then this will create another version of vertex coordinates by appending each 4th
						 * coordinate to zero.
						 */
						if (weightFlag) {
							NodeList WeightNodeList = doc.getElementsByTagName("v");
							Node WeightNode = WeightNodeList.item(0);
							Element WeightEl = (Element) WeightNode;
							String weightString = WeightEl.getTextContent();
							System.out.println("weight string:::" + weightString);

							obj.setWeightArray(createIntArrayLine(weightString));

							System.out.println("onlyweightArray:::");
							for (Integer i1 : obj.getWeightArray())
								System.out.print(i1);
							System.out.println();

							float vertexArray[] = obj.getVertex();
							int x = 0, k = 0;
							for (float y : vertexArray) {
								vertexList.add(y);
								x = x + 1;
								// After every third coordinate a fourth value is appended, so each
								// vertex grows from 3 to 4 floats. The lookups further down rely on
								// this stride of 4.
								if (x != 0 && x % 3 == 0) {
									// Only every other entry of the weight list is used, one per
									// vertex, so the list must hold at least two ints per vertex.
									// Example: vertex 2 takes weightArray[4].
									vertexList.add((float) obj.getWeightArray()[k * 2]);
									k++;
								}
							}

							float vertexArray1[] = new float[vertexList.size()];
							System.out.println(" the vertex array is::::");
							
							// copying the weighted vertices into the array
							for (int inv = 0; inv < vertexArray1.length; inv++) {
								vertexArray1[inv] = vertexList.get(inv);
								System.out.println(vertexArray1[inv]);
							}
							obj.setVertex(vertexArray1);
						} else {
							float vertexArray[] = obj.getVertex();
							System.out.println("before vertex");
							int x = 0;
							for (float y : vertexArray) {
								vertexList.add(y);
								x = x + 1;
								if (x != 0 && x % 3 == 0) {
									// Without weights the fourth component is always 0, which
									// keeps the same stride of 4 as the weighted case.
									vertexList.add(0f);
								}
							}

							float vertexArray1[] = new float[vertexList.size()];
							System.out.println(" the vertex array is::::");
							
							for (int inv = 0; inv < vertexArray1.length; inv++) {
								vertexArray1[inv] = vertexList.get(inv);
								System.out.println(vertexArray1[inv]);
							}
							obj.setVertex(vertexArray1);
						}

					}

					// constructing normal array
					if (property.equals("Normal0")) {
						data = geo_float_array_el.getTextContent();
						obj.setNormals(createFloatArray(data));
					}

					// constructing UV array
					if (property.equals("UV0")) {
						data = geo_float_array_el.getTextContent();
						obj.setUV(createFloatArray(data));
					}

				}

				// Fetching value of tag p, which contains trinagle indexies
				String tri = geo_el.getElementsByTagName("p").item(0).getTextContent();
				obj.setTriangles(createIntArray(tri));

				// The triangle list is read as triples per corner (vertex index, normal index, UV
				// index), so index 0 of each triple is the vertex. Example: 18 ints give 6
				// corners.
				int temp_vertex_index[] = new int[obj.getTriangles().length / 3];
				for (int in = 0; in < temp_vertex_index.length; in++)
					temp_vertex_index[in] = obj.getTriangles()[in * 3];

				obj.setVertexIndex(temp_vertex_index);

				float final_coords_temp[] = new float[((obj.getTriangles().length / 3) * 6)];

				// Per triangle index: 4 vertex components followed by 2 UV components
				for (int j = 0; j < obj.getTriangles().length / 3; j++) {
					// Each output entry is 6 floats: x, y, z and the fourth vertex component from
					// the 4-wide vertex array, then u, v. Example: triangle index 5 reads
					// vertex[20..23] and UV[2*uvIndex, 2*uvIndex+1].
					final_coords_temp[j * 6] = obj.getVertex()[(obj.getTriangles()[j * 3]) * 4];
					final_coords_temp[j * 6 + 1] = obj.getVertex()[(obj.getTriangles()[j * 3]) * 4 + 1];
					final_coords_temp[j * 6 + 2] = obj.getVertex()[(obj.getTriangles()[j * 3]) * 4 + 2];
					final_coords_temp[j * 6 + 3] = obj.getVertex()[(obj.getTriangles()[j * 3]) * 4 + 3];
					final_coords_temp[j * 6 + 4] = obj.getUV()[(obj.getTriangles()[j * 3 + 2]) * 2];
					final_coords_temp[j * 6 + 5] = obj.getUV()[(obj.getTriangles()[j * 3 + 2]) * 2 + 1];
				}

				obj.setFinal_coords(final_coords_temp);

				objectdatalist.add(obj);
			}

			nList = doc.getElementsByTagName("library_animations");

			if (nList != null && nList.getLength() != 0) {

				nNode = nList.item(0);

				e = (Element) nNode;

				/*
				 * This xml tag is the one which stores animation data. 
				 */
				NodeList animarray = e.getElementsByTagName("float_array");

				for (int i = 0; i < animarray.getLength(); i++) {
					Node anim = animarray.item(i);
					Element anime = (Element) anim;

					/*
					 * Here we split id which is of following form:
					 *    Bone_021-Sensor038-Matrix-animation-output-array
					 * We use '-' character 
					 */
					String temp1[] = anime.getAttribute("id").split("-");

					/*
					 * From previous split we pick character at index 1 to check if we have Matrix
					 */
					if (temp1[1].equals("Matrix") && anime.getAttribute("id").split("-")[2].equals("animation")
							&& anime.getAttribute("id").split("-")[3].equals("output")) {
						String alltext = anime.getTextContent();
						String temp3[] = alltext.split("\\n");
						// The first two text lines are skipped, so frame k is text line k + 2. At
						// least two lines are needed, or the array size becomes negative.
						String animation[] = new String[temp3.length - 2];
						for (int j = 0; j < temp3.length - 2; j++) {
							animation[j] = temp3[j + 2];
						}

						// Frames are keyed by the first id part. fetchChildData looks them up by
						// the scene node's name attribute, so the two must match.
						animation_frames.put(anime.getAttribute("id").split("-")[0], animation);
					}
				}
			}

			// Frame 0 is applied once at load time, and the doc is kept so the method can run
			// again for later frames.
			calculateTransform(0);
		} catch (Exception e) {

			e.printStackTrace();
			throw new RuntimeException("Could not read model resource: " + resourceId, e);
		}

	}

	public boolean isWeightFlag() {
		return weightFlag;
	}

	public void setWeightFlag(boolean weightFlag) {
		this.weightFlag = weightFlag;
	}

	public int getFrameNumber() {
		return frameNumber;
	}

	public void setFrameNumber(int frameNumber) {
		this.frameNumber = frameNumber;
	}

	public HashMap<String, String[]> getAnimation_frames() {
		return animation_frames;
	}

	public void setAnimation_frames(HashMap<String, String[]> animation_frames) {
		this.animation_frames = animation_frames;
	}

	@Override
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	/**
	 * Line 0 of the text is skipped, and the remaining lines are split on single spaces. An empty
	 * token, for example from doubled spaces, makes parseFloat throw.
	 */
	private static float[] createFloatArray(String coords) {

		ArrayList<Float> floatList = new ArrayList<Float>();
		String[] coordsStringArray = coords.split("\\n");
		String[] span;
		for (int i = 1; i < coordsStringArray.length; i++) {
			span = coordsStringArray[i].split(" ");
			for (String c1 : span) {
				floatList.add(Float.parseFloat(c1));

			}
		}
		float[] f = new float[floatList.size()];
		for (int i = 0; i < f.length; i++) {
			f[i] = floatList.get(i);
		}
		return f;
	}

	private static int[] createIntArrayLine(String coords) {

		ArrayList<Integer> intList = new ArrayList<Integer>();
		String[] coordsStringArray = coords.split("\\n");
		String[] span;
		for (int i = 1; i < coordsStringArray.length; i++) {
			span = coordsStringArray[i].split(" ");
			for (String c1 : span) {
				intList.add(Integer.parseInt(c1));

			}
		}
		int[] f = new int[intList.size()];
		for (int i = 0; i < f.length; i++) {
			f[i] = intList.get(i);
		}
		return f;
	}

	/**
	 * The first space-separated token is dropped, so text starting with a separator still yields
	 * only the numbers.
	 */
	private static int[] createIntArray(String coords) {

		String[] coordsplit = coords.split(" ");
		int[] cords = new int[coordsplit.length - 1];
		for (int i = 1; i < coordsplit.length; i++) {
			cords[i - 1] = Integer.parseInt(coordsplit[i]);
		}
		return cords;

	}

	public ArrayList<ObjectInfo> getobjects() {
		return objectdatalist;
	}

	public void setobjects(ArrayList<ObjectInfo> ob) {
		objectdatalist = ob;
	}

	

	/* 
	 * Description :
	 * Recursively walks the scene nodes, combining each node's matrix (or its animation frame)
	 * with the parent's and storing the result per joint or per object name.
	 */
	public void fetchChildData(Node childNode, float[] parentTransformation, int framecount) {
		float[] child_mat = null;
		Element e = (Element) childNode;
		NodeList cnlist = e.getChildNodes();

		Node child_node = cnlist.item(0);

		if (animation_frames.get(e.getAttribute("name")) == null) {
			// Only the first child is checked for a matrix. If it is not one, child_mat stays null
			// and the code below fails on it.
			if (child_node.getNodeName().equals("matrix")) {
				Element matrix = (Element) child_node;
				child_mat = createFloatArrayTxMatrix(matrix.getTextContent());
			}
		} else {
			// An animated node always takes its matrix from the frame list, so framecount must be
			// below the number of frames for that node.
			child_mat = createFloatArrayTxMatrix(animation_frames.get(e.getAttribute("name"))[framecount]);
		}
		
		float total_mat[] = new float[16];

		// total_mat is computed but not used after this point.
		Matrix.multiplyMM(total_mat, 0, child_mat, 0, parentTransformation, 0);

		float translateMat[] = new float[16];
		Matrix.setIdentityM(translateMat, 0);

		float c_x = child_mat[3];
		float c_y = child_mat[7];
		float c_z = child_mat[11];
		
		float p_x = parentTransformation[3];
		float p_y = parentTransformation[7];
		float p_z = parentTransformation[11];

		Matrix.translateM(translateMat, 0, c_x, c_y, c_z);
		Matrix.translateM(translateMat, 0, p_x - c_x, p_y - c_y, p_z - c_z);

		// putting translations to zero
		parentTransformation[3] = 0;
		parentTransformation[7] = 0;
		parentTransformation[11] = 0;

		float protateTranslate[] = new float[16];
		Matrix.multiplyMM(protateTranslate, 0, translateMat, 0, parentTransformation, 0);

		// again putting back translation
		parentTransformation[3] = p_x;
		parentTransformation[7] = p_y;
		parentTransformation[11] = p_z;

		float crotateTranslate[] = new float[16];
		Matrix.translateM(protateTranslate, 0, c_x-p_x, c_y-p_y, c_z-p_z);

		// putting translations to zero
		child_mat[3] = 0;
		child_mat[7] = 0;
		child_mat[11] = 0;

		float crotate[] = new float[16];
		// Rotation is taken as the transpose of the child matrix with its translation cleared. The
		// stored matrix text is row major, while android.opengl.Matrix is column major.
		Matrix.transposeM(crotate, 0, child_mat, 0);

		// again putting back translation
		child_mat[3] = c_x;
		child_mat[7] = c_y;
		child_mat[11] = c_z;

		Matrix.multiplyMM(crotateTranslate, 0, protateTranslate, 0, crotate, 0);
		
		// With weights, only JOINT nodes are stored, and they go into jointTransformMatrix.
		// Without weights, only non-JOINT nodes are stored, and they go into transformMatrix keyed
		// by name.
		if (weightFlag) {
			if (e.getAttribute("type").equals("JOINT")) {
				jointTransformMatrix.put(e.getAttribute("name"), crotateTranslate);
			}
		} else {
			if (!e.getAttribute("type").equals("JOINT")) {
				transformMatrix.put(e.getAttribute("name"), crotateTranslate);
			}
		}


		for (int i = 0; i < cnlist.getLength(); i++) {
			Node child_child_node = cnlist.item(i);
			if (child_child_node.getNodeName().equals("node")) {
				e = (Element) child_child_node;
				// Child nodes named "group" are skipped together with all of their descendants.
				if (!e.getAttribute("name").equals("group")) {
					fetchChildData(child_child_node, crotateTranslate,framecount);
				}
			}
		}

	}
	

	/**
	 * Expects exactly one matrix as 16 single-space-separated numbers. No count check is made.
	 */
	private static float[] createFloatArrayTxMatrix(String coords) {

		ArrayList<Float> floatList = new ArrayList<Float>();
		String[] coordsStringArray = coords.split(" ");

		for (int i = 0; i < coordsStringArray.length; i++) {
			String c = coordsStringArray[i];
			floatList.add(Float.parseFloat(c));
		}

		float[] f = new float[floatList.size()];
		for (int i = 0; i < f.length; i++) {
			f[i] = floatList.get(i);
		}
		return f;
	}

	
	/* 
	 * Description : Method uses a brute force method
	 * to accumulate matrix by simply multiplying for each bone.
	 */
	public void calculateTransform(int framecount) {

		nList = doc.getElementsByTagName("library_visual_scenes");
		nNode = nList.item(0);
		e = (Element) nNode;
		nList = e.getElementsByTagName("node");
		
		if(weightFlag){
			// With weights, the second node in the visual scene is used as the root, and the first
			// is skipped. Without weights, the first node is the root.
			nNode = nList.item(1);
		}else{
			nNode = nList.item(0);
		}
		
		float[] mat = new float[16];
		Matrix.setIdentityM(mat, 0);

		fetchChildData(nNode, mat,framecount);
		
		// Matrices are appended to each object's joint list, so each call adds one more set of
		// joints. It does not replace the list.
		for (ObjectInfo ob : objectdatalist) {
			ob.setTransform(transformMatrix.get(ob.getName()));
			ArrayList<float[]> jointMatrices=ob.getJointsPerFrame();
			
			for (String jName : jointNameListInOrder) {
				// A joint name with no stored matrix adds null here.
				jointMatrices.add(jointTransformMatrix.get(jName));
			}

		}
	}

	
}
