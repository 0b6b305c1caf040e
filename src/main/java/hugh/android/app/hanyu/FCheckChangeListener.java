/*
 * Stores a row checkbox's new state in the adapter's checked array at the saved position. If the
 * selection panel (emptyLayout) is hidden, it also shows the panel with the tip_select toast.
 */
package hugh.android.app.hanyu;

import android.view.View;
import android.widget.CompoundButton;

import hugh.android.app.common.CommonUtils;

final class FCheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

	int position;
	final FSelectAdapter adapter;

	FCheckChangeListener(final FSelectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		if (flag)
			adapter.checked[position] = true;
		else
			adapter.checked[position] = false;
		// Checking a box while the panel is hidden turns selection mode on, so later row taps flip
		// checks instead of showing notes.
		if (adapter.activity.emptyLayout.getVisibility() == View.GONE) {
			adapter.activity.emptyLayout.setVisibility(View.VISIBLE);
			CommonUtils.showToast(FActivity.context, R.string.tip_select,
					false);
		}
	}
}
