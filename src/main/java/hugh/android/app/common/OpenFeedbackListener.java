/*
 * On any dialog button press, hands the stored context to CommonUtils.sendFeedbackEmail; the
 * dialog and the button index are ignored.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;

final class OpenFeedbackListener implements DialogInterface.OnClickListener {
	private final Context context;

	OpenFeedbackListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommonUtils.sendFeedbackEmail(context);
	}
}
