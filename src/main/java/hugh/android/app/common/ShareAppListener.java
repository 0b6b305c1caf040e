/*
 * On click, calls CommonUtils.sendFeedbackEmail with the AboutMe activity's context.
 */
package hugh.android.app.common;

import android.view.View;

final class ShareAppListener implements View.OnClickListener {
	final AboutMe	activity;

	ShareAppListener(AboutMe activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		CommonUtils.sendFeedbackEmail(this.activity.context);
	}
}
