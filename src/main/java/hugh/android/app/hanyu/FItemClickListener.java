package hugh.android.app.hanyu;

import android.view.View;
import android.widget.AdapterView;

final class FItemClickListener  implements android.widget.AdapterView.OnItemClickListener {

	final FActivity activity;

	FItemClickListener(final FActivity activity) {
		this.activity = activity;
	}

	/**
	 * Row 0 clears and row 1 shares; other rows do nothing. The menu is hidden in every case.
	 */
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		switch (i) {
		case 0:
			FActivity.showClearDialog(activity);
			break;

		case 1:
			FActivity.showShareDialog(activity);
			break;
		}
		activity.menuLayout.setVisibility(View.GONE);
	}
}
