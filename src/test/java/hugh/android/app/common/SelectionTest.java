/*
 * Robolectric tests of selection mode in the result view. Each test searches 字典, opens the first
 * result, then selects by choosing the first context-menu item and dragging across the second text
 * line. The tests check the input row, the new-word book, copy and cancel, the lookup intents to
 * the zidian apps, the download fallback, and deleting from and clearing the book. The assertions
 * on AppSettings.items are written as if that static list starts empty.
 */
package hugh.android.app.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import hugh.android.app.hanyu.HanYuActivity;
import hugh.android.app.hanyu.Launch;
import hugh.android.app.hanyu.R;
import hugh.android.app.hanyu.SCJListActivity;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
	HanYuActivity main;
	MyTxtView result;

	@Before
	public void start() throws Exception {
		main = Launch.main();
		Launch.search(main, "字典");
		Launch.open(main, 0);
		result = (MyTxtView) main.findViewById(R.id.result_view);
		// Runs pending main-looper work, such as layout, before the tests measure the text.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Chooses 「划生字查字典」 in the text's context menu, then drags along the definition's line;
	 * gives the characters that the drag covers.
	 */
	String select() {
		ContextMenuBuilder menu = new ContextMenuBuilder(main);
		result.textView.createContextMenu(menu);
		// Confirms that item 0 is the selection command before running it.
		assertEquals("划生字查字典", menu.getItem(0).getTitle().toString());
		menu.performItemAction(menu.getItem(0), 0);
		Layout layout = result.textView.getLayout();
		float y = layout.getLineTop(1) + 1, right = result.textView.getWidth();
		touch(MotionEvent.ACTION_DOWN, 0, y);
		touch(MotionEvent.ACTION_MOVE, right / 2, y);
		// Down at x 0, a move to the middle, then up at the right edge; the up is what
		// TextTouchListener acts on.
		touch(MotionEvent.ACTION_UP, right, y);
		String covered = result.textView.getText().subSequence(layout.getOffsetForHorizontal(1, 0),
				layout.getOffsetForHorizontal(1, right)).toString();
		assertTrue(covered.length() > 0);
		return covered;
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, and the meta state is 0.
		result.textView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	void press(int id) {
		result.findViewById(id).performClick();
	}

	@Test
	public void selectionFillsTheInputRowAndTheNewWordBookOnce() {
		assertEquals(View.GONE, result.inputLayout.getVisibility());
		String selected = select();
		assertEquals(View.VISIBLE, result.inputLayout.getVisibility());
		assertEquals(selected, result.input.getText().toString());
		// Selecting the same span a second time must not add a duplicate to the book.
		select();
		assertEquals("[" + selected + "]", AppSettings.items.toString());
	}

	@Test
	public void copyAndCancelHideTheRow() {
		String selected = select();
		press(R.id.btn_copy);
		ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy puts the selection on the clipboard, hides the row and ends selection mode.
		assertEquals(selected, clip.getText().toString());
		assertEquals(View.GONE, result.inputLayout.getVisibility());
		assertFalse(result.textView.isSelecting());
		select();
		press(R.id.btn_cancel);
		assertEquals(View.GONE, result.inputLayout.getVisibility());
	}

	@Test
	public void lookUpSendsTheEditedTextToEitherZidianApp() {
		select();
		// The lookup must send the edited text, which InputTextWatcher keeps in MyTxtView.text.
		result.input.setText("典");
		press(R.id.btn_search);
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals("hugh.android.app.zidian.ZiDian", intent.getComponent().getClassName());
		assertEquals("典", intent.getStringExtra("zi"));
		assertEquals(View.GONE, result.inputLayout.getVisibility());
		// With activity checking on and only ZiDianPro registered here, the second lookup has to
		// go to ZiDianPro.
		shadowOf(main.getApplication()).checkActivities(true);
		shadowOf(main.getPackageManager()).addActivityIfNotPresent(
				new ComponentName("hugh.android.app.zidianpro", "hugh.android.app.zidianpro.ZiDianPro"));
		select();
		result.input.setText("字");
		press(R.id.btn_search);
		intent = shadowOf(main).getNextStartedActivity();
		assertEquals("hugh.android.app.zidianpro.ZiDianPro", intent.getComponent().getClassName());
		assertEquals("字", intent.getStringExtra("zi"));
	}

	@Test
	public void withoutTheZidianAppTheFallbackDialogOffersTheDownload() {
		// With activity checking on and no zidian app registered, the lookup can't resolve, so the
		// fallback dialog shows.
		shadowOf(main.getApplication()).checkActivities(true);
		select();
		press(R.id.btn_search);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The negative button of that dialog is the download choice, and it queues exactly one
		// DownloadManager request.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(1, shadowOf(downloads).getRequestCount());
	}

	void confirm() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Lets work posted by the button click run before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void newWordBookDeletesOneThenClearsAll() {
		select();
		// Cancel hides the row; the book keeps the first selection.
		press(R.id.btn_cancel);
		Launch.search(main, "学");
		Launch.open(main, 1);
		String second = select();
		// Row 5 of the main menu leads to SCJListActivity, which follow returns.
		Launch.menu(main, 5);
		SCJListActivity book = Launch.follow(main, SCJListActivity.class).get();
		ListView list = (ListView) book.findViewById(R.id.word_list);
		assertEquals(2, list.getAdapter().getCount());
		// Long-pressing row 0 and confirming removes the first word, and the list shows one row
		// because it is backed by AppSettings.items itself.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
		confirm();
		assertEquals("[" + second + "]", AppSettings.items.toString());
		assertEquals(1, list.getAdapter().getCount());
		assertFalse(book.isFinishing());
		// Menu and then confirm empties the book and finishes the screen.
		book.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		confirm();
		assertTrue(AppSettings.items.isEmpty());
		assertTrue(book.isFinishing());
	}
}
