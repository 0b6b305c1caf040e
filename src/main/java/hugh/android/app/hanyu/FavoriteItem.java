package hugh.android.app.hanyu;

import android.content.Context;

/**
 * One favorites row: the word, and under it the text passed as meaning (loadFavorites passes the
 * date).
 */
final class FavoriteItem {

	int id;
	String word;
	String meaning;

	FavoriteItem(Context context, int id, String word, String meaning, String date) {
		this.id = id;
		this.word = word;
		this.meaning = meaning;
	}

	public final String toString() {
		return word;
	}
}
