/*
 * Switches the Traditional Chinese setting from the toggle's state after a click, converting the
 * sample text in place and showing the hint only while the setting is on.
 */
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
	private final TextView sampleText;

    ToggleClickListener(SetActivity activity, ToggleButton toggle, TextView sampleText, TextView hintView)
    {
    	this.activity=activity;
        this.toggle = toggle;
        this.sampleText = sampleText;
        this.hintView = hintView;
    }

    @Override
    public final void onClick(View view)
    {
        // The toggle has already flipped by the time the click arrives, so isChecked is the new
        // choice; the global flag set here is also read when the favorites list loads.
        if(toggle.isChecked())
        {
            AppSettings.traditionalChinese=true;
            sampleText.setText(CipherUtil.toTraditional(sampleText.getText().toString()));
        	hintView.setVisibility(ViewGroup.VISIBLE);
        } else
        {
            AppSettings.traditionalChinese=false;
            sampleText.setText(CipherUtil.toSimplified(sampleText.getText().toString()));
            toggle.setChecked(false);
        	hintView.setVisibility(ViewGroup.GONE);
        }
    }
}
