/*
 * Speaks English keywords aloud for a fragment through Android's text-to-speech engine.
 * Construction asks the fragment to start the engine's voice-data check with request code 32. The
 * engine is created only in RequsetCodeTextToSpeech, so that check's result has to be passed
 * there. Once onInit succeeds, ClickButtonVolume cleans the keyword and speaks it, or opens the
 * data installer if the check failed. The static isPlaying flag is shared by every instance, and
 * onDestroy stops and releases the engine.
 */
package com.torratix.cauthongdung.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.Toast;

import com.torratix.cauthongdung.utility.EnglishNumberToWords;

import java.util.HashMap;
import java.util.Locale;

public class SoundAdapter implements TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener{

	private TextToSpeech tts;

	private boolean isDataInstall = true;
	private static boolean isPlaying = false;
	public Activity _c;
	public Fragment _f;

	// init Fragment
	public SoundAdapter(Fragment f) {
		isPlaying = false;
		_f = f;
		_c = _f.getActivity();
		initTextToSpeech();
	}

	// return object Text To Speech
	public TextToSpeech getTextToSpeech() {
		return tts;
	}

	// start tts
	public void initTextToSpeech() {
		try {
			Intent checkIntent = new Intent();
			checkIntent.setAction(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA);
			// The check result is delivered to the fragment, not here. tts stays null until
			// RequsetCodeTextToSpeech receives a passing result.
			_f.startActivityForResult(checkIntent, 32);
		} catch (Exception ex) {
			Toast.makeText(_c, "Not Text To Speech", Toast.LENGTH_SHORT)
			.show();
		}
	}

	// event click Volume
	public void ClickButtonVolume(String _keyWord, String _nameDict,
			String voicePath) {
		try {
			Handler handlerSound = new Handler(new Handler.Callback() {

				@Override
				public boolean handleMessage(Message msg) {
					isPlaying = tts != null && tts.isSpeaking();
					return true;

				}
			});

			handlerSound.sendMessage(new Message());

			// Only dictionary names that start with "E" are spoken.
			if (_nameDict.startsWith("E") && !isPlaying) {
				if (isDataInstall) {
					// Removes bracketed numbers such as "[2]" and any "...", then turns runs of
					// hyphens and punctuation into one space. For example, "well-known!" becomes
					// "well known ".
					String text = _keyWord.replaceAll("\\[[0-9]+\\]", "")
							.replace("...", "")
							.replaceAll("[-!?.,]+", " ");
					// A lone uppercase "A" gets a trailing period, while a lone lowercase "a" is
					// left as it is. A two-character text made of "a" or "A" and then a
					// non-letter, such as "a1", becomes "a.1".
					if (text.length() == 1
							&& Character.toLowerCase(text.charAt(0)) == 'a') {
						if (Character.isUpperCase(text.charAt(0))) {
							text += '.';
						}
					} else if (text.length() == 2
							&& Character.toLowerCase(text.charAt(0)) == 'a'
									&& !Character.isLetter(text.charAt(1))) {
						text = text.charAt(0) + "." + text.charAt(1);
					}
					 // Text that EnglishNumberToWords accepts as a number is parsed as a long and
					 // replaced by its English words.
					 if (EnglishNumberToWords.checkIsNumber(text)) {
					       long number = Long.parseLong(text);
					       text = EnglishNumberToWords.convert(number);
					}
					 isPlaying = true;
	         		HashMap<String, String> params = new HashMap<String, String>();
	        		// onUtteranceCompleted matches the id "stringId" to clear isPlaying.
	        		// QUEUE_FLUSH drops any speech still waiting in the queue.
	        		params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "stringId"); 
	        		tts.speak(text, TextToSpeech.QUEUE_FLUSH, params);

				}else {
					Intent install = new Intent();
					install.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
					_f.startActivity(install);

				}

			}
			isPlaying = false;

		} catch (Exception e) {
			Log.e("SOUND",
					"Click button Volume" + e.getMessage());
		}

	}

	// RequsetCodeTextToSpeech
	public void RequsetCodeTextToSpeech(int resultCode) {
		try {
			// A passing check creates the engine with this object as its init listener. Any other
			// result leaves tts null, so later clicks open the installer instead of speaking.
			if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
				tts = new TextToSpeech(_c, this);

			} else {
				isDataInstall = false;

			}
		} catch (Exception ex) {
			Log.e("SOUND",
					"RequsetCodeTextToSpeech" + ex.getMessage());
		}

	}

	public void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
	}

	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			tts.setOnUtteranceCompletedListener(this);
			// English is set only when the engine reports it as LANG_AVAILABLE; in every other
			// case the engine keeps its default language.
			if(tts.isLanguageAvailable(Locale.ENGLISH) == TextToSpeech.LANG_AVAILABLE) {
				tts.setLanguage(Locale.ENGLISH);
			} 
		} else if (status == TextToSpeech.ERROR) {
			Toast.makeText(_c, "Error when using TTS",
					Toast.LENGTH_LONG).show();
		}

	}

@Override
public void onUtteranceCompleted(String utteranceId) {
	 if (utteranceId.equals("stringId")) {
	        isPlaying = false;
	    }
}

}
