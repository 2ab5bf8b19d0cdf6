/*
 * Shows a welcome screen with no title bar for two seconds, then opens MainActivity and finishes.
 * Because it finishes, Back does not return here. The wait runs on its own thread.
 */
package com.torratix.cauthongdung;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class WelcomeActivity extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This must be called before setContentView, or Android throws an exception.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.welcome);
		Thread myTh = new Thread() {
			@Override
			public void run() {
				try {
					sleep(2000);

					Intent intent = new Intent(getApplicationContext(),
							MainActivity.class);
					startActivity(intent);
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
				super.run();
			}
		};
		myTh.start();
	}
}
