/*
 * Checks the splash timing on the real clock: WelcomeActivity must still be open at 1.5 seconds
 * and finished within five seconds more. The intent it started must name MainActivity.
 */
package com.torratix.cauthongdung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

	@Test
	public void splashOpensMainActivityAfterTwoSecondsAndFinishes() throws InterruptedException {
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		// The splash window must have no title bar.
		assertTrue(welcome.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		Thread.sleep(1500);
		assertFalse(welcome.isFinishing());
		// Polls at most fifty times, 100 ms apart, so a late handover fails the test instead of
		// hanging it.
		for (int i = 0; i < 50 && !welcome.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(welcome.isFinishing());
		assertEquals(MainActivity.class.getName(),
				shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
	}
}
