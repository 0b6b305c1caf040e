/*
 * Drives the main screen's menu panel, the about screen, the version dialog and the error-report
 * dialog by taps, then checks which activity, intent, dialog text or clipboard content each tap
 * produced. Each test starts from Launch.main, which resets the shared settings and database
 * singletons before passing through the splash screen, so no state carries over between tests. The
 * helpers below read the newest alert dialog, pull its text and press its buttons.
 */
package hugh.android.app.hanyu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import hugh.android.app.common.AboutMe;
import hugh.android.app.common.SetActivity;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	HanYuActivity main;

	@Before
	public void start() throws Exception {
		main = Launch.main();
	}

	/**
	 * Robolectric keeps only the most recently created AlertDialog, so this returns whatever the
	 * last tap opened; after two taps the first dialog is no longer reachable here.
	 */
	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The version dialog and the error report both put their text in the view with id
	 * txtview_version, so this one reader serves both.
	 */
	static String shown(AlertDialog dialog) {
		return ((TextView) dialog.findViewById(R.id.txtview_version)).getText().toString();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper lets work posted by the click run before the test asserts on it.
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void menuKeyTogglesThePanelAndEachRowDoesItsJob() {
		KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU);
		main.onKeyDown(KeyEvent.KEYCODE_MENU, key);
		assertEquals(View.VISIBLE, main.menuLayout.getVisibility());
		main.onKeyDown(KeyEvent.KEYCODE_MENU, key);
		assertEquals(View.GONE, main.menuLayout.getVisibility());

		// Rows are tapped by position 0 to 5, so reordering the menu changes which class each
		// follow call must find; follow throws AssertionError when the started activity differs.
		Launch.menu(main, 0);
		assertEquals(View.GONE, main.menuLayout.getVisibility());
		Launch.follow(main, SetActivity.class);
		Launch.menu(main, 1);
		Launch.follow(main, AboutMe.class);
		Launch.menu(main, 2);
		// Row 2 starts a chooser rather than a named activity, so only the action can be checked.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Launch.menu(main, 3);
		// Row 3 opens the version dialog in place and starts no activity.
		assertEquals(main.getString(R.string.about_info), shown(dialog()));
		Launch.menu(main, 4);
		Launch.follow(main, FActivity.class);
		Launch.menu(main, 5);
		Launch.follow(main, SCJListActivity.class);
	}

	@Test
	public void aboutScreenButtonsAndHome() {
		Launch.menu(main, 1);
		AboutMe about = Launch.follow(main, AboutMe.class).get();
		assertTrue(((TextView) about.findViewById(R.id.text)).getText().toString().contains("『使用说明』"));
		about.findViewById(R.id.button1).performClick();
		assertEquals(main.getString(R.string.about_info), shown(dialog()));
		about.findViewById(R.id.button2).performClick();
		Intent mail = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertTrue(mail.getDataString().startsWith("mailto:"));
		about.findViewById(R.id.button3).performClick();
		assertEquals("market://search?q=pub:sampledev", shadowOf(about).getNextStartedActivity().getDataString());
		// The home item in the action bar must finish the about screen.
		shadowOf(about).clickMenuItem(android.R.id.home);
		assertTrue(about.isFinishing());
	}

	@Test
	public void versionDialogBackRateAndFeedback() {
		Launch.menu(main, 3);
		// The row is tapped again before each press, so each button acts on a freshly shown
		// dialog.
		press(dialog(), DialogInterface.BUTTON_NEUTRAL);
		assertEquals("market://details?id=hugh.android.app.hanyu", shadowOf(main).getNextStartedActivity().getDataString());
		Launch.menu(main, 3);
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals(Intent.ACTION_SENDTO, shadowOf(main).getNextStartedActivity().getAction());
		Launch.menu(main, 3);
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		assertFalse(dialog().isShowing());
	}

	@Test
	public void errorReportCopySendAndCancel() {
		// With the dictionary singleton cleared after start, the search opens the error report
		// instead of a result list.
		DictionaryDatabase.instance = null;
		Launch.search(main, "汉");
		// The report is read once and later compared with both the clipboard and the mail body, so
		// all three searches must yield the same text.
		String report = shown(dialog());
		press(dialog(), DialogInterface.BUTTON_NEUTRAL);
		ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(report, clip.getText().toString());
		Launch.search(main, "汉");
		press(dialog(), DialogInterface.BUTTON_POSITIVE);
		Intent mail = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals(report, mail.getStringExtra(Intent.EXTRA_TEXT));
		Launch.search(main, "汉");
		press(dialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
	}
}
