/*
 * Copies the text of the dialog's txtview_version view to the clipboard through CommonUtils. It
 * works only on a Dialog whose layout has that view; otherwise the cast or the getText call
 * throws.
 */
package hugh.android.app.common;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

final class CopyClickListener implements DialogInterface.OnClickListener {
	private final Context context;

	CopyClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The report is the text that the dialog shows.
		TextView report = (TextView) ((Dialog) dialog).findViewById(R.id.txtview_version);
		CommonUtils.copyToClipboard(context, report.getText().toString());
	}
}
