package hugh.android.app.hanyu;

import android.text.InputType;
import android.view.View;

final class HanYuInputTypeListener implements android.view.View.OnClickListener {

	final HanYuActivity activity;

	HanYuInputTypeListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		// Plain text entry is restored before the search is reset.
		activity.searchInput.setInputType(InputType.TYPE_CLASS_TEXT);
		HanYuActivity.resetSearch(activity);
	}
}
