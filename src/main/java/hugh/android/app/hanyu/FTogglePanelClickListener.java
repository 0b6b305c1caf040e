/*
 * Toggles selection mode. Hiding the panel reloads the favorites; showing it also pops the
 * tip_select toast.
 */
package hugh.android.app.hanyu;

import android.view.View;

import hugh.android.app.common.CommonUtils;

final class FTogglePanelClickListener  implements android.view.View.OnClickListener {
	
	final FActivity activity;

	FTogglePanelClickListener(final FActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// This branch uses the same hide-then-reload order as FHidePanelClickListener.
		if (activity.emptyLayout.getVisibility() == View.VISIBLE) {
			activity.emptyLayout.setVisibility(View.GONE);
			activity.loadFavorites();
		} else {
			activity.emptyLayout.setVisibility(View.VISIBLE);
			CommonUtils.showToast(FActivity.context, R.string.tip_select,
					false);
		}
	}
}
