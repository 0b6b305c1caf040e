/*
 * On click, builds and shows a confirmation alert before all favorites are cleared. The positive
 * button runs FClearConfirmListener and the negative button runs FDismissDialogListener.
 */
package hugh.android.app.hanyu;

import android.app.AlertDialog;
import android.view.View;

final class FClearDialogClickListener implements android.view.View.OnClickListener {
	
	final FActivity activity;

	FClearDialogClickListener(final FActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Both button listeners receive this object so they can reach the activity through its
		// field.
		AlertDialog alertdialog = (new android.app.AlertDialog.Builder(FActivity.context))
				.setIcon(R.drawable.important)
				.setMessage(R.string.confirm_clear)
				.setTitle(R.string.app_name)
				.setPositiveButton(R.string.clear,
						new FClearConfirmListener(this))
				.setNegativeButton(R.string.cancel,
						new FDismissDialogListener(this))
				.create();
		alertdialog.show();
	}
}
