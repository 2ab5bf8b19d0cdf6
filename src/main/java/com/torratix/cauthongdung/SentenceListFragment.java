/*
 * Fills the list from dictionaryDAO.getSentences and sends each tap's English text to a
 * SoundAdapter. The adapter is made in onAttach, which runs before onActivityCreated sets the list
 * adapter. onActivityResult passes it only the result of the speech-data check. onDestroy lets it
 * clean up before the fragment's own teardown runs.
 */
package com.torratix.cauthongdung;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;

import com.torratix.cauthongdung.Adapter.ListItemAdapter;
import com.torratix.cauthongdung.Adapter.SoundAdapter;
import com.torratix.cauthongdung.DAO.dictionaryDAO;
import com.torratix.cauthongdung.DTO.ItemDTO;

/**
 * Lists the sentence pairs and speaks a row's English when it is tapped.
 */
public class SentenceListFragment extends ListFragment {

	/** The app's one dictionary; SoundAdapter speaks only names that start with "E". */
	private static final String DICTIONARY_NAME = "English - Vietnamese";
	/**
	 * Only results that carry this request code go on to soundAdapter; all others are dropped.
	 */
	private static final int REQUEST_TTS_CHECK = 32;

	/**
	 * Left package-private so that MainActivityTest can call the adapter directly.
	 */
	SoundAdapter soundAdapter;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Starts the TTS data check, whose result comes back to onActivityResult.
		soundAdapter = new SoundAdapter(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListAdapter(new ListItemAdapter(getActivity(), R.layout.list_item,
				dictionaryDAO.getSentences(getActivity())));
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_TTS_CHECK) {
			soundAdapter.RequsetCodeTextToSpeech(resultCode);
		}
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		// The list adapter holds ItemDTO rows, so the item at the tapped position is cast back to
		// one.
		ItemDTO item = (ItemDTO) l.getItemAtPosition(position);
		soundAdapter.ClickButtonVolume(item.getmTxtEng(), DICTIONARY_NAME, null);
	}

	@Override
	public void onDestroy() {
		// Released before super.onDestroy; MainActivityTest checks that the engine is shut down
		// once the activity is destroyed.
		soundAdapter.onDestroy();
		super.onDestroy();
	}
}
