/*
 * Settings screen for font size, text colour, background colour and the traditional/simplified
 * toggle. onCreate seeds the static working copies from AppSettings, previews them on the layout
 * and sample text, and hands each control to a listener that edits those copies.
 * SaveSettingsListener copies them back to AppSettings and writes them; the back key finishes
 * without copying.
 */
package hugh.android.app.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

/**	
 * 用于设置字体大小、字体颜色、背景颜色等。
 */
public class SetActivity extends MyActivity {
	/**
	 * Working copies edited on this screen. AppSettings gets them only when SaveSettingsListener
	 * runs.
	 */
	static int textColor = Color.BLACK;
	/**
	 * These are static, so the listeners can read and write them without holding this activity;
	 * they outlive the screen, but onCreate reseeds them each time it runs.
	 */
	static int bgColor = -208251;
	static int fontSize = 20;

	LinearLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2130903073);
		// Start from the saved colours and size, so cancelling shows the last saved scheme.
		textColor = AppSettings.fontColor;
		fontSize = AppSettings.fontSize;
		bgColor = AppSettings.bgColor;

		layout = (LinearLayout) this.findViewById(R.id.RelativeLayout010);
		layout.setBackgroundColor(AppSettings.bgColor);

		ImageView imageView = (ImageView) this.findViewById(R.id.imageView1);
		imageView.setOnClickListener(new ImageClickListener(this));

		final TextView sizeText = (TextView) this.findViewById(R.id.textView3);
		final SeekBar sizeBar = (SeekBar) this.findViewById(R.id.seekBar1);
		final ToggleButton toggle = (ToggleButton) this
				.findViewById(R.id.toggleButton1);
		final TextView sampleText = (TextView) this.findViewById(R.id.sample);
		final TextView hintText = (TextView) this.findViewById(R.id.tHint);

		// The label shows the size in brackets after the string resource, for example "[20]".
		sizeText.setText(getString(2131361821) + "[" + AppSettings.fontSize
				+ "]");
		sampleText.setTextSize(AppSettings.fontSize);
		sampleText.setTextColor(AppSettings.fontColor);

		// Progress is the size minus seekBarOffset, so size 25 gives progress 15.
		sizeBar.setProgress(AppSettings.fontSize - AppSettings.seekBarOffset);
		sizeBar.setOnSeekBarChangeListener(new TextSizeListener(this,sampleText, sizeText));

		// The sample text is run through CipherUtil to match the stored script choice, and the
		// hint is shown only in the traditional case.
		if (AppSettings.traditionalChinese) {
			toggle.setChecked(true);
			sampleText.setText(CipherUtil.toTraditional(sampleText.getText().toString()));
			hintText.setVisibility(View.VISIBLE);
		} else {
			toggle.setChecked(false);
			sampleText.setText(CipherUtil.toSimplified(sampleText.getText().toString()));
			hintText.setVisibility(View.GONE);
		}
		toggle.setOnClickListener(new ToggleClickListener(this, toggle, sampleText, hintText));
		
		// A tap on the sample goes to ColorPickerClickListener and a long press to the background
		// picker, which consumes the press so the tap listener does not also fire.
		sampleText.setOnClickListener(new ColorPickerClickListener(this, sampleText));
		sampleText.setOnLongClickListener(new BackgroundColorPickerListener(this));

		Button saveButton = (Button) this.findViewById(R.id.button1);
		// Cancel is button3 and the defaults are button2.
		Button cancelButton = (Button) this.findViewById(R.id.button3);
		Button defaultButton = (Button) this.findViewById(R.id.button2);

		saveButton.setOnClickListener(new SaveSettingsListener(this));
		cancelButton.setOnClickListener(new SettingsButtonListener(this));
		defaultButton.setOnClickListener(new DefaultSettingsListener(this, sizeText, sampleText, sizeBar));

		ColorSchemeListener colorListener = new ColorSchemeListener(this,
				sampleText);

		TextView colorBlack = (TextView) this.findViewById(R.id.TextView01);
		TextView colorBeige = (TextView) this.findViewById(R.id.TextView02);
		TextView colorBlue = (TextView) this.findViewById(R.id.TextView03);
		TextView colorGreen = (TextView) this.findViewById(R.id.TextView04);
		TextView colorRed = (TextView) this.findViewById(R.id.TextView05);
		colorBlack.setOnClickListener(colorListener);
		colorBeige.setOnClickListener(colorListener);
		colorBlue.setOnClickListener(colorListener);
		colorGreen.setOnClickListener(colorListener);
		colorRed.setOnClickListener(colorListener);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event finishes, without saving. Repeats from holding the key, and
		// every other key, return false without reaching the superclass handler.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			finish();
			return true;
		}
		return false;
	}
}
