/*
 * Cancel button of the delete-word dialog: its onClick does nothing, so the dialog just closes and
 * the word stays.
 */
package hugh.android.app.hanyu;

import android.content.DialogInterface;

final class SCJDeleteCancelListener implements android.content.DialogInterface.OnClickListener {
	final SCJListLongClickListener owner;
	
	SCJDeleteCancelListener(SCJListLongClickListener outer) {
		owner = outer;
	}
	
	public final void onClick(DialogInterface dialoginterface, int i) {
	}
}
