/*
 * Handles taps on the main activity's menu list: the tapped row index picks one action, and the
 * menu layout is hidden afterwards. The share action builds a plain-text ACTION_SEND intent with
 * fixed subject and body text and shows it through a chooser.
 */
package hugh.android.app.hanyu;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import hugh.android.app.common.CommonUtils;
import hugh.android.app.common.SetActivity;

final class HanYuMenuItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final HanYuActivity activity;
	
	HanYuMenuItemClickListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	/**
	 * 0 opens settings, 1 opens about, 2 shares the app, 3 shows the version dialog, 4 opens the
	 * favorites and 5 the new-word book; other rows do nothing. The menu closes in every case.
	 */
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		switch (i) {
		case 0:
			Context context = activity.context;
			// Settings are started from the activity's stored context field rather than from the
			// activity itself.
			context.startActivity(new Intent(context, SetActivity.class));
			break;

		case 1:
			CommonUtils.openAbout(activity.context);
			break;

		case 2:
			shareApp(activity.context);
			break;

		case 3:
			CommonUtils.showAppDialog(activity);
			break;

		case 4:
			// The favorites and the new-word book open as separate activities, FActivity and
			// SCJListActivity.
			activity.startActivity(new Intent(activity, FActivity.class));
			break;

		case 5:
			activity.startActivity(new Intent(activity, SCJListActivity.class));
			break;
		}
		activity.menuLayout.setVisibility(View.GONE);
	}
	
	/**
	 * If starting the chooser throws, the exception is caught and a toast is shown instead.
	 */
	private static void shareApp(Context context) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "通过示例《汉语词典》分享");
			intent.putExtra(Intent.EXTRA_TEXT,
					"简洁·易用\n\n-《汉语词典》安卓版#示例作品#(@示例_作者)http://dict.example");
			// createChooser makes the user pick the target app each time.
			context.startActivity(Intent.createChooser(intent, "分享到"));
		} catch (Exception exception) {
			CommonUtils.showToast(context, "没有找到可分享应用！", false);
		}
	}
}
