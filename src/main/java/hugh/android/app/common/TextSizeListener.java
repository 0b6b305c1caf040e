package hugh.android.app.common;

import android.widget.SeekBar;
import android.widget.TextView;

final class TextSizeListener implements
android.widget.SeekBar.OnSeekBarChangeListener {

	private final TextView textView2;
	private final TextView textView1;
	final SetActivity activity;

	TextSizeListener(SetActivity setActivity, TextView textView1, TextView textView2) {
		activity=setActivity;
		this.textView1 = textView1;
		this.textView2 = textView2;
	}

	@Override
	public final void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		SetActivity.fontSize = i + AppSettings.seekBarOffset;
		textView1.setTextSize(SetActivity.fontSize);
        textView2.setText((new StringBuilder(String.valueOf(activity.context.getString(R.string.text_size)))).append("[").append(SetActivity.fontSize).append("]").toString());
    	
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekbar) {
	}
}
