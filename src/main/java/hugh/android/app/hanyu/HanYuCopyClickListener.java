/*
 * On click, copies the result view's current content, converted to a string, to the clipboard
 * using the activity's context field.
 */
package hugh.android.app.hanyu;

import android.view.View;

import hugh.android.app.common.CommonUtils;

final class HanYuCopyClickListener implements android.view.View.OnClickListener {
	
	final HanYuActivity activity;

	HanYuCopyClickListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		CommonUtils.copyToClipboard(activity.context, activity.resultView
				.getContent().toString());
	}
}
