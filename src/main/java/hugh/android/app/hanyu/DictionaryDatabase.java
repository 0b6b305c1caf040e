package hugh.android.app.hanyu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The words and their definitions, loaded on first open from res/raw/dictionary.txt (one
 * "word TAB definition" line each).
 */
public final class DictionaryDatabase extends SQLiteOpenHelper {

	/**
	 * The static methods below read this field, so getInstance must have been called first.
	 */
	public static DictionaryDatabase instance = null;

	private final Context context;

	private DictionaryDatabase(Context context) {
		super(context, "dictionary_yuan", null, 1);
		this.context = context;
	}

	public static DictionaryDatabase getInstance(Context context) {
		if (instance == null)
			instance = new DictionaryDatabase(context.getApplicationContext());
		return instance;
	}

	/**
	 * The words that contain text, with columns _id, ci and js. The caller closes the cursor.
	 */
	public static Cursor search(String text) {
		return instance.getReadableDatabase().rawQuery(
				"select _id,ci,js from ci where ci like ?",
				new String[] { "%" + text + "%" });
	}

	/**
	 * The definition of the word with this id, or null when there is none.
	 */
	public static String getDefinition(int id) {
		Cursor cursor = instance.getReadableDatabase().rawQuery(
				"select js from ci where _id = ?", new String[] { String.valueOf(id) });
		String definition = cursor.moveToFirst() ? cursor.getString(0) : null;
		cursor.close();
		return definition;
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		database.execSQL("create table ci (_id integer primary key,ci text,js text)");
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getResources().openRawResource(R.raw.dictionary), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				String[] fields = line.split("\t", 2);
				database.execSQL("insert into ci(ci,js) values(?,?)", fields);
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
