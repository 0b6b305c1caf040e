/*
 * Opens the app's store page by viewing a market: URI built from the package name.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class RateClickListener implements DialogInterface.OnClickListener {
	private final Context context;

	RateClickListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		try {
			Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (Exception e) {
			// Any failure to start the view, such as no handler for the scheme, is printed and
			// swallowed.
			e.printStackTrace();
		}
	}
}
