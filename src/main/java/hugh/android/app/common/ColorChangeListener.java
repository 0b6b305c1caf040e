package hugh.android.app.common;

import android.widget.TextView;

final class ColorChangeListener implements yuku.ambilwarna.h
{

    private final TextView colorView;
	final ColorPickerClickListener parent;

    ColorChangeListener(ColorPickerClickListener colorpickerclicklistener, TextView textview)
    {
    	parent=colorpickerclicklistener;
    	colorView = textview;
    }

    @Override
    public final void a(int i)
    {
    	SetActivity.textColor = i;
		colorView.setTextColor(SetActivity.textColor);
    }
}
