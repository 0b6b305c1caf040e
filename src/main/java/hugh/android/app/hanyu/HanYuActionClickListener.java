/*
 * Starts a search on each click by passing the owning activity to HanYuActivity.performSearch.
 */
package hugh.android.app.hanyu;

import android.view.View;

final class HanYuActionClickListener  implements android.view.View.OnClickListener {
	final HanYuActivity activity;

	HanYuActionClickListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		HanYuActivity.performSearch(activity);
	}
}
