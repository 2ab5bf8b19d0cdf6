/*
 * Shows a dialog with a seek bar that changes the music stream volume while it moves. The
 * constructor reads the current and the maximum music volume from AudioManager, fills the min and
 * max labels, and sets the bar's range and position. It then registers the dialog as the bar's
 * listener, so each progress change writes the new volume and updates the shown value.
 */
package com.torratix.cauthongdung.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.torratix.cauthongdung.R;

public final class SeekBarPreference extends Dialog implements SeekBar.OnSeekBarChangeListener
{
	public static final String PREFERENCE_NS="http://schemas.android.com/apk/res/com.torratix.cauthongdung.Adapter";
	public static final String ATTR_MIN_VALUE="minValue";
	public static final int DEFAULT_MIN_VALUE=0;
	private final int mMinValue;
	private final int mMaxValue;
	private final int mDefaultValue;
	AudioManager soundManager;
	private SeekBar mSeekBar;
	private TextView mValueText;
	private int mCurrentValue;

	public SeekBarPreference(final Context context)
	{
		super(context);
		mMinValue=DEFAULT_MIN_VALUE;
		soundManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

		mDefaultValue=soundManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		mMaxValue=soundManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		mCurrentValue=mDefaultValue;
		setContentView(R.layout.seekbar);
		((TextView) findViewById(R.id.min_value)).setText(Integer.toString(mMinValue));
		((TextView) findViewById(R.id.max_value)).setText(Integer.toString(mMaxValue));
		mSeekBar=findViewById(R.id.seek_bar);
		// The bar always starts at zero, so positions are offset by mMinValue. With the minimum of
		// 0 and a maximum of 15, the bar runs from 0 to 15 and each position equals the volume
		// level.
		mSeekBar.setMax(mMaxValue-mMinValue);
		mSeekBar.setProgress(mCurrentValue-mMinValue);
		mSeekBar.setOnSeekBarChangeListener(this);
		mValueText=findViewById(R.id.current_value);
		mValueText.setText(Integer.toString(mCurrentValue));
	}

	public void onProgressChanged(SeekBar seek, int value, boolean fromTouch)
	{
		// Turns the bar position back into a volume level. FLAG_PLAY_SOUND asks the system to play
		// a sound at the new level.
		mCurrentValue=mMinValue+value;
		soundManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				mCurrentValue,
				AudioManager.FLAG_PLAY_SOUND); 

		mValueText.setText(Integer.toString(mCurrentValue));
	}

	public void onStartTrackingTouch(SeekBar seek)
	{
	}

	public void onStopTrackingTouch(SeekBar seek)
	{
	}
}
