/*
 * Flips the activity's menu layout between visible and gone on click. Any state other than
 * visible, including invisible, counts as hidden.
 */
package hugh.android.app.hanyu;

import android.view.View;

final class FToggleSearchPanelListener  implements android.view.View.OnClickListener {

	final FActivity activity;

	FToggleSearchPanelListener(final FActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		if (activity.menuLayout.getVisibility() == View.VISIBLE)
			activity.menuLayout.setVisibility(View.GONE);
		else
			activity.menuLayout.setVisibility(View.VISIBLE);
	}
}
