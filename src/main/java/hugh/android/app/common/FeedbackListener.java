/*
 * On click, calls CommonUtils.openMarket with the AboutMe activity's context.
 */
package hugh.android.app.common;

import android.view.View;

final class FeedbackListener implements View.OnClickListener {
	final AboutMe	activity;

	FeedbackListener(AboutMe activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		CommonUtils.openMarket(this.activity.context);
	}
}
