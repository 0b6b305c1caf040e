/*
 * Passes the clicked context-menu item's id to TxtView.handleMenuItem and returns its answer,
 * which is true only for id 0.
 */
package hugh.android.app.common;

import android.view.MenuItem;

final class DictionaryMenuListener implements MenuItem.OnMenuItemClickListener {
	final TxtView	view;

	DictionaryMenuListener(TxtView txtView) {
		this.view = txtView;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		return this.view.handleMenuItem(item.getItemId());
	}
}
