package hugh.android.app.common;

import android.view.View;
import android.widget.TextView;

final class ColorPickerClickListener implements android.view.View.OnClickListener
{
	private final TextView colorView;
	final SetActivity activity;

    ColorPickerClickListener(SetActivity setActivity, TextView textView1)
    {
    	activity=setActivity;
        colorView = textView1;
    }

    @Override
    public final void onClick(View view)
    {
        (new yuku.ambilwarna.a(activity.context3, SetActivity.textColor, new ColorChangeListener(this, colorView))).c();
    }
}
