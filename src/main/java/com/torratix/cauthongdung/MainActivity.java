/*
 * Puts the sentence list into the activity's content area and adds one options-menu entry.
 * Choosing that entry builds and shows a new SeekBarPreference volume dialog each time.
 */
package com.torratix.cauthongdung;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.torratix.cauthongdung.Adapter.SeekBarPreference;

/**
 * Main screen: the sentence list, and an options-menu item that opens the volume dialog.
 */
public class MainActivity extends FragmentActivity {

	/**
	 * Item id that onOptionsItemSelected tests; any other id falls through to the superclass.
	 */
	private static final int MENU_VOLUME = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a restart the fragment manager brings the list back by itself.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new SentenceListFragment()).commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(Menu.NONE, MENU_VOLUME, Menu.NONE, R.string.volume);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_VOLUME) {
			// A new dialog is built on every selection, and the activity keeps no reference to it.
			new SeekBarPreference(this).show();
			// Returning true marks the item as handled, so the superclass never sees it.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
