/*
 * Robolectric tests of FActivity, the favourites list reached from main menu row 4. Setup opens
 * the first three results of a 学 search, which records each word, then backdates 学习 so that it
 * sorts last. The tests check the order and dates, showing and hiding a definition, traditional
 * mode and background, deleting checked rows and clearing all after confirmation, and backup and
 * restore. They also cover the toast for each external storage state.
 */
package hugh.android.app.hanyu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.FavoriteDatabase;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
	HanYuActivity main;
	FActivity favorites;

	@Before
	public void start() throws Exception {
		main = Launch.main();
		Launch.search(main, "学");
		for (int i = 0; i < 3; i++)
			Launch.open(main, i);
		// The date is set straight in the database so that 学习 is the oldest row and lands at index
		// 2.
		FavoriteDatabase.instance.getWritableDatabase().execSQL(
				"update favorite set date='2020-01-01' where zi=?", new Object[] { "学习" });
		Launch.menu(main, 4);
		favorites = Launch.follow(main, FActivity.class).get();
	}

	View row(int i) {
		ListView list = (ListView) favorites.findViewById(R.id.listview);
		// getView with a null convertView builds a new row on each call, so a state a test reads
		// back must survive rebuilding.
		return list.getAdapter().getView(i, null, list);
	}

	String words() {
		StringBuilder s = new StringBuilder();
		for (FavoriteItem item : favorites.items)
			s.append(item.word).append(' ');
		return s.toString().trim();
	}

	void confirm(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void check(int i, boolean on) {
		((CheckBox) row(i).findViewById(R.id.checkbox)).setChecked(on);
	}

	@Test
	public void listShowsWordsWithDatesNewestFirst() {
		assertEquals(3, favorites.items.length);
		assertEquals("学习", favorites.items[2].word);
		// The meaning line of a row shows its date.
		assertEquals("2020-01-01", ((TextView) row(2).findViewById(R.id.meaning)).getText().toString());
	}

	@Test
	public void rowTapShowsAndHidesTheDefinition() {
		row(0).findViewById(R.id.container).performClick();
		String note = ((TextView) row(0).findViewById(R.id.note)).getText().toString();
		// The first tap shows the definition stored for the item's id; the second tap empties the
		// note.
		assertEquals(DictionaryDatabase.getDefinition(favorites.items[0].id), note);
		assertTrue(note.length() > 0);
		row(0).findViewById(R.id.container).performClick();
		assertEquals("", ((TextView) row(0).findViewById(R.id.note)).getText().toString());
	}

	@Test
	public void traditionalModeAndSavedBackgroundApply() {
		// The statics are set before reopening, so the new FActivity reads them when it is
		// created.
		AppSettings.traditionalChinese = true;
		AppSettings.bgColor = 0xFF112233;
		Launch.menu(main, 4);
		favorites = Launch.follow(main, FActivity.class).get();
		assertEquals("學習", favorites.items[2].word);
		row(2).findViewById(R.id.container).performClick();
		assertEquals("通過讀書和練習得到知識和本領。", ((TextView) row(2).findViewById(R.id.note)).getText().toString());
		View header = favorites.findViewById(R.id.header);
		assertEquals(0xFF112233, ((ColorDrawable) header.getBackground()).getColor());
	}

	@Test
	public void deleteCheckedAfterConfirmingAndCancelledChoiceIsForgotten() {
		// menu_button makes emptyLayout visible; after a confirmed delete it is hidden again.
		favorites.findViewById(R.id.menu_button).performClick();
		assertEquals(View.VISIBLE, favorites.emptyLayout.getVisibility());
		String kept = favorites.items[0].word + " " + favorites.items[2].word;
		check(0, true);
		favorites.findViewById(R.id.save).performClick();
		// The negative button cancels, so all three rows stay.
		confirm(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, favorites.items.length);
		// Row 0 is unchecked, so only row 1 is deleted and rows 0 and 2 remain, in order.
		check(0, false);
		check(1, true);
		favorites.findViewById(R.id.save).performClick();
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertEquals(kept, words());
		assertEquals(View.GONE, favorites.emptyLayout.getVisibility());
	}

	@Test
	public void clearAllAfterConfirming() {
		favorites.findViewById(R.id.delete).performClick();
		confirm(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, favorites.items.length);
		favorites.findViewById(R.id.delete).performClick();
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertEquals(0, favorites.items.length);
	}

	void menu(int row) {
		favorites.findViewById(R.id.search_button).performClick();
		assertEquals(View.VISIBLE, favorites.menuLayout.getVisibility());
		ListView list = (ListView) favorites.findViewById(R.id.menu_list);
		// Chooses a menu row by position; the overlay must hide after the choice.
		list.performItemClick(null, row, row);
		assertEquals(View.GONE, favorites.menuLayout.getVisibility());
	}

	void await(String toast) throws InterruptedException {
		// Polls up to 50 times, 100 ms apart with the main looper idled, so the toast may come
		// well after the click.
		for (int i = 0; i < 50 && !ShadowToast.showedToast(toast); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// On failure the message shows the latest toast.
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.showedToast(toast));
	}

	@Test
	public void backupClearRestoreBringsTheRowsBack() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		String all = words();
		menu(0);
		// The expected toast carries the backup file's path under external storage.
		await(favorites.getString(R.string.msg_backup_done) + "\n" + Environment.getExternalStorageDirectory()
				+ "/jdoe.android/favorite_jdoe.hanyu");
		favorites.findViewById(R.id.delete).performClick();
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertEquals("", words());
		menu(1);
		await(favorites.getString(R.string.msg_restore_done));
		// Restore brings back the same words in the same order.
		assertEquals(all, words());
	}

	@Test
	public void storageMissingReadOnlyOrNoBackupEachGiveAToast() {
		// Unmounted: backup and restore both report storage unavailable.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		menu(0);
		assertEquals(favorites.getString(R.string.msg_storage_unavailable), ShadowToast.getTextOfLatestToast());
		menu(1);
		assertEquals(favorites.getString(R.string.msg_storage_unavailable), ShadowToast.getTextOfLatestToast());
		// Read-only: backup reports read-only, while restore can read but finds no backup file.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
		menu(0);
		assertEquals(favorites.getString(R.string.msg_storage_readonly), ShadowToast.getTextOfLatestToast());
		menu(1);
		assertEquals(favorites.getString(R.string.msg_backup_missing), ShadowToast.getTextOfLatestToast());
	}
}
