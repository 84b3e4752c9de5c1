package com.nordavo.oglfromscratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordavo.common.gamecontrols.GameControls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Night 1 as a player meets it: the hero starts at (8, 8) facing +x, the pad turns and walks him,
 * and the top boxes open the pause menu and the map.
 */
@RunWith(RobolectricTestRunner.class)
public class NightTest {

	private static GameDriver nightOne() {
		GameDriver game = new GameDriver().toTitle();
		game.openNight(1, 1);
		return game;
	}

	private static void assertHeroAt(GameDriver game, double x, double z) {
		assertEquals(x, game.hero().getXposition(), 1e-3);
		assertEquals(z, game.hero().getZposition(), 1e-3);
	}

	@Test
	public void holdingThePadWalksTheHeroThroughAnOpenSide() {
		GameDriver game = nightOne();
		assertHeroAt(game, 8, 8);
		// The pad sits at the bottom left; 80 frames walk 10 units, 0.125 a frame.
		game.hold(240, 460, 80);
		assertHeroAt(game, 18, 8);
		game.frames(5);
		// The hero stops on release.
		assertHeroAt(game, 18, 8);
	}

	@Test
	public void innerWallsAndTheOuterBoundaryStopTheHeroInEachHeading() {
		GameDriver game = nightOne();
		// for +x, +z, -x, -z in turn: from a block beside one of night 1's walls (13, 1, 16 and 6),
		// then from one beside the outer wall; a quarter circle, right to bottom, turns to the next
		float[][][] stops = { { { 40, 40, 46.375f, 40 }, { 88, 8, 94.375f, 8 } },
				{ { 8, 8, 8, 14.375f }, { 56, 88, 56, 94.375f } },
				{ { 24, 56, 17.625f, 56 }, { 8, 8, 1.625f, 8 } },
				{ { 24, 24, 24, 17.625f }, { 8, 8, 8, 1.625f } } };
		// The hero halts 1.625 short of a wall: 48 - 46.375 at an inner one, and 96 - 94.375 at
		// the outer one for +x.
		for (float[][] heading : stops) {
			for (float[] stop : heading) {
				game.hero().setXposition(stop[0]);
				game.hero().setZposition(stop[1]);
				// 80 frames would walk 10 units, more than the 6.375 to any of these walls.
				game.hold(240, 460, 80);
				assertHeroAt(game, stop[2], stop[3]);
			}
			game.drag(240, 460, 150, 550, 0);
		}
	}

	@Test
	public void draggingOnTheRightHalfTurnsTheCamera() {
		GameDriver game = nightOne();
		game.drag(700, 300, 600, 300, 2);
		assertEquals(-300, GameControls.cameraAngle, 1e-3);
		// A drag on the right half leaves the hero where he stood.
		assertHeroAt(game, 8, 8);
	}

	@Test
	public void pauseMenuOpensFromItsBoxOrTheBackKeyAndResumes() {
		GameDriver game = nightOne();
		game.tap(20, 30);
		assertTrue(game.flag("pauseMenuEnable"));
		// While paused, the pad does not move the hero.
		game.hold(240, 460, 10);
		assertHeroAt(game, 8, 8);
		// The resume button.
		game.tap(300, 160);
		assertFalse(game.flag("pauseMenuEnable"));
		// The back key opens the pause menu, and a second press closes it.
		game.step("back");
		assertTrue(game.flag("pauseMenuEnable"));
		game.step("back");
		assertFalse(game.flag("pauseMenuEnable"));
		game.hold(240, 460, 8);
		// 8 frames at 0.125 a frame walk 1 unit.
		assertHeroAt(game, 9, 8);
	}

	@Test
	public void mapOpensFromItsBoxAndAnyTouchOrTheBackKeyClosesIt() {
		GameDriver game = nightOne();
		game.tap(980, 30);
		assertTrue(game.flag("mapEnable"));
		// Any touch closes the map, not only its box.
		game.tap(500, 300);
		assertFalse(game.flag("mapEnable"));
		game.tap(980, 30);
		game.step("back");
		assertFalse(game.flag("mapEnable"));
		// the map, the pause box and the pause menu leave night 1's walk hints up; a walk hides them
		game.tap(20, 30);
		game.tap(300, 160);
		assertTrue(game.flag("showWalkMessage"));
		game.hold(240, 460, 1);
		assertFalse(game.flag("showWalkMessage"));
	}
}
