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

/**
 * clone is shallow, so a copy shares doc, the maps and objectdatalist with the original.
 */
public class ReadXML implements Cloneable
{
	/*
	* objectdatalist will contain the data from .dae file for each and every object.
	* */
	private ArrayList<ObjectInfo> objectdatalist = null;
	
	//e represents the node from where we are going to read the current data.
	Element e;
	
	//nNode represents node from where we are going to extract data.
	Node nNode;
	
	//nList will contain list of all elements with tag name that of nList argument.
	NodeList nList;
	
	//doc is document of a dae file.
	Document doc;
    //Context
    Context context;
	
	//transformMatrix would have key as the name of the object and value as it's corresponding transform matrix.
	private HashMap<String , float[]> transformMatrix = null;

    //jointTransformMatrix would have key as name of the joint of a object and value as its transform matrix.
	private HashMap<String , float[]> jointTransformMatrix = null;

	//Variable to check if weight is required for current model or not
	private boolean weightFlag;

    private float[] bindShapeMatrix;
    private HashMap<String,float[]> bindMatrixMap = new HashMap<String , float[]>();
	private ArrayList<String> jointNameListInOrder;
	
	//animation_frames would have key as name of the joint of a object and value as its animation frame matrices.
	private HashMap<String , String[]> animation_frames = null;
	/**
	 * frameNumber is the frame which has to be rendered.
	 */
	private int frameNumber;

	public ReadXML()
	{
	}
	
	/**
	 * Any exception while parsing is caught and discarded, so a bad resource leaves a partly built
	 * reader whose fields may still be null.
	 */
	public ReadXML(Context context, int resourceId)
	{

        try {
        	
        	animation_frames = new HashMap<String , String[]>();
        	transformMatrix = new HashMap<String , float[]>();
        	jointTransformMatrix = new HashMap<String , float[]>();
        	jointNameListInOrder = new ArrayList<String>() ;
			try (InputStream inputFile = context.getResources().openRawResource(resourceId)) {
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
	        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
	        
	        //doc is document which is relevant to resource given.  
	        doc = dBuilder.parse(inputFile);
			}

	        //normalize will make it in hierarchy
	        doc.getDocumentElement().normalize();


            NodeList controllerList = doc.getElementsByTagName("library_controllers");

            if(controllerList != null && controllerList.getLength() != 0) {
                weightFlag = true;
                //if weight is available then find out the joint names in order, order in library controller defined which bone is attached to which
                //vertex.
                NodeList nm_array = doc.getElementsByTagName("Name_array");

                // Loops over the controller count but indexes Name_array, so joint names are read
                // once for each controller element.
                for (int i = 0; i < controllerList.getLength(); i++) {
                    Node node = nm_array.item(i);
                    Element einner =  (Element) node;
                    String id = einner.getAttribute("id");

                    String[] str = id.split("-");
                    // Only ids ending in "-Joints-array" are taken; an id with no "-" makes
                    // str.length - 2 negative and throws.
                    if (str[str.length - 2].equals("Joints") && str[str.length - 1].equals("array")) {
                        //nbone is array of bones defined in current dae file.
                        String[] nbone = einner.getTextContent().split("\\n");

                        //row 0 and 1 contains information of vertex count.
                        for(int k =2 ; k < nbone.length ; k++) {
                            jointNameListInOrder.add(nbone[k]);
                        }
                    }
                }
            }else
            {
                weightFlag = false;
            }

	        //get library of geometries
	        nList = doc.getElementsByTagName("library_geometries");
	        nNode = nList.item(0);
	        e = (Element) nNode;
	        
	        //n would have node list of vertex , normal , uv and triangle of each object of a .dae file
	        NodeList n = e.getElementsByTagName("geometry");


	        
	        // temp ObjectInfo  store output of float and int array into their correspond position in ObjectInfo class variables.
	        ObjectInfo obj;
	        Node nn;
	        
	        //will have information of float_array tag
	        NodeList nl;
	        Node np;

			objectdatalist = new ArrayList<ObjectInfo>();


            /**
             * for loop: fill float value from xml to corresponding positio so that field
             * 	obj.name, obj.vertex ,obj.uv,obj.normals can be filled for all the objects(i is index for each object)
             */


            for (int i = 0; i < n.getLength(); i++)
	        {

                obj = new ObjectInfo();
                nn = n.item(i);
                Element geometryElement = (Element) nn;
	            nl = geometryElement.getElementsByTagName("float_array");
	            
	            for (int j = 0; j < nl.getLength(); j++)
	            {
	            	np = nl.item(j);
	                Element floatArrayElement = (Element) np;
	                
	                //id would have format objectname-datatype for ex. pCube-POSITION,pCube-Normal0,pCube-TEXCOORD0.
	                String id  = floatArrayElement.getAttribute("id");
	                
	                //object_property is the string array of id we have splited by "-".
	                String object_property[] = id.split("-");
	                
	                //name is name of the object
	                String name = object_property[0];
	                String property = object_property[1];
	                float vertex_array[];
	                float normal_array[];
	                float uv_array[];
	                
	                obj.setName(name);

	                if (property.equals("POSITION"))
	                {
	                	//data contains string of float of vertex coordinates.
	                    String data = floatArrayElement.getTextContent();
	                    
	                    //vertex_array is float array of vertex coordinates for a object.
	                    vertex_array = createFloatArray(data);
	                    obj.setVertex(vertex_array);

                        ArrayList<Float> verteWithWeight = new ArrayList<Float>();

                        // Each vertex becomes four floats, x, y, z and a joint index; the even
                        // entries of the "v" list are used as the index. For example, 6 position
                        // floats and v = [2,0,5,0] give [x0,y0,z0,2,x1,y1,z1,5].
                        if(weightFlag) {

							//take weight from library controller and put it here to add with vertex array.
							NodeList np_array = doc.getElementsByTagName("v");

							Node np_1 = np_array.item(0);
							Element e_temp = (Element) np_1;
							String weightArray = e_temp.getTextContent();
							int[] weightArrayInt = createIntArrayLine(weightArray);

							obj.setWeightArray(weightArrayInt);

							float[] currentVertex = obj.getVertex();

							int vertexNumber = 0;
							int weightVertexNumber = 0;
							//index count would keep track of the vertex on which we are iterating.
							for(float temp : currentVertex)
							{
								//add vertex to null array which we are creating.
								verteWithWeight.add(temp);
								vertexNumber++;

								//[0] is index of the bone for which current vertex is affected by.
								//[1] is weight .
								if(vertexNumber != 0 && vertexNumber % 3 == 0 )
								{
									verteWithWeight.add((float) obj.getWeightArray()[weightVertexNumber * 2 ]);
									weightVertexNumber++;
								}
							}

							float[] verteWithWeights = new float[verteWithWeight.size()];

							for(int iconvert = 0 ; iconvert < verteWithWeights.length ;  iconvert++)
							{

								verteWithWeights[iconvert] = verteWithWeight.get(iconvert);
							}

							obj.setVertex(verteWithWeights);
						}else
                        {

                            float[] currentVertex = obj.getVertex();



                            int vertexNumber = 0;

                            //index count would keep track of the vertex on which we are iterating.
                            for(float temp : currentVertex)
                            {
                                //add vertex to null array which we are creating.
                                verteWithWeight.add(temp);
                                vertexNumber++;

                                //[0] is index of the bone for which current vertex is affected by.
                                //[1] is weight .
                                if(vertexNumber != 0 && vertexNumber % 3 == 0 )
                                {
                                    //if single joint moves  then add joint number as 0.
                                    verteWithWeight.add(0.0f);

                                }
                            }

                            float[] verteWithWeights = new float[verteWithWeight.size()];

                            for(int iconvert = 0 ; iconvert < verteWithWeights.length ;  iconvert++)
                            {

                                verteWithWeights[iconvert] = verteWithWeight.get(iconvert);
                            }

                            obj.setVertex(verteWithWeights);



                        }
	                    
	                    
	                }

	                if (property.equals("Normal0"))
	                {
	                    String data = floatArrayElement.getTextContent();
	                    normal_array = createFloatArray(data);
	                    obj.setNormals(normal_array);
	                    
	                }
	                
	                if (property.equals("UV0"))
	                {
	                    String data = floatArrayElement.getTextContent();
	                    uv_array = createFloatArray(data);
	                    obj.setUV(uv_array);
	                    
	                }
	            }

	            // Only the first "p" element is used, and createIntArray drops its first token.
	            np = geometryElement.getElementsByTagName("p").item(0);
	            String tri = np.getTextContent();
	            int array[] = createIntArray(tri);
	            obj.setTriangles(array);
	            
	            //temp_vertex_index will have indices of the vertex in it.
	            int[] temp_vertex_index = new int[obj.getTriangles().length / 3];
	            
	            for (int in = 0; in < temp_vertex_index.length; in++) 
	            {
	            	temp_vertex_index[in] = obj.getTriangles()[in * 3];
	            }
	            
	            obj.setVertexIndex(temp_vertex_index);
	            
	            //array of final coordinates which would have vertex coordinates of vertex and UV coordinates of UV.
	            float[] final_coords_temp = new float[(obj.getTriangles().length / (3)) * 6];

	            // j is the index of an index triple; each triple gives vertex coordinates with joint and UV coordinates.
	            for (int j = 0; j < (obj.getTriangles().length / 3); j++)
	            {
	                // The vertex index is scaled by 4 to match the stride built above; the vertex
	                // array must already contain the joint slot.
	                final_coords_temp[j * 6] = obj.getVertex()[obj.getTriangles()[j * 3] * 4];
	                final_coords_temp[j * 6 + 1] = obj.getVertex()[obj.getTriangles()[j * 3] * 4 + 1];
	                final_coords_temp[j * 6 + 2] = obj.getVertex()[obj.getTriangles()[j * 3] * 4 + 2];
                    final_coords_temp[j * 6 + 3] = obj.getVertex()[obj.getTriangles()[j * 3] * 4 + 3];


	                final_coords_temp[j * 6 + 4] = obj.getUV()[obj.getTriangles()[j * 3 + 2] * 2];
	                final_coords_temp[j * 6 + 5] = obj.getUV()[obj.getTriangles()[j * 3 + 2] * 2 + 1];
	            }

	            obj.setFinal_coords(final_coords_temp);
	            
	            objectdatalist.add(obj);

	            


	        }


            if(weightFlag) {
                //get the bind Shape matrix using xml tag complete bind shape matrix
                Node bind_shape_matrix_node = doc.getElementsByTagName("bind_shape_matrix").item(0);
                Element bind_shape_matrix =  (Element) bind_shape_matrix_node;
                float[] bind_shape_matrix_array = createFloatArrayTxMatrix(bind_shape_matrix.getTextContent());

                bindShapeMatrix = bind_shape_matrix_array;


                //Get matrices tag to get relation to bone with vertex

                NodeList allFloatArrays = doc.getElementsByTagName("float_array");


                String[] frameinfo;
                String[] frameinfofinal;
                for (int floatArrayIndex = 0; floatArrayIndex < allFloatArrays.getLength(); floatArrayIndex++) {


                    Element temp = (Element) allFloatArrays.item(floatArrayIndex);

                    String id = temp.getAttribute("id");
                    String name[] = id.split("-");
                    String obj_name = name[1];
                    if (obj_name.equals("Matrices")) {

                        String matricesText = temp.getTextContent();
                        // The first two lines are skipped; each later line must hold one 16-float
                        // matrix.
                        frameinfo = matricesText.split("\\n");

                        frameinfofinal = new String[frameinfo.length - 2];

                        for (int j = 0; j < frameinfo.length - 2; j++) {


                            float binshapemultiplytemp[] = new float[16];


                            float[] matrixTemp = createFloatArrayTxMatrix(frameinfo[j + 2]);

                            // Each inverse bind matrix is premultiplied by the bind shape matrix,
                            // so bindShapeMatrix must be read first.
                            Matrix.multiplyMM(binshapemultiplytemp,0,matrixTemp,0,bindShapeMatrix,0);


                            // Matrix j is paired with joint j, so the matrices must come in the
                            // same order as the joint names; fewer names than rows throws.
                            bindMatrixMap.put(jointNameListInOrder.get(j),binshapemultiplytemp);

                        }

                        System.out.println("length of joints" + bindMatrixMap.size());
                    }
                }
            }


            /*
            * Read the animation frames of each joint
            *
            * */
            nList = doc.getElementsByTagName("library_animations");

            if(nList != null && nList.getLength() != 0) {


                nNode = nList.item(0);
                e = (Element) nNode;

                //animarray would have node list of float arrays of the animations
                NodeList animarray = e.getElementsByTagName("float_array");

                for (int i = 0; i < animarray.getLength(); i++) {
                    Node d = animarray.item(i);

                    Element td = (Element) d;


                    // Ids must have at least four "-" parts; otherwise indexing throws and the
                    // catch ends the whole constructor.
                    if (td.getAttribute("id").split("-")[1].equals("Matrix") && td.getAttribute("id").split("-")[2].equals("animation") && td.getAttribute("id").split("-")[3].equals("output")) {


                        String[] frameinfo = td.getTextContent().split("\\n");

                        // Frame lists keep one matrix string per entry after the two skipped
                        // lines, keyed by the id's first part, the joint name.
                        String[] frameinfofinal = new String[frameinfo.length - 2];


                        for (int j = 0; j < frameinfo.length - 2; j++) {

                            frameinfofinal[j] = frameinfo[j + 2];
                        }

                        animation_frames.put(td.getAttribute("id").split("-")[0], frameinfofinal);
                    }




                }
            }




            // Builds frame 0 so transform and joints are set as soon as construction returns.
            calculateTransform(0);




        } catch (Exception e1) {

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


	public void setAnimation_frames(
			HashMap<String, String[]> animation_frames) {
		this.animation_frames = animation_frames;
	}


	@Override
	    public Object clone()
	    {
	        Object clone = null;
	        try
	        {
	            clone = super.clone();
	        }
	        catch (CloneNotSupportedException e)
	        {
	            e.printStackTrace();
	        }
	        return clone;
	    }
	
	 /**
     * @param coords string containing all float data which has to be copied in the float array.
     * @return float array created.
     */
    private static float[] createFloatArray(String coords) 
    {
        ArrayList<Float> float_list = new ArrayList<Float>();
        
        float return_float[];
        
        String[] coordsStringArray;
        // The first line holds no values; later lines are split on single spaces, so doubled
        // spaces make an empty token and parseFloat throws.
        coordsStringArray = coords.split("\\n");
        
        //Start iterating the string tokens from coordsStringArray[1] as coordsStringArray[0] has no float values
        for (int i = 1; i < coordsStringArray.length; i++) {

            String coordsSpan[] = coordsStringArray[i].split(" ");
            
            for (String c1 : coordsSpan) {
                float ms = Float.parseFloat(c1);
                float_list.add(ms);
            }
        }
        
        // Copy the calculated coordinates in the coordsArray array to be returned.
        return_float = new float[float_list.size()];
        
        for(int i=0; i<return_float.length;i++)
        {
        	return_float[i] = float_list.get(i);
        }

        return return_float;
    }

	private static int[] createIntArrayLine(String coords)
	{
		ArrayList<Integer> int_list = new ArrayList<Integer>();

		int return_int[];

		String[] coordsStringArray;
		coordsStringArray = coords.split("\\n");

		//Start iterating the string tokens from coordsStringArray[1] as coordsStringArray[0] has no int values
		for (int i = 1; i < coordsStringArray.length; i++) {

			String coordsSpan[] = coordsStringArray[i].split(" ");

			for (String c1 : coordsSpan) {
				int ms = Integer.parseInt(c1);
				int_list.add(ms);
			}
		}

		// Copy the calculated coordinates in the coordsArray array to be returned.
		return_int = new int[int_list.size()];

		for(int i=0; i<return_int.length;i++)
		{
			return_int[i] = int_list.get(i);
		}

		return return_int;
	}
	/**
     * @param coords string containing all int data which has to be copied in the int array.
     * @return int array created.
     */
    private static int[] createIntArray(String coords)
    {
        String[] coordsplit;
        coordsplit = coords.split(" ");
        // Result is one shorter than the token count because token 0 is skipped.
        int[] cords = new int[coordsplit.length -1];

        //Start iterating the string tokens from coordsplit[1], coordsplit[0] is skipped
        for (int i = 1; i < coordsplit.length; i++) {
            
             int ms = Integer.parseInt(coordsplit[i]);
             cords[i-1] = ms; 
        }
        
        return cords;
    }

    public ArrayList<ObjectInfo> getobjects()
    {
        return  objectdatalist;
    }
    
    public void setobjects(ArrayList<ObjectInfo> ob)
    {
        objectdatalist = ob;
    }
   
    /* Go over the tree recursively and calculate the Transform On Demand   */
	public void fetchChildData(Node nodeTest, float[] pmatrix, int framecount)
	{
		
		
		Element e = (Element) nodeTest;
		float[] matrix = null;

		NodeList nList = e.getChildNodes();
		Node node = nList.item(0);
		
		/*
		 * Check condition if current node name has data in hashMap with key as current name or not.
		 */

		if (animation_frames.get(e.getAttribute("name")) == null)
		{
			if (node.getNodeName().equals("matrix")) {
				Element me = (Element) node;
				 matrix = createFloatArrayTxMatrix(me.getTextContent());
			}
		} else
		{
			matrix = createFloatArrayTxMatrix(animation_frames.get(e.getAttribute("name"))[framecount]);
		}

		// If the node has neither frames nor a leading matrix child, matrix is null and the
		// multiply throws.
		float[] crotatetranslate = matrixMultiplicationWithTranspose(pmatrix, matrix);

		if(weightFlag)
		{
			if (e.getAttribute("type").equals("JOINT")) {
				/*
				* get joint matrix and bind shape matrix multiply by identity matrix
				* for our convenience also we need to multiply by current object joint transform matrix
				* */

				float[] tempJointCurrentTransform = matrixMultiplicationWithTranspose(crotatetranslate,bindMatrixMap.get(e.getAttribute("name")));
				jointTransformMatrix.put(e.getAttribute("name"), tempJointCurrentTransform);
			}
		}else
		{

			// Without weights only non-joint nodes get transforms; with weights only joints are
			// stored.
			if (!e.getAttribute("type").equals("JOINT"))
			{
				transformMatrix.put(e.getAttribute("name"), crotatetranslate);
			}

		}


		for(int i =0 ; i < nList.getLength() ; i++)
		{
			Node n1 = nList.item(i);
			if(n1.getNodeName().equals("node"))
			{
				Element e1 = (Element) n1;
				String name1 = e1.getAttribute("name");
				// Children named "group" and everything under them are skipped.
				if(!name1.equals("group")) {
					fetchChildData(n1,crotatetranslate,framecount);
				}
			}

		}
	}

	 /**
     * @param coords string containing all float data which has to be copied in the float array.
     * @return float array created.
     */


    private static float[] createFloatArrayTxMatrix(String coords)
    {
        ArrayList<Float> float_list = new ArrayList<Float>();
        
        float return_float[];
        
        String[] coordsStringArray;
        coordsStringArray = coords.split(" ");

		for (int i = 0; i < (coordsStringArray.length); i++)
		{



			String c = coordsStringArray[i];
			float temp = Float.parseFloat(c);
			float_list.add(temp);
		}


        
        // Copy the calculated coordinates in the coordsArray array to be returned.
        return_float = new float[float_list.size()];
        
        for(int i=0; i<return_float.length;i++)
        {
        	return_float[i] = float_list.get(i);
        }
        
        return return_float;
    }
	/**
	 * Can be called per frame; each run overwrites entries in the transform maps and replaces
	 * every object's joint list.
	 */
	public void calculateTransform(int framecount) {
		nList = doc.getElementsByTagName("library_visual_scenes");
		nNode = nList.item(0);
		e = (Element) nNode;

		nList = e.getElementsByTagName("node");

		if (weightFlag)
		{
			// With weights the second node is the walk root, otherwise the first.
			nNode = nList.item(1);
		} else
		{
			nNode = nList.item(0);
		}
			  /* Initializing the identity matrix */
		float[] initMatrix = new float[16];
		Matrix.setIdentityM(initMatrix, 0);

		fetchChildData(nNode, initMatrix, framecount);

		ArrayList<ObjectInfo> ob = objectdatalist;

		for (ObjectInfo object : ob)
		{

			// Gets null when no scene node carries the object's name.
			object.setTransform(transformMatrix.get(object.getName()));

			//assign all the joints for a particular object
			object.setJointsPerFrame(new ArrayList<float []>());
			for(String joint_name : jointNameListInOrder)
			{
				// A joint never reached in the walk adds null, keeping list positions aligned with
				// jointNameListInOrder.
				float [] temp = jointTransformMatrix.get(joint_name);
				object.getJointsPerFrame().add(temp);
			}
		}
	}


	/**
	 * Matrices here hold translation at indices 3, 7 and 11. Those entries are zeroed and restored
	 * around the steps, so both inputs are briefly changed and must not be read concurrently.
	 */
	float[] matrixMultiplicationWithTranspose(float[] pmatrix, float[] matrix)
	{

		float[] tempmatrix = new float[16];
		// This product is not used in the result.
		Matrix.multiplyMM(tempmatrix,0,matrix,0,pmatrix,0);

		float temp[] = new float[16];
		Matrix.setIdentityM(temp, 0);

		
		float c_x = matrix[3];
		float c_y = matrix[7];
		float c_z = matrix[11];
		
		float p_x = pmatrix[3];
		float p_y = pmatrix[7];
		float p_z = pmatrix[11];

		// Two translates leave temp moved by the parent's translation; for example c = (1,0,0) and
		// p = (3,0,0) give a net move of (3,0,0).
		Matrix.translateM(temp, 0, (c_x), c_y, c_z);

		/*Translate To Origin*/
		Matrix.translateM(temp, 0, (p_x - c_x), (p_y - c_y), (p_z - c_z));

		
		pmatrix[3] = 0;
		pmatrix[7] = 0;
		pmatrix[11] = 0;
		
		float[] protatetranslate = new float[16];

		/*Perform rotate and translate to origin*/
		Matrix.multiplyMM(protatetranslate, 0, temp, 0, pmatrix, 0);
		
		pmatrix[3] = p_x;
		pmatrix[7] = p_y;
		pmatrix[11] = p_z;

		float[] crotatetranslate = new float[16];
		
		/*Translate Object back to the required position and pivot with world origin*/
		Matrix.translateM(protatetranslate, 0, (c_x - p_x), (c_y - p_y), (c_z - p_z));


		matrix[3] = 0;
		matrix[7] = 0;
		matrix[11] = 0;
		
		float[] crotate = new float[16];
		// The child's rotation is transposed into the layout Matrix.multiplyMM expects before it
		// is combined.
		Matrix.transposeM(crotate, 0, matrix, 0);
		
		matrix[3] = c_x;
		matrix[7] = c_y;
		matrix[11] = c_z;


		Matrix.multiplyMM(crotatetranslate, 0, protatetranslate, 0, crotate,0);

		return crotatetranslate;
	}

}
