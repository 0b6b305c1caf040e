package hugh.android.app.hanyu;

import android.view.View;

/**
 * Gathers the checked rows and asks for confirmation before removing them from favorites.
 */
final class FShareSelectedClickListener  implements android.view.View.OnClickListener {
	
	final FActivity activity;
	String shareText;

	FShareSelectedClickListener(final FActivity activity) {
		this.activity = activity;
		shareText = "";
	}

	public final void onClick(View view) {
		int position[] = activity.adapter.getCheckedPositions();
		int count = position.length;
		shareText = "";
		// With nothing checked, no dialog appears.
		if (count != 0) {
			StringBuilder stringbuilder = new StringBuilder();
			for (int i = 0; i < count; i++) {
				// Each selected word becomes one "·"-prefixed line in the confirmation message.
				stringbuilder.append((new StringBuilder("·"))
						.append(activity.items[position[i]].word).append("\n")
						.toString());
				// Ids are appended comma-terminated, e.g. ids 3 and 7 give "3,7,".
				shareText = (new StringBuilder(String.valueOf(shareText)))
						.append(activity.items[position[i]].id).append(",")
						.toString();
			}

			android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
					FActivity.context);
			builder.setTitle(R.string.app_name);
			builder.setMessage((new StringBuilder(String.valueOf(FActivity.context
					.getString(R.string.confirm_delete))))
					.append("\n").append(stringbuilder).toString());
			builder.setPositiveButton(R.string.clear,
					new FShareConfirmListener(this));
			builder.setNegativeButton(R.string.cancel, null);
			builder.create().show();
		}
	}
}
