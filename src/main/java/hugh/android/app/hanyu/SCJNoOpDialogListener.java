/*
 * Dialog button listener for the new-word list whose onClick does nothing, so pressing the button
 * only closes the dialog.
 */
package hugh.android.app.hanyu;

import android.content.DialogInterface;

final class SCJNoOpDialogListener implements android.content.DialogInterface.OnClickListener {

	final SCJListActivity activity;

	SCJNoOpDialogListener(final SCJListActivity scjlistactivity) {
		activity = scjlistactivity;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
