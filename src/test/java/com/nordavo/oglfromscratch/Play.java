package com.nordavo.oglfromscratch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the game from -Dsteps (steps apart by ';') and prints one line after each: the step, the
 * scene shown and the saved level. Plain mvn test does not run it:
 * mvn -q test -Dtest=Play -Dsteps="tap 820 400; tap 520 215; tap 515 90; frames 1; hold 100 460 40"
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() {
		GameDriver game = new GameDriver();
		// One frame each for the loading screen and the title, each reported.
		game.frame();
		System.out.println("start: " + game.status());
		game.frame();
		System.out.println("frames 1: " + game.status());
		// Empty pieces, as after a trailing ';', are skipped. With no -Dsteps, only the two start
		// lines print.
		for (String step : System.getProperty("steps", "").split(";")) {
			if (!step.trim().isEmpty()) {
				game.step(step);
				System.out.println(step.trim() + ": " + game.status());
			}
		}
	}
}
