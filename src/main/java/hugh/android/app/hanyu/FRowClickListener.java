/*
 * Handles a tap on a favorites row. In normal mode it shows or hides the word's definition as a
 * note; in selection mode it flips the row's check.
 */
package hugh.android.app.hanyu;

import android.view.View;

final class FRowClickListener  implements android.view.View.OnClickListener {

	int position;
	final FSelectAdapter adapter;

	FRowClickListener(final FSelectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onClick(View view) {
		int id = adapter.activity.items[position].id;
		// The panel's visibility decides the mode. The definition is fetched by item id on every
		// note toggle, including the tap that hides the note.
		if (adapter.activity.emptyLayout.getVisibility() == View.GONE) {
			String def = DictionaryDatabase.getDefinition(id);
			adapter.toggleAnnotation(position, def);
		} else {
			adapter.activity.adapter.toggleChecked(position);
		}
	}
}
