/*
 * Drives GameTitle's menus with GameDriver taps on the 1024 by 600 surface and checks the menu
 * shown, the scene class and the models drawn. The taps are Play (820, 400), the level boxes (520,
 * 215) and (520, 325), night rows at x 515 with y = 90 + 100 * (row - 1), and the back box (920,
 * 550). A level file of n * 1605 unlocks n nights.
 */
package com.nordavo.oglfromscratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nordavo.common.baseobject.IBaseScene;
import com.nordavo.common.drawobject.DrawObject;
import com.nordavo.gamescreens.scenes.GameTitle;
import com.nordavo.gamescreens.scenes.MeshGamePart1;
import com.nordavo.gamescreens.scenes.MeshGamePart10;
import com.nordavo.gamescreens.scenes.MeshGamePart2;
import com.nordavo.gamescreens.scenes.MeshGamePart3;
import com.nordavo.gamescreens.scenes.MeshGamePart4;
import com.nordavo.gamescreens.scenes.MeshGamePart5;
import com.nordavo.gamescreens.scenes.MeshGamePart6;
import com.nordavo.gamescreens.scenes.MeshGamePart7;
import com.nordavo.gamescreens.scenes.MeshGamePart8;
import com.nordavo.gamescreens.scenes.MeshGamePart9;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The title, level and night menus of GameTitle. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void titlePlayOpensTheLevelMenuAndExitFinishes() {
		GameDriver game = new GameDriver().toTitle();
		game.tap(820, 400);
		assertEquals(GameTitle.CHOOSE_LEVEL, game.menu());
		game.tap(920, 550);
		assertEquals(GameTitle.GAME_TITLE, game.menu());
		assertFalse(game.activity.isFinishing());
		// Only this title box finishes the activity; the back box tapped in the level menu just
		// returns to the title.
		game.tap(815, 525);
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void backKeyOnTheTitleFinishes() {
		GameDriver game = new GameDriver().toTitle();
		game.step("back");
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void levelMenuOpensEachLevelsNightsAndGoesBack() {
		// 7 * 1605 unlocks seven nights: all five of level 1 and nights 6 and 7 of level 2.
		GameDriver game = new GameDriver(String.valueOf(7 * 1605)).toTitle();
		game.tap(820, 400);
		game.tap(520, 215);
		assertEquals(GameTitle.CHOOSE_NIGHT, game.menu());
		// level 1 with seven nights open: five ticks, no cover
		assertCoversAndTicks(game, 0, 5);
		game.step("back");
		assertEquals(GameTitle.CHOOSE_LEVEL, game.menu());
		game.tap(520, 325);
		// level 2 with nights 6 and 7 open: three covers and one tick
		assertCoversAndTicks(game, 3, 1);
		game.tap(920, 550);
		assertEquals(GameTitle.CHOOSE_LEVEL, game.menu());
		game.step("back");
		assertEquals(GameTitle.GAME_TITLE, game.menu());
	}

	@Test
	public void nightMenuStartsOnlyUnlockedNights() {
		GameDriver game = new GameDriver().toTitle();
		game.tap(820, 400);
		game.tap(520, 215);
		// With no saved file only night 1 is open, so rows 2 to 5 are covered. Tapping them, from
		// row 5 up, leaves the night menu showing, and row 1 reaches the loading screen, whose
		// next frame builds MeshGamePart1.
		assertCoversAndTicks(game, 4, 0);
		for (int row = 5; row >= 2; row--) {
			game.tap(515, 90 + 100 * (row - 1));
			assertEquals("row " + row, GameTitle.CHOOSE_NIGHT, game.menu());
		}
		game.tap(515, 90);
		assertEquals(GameTitle.LOADING_SCREEN, game.menu());
		game.frame();
		assertTrue(game.scene() instanceof MeshGamePart1);
	}

	@Test
	public void nightMenuBackBoxAndKeyReturnToTheLevelMenu() {
		GameDriver game = new GameDriver().toTitle();
		game.tap(820, 400);
		game.tap(520, 215);
		game.tap(920, 550);
		assertEquals(GameTitle.CHOOSE_LEVEL, game.menu());
		game.tap(520, 215);
		game.step("back");
		assertEquals(GameTitle.CHOOSE_LEVEL, game.menu());
	}

	@Test
	public void levelTwoNightsOpenFromUnlockSix() {
		GameDriver locked = new GameDriver(String.valueOf(5 * 1605)).toTitle();
		locked.tap(820, 400);
		locked.tap(520, 325);
		// all five rows covered, and a tap on the first does nothing
		assertCoversAndTicks(locked, 5, 0);
		locked.tap(515, 90);
		assertEquals(GameTitle.CHOOSE_NIGHT, locked.menu());

		GameDriver open = new GameDriver(String.valueOf(6 * 1605)).toTitle();
		open.tap(820, 400);
		open.tap(520, 325);
		open.tap(515, 190);
		assertEquals(GameTitle.CHOOSE_NIGHT, open.menu());
		open.tap(515, 90);
		open.frame();
		assertTrue(open.scene() instanceof MeshGamePart8);
		assertEquals(6, open.levelId());
	}

	/** Covers lie over locked rows, ticks beside finished nights. */
	private static void assertCoversAndTicks(GameDriver game, int covers, int ticks) {
		int coversDrawn = 0;
		int ticksDrawn = 0;
		// Each drawn object is named by its first VBO's model name. Covers and ticks are counted
		// by name, and every other model is ignored.
		for (DrawObject object : game.drawList()) {
			String model = object.getVbo().get(0).getName();
			coversDrawn += model.equals("cut_text_dae") ? 1 : 0;
			ticksDrawn += model.equals("level_complete_tick") ? 1 : 0;
		}
		assertEquals("covers", covers, coversDrawn);
		assertEquals("ticks", ticks, ticksDrawn);
	}

	@Test
	public void eachNightBuildsItsOwnSceneAndRestartRebuildsIt() {
		// The classes are in night order, not name order: night 3 is MeshGamePart4, night 6
		// MeshGamePart8 and night 9 MeshGamePart10.
		Class<?>[] scenes = { MeshGamePart1.class, MeshGamePart2.class, MeshGamePart4.class, MeshGamePart3.class,
				MeshGamePart5.class, MeshGamePart8.class, MeshGamePart7.class, MeshGamePart6.class,
				MeshGamePart10.class, MeshGamePart9.class };
		GameDriver game = new GameDriver(String.valueOf(10 * 1605)).toTitle();
		for (int night = 1; night <= 10; night++) {
			// Nights 1 to 5 sit on level 1 and nights 6 to 10 on level 2, with row (night - 1) % 5
			// + 1. For example, night 7 is level 2, row 2.
			game.openNight(night <= 5 ? 1 : 2, (night - 1) % 5 + 1);
			IBaseScene first = game.scene();
			assertSame("night " + night, scenes[night - 1], first.getClass());
			assertEquals(night, game.levelId());

			// The pause box and then (300, 275) restart the night. After a frame, the scene is a
			// new instance of the same class with the same level id.
			game.tap(20, 30);
			game.tap(300, 275);
			game.frame();
			assertNotSame(first, game.scene());
			assertSame("restart of night " + night, scenes[night - 1], game.scene().getClass());
			assertEquals(night, game.levelId());

			// The pause box and then (200, 380) go to the level menu. The back box then returns to
			// the title, so the next openNight can start from Play.
			game.tap(20, 30);
			game.tap(200, 380);
			game.frame();
			assertEquals(GameTitle.CHOOSE_LEVEL, game.menu());
			game.tap(920, 550);
		}
	}
}
