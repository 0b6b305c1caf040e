/*
 * Keeps favourite entries in the SQLite table favorite (_id, zi, date) of database favorite_yuan,
 * version 1. getInstance creates the single helper, and every other static method uses that
 * instance, so getInstance must be called first.
 */
package hugh.android.app.common;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class FavoriteDatabase  extends SQLiteOpenHelper{

	public static FavoriteDatabase instance = null;

	private FavoriteDatabase(Context context) {
		super(context, "favorite_yuan", null, 1);
	}

	public static FavoriteDatabase getInstance(Context context) {
		if (instance == null)
			instance = new FavoriteDatabase(context);
		return instance;
	}

	public static void clearFavorites() {
		instance.getReadableDatabase().execSQL("delete from favorite");
	}

	public static void removeFavorites(String ids) {
		// ids must be a comma-terminated list: "3,7," gives "in (3,7,0)".
		instance.getReadableDatabase().execSQL(
				"delete from favorite where _id in (" + ids + "0)");
	}

	public static void addFavorite(String[] w) {
		// w[0] must parse as an int. Adding an _id that is already stored breaks the primary key,
		// so execSQL throws. date('now') stores the current UTC day.
		instance.getReadableDatabase().execSQL(
				"insert into favorite(_id,zi,date) values(?,?,date('now'))",
				new Object[] { Integer.parseInt(w[0]), w[1] });
	}

	public static boolean isFavorite(int zid) {
		boolean flag = false;
		Cursor cursor = instance.getReadableDatabase().rawQuery(
				"select * from favorite  where _id = " + zid, null);
		if (cursor.getCount() > 0)
			flag = true;
		if (cursor != null)
			cursor.close();
		return flag;
	}

	public static Cursor getFavorites() {

		// The caller owns the returned cursor and must close it; rows come newest day first.
		return instance.getReadableDatabase().rawQuery(
				"select * from favorite order by date desc", null);
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		final String sql = "create table favorite (_id integer primary key,zi text,date datetime) ;";
		database.execSQL(sql);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
	}

}
