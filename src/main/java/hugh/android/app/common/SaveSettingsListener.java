/*
 * Copies SetActivity's working colours and size into AppSettings, persists them with
 * AppSettings.save, then closes the screen. The copy must come before save, or the old values
 * would be written.
 */
package hugh.android.app.common;

import android.view.View;

final class SaveSettingsListener implements View.OnClickListener {
	final SetActivity	activity;

	SaveSettingsListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		AppSettings.fontColor = SetActivity.textColor;
		AppSettings.fontSize = SetActivity.fontSize;
		AppSettings.bgColor = SetActivity.bgColor;

		AppSettings.save(this.activity.context);
		this.activity.finish();
	}
}
