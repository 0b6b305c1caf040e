/*
 * Stand-in for the colour-picker library's dialog (no registry serves the library): red, green
 * and blue bars over a preview of the colour, starting from the given one. OK hands the colour
 * to the listener; cancel calls nothing.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

public class a {
	final int[] rgb;
	final View preview;
	final AlertDialog dialog;

	public a(Context context, int color, final h listener) {
		rgb = new int[] { Color.red(color), Color.green(color), Color.blue(color) };
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		preview.setMinimumHeight(120);
		preview.setBackgroundColor(color());
		layout.addView(preview);
		for (int i = 0; i < 3; i++) {
			final int channel = i;
			SeekBar bar = new SeekBar(context);
			bar.setMax(255);
			bar.setProgress(rgb[i]);
			bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					rgb[channel] = progress;
					preview.setBackgroundColor(color());
				}

				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
			layout.addView(bar);
		}
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface d, int which) {
						listener.a(color());
					}
				})
				.setNegativeButton(android.R.string.cancel, null).create();
	}

	int color() {
		return Color.rgb(rgb[0], rgb[1], rgb[2]);
	}

	public void c() {
		dialog.show();
	}
}
