package hugh.android.app.hanyu;

import android.view.View;

import hugh.android.app.common.CommonUtils;

final class FTogglePanelClickListener  implements android.view.View.OnClickListener {
	
	final FActivity activity;

	FTogglePanelClickListener(final FActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Hiding selectionPanel reloads favorites, and showing it prompts the user to select items.
		if (activity.selectionPanel.getVisibility() == View.VISIBLE) {
			activity.selectionPanel.setVisibility(View.GONE);
			activity.loadFavorites();
		} else {
			activity.selectionPanel.setVisibility(View.VISIBLE);
			CommonUtils.showToast(FActivity.context, R.string.tip_select,
					false);
		}
	}
}
