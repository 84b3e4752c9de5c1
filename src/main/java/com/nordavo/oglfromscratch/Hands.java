/*
 * Draws a textured mesh in which each vertex picks one of up to 17 transformation matrices through
 * a per-vertex weight index, so parts of the mesh can move independently. The constructor compiles
 * and links the shader pair and turns on depth testing; vbosetup copies an interleaved array of
 * six floats per vertex into a GPU buffer; draw points the three attributes at that buffer,
 * uploads the matrices and one texture and issues a single triangle draw; deleteObjects frees the
 * given textures and the buffer. Every method needs a current OpenGL ES 2.0 context on the calling
 * thread, and vbosetup must run before draw.
 */
package com.nordavo.oglfromscratch;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

public class Hands {

	    /**
	     * The shader compares weightIndex.x exactly against 0.0 through 16.0: weight 0 selects
	     * uMVPMatrix and weight N selects uMVPMatrixN, so a vertex with weight 3 is transformed by
	     * uMVPMatrix3. Only the x component is read, the position is multiplied by the chosen
	     * matrix, and the texture coordinates are passed through unchanged.
	     */
	    private final String vertexShaderCode =
	      		  // This matrix member variable provides a hook to manipulate
        "uniform mat4 uMVPMatrix;" +
        "uniform mat4 uMVPMatrix1;" +
        "uniform mat4 uMVPMatrix2;" +
        "uniform mat4 uMVPMatrix3;" +
        "uniform mat4 uMVPMatrix4;" +
        "uniform mat4 uMVPMatrix5;" +
        "uniform mat4 uMVPMatrix6;" +
        "uniform mat4 uMVPMatrix7;" +
        "uniform mat4 uMVPMatrix8;" +
        "uniform mat4 uMVPMatrix9;" +
        "uniform mat4 uMVPMatrix10;" +
        "uniform mat4 uMVPMatrix11;" +
        "uniform mat4 uMVPMatrix12;" +
        "uniform mat4 uMVPMatrix13;" +
        "uniform mat4 uMVPMatrix14;" +
        "uniform mat4 uMVPMatrix15;" +
        "uniform mat4 uMVPMatrix16;" +
        "attribute vec4 weightIndex;" +
        "attribute vec4 vPosition;" +
      
  		"attribute vec2 a_TextureCoordinates;" +
			"varying vec2 v_TextureCoordinates;" +

    	"void main() {" +
			"mat4 MVPmatrix;" +

    		"if(weightIndex.x == 0.0 )" +
    		"{MVPmatrix = uMVPMatrix;}" +
			"else{" +
			
    		"if(weightIndex.x == 1.0 )" +
    		"{MVPmatrix = uMVPMatrix1;}" +
			"else{" +

    		"if(weightIndex.x == 2.0 )" +
    		"{MVPmatrix = uMVPMatrix2;}" +
			"else{" +

    		"if(weightIndex.x == 3.0 )" +
    		"{MVPmatrix = uMVPMatrix3;}" +
			"else{" +

    		"if(weightIndex.x == 4.0 )" +
    		"{MVPmatrix = uMVPMatrix4;}" +
			"else{" +

    		"if(weightIndex.x == 5.0 )" +
    		"{MVPmatrix = uMVPMatrix5;}" +
			"else{" +

    		"if(weightIndex.x == 6.0 )" +
    		"{MVPmatrix = uMVPMatrix6;}" +
			"else{" +

    		"if(weightIndex.x == 7.0 )" +
    		"{MVPmatrix = uMVPMatrix7;}" +
			"else{" +

    		"if(weightIndex.x == 8.0 )" +
    		"{MVPmatrix = uMVPMatrix8;}" +
			"else{" +

    		"if(weightIndex.x == 9.0 )" +
    		"{MVPmatrix = uMVPMatrix9;}" +
			"else{" +

    		"if(weightIndex.x == 10.0 )" +
    		"{MVPmatrix = uMVPMatrix10;}" +
			"else{" +

    		"if(weightIndex.x == 11.0 )" +
    		"{MVPmatrix = uMVPMatrix11;}" +
			"else{" +

    		"if(weightIndex.x == 12.0 )" +
    		"{MVPmatrix = uMVPMatrix12;}" +
			"else{" +

    		"if(weightIndex.x == 13.0 )" +
    		"{MVPmatrix = uMVPMatrix13;}" +
			"else{" +

    		"if(weightIndex.x == 14.0 )" +
    		"{MVPmatrix = uMVPMatrix14;}" +
			"else{" +

    		"if(weightIndex.x == 15.0 )" +
    		"{MVPmatrix = uMVPMatrix15;}" +
			"else{" +

    		"if(weightIndex.x == 16.0 )" +
    		"{MVPmatrix = uMVPMatrix16;}}}}}}}"
			+"}}}}}}}}}}"
        	+"v_TextureCoordinates = a_TextureCoordinates;" +
    		// the matrix must be included as a modifier of gl_Position
    		"  gl_Position = MVPmatrix * vPosition;" +


      
        "}";
  	
	    /**
	     * Outputs only the texel at the interpolated coordinates from the sampler u_TextureUnit,
	     * which draw points at texture unit 0.
	     */
	    private final String fragmentShaderCode =
	        "precision mediump float;" +
    		"uniform sampler2D u_TextureUnit;" + 
    		"varying vec2 v_TextureCoordinates;" + 

	      "void main()" +
	      "{" +
	      "gl_FragColor = texture2D(u_TextureUnit, v_TextureCoordinates);" +
	      
	      "}";
	  	

	    // Set color with red, green, blue and alpha (opacity) values
	    float color[] = { 0.20f, 0.709803922f, 0.898039216f, 1.0f };
	    
	    /**
	     * With one weight float and COORDS_PER_TEXTURE texture floats, each vertex takes 3 + 1 + 2
	     * = 6 floats, 24 bytes, which matches vertexStride and the division by 6 in draw.
	     */
	    static final int COORDS_PER_VERTEX = 3;
	    static final int COORDS_PER_TEXTURE=2;

	    static float  squareCoords[];
  	    
	      
		/**
		 * Created once in the constructor; draw never calls glUseProgram, so its uniform uploads
		 * reach this program only while the constructor's glUseProgram is still in effect.
		 */
		private final int mProgram;
    	/**
    	 * Direct, native-order staging copy of the vertex array that vbosetup fills before
    	 * uploading it.
    	 */
    	private FloatBuffer vertexBuffer;	
        /**
         * Attribute locations found once in the constructor and pointed at the vertex buffer again
         * on every draw.
         */
        private int mWeightHandle;
  		private int mPositionHandle;
  		// position (3 floats) + weight index (1 float) + texture coordinates (2 floats)
  		private final int vertexStride = COORDS_PER_VERTEX * 4 + 1 * 4
        		+ COORDS_PER_TEXTURE * 4;
  		

  	    private int uTextureUnitLocation;
  		private int mTextureCoordinatesHandle;
  		
  		/**
  		 * Holds the single vertex buffer name; it is 0 until vbosetup generates a buffer, and it
  		 * is the buffer that deleteObjects deletes.
  		 */
  		private int[] vboIndex = new int[1];
    	/**
    	 * Locations of the 17 shader matrices; handle N matches uMVPMatrixN and list entry N
    	 * passed to draw, and all of them are looked up again on each draw.
    	 */
    	private int mMVPMatrixHandle;
    	private int mMVPMatrixHandle1;
    	private int mMVPMatrixHandle2;
    	private int mMVPMatrixHandle3;
    	private int mMVPMatrixHandle4;
    	private int mMVPMatrixHandle5;
    	private int mMVPMatrixHandle6;
    	private int mMVPMatrixHandle7;
    	private int mMVPMatrixHandle8;
    	private int mMVPMatrixHandle9;
    	private int mMVPMatrixHandle10;
    	private int mMVPMatrixHandle11;
    	private int mMVPMatrixHandle12;
    	private int mMVPMatrixHandle13;
    	private int mMVPMatrixHandle14;
    	private int mMVPMatrixHandle15;
    	private int mMVPMatrixHandle16;

	/**
	 * Every call here goes straight to GLES20, so the constructor must run on a thread with a
	 * current OpenGL ES 2.0 context.
	 */
	public Hands(Context context){

  	   int vertexShader = MyGLRenderer.loadShader(GLES20.GL_VERTEX_SHADER,
                  vertexShaderCode);
      int fragmentShader = MyGLRenderer.loadShader(GLES20.GL_FRAGMENT_SHADER,
                  fragmentShaderCode);
      

      // create empty OpenGL ES Program
      mProgram = GLES20.glCreateProgram();             
              
      // add the vertex shader to program
      GLES20.glAttachShader(mProgram, vertexShader);   
      // add the fragment shader to program 
      GLES20.glAttachShader(mProgram, fragmentShader); 
              
      // creates OpenGL ES program executables
      GLES20.glLinkProgram(mProgram);  
      // Makes the program current at construction, which draw depends on because it uploads
      // uniforms without selecting a program.
      GLES20.glUseProgram(mProgram);
      
    	// A name that the linker dropped as inactive yields -1 here.
    	mPositionHandle  = GLES20.glGetAttribLocation(mProgram, "vPosition");
    	mTextureCoordinatesHandle  = GLES20.glGetAttribLocation(mProgram, "a_TextureCoordinates");
     	mWeightHandle  = GLES20.glGetAttribLocation(mProgram, "weightIndex");
    	uTextureUnitLocation   = GLES20.glGetUniformLocation(mProgram, "u_TextureUnit");
    	 mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
	    // Depth testing is global GL state, so enabling it here also affects everything drawn
	    // afterwards, including drawing by other code.
	    GLES20.glEnable(GLES20.GL_DEPTH_TEST); 

	    
	  	// With GL_LESS, a fragment is kept only when it is strictly nearer than the depth already
	  	// stored.
	  	GLES20.glDepthFunc(GLES20.GL_LESS); 

	}
	
    /**
     * mvpMatrix must hold at least one matrix, because index 0 is read without a size check.
     * offset counts the floats before this object's first vertex in the buffer, for example 0
     * gives byte offsets 0, 12 and 16.
     */
    public void draw(ArrayList<float[]> mvpMatrix, int textureId,float squareCoords[],int offset) {
    	  
    	  
          // Binding the buffer filled by vbosetup makes the last argument of each
          // glVertexAttribPointer call a byte offset into it, so vbosetup must have run first. For
          // example, offset 6, the second vertex, gives byte offsets 24 for position, 36 for
          // weight and 40 for texture coordinates.
          GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboIndex[0]);
  	    // Prepare the triangle coordinate data

          GLES20.glVertexAttribPointer(mPositionHandle, COORDS_PER_VERTEX,
                                       GLES20.GL_FLOAT, false,
                                       vertexStride, offset*4);
          // The weight index comes right after the 3 position floats, at byte (offset+3)*4.
          GLES20.glVertexAttribPointer(mWeightHandle, 1,
                  GLES20.GL_FLOAT, false,
                  vertexStride, (offset+COORDS_PER_VERTEX)*4);
          // The texture coordinates come after position and weight, at byte (offset+4)*4.
          GLES20.glVertexAttribPointer(mTextureCoordinatesHandle, COORDS_PER_TEXTURE,
                  GLES20.GL_FLOAT, false,
                  vertexStride, (offset+COORDS_PER_VERTEX+1)*4);
          
              // All three attributes are enabled only for this draw and are disabled again after
              // it, so later drawing does not inherit them.
              GLES20.glEnableVertexAttribArray(mTextureCoordinatesHandle);

          GLES20.glEnableVertexAttribArray(mPositionHandle);
          GLES20.glEnableVertexAttribArray(mWeightHandle);

   	   		 // The matrix uniform locations are looked up again on every call rather than cached
   	   		 // from the constructor.
   	   		 mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix");
 	  	     mMVPMatrixHandle1 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix1");
 	  	     mMVPMatrixHandle2 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix2");
 	  	     mMVPMatrixHandle3 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix3");
 	  	     mMVPMatrixHandle4 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix4");
 	  	     mMVPMatrixHandle5 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix5");
 	  	     mMVPMatrixHandle6 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix6");
 	  	     mMVPMatrixHandle7 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix7");
 	  	     mMVPMatrixHandle8 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix8");
 	  	     mMVPMatrixHandle9 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix9");
 	  	     mMVPMatrixHandle10 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix10");
 	  	     mMVPMatrixHandle11 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix11");
 	  	     mMVPMatrixHandle12 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix12");
 	  	     mMVPMatrixHandle13 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix13");
 	  	     mMVPMatrixHandle14 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix14");
 	  	     mMVPMatrixHandle15 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix15");
 	  	     mMVPMatrixHandle16 = GLES20.glGetUniformLocation(mProgram, "uMVPMatrix16");

     	 MyGLRenderer.checkGlError("glGetUniformLocation");
           
           // Apply the projection and view transformation
       GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mvpMatrix.get(0), 0);
       // Each matrix is a 16-float column-major array read from index 0, with transpose false.
       // Entries past index 16 are ignored, and the uniform for a missing entry keeps the last
       // value set in this program, or zero if none was ever set. For example, a list of 3 sets
       // only uMVPMatrix, uMVPMatrix1 and uMVPMatrix2, so vertices weighted 3 or higher use those
       // older values.
       if(mvpMatrix.size() > 1){
    	   if(mvpMatrix.size() > 1)
             GLES20.glUniformMatrix4fv(mMVPMatrixHandle1, 1, false, mvpMatrix.get(1), 0);
	       if(mvpMatrix.size() > 2)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle2, 1, false, mvpMatrix.get(2), 0);
	       if(mvpMatrix.size() > 3)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle3, 1, false, mvpMatrix.get(3), 0);
	       if(mvpMatrix.size() > 4)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle4, 1, false, mvpMatrix.get(4), 0);
	       if(mvpMatrix.size() > 5)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle5, 1, false, mvpMatrix.get(5), 0);
	       if(mvpMatrix.size() > 6)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle6, 1, false, mvpMatrix.get(6), 0);
	       if(mvpMatrix.size() > 7)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle7, 1, false, mvpMatrix.get(7), 0);
	       if(mvpMatrix.size() > 8)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle8, 1, false, mvpMatrix.get(8), 0);
	       if(mvpMatrix.size() > 9)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle9, 1, false, mvpMatrix.get(9), 0);
	       if(mvpMatrix.size() > 10)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle10, 1, false, mvpMatrix.get(10), 0);
	       if(mvpMatrix.size() > 11)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle11, 1, false, mvpMatrix.get(11), 0);
	       
	       if(mvpMatrix.size() > 12)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle12, 1, false, mvpMatrix.get(12), 0);
	       if(mvpMatrix.size() > 13)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle13, 1, false, mvpMatrix.get(13), 0);
	       if(mvpMatrix.size() > 14)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle14, 1, false, mvpMatrix.get(14), 0);
	       if(mvpMatrix.size() > 15)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle15, 1, false, mvpMatrix.get(15), 0);
	       if(mvpMatrix.size() > 16)
	    	   GLES20.glUniformMatrix4fv(mMVPMatrixHandle16, 1, false, mvpMatrix.get(16), 0);
        
       }
      
       MyGLRenderer.checkGlError("glUniformMatrix4fv");
       
        uTextureUnitLocation   = GLES20.glGetUniformLocation(mProgram, "u_TextureUnit");
		// Unit 0 is made active before binding, so textureId lands on the unit that the sampler is
		// then told to read.
		GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
		
		// bind to the texture in OpenGL 
		
			GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
			// The draw call that follows renders squareCoords.length / 6 vertices starting at
			// vertex 0, because each vertex takes 6 floats; for example, 36 floats give 6
			// vertices, or 2 triangles. The array is used only for this count, and the vertex data
			// itself comes from the buffer.
			GLES20.glUniform1i(uTextureUnitLocation, 0);

	
       // Draw the triangle
       GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, squareCoords.length / 6);
   	   // Disable vertex array

       GLES20.glDisableVertexAttribArray(mPositionHandle);

       GLES20.glDisableVertexAttribArray(mTextureCoordinatesHandle);
       GLES20.glDisableVertexAttribArray(mWeightHandle);

       // Unbinding the buffer means later client-array glVertexAttribPointer calls by other code
       // are not read as offsets into this buffer.
       GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

       

}
    /**
     * Takes an interleaved array of 6 floats per vertex (x, y, z, weight index, u, v) and uploads
     * it to a newly generated buffer; for example, a two-triangle quad is 36 floats, or 144 bytes.
     * It must run before draw, on the GL thread.
     */
    public void vbosetup(float squareCoords[]){
    	
        ByteBuffer bb = ByteBuffer.allocateDirect(
        		// (# of coordinate values * 4 bytes per float)
        		squareCoords.length * 4);
        // Native byte order makes the floats reach the driver in the layout the GPU reads.
        bb.order(ByteOrder.nativeOrder());

        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(squareCoords);
        // Rewinds to the first float, because glBufferData reads from the buffer's current
        // position, which put left at the end.
        vertexBuffer .position(0);
        
        GLES20.glGenBuffers(1, vboIndex, 0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vboIndex[0]);

        // The size is squareCoords.length * 4 bytes, and GL_DYNAMIC_DRAW only hints that the
        // contents may be specified again.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, squareCoords.length*4, vertexBuffer,  GLES20.GL_DYNAMIC_DRAW);
        
        // Unbinding keeps the buffer bound only while draw runs.
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        
        
        
    }

/**
 * Frees the texture ids passed in, which this class does not create, along with the one vertex
 * buffer. Each Integer is unboxed into the int array, so a null element throws
 * NullPointerException before anything is deleted; an empty list deletes no textures but still
 * deletes the buffer.
 */
public void deleteObjects(ArrayList<Integer> textureIds){
	int[] bufferarray = new int[textureIds.size()];
	int i=0;
	for(Integer val : textureIds){
	    bufferarray[i++] = val;
	}
	GLES20.glDeleteTextures(bufferarray.length, bufferarray, 0);
    GLES20.glDeleteBuffers(vboIndex.length, vboIndex, 0);

}
}
