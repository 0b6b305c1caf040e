/*
 * Waits one second on a background thread, then on the UI thread starts HanYuActivity and finishes
 * the splash so that back does not return to it.
 */
package hugh.android.app.common;

import android.content.Intent;
import android.os.AsyncTask;

import hugh.android.app.hanyu.HanYuActivity;

final class SplashTask extends AsyncTask<Void, Void, Void> {
	final SplashActivity	activity;

	SplashTask(SplashActivity activity) {
		this.activity = activity;
	}

	private static Void pause() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected final Void doInBackground(Void... params) {
		return pause();
	}

	@Override
	protected final void onPostExecute(Void result) {
		this.activity.startActivity(new Intent(this.activity, HanYuActivity.class));
		this.activity.finish();
	}
}
