/*
 * Hides the activity's menu whenever the view it is attached to is touched.
 */
package hugh.android.app.hanyu;

import android.view.MotionEvent;
import android.view.View;

final class FTouchHideListener implements android.view.View.OnTouchListener {

	final FActivity activity;

	FTouchHideListener(final FActivity activity) {
		this.activity = activity;
	}

	public final boolean onTouch(View view, MotionEvent motionevent) {
		activity.menuLayout.setVisibility(View.GONE);
		// Returning false leaves the event unconsumed, so the view still handles the touch
		// normally.
		return false;
	}
}
