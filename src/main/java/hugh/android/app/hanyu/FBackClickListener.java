/*
 * Forwards any click on its view to the favorites activity's onBackPressed, so an on-screen button
 * acts like the system back key.
 */
package hugh.android.app.hanyu;

import android.annotation.TargetApi;
import android.view.View;

final class FBackClickListener implements android.view.View.OnClickListener {

	final FActivity activity;

	FBackClickListener(final FActivity activity) {
		this.activity = activity;
	}

	@TargetApi(5)
	public final void onClick(View view) {
		activity.onBackPressed();
	}
}
