package hugh.android.app.common;

import android.view.View;

final class ImageClickListener implements View.OnClickListener {
	final SetActivity	activity;

	ImageClickListener(SetActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Closes without copying the working values into AppSettings.
		this.activity.finish();
	}
}
