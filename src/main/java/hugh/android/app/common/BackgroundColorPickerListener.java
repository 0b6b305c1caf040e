/*
 * A long press opens a colour dialog seeded with SetActivity's working background colour and hands
 * its result to BackgroundColorListener.
 */
package hugh.android.app.common;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

final class BackgroundColorPickerListener implements View.OnLongClickListener {
	final SetActivity	activity;

	BackgroundColorPickerListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onLongClick(View v) {
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity.context,
				SetActivity.bgColor, new BackgroundColorListener(this));
		dialog.show();
		// Returning true consumes the long press, so no click fires on release.
		return true;
	}
}
