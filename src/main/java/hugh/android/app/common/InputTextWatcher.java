/*
 * Copies the input row's text into MyTxtView.text after every change, so the field always holds
 * the latest edit.
 */
package hugh.android.app.common;

import android.text.Editable;
import android.text.TextWatcher;

final class InputTextWatcher implements TextWatcher {
	final MyTxtView	txtView;

	InputTextWatcher(MyTxtView txtView) {
		this.txtView = txtView;
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// The buttons act on what the input row holds, edits included.
		txtView.text = s.toString();
	}

	/**
	 * Only the finished text matters, so the two earlier callbacks do nothing.
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
