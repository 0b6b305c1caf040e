/*
 * On any dialog button press, asks CommonUtils to open the market, using the stored context.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;

final class OpenMarketListener implements DialogInterface.OnClickListener {
	private final Context context;

	OpenMarketListener(Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommonUtils.openMarket(context);
	}
}
