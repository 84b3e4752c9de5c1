/*
 * Each test starts the game with a chosen level file through GameDriver. It then checks
 * GameControls.numberOfLevelsUnlock and the file's text once the title has loaded.
 */
package com.nordavo.oglfromscratch;

import static org.junit.Assert.assertEquals;

import com.nordavo.common.gamecontrols.GameControls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** GameLevelData.txt holds the highest open night times 1605. */
@RunWith(RobolectricTestRunner.class)
public class LevelFileTest {

	@Test
	public void theTitleReadsTheSavedLevelWheneverItLoads() {
		GameDriver game = new GameDriver(String.valueOf(3 * 1605)).toTitle();
		assertEquals(3, GameControls.numberOfLevelsUnlock);
		game.openNight(1, 1);
		game.writeLevelFile(String.valueOf(4 * 1605));
		// From night 1, the pause box and then (200, 380) lead back to the title's menus. The
		// frame after that lets the title read the file again and pick up the 4 * 1605 written
		// during play.
		game.tap(20, 30);
		game.tap(200, 380);
		game.frame();
		assertEquals(4, GameControls.numberOfLevelsUnlock);
		assertEquals(String.valueOf(4 * 1605), game.levelFile());
	}

	@Test
	public void aMissingFileOrAValueThatIsNoMultipleResetsToNightOne() {
		GameDriver missing = new GameDriver().toTitle();
		assertEquals(1, GameControls.numberOfLevelsUnlock);
		assertEquals("1605", missing.levelFile());

		// 3 * 1605 + 1 is no multiple of 1605, so it is treated like a missing file: one night
		// unlocked and the file rewritten as 1605.
		GameDriver unreadable = new GameDriver(String.valueOf(3 * 1605 + 1)).toTitle();
		assertEquals(1, GameControls.numberOfLevelsUnlock);
		assertEquals("1605", unreadable.levelFile());
	}
}
