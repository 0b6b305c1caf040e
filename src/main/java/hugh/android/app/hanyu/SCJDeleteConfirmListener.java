/*
 * Confirm button of the delete-word dialog. It removes the word at the saved position, then closes
 * the list if activity.words is empty or refreshes it otherwise.
 */
package hugh.android.app.hanyu;

import android.content.DialogInterface;

import hugh.android.app.common.AppSettings;

final class SCJDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {

	private final int position;
	final SCJListLongClickListener owner;
	
	SCJDeleteConfirmListener(SCJListLongClickListener outer, int position) {
		owner = outer;
		this.position = position;
	}
	
	public final void onClick(DialogInterface dialoginterface, int i) {
		// The word is looked up in activity.words by position and removed from AppSettings.items
		// by value.
		AppSettings.items.remove(owner.activity.words.get(position));
		if (owner.activity.words.isEmpty())
			owner.activity.finish();
		else
			owner.activity.refreshList();
	}
}
