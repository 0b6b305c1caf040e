/*
 * Holds the app's settings as static fields shared by every screen; load copies them from the
 * "yuan_conf" preferences file and save writes them back, so a change made elsewhere persists only
 * once save runs.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class AppSettings {

	// User Settings
	public static Map status = new LinkedHashMap();
	public static boolean debug = false;

	public static boolean traditionalChinese = false;

	public static int fontSize = 20;
	public static int maxFontSize = 70;

	/**
	 * Seek bar progress is fontSize minus this offset, so size 20 shows as progress 10.
	 */
	public static int seekBarOffset = 10;

	public static int fontColor =  Color.BLACK;
	public static int bgColor =  -208251;

	public static boolean firstRun = true;

	public static ArrayList items = new ArrayList();

	public static void load(Context context) {
		SharedPreferences settings = context.getSharedPreferences("yuan_conf",
				Context.MODE_PRIVATE);

		Locale locale = Locale.getDefault();

		// A zh_TW default locale only sets the default; a stored "S_T" value, read on the next
		// line, overrides it.
		if ("zh_TW".equals(String.format("%s_%s", locale.getLanguage(),
				locale.getCountry()))) {
			traditionalChinese = true;
		}

		traditionalChinese = settings.getBoolean("S_T", traditionalChinese);
		fontColor = settings.getInt("FONT_COLOR", fontColor);
		bgColor = settings.getInt("BG_COLOR", bgColor);
		fontSize = settings.getInt("FONT_SIZE", fontSize);
		firstRun = settings.getBoolean("FIRST", firstRun);
	}

	public static void save(Context context) {
		SharedPreferences settings = context.getSharedPreferences("yuan_conf",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean("S_T", traditionalChinese);
		editor.putInt("FONT_COLOR", fontColor);
		editor.putInt("BG_COLOR", bgColor);
		editor.putInt("FONT_SIZE", fontSize);
		// FIRST is always written as false, so firstRun loads as false after any save.
		editor.putBoolean("FIRST", false);
		editor.commit();
	}
}
