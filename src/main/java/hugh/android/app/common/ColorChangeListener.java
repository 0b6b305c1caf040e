/*
 * Receives the color picker's result: on OK it stores the chosen color in the shared static
 * SetActivity.textColor and recolors the given view, while cancelling leaves both unchanged.
 */
package hugh.android.app.common;

import android.widget.TextView;

import yuku.ambilwarna.AmbilWarnaDialog;

final class ColorChangeListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{

    private final TextView colorView;
	final ColorPickerClickListener parent;

    ColorChangeListener(ColorPickerClickListener parent, TextView colorView)
    {
    	this.parent=parent;
    	this.colorView = colorView;
    }

    @Override
    public final void onOk(AmbilWarnaDialog dialog, int color)
    {
    	SetActivity.textColor = color;
		colorView.setTextColor(SetActivity.textColor);
    }

    @Override
    public final void onCancel(AmbilWarnaDialog dialog)
    {
    }
}
