/*
 * Confirm button for clearing the new-word book. It empties the shared AppSettings.items
 * collection, then closes the list activity.
 */
package hugh.android.app.hanyu;

import android.content.DialogInterface;

import hugh.android.app.common.AppSettings;

final class SCJClearConfirmListener implements android.content.DialogInterface.OnClickListener {

	final SCJListActivity activity;
	
	SCJClearConfirmListener(final SCJListActivity scjlistactivity) {
		activity = scjlistactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		AppSettings.items.clear();
		activity.finish();
	}

}
