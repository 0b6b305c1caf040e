/*
 * Collects the checked favorites and asks for confirmation before deleting them. It reads the
 * checked positions from the adapter and builds a bulleted word list for the message. It also
 * builds an id string kept in selectedIds, then shows a dialog whose positive button runs
 * FShareConfirmListener with that string.
 */
package hugh.android.app.hanyu;

import android.view.View;

final class FShareSelectedClickListener  implements android.view.View.OnClickListener {
	
	final FActivity activity;
	String selectedIds;

	FShareSelectedClickListener(final FActivity activity) {
		this.activity = activity;
		selectedIds = "";
	}

	public final void onClick(View view) {
		int positions[] = activity.adapter.getCheckedPositions();
		int count = positions.length;
		// Reset on each click so ids from an earlier dialog never carry into this one.
		selectedIds = "";
		// With nothing checked, no dialog appears and selectedIds stays empty.
		if (count != 0) {
			StringBuilder words = new StringBuilder();
			for (int i = 0; i < count; i++) {
				words.append("·" + activity.items[positions[i]].word + "\n");
				// Ids are appended comma-terminated, e.g. ids 3 and 7 give "3,7,".
				selectedIds = selectedIds + activity.items[positions[i]].id + ",";
			}

			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
					FActivity.context);
			builder.setTitle(R.string.app_name);
			builder.setMessage(FActivity.context.getString(R.string.confirm_delete) + "\n"
					+ words);
			builder.setPositiveButton(R.string.clear,
					new FShareConfirmListener(this));
			// A null listener lets the cancel button simply close the dialog.
			builder.setNegativeButton(R.string.cancel, null);
			builder.create().show();
		}
	}
}
