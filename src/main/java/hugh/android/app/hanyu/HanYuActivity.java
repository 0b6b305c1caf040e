/*
 * Main dictionary screen. onCreate wires the search box, the result list, the copy and share
 * buttons and the Menu overlay, then starts on the result list. performSearch trims the typed
 * text, converts it to simplified when traditional mode is on, and queries DictionaryDatabase for
 * words containing it. It fills the list with one map per word, converting each word back for
 * display, then returns to the list page. Back leaves the result page for the list only while
 * resultsShown is set. onResume reapplies the saved font and colours each time the screen returns.
 */
package hugh.android.app.hanyu;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.HashMap;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.CipherUtil;
import hugh.android.app.common.CommonUtils;
import hugh.android.app.common.FavoriteDatabase;
import hugh.android.app.common.MyActivity;
import hugh.android.app.common.MyTxtView;

/**
 * 汉语词典: searches the words that contain the typed text and shows their definitions.
 */
public class HanYuActivity extends MyActivity {

	/**
	 * Static, so it is shared by every instance; resetSearch clears it, and Back returns to the
	 * list only while it is true.
	 */
	static boolean resultsShown = false;

	Context context;
	EditText searchInput;
	MyTxtView resultView;
	/**
	 * Child 0 is the result page and child 1 the result list.
	 */
	ViewFlipper pageFlipper;
	View hintLayout;
	View menuLayout;
	private ListView resultList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.hanyu);
		// Must run before any search, because DictionaryDatabase's static methods read the
		// instance this creates.
		DictionaryDatabase.getInstance(this);
		FavoriteDatabase.getInstance(this);

		searchInput = (EditText) findViewById(R.id.search_input);
		searchInput.setOnClickListener(new HanYuInputTypeListener(this));
		findViewById(R.id.search).setOnClickListener(new HanYuActionClickListener(this));
		findViewById(R.id.clear_text).setOnClickListener(new HanYuClearTextListener(this));
		resultView = (MyTxtView) findViewById(R.id.result_view);
		pageFlipper = (ViewFlipper) findViewById(R.id.page_flipper);
		resultList = (ListView) findViewById(R.id.result_list);
		resultList.setOnItemClickListener(new HanYuResultClickListener(this));
		hintLayout = findViewById(R.id.hint_layout);
		findViewById(R.id.copy_result).setOnClickListener(new HanYuCopyClickListener(this));
		findViewById(R.id.share_result).setOnClickListener(new HanYuShareClickListener(this));

		menuLayout = findViewById(R.id.menu_layout);
		menuLayout.setVisibility(View.GONE);
		ListView menuList = (ListView) findViewById(R.id.menu_list);
		menuList.setAdapter(ArrayAdapter.createFromResource(this, R.array.menu_text, R.layout.menu_text));
		menuList.setOnItemClickListener(new HanYuMenuItemClickListener(this));

		// The screen opens on the list page with the hint hidden.
		resetSearch(this);
	}

	static void performSearch(HanYuActivity activity) {
		// Because of the trim, input made only of spaces counts as empty: it gets a toast and no
		// query runs.
		String text = activity.searchInput.getText().toString().trim();
		if (text.length() == 0) {
			CommonUtils.showToast(activity, R.string.msg_input_empty, false);
			return;
		}
		try {
			// The query always runs on the simplified form of the text.
			if (AppSettings.traditionalChinese)
				text = CipherUtil.toSimplified(text);
			ArrayList rows = new ArrayList();
			Cursor cursor = DictionaryDatabase.search(text);
			while (cursor.moveToNext()) {
				HashMap row = new HashMap();
				String ci = cursor.getString(1);
				// Only the displayed word is converted; the definition in js stays as stored.
				row.put("ci", AppSettings.traditionalChinese ? CipherUtil.toTraditional(ci) : ci);
				row.put("js", cursor.getString(2));
				// Only ci is bound to the row view; js and _id travel along in the same map.
				row.put("_id", String.valueOf(cursor.getInt(0)));
				rows.add(row);
			}
			cursor.close();
			// With no match there is a toast, yet the empty adapter below still replaces the
			// previous results.
			if (rows.isEmpty())
				CommonUtils.showToast(activity, R.string.msg_no_result, false);
			activity.resultList.setAdapter(new SimpleAdapter(activity, rows, R.layout.menu_text,
					new String[] { "ci" }, new int[] { android.R.id.text1 }));
			resetSearch(activity);
		} catch (Exception e) {
			CommonUtils.showErrorReport(activity.context, e);
		}
	}

	/**
	 * Back to the result list.
	 */
	static void resetSearch(HanYuActivity activity) {
		// Child 1 is the result list.
		activity.pageFlipper.setDisplayedChild(1);
		activity.hintLayout.setVisibility(View.GONE);
		resultsShown = false;
	}

	/**
	 * Records the shown word {id, word} in favorites once.
	 */
	static void showDefinition(HanYuActivity activity, String[] w) {
		// getInstance makes sure the static instance exists before isFavorite and addFavorite use
		// it.
		FavoriteDatabase.getInstance(activity);
		// w[0] must be a decimal id, or parseInt throws NumberFormatException.
		if (!FavoriteDatabase.isFavorite(Integer.parseInt(w[0])))
			FavoriteDatabase.addFavorite(w);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// Menu toggles the overlay list and is consumed either way.
			menuLayout.setVisibility(menuLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
			return true;
		}
		// Any other key, or Back while the list is already showing, gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && resultsShown) {
			resetSearch(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Settings saved in another screen show up on return because they are reread here.
		resultView.setTextSize(AppSettings.fontSize);
		resultView.setTextColor(AppSettings.fontColor);
		resultView.setBackgroundColor(AppSettings.bgColor);
	}
}
