/*
 * Live font-size preview for the settings screen: each seek bar change updates the shared static
 * SetActivity.fontSize and redraws the sample text and its label.
 */
package hugh.android.app.common;

import android.widget.SeekBar;
import android.widget.TextView;

final class TextSizeListener implements
android.widget.SeekBar.OnSeekBarChangeListener {

	private final TextView sizeText;
	private final TextView sampleText;
	final SetActivity activity;

	TextSizeListener(SetActivity activity, TextView sampleText, TextView sizeText) {
		this.activity=activity;
		this.sampleText = sampleText;
		this.sizeText = sizeText;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// SeekBar progress starts at zero, so seekBarOffset is added; if it were 10, progress 6
		// would give size 16, shown as [16].
		SetActivity.fontSize = progress + AppSettings.seekBarOffset;
		sampleText.setTextSize(SetActivity.fontSize);
        sizeText.setText(activity.context.getString(R.string.text_size) + "[" + SetActivity.fontSize + "]");
    	
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekbar) {
	}
}
