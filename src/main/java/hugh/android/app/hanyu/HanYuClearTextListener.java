/*
 * Empties the search input box on click; it does not itself run or reset a search.
 */
package hugh.android.app.hanyu;

import android.view.View;

final class HanYuClearTextListener  implements android.view.View.OnClickListener {

	final HanYuActivity activity;

	HanYuClearTextListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.searchInput.setText("");
	}
}
