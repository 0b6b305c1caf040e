/*
 * Sends a prepared error report by email when its dialog button is pressed.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.net.URLEncoder;

final class ErrorReportListener implements android.content.DialogInterface.OnClickListener {
    private final Context context;
    private final String reportText;

    ErrorReportListener(Context context, String reportText) {
        this.context = context;
        this.reportText = reportText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // ACTION_SENDTO with a mailto URI limits handlers to email apps; the subject puts a fixed
        // report label before the app name and version, and the report itself goes in EXTRA_TEXT.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + URLEncoder.encode("错误报告-"
                    + context.getString(R.string.app_name) + "_V" + context.getString(R.string.app_version))));
            intent.putExtra(Intent.EXTRA_TEXT, reportText);
            context.startActivity(intent);
        } catch (Exception exception) {
			CommonUtils.showToast(context, "没有找到邮件应用！", false);
        }
    }
}
