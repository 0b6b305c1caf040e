package hugh.android.app.hanyu;

import android.view.View;

final class HanYuInputTypeListener implements android.view.View.OnClickListener {

	final HanYuActivity activity;

	HanYuInputTypeListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// 1 is InputType.TYPE_CLASS_TEXT, so plain text entry is restored before the search is
		// reset.
		activity.searchInput.setInputType(1);
		HanYuActivity.resetSearch(activity);
	}
}
