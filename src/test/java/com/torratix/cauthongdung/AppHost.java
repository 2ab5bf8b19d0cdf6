/*
 * Runs the whole app start-up as a single Robolectric test. It waits on the real clock until the
 * splash finishes, then builds MainActivity from the intent the splash started. Each row's English
 * and Vietnamese text is printed to standard output, separated by a tab.
 */
package com.torratix.cauthongdung;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part in starting the app: launches WelcomeActivity, lets its splash hand over, starts
 * the MainActivity it asked for and prints each row of the main screen. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

	@Test
	public void start() throws InterruptedException {
		WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
		// No time limit applies: the loop ends only once the splash has called finish.
		while (!welcome.isFinishing()) {
			Thread.sleep(100);
		}
		Intent intent = shadowOf(welcome).getNextStartedActivity();
		MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		ListView list = (ListView) main.findViewById(android.R.id.list);
		for (int i = 0; i < list.getCount(); i++) {
			// Each row view is built new, with no recycled view, so rows beyond the visible area
			// are printed too.
			View row = list.getAdapter().getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.tv_item_eng)).getText() + "\t"
					+ ((TextView) row.findViewById(R.id.tv_item_viet)).getText());
		}
	}
}
