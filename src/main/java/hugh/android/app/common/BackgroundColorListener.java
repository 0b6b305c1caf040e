/*
 * Takes the background colour picked in the dialog, stores it in SetActivity's working copy and
 * repaints that screen's layout; cancelling leaves both unchanged.
 */
package hugh.android.app.common;

import yuku.ambilwarna.AmbilWarnaDialog;

final class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final BackgroundColorPickerListener	parent;

	BackgroundColorListener(BackgroundColorPickerListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onOk(AmbilWarnaDialog dialog, int newBgColor) {
		SetActivity.bgColor = newBgColor;
		this.parent.activity.layout.setBackgroundColor(SetActivity.bgColor);
	}

	@Override
	public final void onCancel(AmbilWarnaDialog dialog) {
	}
}
