/*
 * Shared static slots holding scene references and the hosting activity; all start null, any code
 * can read or reassign them, and nothing here enforces which scene is current or the order in
 * which they change.
 */
package com.nordavo.common.gamecontrols;

import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.oglfromscratch.MainActivity;

public class ScreenControls
{
    //interfaces for the screens in the application
    public static IBaseScene currentScreen = null;
    public static IBaseScene previousScreen = null;
    public static IBaseScene restartScene = null;
    public static IBaseScene resumeScene = null;
    public static IBaseScene screenBeforeLoadScreen = null;

    public static IBaseScene weaponModifierNextWindow = null;
    public static IBaseScene onBackPressedScene = null;


    //activity for 3D scene
    public static MainActivity activity = null;
}
