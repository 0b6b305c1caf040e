/*
 * Leaves the new-word list: it clears the static hasSelection flag on SCJListActivity, then
 * finishes the activity.
 */
package hugh.android.app.hanyu;

import android.view.View;

final class SCJBackClickListener implements android.view.View.OnClickListener {
	
	final SCJListActivity activity;
	
	SCJBackClickListener(final SCJListActivity scjlistactivity) {
		activity = scjlistactivity;
	}

	public final void onClick(View view) {
		SCJListActivity.hasSelection = false;
		activity.finish();
	}
}
