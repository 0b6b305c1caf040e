package hugh.android.app.common;

final class BackgroundColorListener implements yuku.ambilwarna.h {
	final BackgroundColorPickerListener	parent;

	BackgroundColorListener(BackgroundColorPickerListener parent) {
		this.parent = parent;
	}

	@Override
	public final void a(int newBgColor) {
		// This updates only the working value and the preview. Saving copies it to AppSettings.
		SetActivity.bgColor = newBgColor;
		this.parent.activity.layout.setBackgroundColor(SetActivity.bgColor);
	}
}
