/*
 * Dialog button handler that appends a fixed string resource's text to a base download path and
 * passes that URL, the resource id and the title to a library APK download helper.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;

import com.adsmogo.util.AdsMogoUtilTool;

final class DownloadClickListener implements DialogInterface.OnClickListener {
	private final Context context;
	private final int appNameResId=R.string.app_ldic;
	private final String apkTitle;

	DownloadClickListener(Context context, String apkTitle) {
		this.context=context;
		this.apkTitle=apkTitle;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String url="http://downloads.example/android/apk/"+context.getString(appNameResId);
		AdsMogoUtilTool.downloadAPK(appNameResId, "", url, apkTitle, context);
	}
}
