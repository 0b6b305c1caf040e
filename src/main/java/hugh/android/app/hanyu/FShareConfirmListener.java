/*
 * Positive button of the delete-selected dialog. It hands the comma-terminated id string built by
 * FShareSelectedClickListener to removeFavorites, then refreshes the screen.
 */
package hugh.android.app.hanyu;

import android.content.DialogInterface;
import android.view.View;

import hugh.android.app.common.FavoriteDatabase;

final class FShareConfirmListener implements android.content.DialogInterface.OnClickListener {
	final FShareSelectedClickListener owner;

	FShareConfirmListener(final FShareSelectedClickListener owner) {
		this.owner = owner;
	}

	/**
	 * Removes the ids listed in selectedIds, then reloads and hides the selection panel.
	 */
	public final void onClick(DialogInterface dialoginterface, int i) {
		// The database instance is requested with the shared context before the static remove
		// call.
		FavoriteDatabase.getInstance(FActivity.context);
		FavoriteDatabase.removeFavorites(owner.selectedIds);
		owner.activity.loadFavorites();
		owner.activity.emptyLayout.setVisibility(View.GONE);
	}
}
