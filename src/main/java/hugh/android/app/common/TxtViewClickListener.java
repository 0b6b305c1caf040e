/*
 * Handles the buttons of a text selection panel on a MyTxtView: copy, cancel and a lookup that
 * passes the selected text to another app. Each handled button ends by clearing the selection and
 * hiding the input panel.
 */
package hugh.android.app.common;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

final class TxtViewClickListener implements android.view.View.OnClickListener
{

	final MyTxtView txtView;

	TxtViewClickListener(MyTxtView myTxtView)
	{
		txtView = myTxtView;
	}

	@Override
	public final void onClick(View view)
	{
		switch (view.getId())
		{
		case R.id.btn_copy:
			// No break: after copying, control falls through to the cancel case, so the selection
			// is cleared and the panel hidden.
			CommonUtils.copyToClipboard(txtView.context, txtView.text);
		case R.id.btn_cancel:
			txtView.textView.clearSelection();
			txtView.inputLayout.setVisibility(ViewGroup.GONE);
			break;
		case R.id.btn_search:
        	Context context = txtView.context;
        	String value = txtView.text;
			// Tries one external activity, then a second; only if both launches throw does it show
			// a dialog whose buttons go to OpenMarketListener, OpenFeedbackListener and
			// DownloadClickListener.
			try {
				Intent intent = new Intent();
				intent.setComponent(new ComponentName("hugh.android.app.zidian", "hugh.android.app.zidian.ZiDian"));
				intent.putExtra("zi", value);
				context.startActivity(intent);
			} catch (Exception e1) {
				try {
					Intent intent = new Intent();
					intent.setComponent(new ComponentName("hugh.android.app.zidianpro", "hugh.android.app.zidianpro.ZiDianPro"));
					intent.putExtra("zi", value);
					context.startActivity(intent);
				} catch (Exception e) {
					String zidianpro=context.getString(R.string.app_zd);
					
					new AlertDialog.Builder(context)
						.setIcon(R.drawable.icon)
						.setMessage(R.string.dialog_depend2)
						.setTitle("需要 "+zidianpro)
						.setPositiveButton(R.string.btn_feedback, new OpenMarketListener(context))
						.setNeutralButton(R.string.sub_fd, new OpenFeedbackListener(context))
						.setNegativeButton(R.string.dialog_dl, new DownloadClickListener(context, zidianpro))
						.create()
						.show();
				}
			}
			txtView.textView.clearSelection();
			txtView.inputLayout.setVisibility(ViewGroup.GONE);
			break;
		default:
			break;
		}
	}

}
