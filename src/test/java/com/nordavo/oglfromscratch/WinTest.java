package com.nordavo.oglfromscratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nordavo.gamescreens.scenes.GameTitle;
import com.nordavo.gamescreens.scenes.MeshGamePart2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Night 1's end box: x 84 to 92, z 90 to 96, in the compound's far corner. */
@RunWith(RobolectricTestRunner.class)
public class WinTest {

	/**
	 * Night 1's way from block (0, 0) to block (5, 4), block by block along the walls: a hold walks
	 * ahead, a quarter circle right to bottom turns left by 90 first, bottom to right turns right;
	 * 128 frames walk one 16-unit block.
	 */
	private static final String[] WAY_TO_THE_LAST_BLOCK = { "hold 240 460 512", "drag 240 460 150 550 128",
			"drag 240 460 150 550 384", "drag 150 550 240 460 128", "drag 150 550 240 460 128",
			"drag 240 460 150 550 128", "drag 240 460 150 550 128", "drag 150 550 240 460 256",
			"drag 150 550 240 460 256", "drag 150 550 240 460 128", "drag 240 460 150 550 256" };

	@Test
	public void enteringTheEndBoxSavesTheNextNightAndTheWinButtonOpensIt() {
		GameDriver game = new GameDriver().toTitle();
		game.openNight(1, 1);
		for (String step : WAY_TO_THE_LAST_BLOCK) {
			game.step(step);
		}
		// turn to +z and walk to z 89.875, a step short of the box
		game.step("drag 240 460 150 550 143");
		assertEquals(88, game.hero().getXposition(), 1e-3);
		assertEquals(89.875, game.hero().getZposition(), 1e-3);
		assertFalse(game.flag("inWinScreen"));
		assertEquals("1605", game.levelFile());

		// One frame of walking covers 16 / 128 = 0.125 units, so it takes z from 89.875 to 90.0,
		// onto the box's near edge.
		game.hold(240, 460, 1);
		assertTrue(game.flag("inWinScreen"));
		// The saved value goes up by 1605 per night: night 1 is 1605 and night 2 is 3210.
		assertEquals("3210", game.levelFile());

		game.tap(900, 520);
		game.frame();
		assertEquals(GameTitle.CHOOSE_LEVEL, game.menu());
		game.tap(520, 215);
		game.tap(515, 190);
		game.frame();
		assertTrue(game.scene() instanceof MeshGamePart2);
	}

	@Test
	public void onlyInsideTheEndBoxWinsAndAWinKeepsAHigherSavedLevel() {
		// This save starts at 8025, above night 2's 3210, so winning night 1 must leave it
		// unchanged.
		GameDriver game = new GameDriver(String.valueOf(5 * 1605)).toTitle();
		game.openNight(1, 1);
		// Each point lies 0.1 past one edge of the box: low x, high x, low z, high z.
		float[][] justOutside = { { 83.9f, 92 }, { 92.1f, 92 }, { 88, 89.9f }, { 88, 96.1f } };
		for (float[] place : justOutside) {
			game.hero().setXposition(place[0]);
			game.hero().setZposition(place[1]);
			game.frame();
			assertFalse(place[0] + ", " + place[1], game.flag("inWinScreen"));
		}
		// This point is 0.1 inside the low-x, high-z corner.
		game.hero().setXposition(84.1f);
		game.hero().setZposition(95.9f);
		game.frame();
		assertTrue(game.flag("inWinScreen"));
		assertEquals(String.valueOf(5 * 1605), game.levelFile());
	}
}
