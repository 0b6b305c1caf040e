/*
 * On click, shares the result view's current text through a chooser for a plain-text ACTION_SEND
 * intent, with a fixed promo line appended.
 */
package hugh.android.app.hanyu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import hugh.android.app.common.CommonUtils;

final class HanYuShareClickListener implements android.view.View.OnClickListener {

	final HanYuActivity activity;

	HanYuShareClickListener(final HanYuActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		shareResult(activity.context, activity.resultView.getContent().toString());
	}
	
	/**
	 * The subject and the appended footer are fixed. If starting the chooser throws, the exception
	 * is caught, so a failed share only shows a toast.
	 */
	private static void shareResult(Context context, String text) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "通过示例《汉语词典》分享");
			intent.putExtra(Intent.EXTRA_TEXT,
					text + "\n\n-《汉语词典》安卓版#示例作品#(@示例_作者)http://dict.example");
			context.startActivity(Intent.createChooser(intent, "分享到"));
		} catch (Exception exception) {
			CommonUtils.showToast(context, "没有找到可分享应用！", false);
		}
	}
}
