/*
 * Hosts the game in a full-screen landscape activity with an OpenGL ES 2.0 surface, and stores the
 * player's level in a private file as a multiple of a fixed constant. The nested view turns raw
 * touches into state on the static fields of GameControls, which other code reads. Touch points
 * are first scaled to a 1024x600 reference layout. A lower-left pad drives walking by projecting
 * each touch onto a circle of radius 90 and adding the swept angle to GameControls.angle. A touch
 * elsewhere on the right half of the view drives GameControls.cameraAngle instead.
 */
package com.nordavo.oglfromscratch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.common.gamecontrols.ScreenControls;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class MainActivity extends Activity {

	public static final Context context = null;
	private GLSurfaceView mGLView;
	//multiplier applied to the level stored in the data file
	private final int fileDataEncodingConstant = 1605;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// remove title

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// remove notification bar

		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// set landscape view

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		// Create a GLSurfaceView instance and set it
		// as the ContentView for this Activity.
		if (mGLView == null) {
			// The view is built only when this instance has none yet, so later calls reuse the
			// same surface.
			mGLView = new MyGLSurfaceView(this);
		}
		setContentView(mGLView);
		// Passes this activity to ScreenControls through a static field so that code can reach it.
		ScreenControls.activity = this;

	}
	
	@Override
	public void onBackPressed() {
		// Super is not called, so the default back handling does not run; the game reads this flag
		// instead.
		GameControls.backButtonPressed = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
	
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	
	}


	@Override
	protected void onResume() {
		super.onResume();
	}

	//returns the stored level, resetting it to 1 when missing or invalid
	public int readFile(){
		// Only the last line read is kept. An IOException, including a missing file, is printed
		// and leaves aBuffer null, which resets the level to 1 and writes it back.
		FileInputStream fIn = null;
		InputStreamReader isr = null;
		String aBuffer = null;
		try {
			fIn = openFileInput("GameLevelData.txt");
			isr = new InputStreamReader(fIn);
			BufferedReader inBuff = new BufferedReader(isr);
			String inputLine;
			while ((inputLine = inBuff.readLine()) != null)
				aBuffer = inputLine;

			inBuff.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		int currentState;
		
		if (aBuffer == null) {
			currentState = 1;
			writeFile(currentState);
		} else {
			// The stored line must be a decimal integer, because any NumberFormatException from
			// parseInt is not caught here.
			int tmpCurrentState = Integer.parseInt(aBuffer);
			// A stored 4815 is 3 times 1605 and gives level 3, while 4816 fails the check and the
			// level is reset to 1.
			if(tmpCurrentState % fileDataEncodingConstant == 0){
				currentState = tmpCurrentState / fileDataEncodingConstant;
			} else{
				currentState = 1;
				writeFile(currentState);
			}
		}
		return  currentState;
	}
	
	public void writeFile(int currentState){
		
		// Level 3 is written as the text "4815".
		String Data = (currentState * fileDataEncodingConstant) + "";
		FileOutputStream fOut = null;
		OutputStreamWriter writer = null;
		try {
			// MODE_PRIVATE without append replaces the old contents, so the file holds just the
			// latest value.
			fOut = this.openFileOutput("GameLevelData.txt",
					MODE_PRIVATE);
			writer = new OutputStreamWriter(fOut);
			writer.write(Data);

		} catch (IOException e) {
			e.printStackTrace();
		}

		finally {
			// The writer is null only when opening failed, so there is then nothing to flush or
			// close.
			if (writer != null) {
				try {
					writer.flush();
					writer.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Forwards drawing to MyGLRenderer and turns touch events into walk, camera and tap state on
	 * GameControls.
	 */
	class MyGLSurfaceView extends GLSurfaceView {

		private final MyGLRenderer mRenderer;

		public MyGLSurfaceView(Context context) {
			super(context);

			// Create an OpenGL ES 2.0 context.
			setEGLContextClientVersion(2);
			mRenderer = new MyGLRenderer(context);

			// Set the Renderer for drawing on the GLSurfaceView
			setRenderer(mRenderer);
		}

		/**
		 * The last walk point on the radius-90 circle, used to measure the arc swept by the next
		 * event.
		 */
		private float mPreviousXMove;
		private float mPreviousYMove;
		/**
		 * The last raw pixel position of the camera finger, used for horizontal drag deltas.
		 */
		private float mPreviousXCamera;
		private float mPreviousYCamera;
		private float x, y;
		/**
		 * Pointer ids of the fingers driving walking and the camera, looked up again on every
		 * later event.
		 */
		private int movePointerId, cameraPointerId;
		/**
		 * Degrees of camera turn per pixel of horizontal drag.
		 */
		private final float TOUCH_SCALE_FACTOR = 1.5f;
		
		@Override
		public boolean onTouchEvent(MotionEvent event) {

			// get scale coefficient

			float widthScale = getWidth() / 1024f;
			// On a 2048x1200 view both scales are 2, so a touch at (400, 1000) maps to (200, 500),
			// which lies inside the walk pad.
			float heightScale = getHeight() / 600f;

			float width = getWidth();
			float height = getHeight();
			
			// share the view size with the game controls
			GameControls.width = width;
			// These are refreshed on every touch event, so they follow any change in the view
			// size.
			GameControls.height = height;

			if (GameControls.inScene) {

				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN: {
					this.x = event.getX();
					this.y = event.getY();

					GameControls.screenTouch = true;

					GameControls.xCoordinate = event.getX();
					GameControls.yCoordinate = event.getY();
					float newx = GameControls.xCoordinate / widthScale;
					float newy = GameControls.yCoordinate / heightScale;

					// checking for user interface controls

					if (newx >= 0 && newx <= 100 && newy >= 0 && newy <= 70) {

					}

					else {

						float changedX = this.x / widthScale;
						float changedY = this.y / heightScale;
						
						System.out.println("changed x" + changedX + "x::" + x + "widthRatio" + widthScale);
						System.out.println("changed y" + changedY + "Y::" + y + "HeightRatio" + heightScale);

						// The walk pad is x in [0, 260) and y in (270, 600] of the reference
						// layout.
						if (changedX < 260 && changedX >= 0 && changedY > 270 && changedY <= 600) {
							GameControls.attackEnemy = false;
							GameControls.movement = true;

							movePointerId = 0;
							// 1000 lies outside the atan2 range of -pi to pi, so
							// convertToWalkCircle treats this touch as the start and sets sign to
							// 1.
							prevTouchAngleWithOrigin = 1000;
							
							float coordinatesOnCircle[] = convertToWalkCircle(event.getX(), event.getY());

							mPreviousXMove = coordinatesOnCircle[0];
							mPreviousYMove = coordinatesOnCircle[1];

							GameControls.pointer1 = "move";

						}

						else if (this.x > (width / 2)) {

							GameControls.attackEnemy = false;
							GameControls.moveCamera = true;

							cameraPointerId = 0;

							mPreviousXCamera = event.getX();
							mPreviousYCamera = event.getY();
							GameControls.pointer1 = "camera";

						}

					}

				}
					
					break;

				case MotionEvent.ACTION_POINTER_DOWN: {
					// Get the pointer ID
					final int mActivePointerIdP1 = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;

					// pointer index
					final int pointerIndexP1 = event.findPointerIndex(mActivePointerIdP1);

					this.x = event.getX(pointerIndexP1);
					this.y = event.getY(pointerIndexP1);

					float changedX = this.x / widthScale;
					float changedY = this.y / heightScale;

					if (changedX < 260 && changedX >= 0 && changedY > 270 && changedY <= 600) {
						GameControls.attackEnemy = false;

						GameControls.movement = true;

						movePointerId = mActivePointerIdP1;

						prevTouchAngleWithOrigin = 1000;// state for start click
														// in walkcircle(left)
						float[] coordinatesOnCircle = convertToWalkCircle(event.getX(pointerIndexP1),
								event.getY(pointerIndexP1));

						mPreviousXMove = coordinatesOnCircle[0];
						mPreviousYMove = coordinatesOnCircle[1];

						GameControls.pointer1 = "move";

					}

					else if (this.x > (width / 2)) {

						GameControls.attackEnemy = false;
						GameControls.moveCamera = true;

						cameraPointerId = mActivePointerIdP1;//pointerId for right click

						mPreviousXCamera = event.getX(pointerIndexP1);
						mPreviousYCamera = event.getY(pointerIndexP1);
						GameControls.pointer1 = "camera";

					}

				}

					break;
					
				// Matches only a lift at index 0, and stops whichever control pointer1 last
				// recorded.
				case MotionEvent.ACTION_POINTER_UP: {

					// stop whatever the lifted pointer was driving

					if (GameControls.pointer1 != null) {

						if (GameControls.pointer1.equals("move")) {
							GameControls.movement = false;

						}
					}
					if (GameControls.pointer1 != null) {
						if (GameControls.pointer1.equals("camera")) {
							GameControls.moveCamera = false;

						}
					}
				}
					break;

				// The last finger is up, so both controls stop no matter which pointer drove them.
				case MotionEvent.ACTION_UP: {
					GameControls.screenTouch = false;

					// stop movement and camera rotation

					GameControls.movement = false;
					GameControls.moveCamera = false;
				}
					break;

				case MotionEvent.ACTION_POINTER_2_DOWN: {
					// Get the pointer ID
					final int mActivePointerIdP2 = (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;

					// pointer index
					final int pointerIndexP2 = event.findPointerIndex(mActivePointerIdP2);

					this.x = event.getX(pointerIndexP2);
					this.y = event.getY(pointerIndexP2);

					float changedX = this.x / widthScale;
					float changedY = this.y / heightScale;

					if (changedX < 260 && changedX >= 0 && changedY > 270 && changedY <= 600) {

						GameControls.attackEnemy = false;

						GameControls.movement = true;

						movePointerId = mActivePointerIdP2;
						prevTouchAngleWithOrigin = 1000;// state for start click
														// in walkcircle(left)
						float[] coordinatesOnCircle = convertToWalkCircle(event.getX(pointerIndexP2),
								event.getY(pointerIndexP2));
						
						mPreviousXMove = coordinatesOnCircle[0];
						mPreviousYMove = coordinatesOnCircle[1];
						
						
						GameControls.pointer2 = "move";

					}

					else if (this.x > (width / 2)) {

						GameControls.attackEnemy = false;
						GameControls.moveCamera = true;

						cameraPointerId = mActivePointerIdP2;

						mPreviousXCamera = event.getX(pointerIndexP2);
						mPreviousYCamera = event.getY(pointerIndexP2);
						GameControls.pointer2 = "camera";

					}

				}

					break;

				// Matches only a lift at index 1, and stops whichever control pointer2 last
				// recorded.
				case MotionEvent.ACTION_POINTER_2_UP: {

					// stop whatever the lifted pointer was driving

					if (GameControls.pointer2 != null) {

						if (GameControls.pointer2.equals("move")) {
							GameControls.movement = false;

						}
					}
					if (GameControls.pointer2 != null) {
						if (GameControls.pointer2.equals("camera")) {
							GameControls.moveCamera = false;

						}
					}

				}

					break;

				}

				// for walk movement
				if (GameControls.movement) {
					// This runs after the switch for every event, including moves, so the walk
					// angle follows the move finger as it drags.
					final int movePointerIndex = event.findPointerIndex(movePointerId);

					// If the move pointer is absent from this event, the lookup gives -1 and any
					// exception from getX is swallowed. x and y then keep their last values.
					try {
						this.x = event.getX(movePointerIndex);
						this.y = event.getY(movePointerIndex);
					} catch (Exception e) {

					}

					float[] coordinatesOnCircle = convertToWalkCircle(x, y);

					float xOnWalkCircle = coordinatesOnCircle[0];
					float yOnWalkCircle = coordinatesOnCircle[1];
					
					// half the angle subtended by the chord between the previous and current point
					float actualRadian = (float) Math.asin((0.5 * (float) Math.sqrt(((xOnWalkCircle - mPreviousXMove)
							* (xOnWalkCircle - mPreviousXMove))
							+ ((yOnWalkCircle - mPreviousYMove) * (yOnWalkCircle - mPreviousYMove)))) / 90.0);
					
					// Two points a quarter circle apart are 90·√2 ≈ 127.3 apart, so the half angle
					// is asin(0.707) = π/4, and doubling gives π/2, or 90 degrees.
					float changedAngle = actualRadian * 2;
					
					// The step is at most 180 degrees because the chord is at most 180. The sign
					// from convertToWalkCircle sets the direction.
					GameControls.angle += (float) Math.toDegrees(changedAngle) * sign;
					
					// This keeps the angle in (-360, 0], so -370 becomes -10 and 5 becomes -355.
					// One correction is enough because the step is at most 180.
					if (GameControls.angle <= -360) {
						GameControls.angle += 360;
					} else if (GameControls.angle > 0) {
						GameControls.angle -= 360;
					}
					
					
					mPreviousXMove = xOnWalkCircle;
					mPreviousYMove = yOnWalkCircle;
				}

				// for camera rotation
				if (GameControls.moveCamera) {
					final int cameraPointerIndex = event.findPointerIndex(cameraPointerId);

					try {
						this.x = event.getX(cameraPointerIndex);
						this.y = event.getY(cameraPointerIndex);
					} catch (Exception e) {
					}

					final float dx = x - mPreviousXCamera;
					final float dy = y - mPreviousYCamera;

					// Dragging 10 pixels right lowers cameraAngle by 15 degrees.
					GameControls.cameraAngle += -dx * TOUCH_SCALE_FACTOR;

					// This wraps the camera angle into (-360, 0] with a single correction per
					// event.
					if (GameControls.cameraAngle <= -360) {
						GameControls.cameraAngle += 360;
					} else if (GameControls.cameraAngle > 0) {
						GameControls.cameraAngle -= 360;
					}
					mPreviousXCamera = x;
					mPreviousYCamera = y;
				}

			}

			else {

				// Outside a scene both controls are cleared on every event, so walking or turning
				// cannot carry over from a scene.
				GameControls.movement = false;
				GameControls.moveCamera = false;

				// outside the game scene only plain touches are tracked

				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN: {
					this.x = event.getX();
					this.y = event.getY();

					GameControls.screenTouch = true;

					GameControls.xCoordinate = event.getX();
					GameControls.yCoordinate = event.getY();

				}

					break;

				case MotionEvent.ACTION_UP: {
					GameControls.screenTouch = false;

					// stop movement and camera rotation

					GameControls.movement = false;
					GameControls.moveCamera = false;
				}

					break;

				}

			}

			// Returning true consumes every event, which keeps later move and up events coming to
			// this view.
			return true;
		}

		/**
		 * The angle of the last pad touch around the pad centre in radians, or 1000 before the
		 * first one.
		 */
		private double prevTouchAngleWithOrigin;
		/**
		 * Set to +1 or -1 by convertToWalkCircle and read by the walk update in onTouchEvent.
		 */
		private int sign;

		/**
		 * when user interacts with pad, user interaction will be converted to coordinates that lie on circle
		 * @param x x-axis of touch event relative to pad
		 * @param y y-axis of touch event relative to pad
		 * @return float array consisting of x and y-axis of touch relative to circle
		 */
		float[] convertToWalkCircle(final float x, final float y) {
			float widthScale = getWidth() / 1024f;
			float heightScale = getHeight() / 600f;

			float actualX = x / widthScale;
			float actualY = y / heightScale;
			
			// The pad centre is (150, 460) in reference units; 460 is taken away inside atan2
			// below.
			actualX -= 150;

			double touchAngleWithOrigin = Math.atan2(actualY - 460, actualX);

			if (prevTouchAngleWithOrigin == 1000) {
				sign = 1;
			} else {
				// The sine of the change keeps its sign when the angle wraps from pi to -pi.
				if (Math.sin(touchAngleWithOrigin - prevTouchAngleWithOrigin) <= 0) {
					sign = -1;
				} else if (Math.sin(touchAngleWithOrigin - prevTouchAngleWithOrigin) > 0) {
					sign = 1;
				}
			}
			
			// This is stored before projecting, so the next call compares against this touch.
			prevTouchAngleWithOrigin = touchAngleWithOrigin;
			
			// A reference touch at (150, 550) gives atan2(90, 0) = π/2 and projects to (0, 90).
			float xOnWalkCircle = (float) (90 * Math.cos(touchAngleWithOrigin));
			float yOnWalkCircle = (float) (90 * Math.sin(touchAngleWithOrigin));

			float coordinatesOnCircle[] = { xOnWalkCircle, yOnWalkCircle };
			return coordinatesOnCircle;
		}
	}
}
