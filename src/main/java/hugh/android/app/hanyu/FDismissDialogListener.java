/*
 * Negative button of the clear-all dialog: it only dismisses the dialog, leaving the favorites and
 * the selection panel unchanged.
 */
package hugh.android.app.hanyu;

import android.content.DialogInterface;

final class FDismissDialogListener implements android.content.DialogInterface.OnClickListener {
	final FClearDialogClickListener owner;

	FDismissDialogListener(final FClearDialogClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.dismiss();
	}
}
