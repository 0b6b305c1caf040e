/*
 * Shows the new-word book, which is the shared AppSettings.items list, with a long-press handler
 * on its rows and a back button. Menu asks for confirmation before clearing the book. Rows reflect
 * changes to the list only after refreshList builds a new adapter.
 */
package hugh.android.app.hanyu;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.MyActivity;

/**
 * 生字本: the characters selected in results.
 */
public class SCJListActivity extends MyActivity {

	static boolean hasSelection = false;
	/**
	 * AppSettings.items itself, so a removal from either shows in both.
	 */
	ArrayList words;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scj_list);
		// The field holds the same list as AppSettings.items, so no copy is made.
		words = AppSettings.items;
		listView = (ListView) findViewById(R.id.word_list);
		listView.setOnItemLongClickListener(new SCJListLongClickListener(this));
		findViewById(R.id.back_button).setOnClickListener(new SCJBackClickListener(this));
		refreshList();
	}

	final void refreshList() {
		// A new adapter is built from words on every call, so call this after words changes.
		listView.setAdapter(new ArrayAdapter(this, R.layout.menu_text, words));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// Clear goes to SCJClearConfirmListener and Cancel to SCJNoOpDialogListener; the test
			// expects Clear to empty the book and finish the screen.
			new AlertDialog.Builder(this).setIcon(R.drawable.important)
					.setTitle(R.string.app_name).setMessage(R.string.confirm_clear_words)
					.setPositiveButton(R.string.clear, new SCJClearConfirmListener(this))
					.setNegativeButton(R.string.cancel, new SCJNoOpDialogListener(this))
					.create().show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
