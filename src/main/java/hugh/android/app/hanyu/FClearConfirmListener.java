/*
 * Positive button of the clear-all dialog: it empties the favorites store, reloads the list
 * through the activity, and hides the selection panel.
 */
package hugh.android.app.hanyu;

import android.content.DialogInterface;
import android.view.View;

import hugh.android.app.common.FavoriteDatabase;

final class FClearConfirmListener implements android.content.DialogInterface.OnClickListener {
	final FClearDialogClickListener owner;

	FClearConfirmListener(final FClearDialogClickListener owner) {
		this.owner = owner;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		// The instance is obtained with the shared context before the static clear call is made.
		FavoriteDatabase.getInstance(FActivity.context);
		FavoriteDatabase.clearFavorites();
		owner.activity.loadFavorites();
		owner.activity.emptyLayout.setVisibility(View.GONE);
	}
}
