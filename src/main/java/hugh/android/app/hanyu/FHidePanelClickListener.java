/*
 * Leaves selection mode: it hides the selection panel, then reloads the favorites through the
 * activity.
 */
package hugh.android.app.hanyu;

import android.view.View;

final class FHidePanelClickListener implements android.view.View.OnClickListener {

	final FActivity activity;
	
	FHidePanelClickListener(final FActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.emptyLayout.setVisibility(View.GONE);
		activity.loadFavorites();
	}

}
