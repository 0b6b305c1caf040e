/*
 * Robolectric tests of SetActivity, reached from the main screen with Launch.menu row 0. They
 * cover the size bar, the traditional toggle, the colour swatches and the two colour pickers on
 * the sample text, the defaults button, save, and the three ways to close. Apart from the toggle,
 * the sample changes only the screen's working values; only save (button1) writes size and colour
 * to AppSettings and to storage. The other tests expect the defaults of size 20 and black text to
 * stay in AppSettings.
 */
package hugh.android.app.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import hugh.android.app.hanyu.HanYuActivity;
import hugh.android.app.hanyu.Launch;
import hugh.android.app.hanyu.R;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	HanYuActivity main;
	SetActivity set;
	TextView sample;

	@Before
	public void start() throws Exception {
		main = Launch.main();
		open();
	}

	void open() {
		Launch.menu(main, 0);
		set = Launch.follow(main, SetActivity.class).get();
		sample = (TextView) set.findViewById(R.id.sample);
	}

	float size(TextView view) {
		// Divides the pixel size by scaledDensity to get sp, so a 25 sp size compares as 25.
		return view.getTextSize() / set.getResources().getDisplayMetrics().scaledDensity;
	}

	int background() {
		// The settings layout's background is read as a ColorDrawable.
		return ((ColorDrawable) set.layout.getBackground()).getColor();
	}

	@Test
	public void sizeBarChangesTheSampleAndTheLabel() {
		((SeekBar) set.findViewById(R.id.seekBar1)).setProgress(15);
		// The size is the progress plus 10: 15 gives 25, and both the sample and the label show
		// it.
		assertEquals(25f, size(sample), 0.01);
		assertEquals("字体大小[25]", ((TextView) set.findViewById(R.id.textView3)).getText().toString());
	}

	@Test
	public void toggleConvertsTheSampleAndBack() {
		View toggle = set.findViewById(R.id.toggleButton1);
		toggle.performClick();
		// The toggle writes AppSettings.traditionalChinese at once, converts the sample and shows
		// tHint; a second press reverses all three.
		assertTrue(AppSettings.traditionalChinese);
		assertEquals("漢語詞典：學習漢字，查詢詞語。", sample.getText().toString());
		assertEquals(View.VISIBLE, set.findViewById(R.id.tHint).getVisibility());
		toggle.performClick();
		assertFalse(AppSettings.traditionalChinese);
		assertEquals("汉语词典：学习汉字，查询词语。", sample.getText().toString());
		assertEquals(View.GONE, set.findViewById(R.id.tHint).getVisibility());
	}

	@Test
	public void swatchSetsBothColours() {
		set.findViewById(R.id.TextView03).performClick();
		assertEquals(set.getResources().getColor(R.color.blue_text), sample.getCurrentTextColor());
		// One swatch sets the text and background colours together.
		assertEquals(set.getResources().getColor(R.color.blue_bg), background());
	}

	/** Touches the picker's square at (x, y), parts of its size, and presses OK; gives the colour shown. */
	static int pick(float x, float y) {
		// Runs the posted work that shows the picker dialog.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		View square = dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		// x and y are fractions of the square's size; 1 and 0.5 touch the middle of its right
		// edge.
		square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
				x * square.getWidth(), y * square.getHeight(), 0));
		// The preview colour is read before OK applies it.
		int shown = ((ColorDrawable) dialog.findViewById(yuku.ambilwarna.R.id.ambilwarna_newColor)
				.getBackground()).getColor();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shown;
	}

	@Test
	public void pickersSetTextAndBackgroundColours() {
		sample.performClick();
		// A click on the sample opens the text-colour picker, and a long click opens the
		// background picker.
		int text = pick(1, 0.5f);
		// Differing from black proves the touch moved the colour away from the default.
		assertNotEquals(Color.BLACK, text);
		assertEquals(text, sample.getCurrentTextColor());
		sample.performLongClick();
		int back = pick(0, 0);
		// -208251 is the background that the defaults button restores below.
		assertNotEquals(-208251, back);
		assertEquals(back, background());
		// Picking changes the sample only; AppSettings keeps black until a save.
		assertEquals(Color.BLACK, AppSettings.fontColor);
	}

	@Test
	public void defaultsRestoreSizeAndColours() {
		((SeekBar) set.findViewById(R.id.seekBar1)).setProgress(30);
		set.findViewById(R.id.TextView01).performClick();
		// After a swatch, the defaults button restores size 20 with progress 10, black text and
		// the -208251 background.
		set.findViewById(R.id.button2).performClick();
		assertEquals(20f, size(sample), 0.01);
		assertEquals(Color.BLACK, sample.getCurrentTextColor());
		assertEquals(-208251, background());
		assertEquals(10, ((SeekBar) set.findViewById(R.id.seekBar1)).getProgress());
	}

	@Test
	public void savePersistsAndTheMainScreenUsesIt() {
		((SeekBar) set.findViewById(R.id.seekBar1)).setProgress(20);
		set.findViewById(R.id.TextView02).performClick();
		// Save: progress 20 becomes size 30, and the screen finishes.
		set.findViewById(R.id.button1).performClick();
		assertTrue(set.isFinishing());
		// Overwriting the statics before load proves the values were persisted, not just left in
		// memory.
		AppSettings.fontSize = 20;
		AppSettings.fontColor = Color.BLACK;
		AppSettings.load(main);
		assertEquals(30, AppSettings.fontSize);
		assertEquals(set.getResources().getColor(R.color.beige_text), AppSettings.fontColor);
		// Pausing and resuming makes the main screen reapply AppSettings.
		main.onPause();
		main.onResume();
		TextView result = (TextView) main.findViewById(R.id.textView1);
		assertEquals(AppSettings.fontColor, result.getCurrentTextColor());
	}

	@Test
	public void colourOnlySaveKeepsTheSavedSize() {
		// With the saved size at 30 and SetActivity's static size at 20, a colour-only save must
		// leave the saved 30.
		AppSettings.fontSize = 30;
		SetActivity.fontSize = 20;
		open();
		set.findViewById(R.id.TextView04).performClick();
		set.findViewById(R.id.button1).performClick();
		assertEquals(30, AppSettings.fontSize);
	}

	@Test
	public void cancelCloseAndBackLeaveTheSettings() {
		// button3 and imageView1 are clicked; 0 stands for pressing Back.
		int[] closers = { R.id.button3, R.id.imageView1, 0 };
		for (int id : closers) {
			((SeekBar) set.findViewById(R.id.seekBar1)).setProgress(40);
			set.findViewById(R.id.TextView05).performClick();
			if (id == 0)
				set.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			else
				set.findViewById(id).performClick();
			assertTrue(set.isFinishing());
			// After each way of closing, AppSettings still holds 20 and black, so none of them
			// saved.
			assertEquals(20, AppSettings.fontSize);
			assertEquals(Color.BLACK, AppSettings.fontColor);
			// The screen is finishing, so the next round opens a new one.
			open();
		}
	}
}
