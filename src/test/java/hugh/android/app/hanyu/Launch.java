package hugh.android.app.hanyu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.FavoriteDatabase;
import hugh.android.app.common.SplashActivity;

/** Starts the app as a person does: SplashActivity, then the screen it opens. */
public final class Launch {

	/** The splash screen of the last start. */
	public static Activity splash;

	public static HanYuActivity main() throws InterruptedException {
		FavoriteDatabase.instance = null;
		DictionaryDatabase.instance = null;
		AppSettings.traditionalChinese = false;
		AppSettings.fontSize = 20;
		AppSettings.fontColor = Color.BLACK;
		AppSettings.bgColor = -208251;
		AppSettings.items.clear();
		splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		return Robolectric.buildActivity(HanYuActivity.class, next).setup().get();
	}

	/** Follows the last activity that from started, through its whole start. */
	public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (!intent.getComponent().getClassName().equals(type.getName()))
			throw new AssertionError(intent);
		return Robolectric.buildActivity(type, intent).setup();
	}

	/** Opens the main menu with the menu key and taps a row. */
	public static void menu(HanYuActivity main, int row) {
		main.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		ListView list = (ListView) main.findViewById(R.id.menu_list);
		list.performItemClick(null, row, row);
	}

	public static void search(HanYuActivity main, String text) {
		main.searchInput.setText(text);
		main.findViewById(R.id.search).performClick();
	}

	/** Taps row i of the result list. */
	public static void open(HanYuActivity main, int i) {
		ListView list = (ListView) main.findViewById(R.id.result_list);
		list.performItemClick(null, i, i);
	}
}
