/*
 * Checks the window MainActivity sets up under GameDriver: landscape orientation, full screen, and
 * a GL view built on the activity that is 1024 wide. It then follows the first two frames.
 */
package com.nordavo.oglfromscratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import com.nordavo.gamescreens.scenes.GameTitle;
import com.nordavo.gamescreens.scenes.LoadingScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startShowsTheLoadingScreenForAFrameThenTheTitleMenu() {
		GameDriver game = new GameDriver();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.activity.getRequestedOrientation());
		assertTrue((game.activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(game.activity, game.view.getContext());
		assertEquals(1024, game.view.getWidth());

		// These are the two frames GameDriver.toTitle spends: the first shows LoadingScreen and
		// the second the title menu.
		game.frame();
		assertTrue(game.scene() instanceof LoadingScreen);
		game.frame();
		assertEquals(GameTitle.GAME_TITLE, game.menu());
	}
}
