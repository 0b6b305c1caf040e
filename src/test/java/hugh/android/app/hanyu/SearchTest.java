/*
 * Runs searches through the main screen and checks the result list, the toasts and error report,
 * the opened entry, the favorites record, traditional-script mode, copy and share, and the font
 * settings. Launch.search sets the input and clicks the search button; results are read from the
 * result list's adapter, whose items are HashMaps with the word under "ci". The page flipper shows
 * child 1 for the list and child 0 for an opened entry.
 */
package hugh.android.app.hanyu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.CipherUtil;
import hugh.android.app.common.FavoriteDatabase;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	HanYuActivity main;

	@Before
	public void start() throws Exception {
		main = Launch.main();
	}

	ListView results() {
		return (ListView) main.findViewById(R.id.result_list);
	}

	@Test
	public void searchListsEveryWordContainingTheText() {
		Launch.search(main, "汉");
		ListView list = results();
		// The bundled dictionary is expected to hold exactly five words containing 汉; changing its
		// data changes this count.
		assertEquals(5, list.getAdapter().getCount());
		for (int i = 0; i < 5; i++)
			assertTrue(((HashMap) list.getAdapter().getItem(i)).get("ci").toString().contains("汉"));
		assertEquals(1, main.pageFlipper.getDisplayedChild());
	}

	@Test
	public void emptyInputAndNoMatchEachGiveAToast() {
		// Blank input gives a toast and sets no adapter at all, while a search with no match sets
		// an empty adapter, as the null and zero checks show.
		Launch.search(main, "  ");
		assertEquals(main.getString(R.string.msg_input_empty), ShadowToast.getTextOfLatestToast());
		assertNull(results().getAdapter());
		Launch.search(main, "鑫");
		assertEquals(main.getString(R.string.msg_no_result), ShadowToast.getTextOfLatestToast());
		assertEquals(0, results().getAdapter().getCount());
	}

	@Test
	public void databaseErrorShowsTheErrorReport() {
		// Closing before clearing makes the next search fail; the report text must start with the
		// report title and carry the LC status that the splash screen stored.
		DictionaryDatabase.instance.close();
		DictionaryDatabase.instance = null;
		Launch.search(main, "汉");
		AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(report.isShowing());
		String text = ((TextView) report.findViewById(R.id.txtview_version)).getText().toString();
		assertTrue(text, text.startsWith("错误报告:") && text.contains("LC=S!"));
	}

	@Test
	public void openingAResultShowsItAndRecordsItOnce() {
		Launch.search(main, "字典");
		Launch.open(main, 0);
		assertEquals(0, main.pageFlipper.getDisplayedChild());
		assertEquals(View.VISIBLE, main.hintLayout.getVisibility());
		// An opened entry shows the word, a newline, then its definition; the test expects 字典 to
		// be entry 11.
		assertEquals("字典\n" + DictionaryDatabase.getDefinition(11), main.resultView.getContent().toString());
		// Opening the same row twice must still leave one favorites row, with the word in column
		// 1.
		Launch.open(main, 0);
		android.database.Cursor favorites = FavoriteDatabase.getFavorites();
		assertEquals(1, favorites.getCount());
		favorites.moveToFirst();
		assertEquals("字典", favorites.getString(1));
		favorites.close();
	}

	@Test
	public void traditionalModeSearchesAndShowsTraditionalText() {
		// With the flag set before searching, traditional input matches and both the list and the
		// result text come back in traditional script.
		AppSettings.traditionalChinese = true;
		Launch.search(main, "漢語");
		assertEquals("漢語", ((HashMap) results().getAdapter().getItem(0)).get("ci"));
		Launch.open(main, 0);
		assertEquals("漢語\n漢族人使用的語言，也是中國的通用語。", main.resultView.getContent().toString());
		assertEquals("去理髮店", CipherUtil.toTraditional("去理发店"));
	}

	@Test
	public void tappingTheSearchBoxOrBackReturnsToTheList() {
		Launch.search(main, "汉");
		Launch.open(main, 0);
		// Tapping the search box returns to the list page and hides the hint.
		main.searchInput.performClick();
		assertEquals(1, main.pageFlipper.getDisplayedChild());
		assertEquals(View.GONE, main.hintLayout.getVisibility());
		Launch.open(main, 1);
		// Back while an entry is shown is consumed and returns to the list instead of leaving the
		// activity.
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(1, main.pageFlipper.getDisplayedChild());
		main.findViewById(R.id.clear_text).performClick();
		assertEquals("", main.searchInput.getText().toString());
	}

	@Test
	public void copyAndShareTheResult() {
		Launch.search(main, "字典");
		Launch.open(main, 0);
		main.findViewById(R.id.copy_result).performClick();
		ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(main.resultView.getContent().toString(), clip.getText().toString());
		main.findViewById(R.id.share_result).performClick();
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the share intent under EXTRA_INTENT; its text is the result, two
		// newlines, then the source line.
		String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(shared.startsWith(main.resultView.getContent() + "\n\n-《汉语词典》"));
	}

	@Test
	public void savedSettingsApplyToTheResultText() {
		AppSettings.fontSize = 33;
		AppSettings.fontColor = 0xFF123456;
		// Pausing then resuming reapplies the settings; getTextSize returns pixels, so 33 sp at
		// scaledDensity 1.5 reads as 49.5 and divides back to 33.
		main.onPause();
		main.onResume();
		TextView text = (TextView) main.resultView.findViewById(R.id.textView1);
		assertEquals(0xFF123456, text.getCurrentTextColor());
		assertEquals(33f, text.getTextSize() / main.getResources().getDisplayMetrics().scaledDensity, 0.01);
	}
}
