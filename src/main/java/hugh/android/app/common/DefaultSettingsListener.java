/*
 * Resets the settings screen to the same defaults AppSettings starts with (black text, size 20,
 * background -208251) and refreshes the size label, sample text, background and seek bar. The
 * change stays in SetActivity's working copies until it is saved.
 */
package hugh.android.app.common;

import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

final class DefaultSettingsListener implements View.OnClickListener {
	final SetActivity	activity;
	private final TextView	sampleText;
	private final TextView	sizeText;
	private final SeekBar	seekBar;

	DefaultSettingsListener(SetActivity activity, TextView sizeText, TextView sampleText, SeekBar sizeBar) {
		this.activity = activity;
		this.sizeText = sizeText;
		this.sampleText = sampleText;
		this.seekBar = sizeBar;
	}

	@Override
	public final void onClick(View v) {
		SetActivity.textColor = Color.BLACK;
		SetActivity.fontSize = 20;
		SetActivity.bgColor = -208251;
		this.sizeText.setText(this.activity.context.getString(2131361821) + "["
				+ SetActivity.fontSize + "]");
		this.sampleText.setTextSize(SetActivity.fontSize);
		this.sampleText.setTextColor(SetActivity.textColor);
		this.activity.layout
				.setBackgroundColor(SetActivity.bgColor);
		// Progress is the size minus seekBarOffset, so 20 becomes 10.
		this.seekBar.setProgress(SetActivity.fontSize - AppSettings.seekBarOffset);
	}
}
