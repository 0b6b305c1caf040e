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
    public final void onClick(DialogInterface dialoginterface, int i) {
        Context context1 = context;
        String s = reportText;
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse((new StringBuilder("mailto:feedback@mail.example?subject=")).append(URLEncoder.encode((new StringBuilder()).append("错误报告-").append(context1.getString(R.string.app_name)).append("_V").append(context1.getString(R.string.app_version)).toString())).toString()));
            intent.putExtra(Intent.EXTRA_TEXT, s);
            context1.startActivity(intent);
        } catch (Exception exception) {
			CommonUtils.showToast(context, "没有找到邮件应用！", false);
        }
    }
}
