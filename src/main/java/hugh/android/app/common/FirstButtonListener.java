/*
 * On a click, asks CommonUtils to show its app dialog using the AboutMe activity's context.
 */
package hugh.android.app.common;

import android.view.View;

final class FirstButtonListener implements View.OnClickListener {
	final AboutMe	activity;

	FirstButtonListener(AboutMe activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		CommonUtils.showAppDialog(this.activity.context);
	}
}
