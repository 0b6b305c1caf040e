/*
 * Opens a color picker dialog seeded with the current SetActivity.textColor on each click, handing
 * the preview TextView to a ColorChangeListener that applies the result.
 */
package hugh.android.app.common;

import android.view.View;
import android.widget.TextView;

import yuku.ambilwarna.AmbilWarnaDialog;

final class ColorPickerClickListener implements android.view.View.OnClickListener
{
	private final TextView colorView;
	final SetActivity activity;

    ColorPickerClickListener(SetActivity activity, TextView colorView)
    {
    	this.activity=activity;
        this.colorView = colorView;
    }

    @Override
    public final void onClick(View view)
    {
        (new AmbilWarnaDialog(activity.context, SetActivity.textColor, new ColorChangeListener(this, colorView))).show();
    }
}
