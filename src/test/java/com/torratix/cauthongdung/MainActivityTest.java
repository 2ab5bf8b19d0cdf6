/*
 * Drives MainActivity under Robolectric. setUp builds and starts the activity, which adds the list
 * fragment, whose SoundAdapter starts the speech-data check. Tests that need speech first answer
 * that check through answerCheck. They then act through the list, the SoundAdapter or the options
 * menu, and read back the shadow TextToSpeech, the shadow activity or the latest shadow dialog.
 */
package com.torratix.cauthongdung;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torratix.cauthongdung.DTO.ItemDTO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Kept so that a test can run the later lifecycle steps itself.
	 */
	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private ListView list;

	@Before
	public void setUp() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
		// ListFragment's own list view carries the id android.R.id.list.
		list = (ListView) main.findViewById(android.R.id.list);
	}

	@Test
	public void rowsShowEveryPairOfTheAssetInFileOrderOrAToZ() throws Exception {
		List<String> pairs = new ArrayList<String>();
		BufferedReader reader = new BufferedReader(new InputStreamReader(
				main.getAssets().open("150cau.txt"), StandardCharsets.UTF_8));
		for (String line; (line = reader.readLine()) != null;) {
			pairs.add(line);
		}
		List<String> shown = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			shown.add(((TextView) row.findViewById(R.id.tv_item_eng)).getText() + "\t"
					+ ((TextView) row.findViewById(R.id.tv_item_viet)).getText());
		}
		// Either the file's line order or case-insensitive sorted order passes.
		if (!shown.equals(pairs)) {
			pairs.sort(String.CASE_INSENSITIVE_ORDER);
			assertEquals(pairs, shown);
		}
		// The asset is expected to hold twenty lines, one pair per line.
		assertEquals(20, shown.size());
	}

	@Test
	public void tappingARowSpeaksItsEnglishOnceTheCheckPasses() {
		answerCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		// The shadow engine never initialises on its own, so the test reports success to its
		// listener before tapping.
		shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
		tap("Thank you very much.");
		// The final period comes out as a trailing space.
		assertEquals("Thank you very much ", shadowOf(tts).getLastSpokenText());
		// Destroying the activity takes the fragment through onDestroy, which must shut the engine
		// down.
		controller.pause().stop().destroy();
		assertTrue(shadowOf(tts).isShutdown());
	}

	@Test
	public void tapAfterAFailedCheckOpensTheVoiceDataInstaller() {
		answerCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL);
		// After a failed check, a tap starts the voice-data install action instead of speaking.
		tap("How are you?");
		assertEquals(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA,
				shadowOf(main).getNextStartedActivity().getAction());
	}

	@Test
	public void speechDropsMarkersAndPunctuationAndSpeaksDigitsAsWords() {
		answerCheck(TextToSpeech.Engine.CHECK_VOICE_DATA_PASS);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		SentenceListFragment fragment = (SentenceListFragment) main.getSupportFragmentManager()
				.findFragmentById(android.R.id.content);
		// Calls SoundAdapter directly with short dictionary names. The expected list shows the
		// bracketed marker, the dots and the question mark removed, digits spelled out, a period
		// added to a lone letter, and nothing spoken for the Vietnamese name.
		fragment.soundAdapter.ClickButtonVolume("[2] Wait... what?", "English", null);
		fragment.soundAdapter.ClickButtonVolume("2014", "English", null);
		fragment.soundAdapter.ClickButtonVolume("A", "English", null);
		fragment.soundAdapter.ClickButtonVolume("Not spoken", "Vietnamese", null);
		// A click that speaks nothing must not block the next English one.
		shadowOf(Looper.getMainLooper()).idle();
		fragment.soundAdapter.ClickButtonVolume("Hello", "English", null);
		// getSpokenTextList keeps every utterance in the order spoken.
		assertEquals(List.of(" Wait what ", "two thousand fourteen", "A.", "Hello"),
				shadowOf(tts).getSpokenTextList());
	}

	@Test
	public void volumeItemOpensDialogThatSetsTheMusicVolume() {
		AudioManager audio = (AudioManager) main.getSystemService(Context.AUDIO_SERVICE);
		// Sets a known starting volume that the dialog must then display.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
		Menu menu = shadowOf(main).getOptionsMenu();
		MenuItem volume = menu.getItem(0);
		assertEquals("Volume", volume.getTitle().toString());
		// Goes through onMenuItemSelected so that the activity's own onOptionsItemSelected handles
		// the id.
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, volume);
		android.app.Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		TextView current = (TextView) dialog.findViewById(R.id.current_value);
		assertEquals("3", current.getText().toString());
		((SeekBar) dialog.findViewById(R.id.seek_bar)).setProgress(7);
		// Moving the seek bar to 7 must set the stream volume at once and update the label as
		// well.
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals("7", current.getText().toString());
	}

	private void answerCheck(int resultCode) {
		// Takes the request SoundAdapter started at attach time and returns the given result code,
		// which reaches the fragment's onActivityResult.
		IntentForResult check = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
		shadowOf(main).receiveResult(check.intent, resultCode, null);
	}

	private void tap(String english) {
		for (int i = 0; i < list.getCount(); i++) {
			if (((ItemDTO) list.getItemAtPosition(i)).getmTxtEng().equals(english)) {
				// Clicks through the ListView so that SentenceListFragment.onListItemClick runs
				// just as it would for a user's tap.
				list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
				return;
			}
		}
		// Fails at once if no row has that English text.
		throw new AssertionError(english + " is not listed");
	}
}
