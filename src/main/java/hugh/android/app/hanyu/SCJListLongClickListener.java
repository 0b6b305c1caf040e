/*
 * A long press on a new-word row opens a confirmation dialog naming that word. The delete button
 * gets a listener bound to the pressed position; the cancel button gets one that does nothing.
 */
package hugh.android.app.hanyu;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

final class SCJListLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

	final SCJListActivity activity;

	SCJListLongClickListener(final SCJListActivity scjlistactivity) {
		activity = scjlistactivity;
	}

	public final boolean onItemLongClick(AdapterView adapterview, View view,
			int position, long l) {
		AlertDialog alertdialog = new android.app.AlertDialog.Builder(
				activity).setIcon(R.drawable.important).setTitle("删除确认")
				.setMessage("您确定要将【" + activity.words.get(position) + "】从生字本中删除吗？")
				.setPositiveButton("删除", new SCJDeleteConfirmListener(this, position))
				.setNegativeButton("取消",
						new SCJDeleteCancelListener(this)).create();
		alertdialog.show();
		// Returning false reports the long press as unhandled, so the list may also treat it as a
		// regular click.
		return false;
	}

}
