/*
 * Static helpers shared by the app's screens: an about dialog, an error-report dialog, toasts,
 * clipboard copy, and intents that open an email composer, a market search or the about activity.
 * Both dialogs reuse the version_info layout and wire their buttons to separate listener classes,
 * so these methods only build views and text. The email and market helpers catch launch failures,
 * so a missing handler shows a toast or prints a trace instead of crashing the caller.
 */
package hugh.android.app.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;

public final class CommonUtils {

	public static void showAppDialog(Context context)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View dialogView = layoutInflater.inflate(R.layout.version_info, null);
		TextView textView=(TextView)dialogView.findViewById(R.id.txtview_version);
		textView.setText(R.string.about_info); 
		new AlertDialog.Builder(context)
			.setIcon(R.drawable.icon)
			.setView(dialogView)
			.setTitle(R.string.btn_info)
			.setPositiveButton(R.string.btn_back, new DismissListener())
			.setNeutralButton(R.string.btn_rate, new RateClickListener(context))
			.setNegativeButton(R.string.btn_feedback, new FeedbackClickListener(context))
			.create()
			.show();
	}
	/**
	 * Looks up the string resource and shows it centered; it differs from the String overload only
	 * in how the text is obtained.
	 */
	public static void showToast(Context context, int resId, boolean isLong) {
		Toast toast;
		if(isLong)
		{
			toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_LONG);
		}
		else
		{
			toast = Toast.makeText(context, context.getString(resId), Toast.LENGTH_SHORT);
		}
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * Builds a report from the exception message, AppSettings.status and device and app build
	 * fields, then shows it in a dialog whose buttons copy it or send it by email through
	 * ErrorReportListener.
	 */
	public static void showErrorReport(Context context, Exception exception)
	{
		exception.printStackTrace();
		String info=exception.getMessage()+"\n";
		info+=AppSettings.status+"\n";
		String text="错误报告:\n";
		text+=info+"\n";
		// If the package lookup throws, the whole concatenation is abandoned, so the report keeps
		// only the message and status lines.
		try{
			text+="MODEL:"+Build.MODEL         //型号
            +"\nPRODUCT:"+Build.PRODUCT       //机型
            +"\nBRAND:"+Build.BRAND           //品牌
            +"\nRELEASE:"+Build.VERSION.RELEASE//Android版本
            +"\nSDKLVL:"+Build.VERSION.SDK     //SDK版本
            +"\nAPP_V:"+context.getText(R.string.app_name)+context.getText(R.string.app_version)
            +"\nAPP_C:"+context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		}catch (PackageManager.NameNotFoundException e){
			e.printStackTrace();
		}
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View dialogView = layoutInflater.inflate(R.layout.version_info, null);
		TextView textView=(TextView)dialogView.findViewById(R.id.txtview_version);
		textView.setText(text);
		new AlertDialog.Builder(context)
			.setIcon(R.drawable.icon)
			.setView(dialogView)
			.setTitle(R.string.btn_error_report)
			.setNeutralButton(R.string.btn_copy, new CopyClickListener(context))
			.setPositiveButton(R.string.btn_send, new ErrorReportListener(context, text))
			.setNegativeButton(R.string.btn_cancel, new CancelClickListener())
			.create()
			.show();
	}
	/**
	 * Uses the legacy text ClipboardManager, so only plain text is stored; a short toast confirms
	 * the copy.
	 */
	public static void copyToClipboard(Context context, String text) {
		ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		clip.setText(text);
		showToast(context, context.getString(R.string.msg_copied), false);
	}
	public static void showToast(Context context, String text, boolean isLong) {
		Toast toast;
		if(isLong)
		{
			toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		}
		else
		{
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		}
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	public static void sendFeedbackEmail(Context context) {
		try{
			Intent intent = new Intent(Intent.ACTION_SENDTO);
			// The subject is the app name, "_V" and the version, URL-encoded so spaces and
			// non-ASCII characters survive in the mailto URI.
			intent.setData(Uri.parse("mailto:feedback@mail.example?subject="+URLEncoder.encode(context.getString(R.string.app_name)+"_V"+context.getString(R.string.app_version))));
			context.startActivity(intent);
		}
		catch(Exception e){
			CommonUtils.showToast(context, "没有找到邮件应用！", false);
		}
	}

	public static void openMarket(Context context) {
		try{
			Uri uri=Uri.parse("market://search?q=pub:sampledev");
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public static void openAbout(Context context) {
		context.startActivity(new Intent(context, AboutMe.class));
	}

}
