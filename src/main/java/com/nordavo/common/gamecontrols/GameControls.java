package com.nordavo.common.gamecontrols;

/**
 * All state is static and shared process-wide; a write from any screen is seen everywhere.
 */
public class GameControls
{
	/**
	 * screenTouch : Boolean value which tells us if screen is touched by the user or not.
	 * movement    : Boolean value which tells us if user is making the hero move or not.
	 * Hero    	   : Refers to the main character of the game.
	 * angle	   : Angle with which the Hero is rotated by user.
	 * move_x,move_z: Co-ordinates of the position of Hero as he moves in the scene.
	 */
	public static boolean screenTouch = false;
	public static boolean movement = false;
    public static boolean moveCamera = false;
	public static float move_x = 0.0f;
	public static float move_z = 0.0f;
	public static float angle = 0.0f;
    public static float cameraAngle = 0.0f;
    public static boolean attackEnemy = false;
    public static boolean backButtonPressed = false;
    public static boolean inScene = false;

    /**
     * Below control some of the features of the game like which level to be shown in the level selection screen.
     */
    public static boolean isHeroMoving = false;
    public static int numberOfLevelsUnlock;
    public static String pointer1;
    public static String pointer2;
    /**
     * Zero until set, so any ratio or division using these before the surface is sized gets zero
     * or infinity.
     */
    public static float width = 0;
    public static float height = 0;
    public static float aspectRatio = 0;
    public static float xCoordinate = 0;
    public static float yCoordinate = 0;

    /*
    * reset game controls to default values
    * */
	public static void resetGameControlsData()
    {
        GameControls.movement = false;
        GameControls.move_x = 0.0f;
        GameControls.move_z = 0.0f;
        GameControls.angle = 0.0f;
        GameControls.cameraAngle = 0.0f;
    }

    public static boolean attackButtonpressed = false;
}
