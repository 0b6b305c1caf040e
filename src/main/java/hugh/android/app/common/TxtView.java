/*
 * Text view with a word-selection mode. Its context menu adds item 0, which turns selecting on,
 * shows the cursor and shows a toast. While selecting, touches set a selection instead of getting
 * normal handling, and clearSelection ends the mode.
 */
package hugh.android.app.common;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.widget.EditText;

/**	
 * 自定义TextView，可以选择生词查词典。
 */
public class TxtView extends EditText {
	Context context;
	boolean selecting = false;
	int startLine = 0;
	int anchorOffset = 0;

	public final void clearSelection() {
		Selection.removeSelection(getEditableText());
		this.selecting = false;

		this.setCursorVisible(false);
	}

	public final boolean handleMenuItem(int itemId) {
		switch (itemId) {
		case 0:
			selecting = true;
			this.setCursorVisible(true);
			this.requestFocus();
			CommonUtils.showToast(context, "划屏幕选择生字>>", false);
			return true;
		}
		return false;
	}

	public final boolean isSelecting() {
		return this.selecting;
	}

	public TxtView(Context context) {
		super(context);
		this.context = context;
	}

	public TxtView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public boolean getDefaultEditable() {
		return false;
	}

	@Override
	protected void onCreateContextMenu(ContextMenu menu) {

		DictionaryMenuListener listener = new DictionaryMenuListener(this);
		menu.add(0, 0, 0, "划生字查字典").setOnMenuItemClickListener(listener);
	}

	/**
	 * Returns true for every event, even when super handles it, so the view always keeps the
	 * gesture.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!selecting)
			super.onTouchEvent(event);
		else {
			int action = event.getAction();
			Layout layout = getLayout();
			switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Adding getScrollY turns the touch's view y into a layout y, so scrolled text
				// maps to the right line.
				startLine = layout.getLineForVertical(getScrollY()
						+ (int) event.getY());
				anchorOffset = layout.getOffsetForHorizontal(startLine,
						(int) event.getX());
				// A down event fixes the anchor, with an empty selection at that offset.
				Selection.setSelection(getEditableText(), anchorOffset);
				break;
			case MotionEvent.ACTION_MOVE:
			case MotionEvent.ACTION_UP:
				startLine = layout.getLineForVertical(getScrollY()
						+ (int) (event.getY()));
				int offset = layout.getOffsetForHorizontal(startLine,
						(int) event.getX());
				// The selection runs from the smaller offset to the larger, so an anchor of 12 and
				// a finger at 5 select 5 to 12.
				if (offset > anchorOffset)
					Selection.setSelection(getEditableText(), anchorOffset,
							offset);
				else
					Selection.setSelection(getEditableText(), offset,
							anchorOffset);
				break;
			}
		}

		return true;
	}
}
