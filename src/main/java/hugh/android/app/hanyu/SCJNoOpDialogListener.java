package hugh.android.app.hanyu;

import android.content.DialogInterface;

final class SCJNoOpDialogListener implements android.content.DialogInterface.OnClickListener {

	final SCJListActivity activity;

	SCJNoOpDialogListener(final SCJListActivity activity) {
		this.activity = activity;
	}

	/**
	 * Intentionally empty; the button press only dismisses the dialog, which AlertDialog does by
	 * itself.
	 */
	public final void onClick(DialogInterface dialog, int which) {
	}
}
