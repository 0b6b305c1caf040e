package hugh.android.app.hanyu;

import android.view.View;
import android.widget.AdapterView;

final class FItemClickListener  implements android.widget.AdapterView.OnItemClickListener {

	final FActivity activity;

	FItemClickListener(final FActivity activity) {
		this.activity = activity;
	}

	/**
	 * Row 0 backs up and row 1 restores the favorites; other rows do nothing. The menu is hidden in every case.
	 */
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		switch (i) {
		case 0:
			FActivity.backupFavorites(activity);
			break;

		case 1:
			FActivity.restoreFavorites(activity);
			break;
		}
		activity.menuLayout.setVisibility(View.GONE);
	}
}
