/*
 * Stand-in for the ad SDK's download helper (an ad service is not rebuilt): it hands the URL to
 * Android's DownloadManager under the given title.
 */
package com.adsmogo.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class AdsMogoUtilTool {
	public static void downloadAPK(int id, String type, String url, String title, Context context) {
		DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
		request.setTitle(title);
		((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
	}
}
