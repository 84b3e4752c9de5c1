/*
 * Feeds a touch at (500, 416) on an 800 by 480 screen through GameControls' statics, makes the
 * pause screen current and builds one frame. The test expects that touch to replace
 * ScreenControls.currentScreen with GameTitle.
 */
package com.nordavo.gamescreens.scenes;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.nordavo.common.gamecontrols.GameControls;
import com.nordavo.common.gamecontrols.ScreenControls;
import com.nordavo.oglfromscratch.Hands;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PauseScreenTest {

	@Test
	public void theThirdButtonLeadsToTheTitle() {
		Context context = RuntimeEnvironment.getApplication();
		PauseScreen pause = new PauseScreen(context);
		pause.loadScene(new Hands(context));
		GameControls.width = 800;
		GameControls.height = 480;
		GameControls.xCoordinate = 500;
		GameControls.yCoordinate = 416;
		GameControls.screenTouch = true;
		// The pause screen is made current first, so the assertion passes only if createRenderList
		// itself switches the screen.
		ScreenControls.currentScreen = pause;
		pause.createRenderList(0);
		assertTrue(ScreenControls.currentScreen instanceof GameTitle);
	}
}
