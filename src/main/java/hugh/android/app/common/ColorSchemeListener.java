/*
 * Applies one of five preset colour schemes when its swatch is clicked. Each case reads a
 * background colour and a text colour from colour resources, stores them in SetActivity's working
 * copies and previews them on the layout and the sample text. Nothing is saved until
 * SaveSettingsListener runs.
 */
package hugh.android.app.common;

import android.view.View;
import android.widget.TextView;

final class ColorSchemeListener implements View.OnClickListener {
	final SetActivity	activity;
	private final TextView	sampleText;

	ColorSchemeListener(SetActivity activity, TextView sampleText) {
		this.activity = activity;
		this.sampleText = sampleText;
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();

		// Views with any other id match no case and change nothing.
		switch (id) {
			case R.id.TextView01:
				// The working copy is set before the preview, so a later save stores exactly what
				// is shown.
				SetActivity.bgColor = this.activity.getResources().getColor(2131230757);
				this.activity.layout
						.setBackgroundColor(SetActivity.bgColor);
				SetActivity.textColor = this.activity.getResources().getColor(2131230756);
				this.sampleText.setTextColor(SetActivity.textColor);
				break;
			case R.id.TextView02:
				SetActivity.bgColor = this.activity.getResources().getColor(2131230759);
				this.activity.layout
						.setBackgroundColor(SetActivity.bgColor);
				SetActivity.textColor = this.activity.getResources().getColor(2131230758);
				this.sampleText.setTextColor(SetActivity.textColor);
				break;
			case R.id.TextView03:
				SetActivity.bgColor = this.activity.getResources().getColor(2131230753);
				this.activity.layout
						.setBackgroundColor(SetActivity.bgColor);
				SetActivity.textColor = this.activity.getResources().getColor(2131230752);
				this.sampleText.setTextColor(SetActivity.textColor);
				break;
			case R.id.TextView04:
				SetActivity.bgColor = this.activity.getResources().getColor(2131230751);
				this.activity.layout
						.setBackgroundColor(SetActivity.bgColor);
				SetActivity.textColor = this.activity.getResources().getColor(2131230750);
				this.sampleText.setTextColor(SetActivity.textColor);
				break;
			case R.id.TextView05:
				SetActivity.bgColor = this.activity.getResources().getColor(2131230755);
				this.activity.layout
						.setBackgroundColor(SetActivity.bgColor);
				SetActivity.textColor = this.activity.getResources()
						.getColor(2131230754);
				this.sampleText.setTextColor(SetActivity.textColor);
				break;
		}
	}
}
