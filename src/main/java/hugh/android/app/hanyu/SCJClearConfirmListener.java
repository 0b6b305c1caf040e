package hugh.android.app.hanyu;

import android.content.DialogInterface;

import hugh.android.app.common.AppSettings;

final class SCJClearConfirmListener implements android.content.DialogInterface.OnClickListener {

	final SCJListActivity activity;
	
	SCJClearConfirmListener(final SCJListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Empties every stored item, then closes the list since nothing is left to show.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		AppSettings.items.clear();
		activity.finish();
	}

}
