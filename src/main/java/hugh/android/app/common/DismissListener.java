/*
 * Dismisses the dialog whose button was pressed, whichever button it was.
 */
package hugh.android.app.common;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
