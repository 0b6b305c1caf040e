package hugh.android.app.common;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

final class ToggleClickListener implements android.view.View.OnClickListener
{

	final SetActivity activity;
	private final ToggleButton toggle;
	private final TextView hintView;
	private final TextView textView1;

    ToggleClickListener(SetActivity setActivity, ToggleButton toggle, TextView textView1, TextView textView2)
    {
    	activity=setActivity;
        this.toggle = toggle;
        this.textView1 = textView1;
        hintView = textView2;
    }

    @Override
    public final void onClick(View view)
    {
        if(toggle.isChecked())
        {
            AppSettings.traditionalChinese=true;
            textView1.setText(CipherUtil.toTraditional(textView1.getText().toString()));
        	hintView.setVisibility(ViewGroup.VISIBLE);
        } else
        {
            AppSettings.traditionalChinese=false;
            textView1.setText(CipherUtil.toSimplified(textView1.getText().toString()));
            toggle.setChecked(false);
        	hintView.setVisibility(ViewGroup.GONE);
        }
    }
}
