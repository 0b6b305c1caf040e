/*
 * Extends the TxtView selection while selection mode is on, and handles the finished selection on
 * finger-up. A non-empty selection goes into MyTxtView.text and the input row, the row is shown,
 * and the selection is added to AppSettings.items if it isn't already there.
 */
package hugh.android.app.common;

import android.view.MotionEvent;
import android.view.View;

final class TextTouchListener implements View.OnTouchListener {
	final MyTxtView	txtView;

	TextTouchListener(MyTxtView txtView) {
		this.txtView = txtView;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		TxtView textView = txtView.textView;
		// Outside selection mode TxtView handles the touch itself.
		if (!textView.isSelecting())
			return false;
		// TxtView must update its selection before the bounds are read below.
		textView.onTouchEvent(event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			String selected = textView.getText()
					.subSequence(textView.getSelectionStart(), textView.getSelectionEnd()).toString();
			// A tap without a drag leaves an empty selection, which changes nothing.
			if (selected.length() > 0) {
				txtView.text = selected;
				txtView.input.setText(selected);
				txtView.inputLayout.setVisibility(View.VISIBLE);
				// The selection goes into the new-word book once.
				if (!AppSettings.items.contains(selected))
					AppSettings.items.add(selected);
			}
		}
		// While selecting, every touch is consumed.
		return true;
	}
}
