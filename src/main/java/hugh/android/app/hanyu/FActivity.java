/*
 * Favorites screen: reads saved words from FavoriteDatabase into an array, then attaches a
 * multi-select adapter, and wires header icons, a hidden menu panel and buttons to listener
 * classes that take this activity. The menu key and header icons toggle the panel. Backup and
 * restore copy the database file to or from a fixed external-storage path through FileCopyTask,
 * using the static context set in onCreate.
 */
package hugh.android.app.hanyu;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.CipherUtil;
import hugh.android.app.common.CommonUtils;
import hugh.android.app.common.FavoriteDatabase;
import hugh.android.app.common.MyActivity;
import hugh.android.app.common.StorageUtils;

import java.io.File;

public class FActivity extends MyActivity {

	/**
	 * Set in onCreate; the static backup and restore helpers rely on it, so they must not run
	 * before an instance has been created.
	 */
	static Context context;
	private RelativeLayout headerLayout;
	private ListView listView;
	RelativeLayout emptyLayout;
	private Button deleteSelectedButton;
	private Button clearButton;
	private Button doneButton;
	RelativeLayout menuLayout;
	FSelectAdapter adapter;
	FavoriteItem[] items = null;

	final void loadFavorites() {
		FavoriteDatabase.getInstance(this);
		Cursor cursor=FavoriteDatabase.getFavorites();

		// The array is sized from the row count before iterating, so each row lands at index i
		// with no resizing; an empty result gives a zero-length array.
		items = new FavoriteItem[cursor.getCount()];
		int i=0;
		while(cursor.moveToNext())
		{
			int id=cursor.getInt(cursor.getColumnIndex("_id"));
			String word=cursor.getString(cursor.getColumnIndex("zi"));
			String date=cursor.getString(cursor.getColumnIndex("date"));
			// Rows are converted at load time when AppSettings.traditionalChinese is set, so
			// toggling that flag takes effect on the next load.
			if (AppSettings.traditionalChinese)
				word=CipherUtil.toTraditional(word);
			FavoriteItem item=new FavoriteItem(this, id, word, date, date);
			items[i++] = item;
		}
		if(cursor!=null)try{cursor.close();}catch(Exception e){}
		adapter = new FSelectAdapter(this);
		listView.setAdapter(adapter);
	}

	// copies the favorites database to external storage
	static void backupFavorites(FActivity activity) {
		// The storage helper's "-1" result maps to the unavailable message and "0" to the
		// read-only message; any other value is used as the directory the backup path is appended
		// to.
		String storagePath=StorageUtils.getWritableStoragePath();
		if(storagePath.equals("-1")){
			CommonUtils.showToast(context, R.string.msg_storage_unavailable, false);
		}else if(storagePath.equals("0")){
			CommonUtils.showToast(context, R.string.msg_storage_readonly, false);
		}else{
			String backupFile=storagePath+"/jdoe.android/favorite_jdoe.hanyu";
			// FileCopyTask receives the source, the destination and the message to show when done;
			// here the database file is the source.
			new FileCopyTask(activity)
				.execute(new String[]{context.getDatabasePath("favorite_yuan").getPath(), backupFile,
					context.getString(R.string.msg_backup_done)+"\n"+backupFile});
		}
	}

	// copies a backup from external storage over the favorites database
	static void restoreFavorites(FActivity activity) {
		// Reading a backup only needs a readable path, so only the "-1" case is rejected here.
		String storagePath=StorageUtils.getStoragePath();
		if(storagePath.equals("-1")){
			CommonUtils.showToast(context, R.string.msg_storage_unavailable, false);
		}else{
			String backupFile=storagePath+"/jdoe.android/favorite_jdoe.hanyu";
			if(new File(backupFile).exists()){
				new FileCopyTask(activity)
					.execute(new String[]{backupFile, context.getDatabasePath("favorite_yuan").getPath(),
						context.getString(R.string.msg_restore_done)});
				FavoriteDatabase.instance=null;
			}else{
				CommonUtils.showToast(context, R.string.msg_backup_missing, false);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.flist);
		ImageView backImageView=(ImageView)findViewById(R.id.back_button);
		backImageView.setOnClickListener(new FBackClickListener(this));
		ImageView menuImageView=(ImageView)findViewById(R.id.menu_button);
		menuImageView.setOnClickListener(new FTogglePanelClickListener(this));
		headerLayout=(RelativeLayout)findViewById(R.id.header);

		listView = (ListView) findViewById(R.id.listview);
		listView.setCacheColorHint(0);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		emptyLayout=(RelativeLayout)findViewById(R.id.empty_layout);
		emptyLayout.setVisibility(ViewGroup.GONE);
		deleteSelectedButton=(Button)findViewById(R.id.save);
		deleteSelectedButton.setOnClickListener(new FShareSelectedClickListener(this));
		clearButton=(Button)findViewById(R.id.delete);
		doneButton=(Button)findViewById(R.id.back);
		doneButton.setOnClickListener(new FHidePanelClickListener(this));
		clearButton.setOnClickListener(new FClearDialogClickListener(this));

		menuLayout=(RelativeLayout)findViewById(R.id.menu_layout);
		// The menu panel starts hidden; the menu key and the listeners set on the panel and header
		// icons change its visibility.
		menuLayout.setVisibility(ViewGroup.GONE);
		menuLayout.setOnTouchListener(new FTouchHideListener(this));
		ImageView searchImageView=(ImageView)findViewById(R.id.search_button);
		searchImageView.setOnClickListener(new FToggleSearchPanelListener(this));

		ListView menuList=(ListView)findViewById(R.id.menu_list);
        ArrayAdapter menuAdapter = ArrayAdapter.createFromResource(this, R.array.favorite_menu_text, R.layout.menu_text);
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(new FItemClickListener(this));

		loadFavorites();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the menu key is consumed here, toggling the panel; every other key goes to the
		// superclass, whose result is returned.
		boolean handled=true;
		if (keyCode == KeyEvent.KEYCODE_MENU){
			if(menuLayout.getVisibility()==View.GONE){
				menuLayout.setVisibility(ViewGroup.VISIBLE);
			}else{
				menuLayout.setVisibility(ViewGroup.GONE);
			}
		}else{handled = super.onKeyDown(keyCode, event);}
		return handled;
	}
	@Override
	public void onResume() {
		super.onResume();

		// Reapplied on each resume so a change to AppSettings.bgColor made while this screen was
		// in the background shows on return.
		headerLayout.setBackgroundColor(AppSettings.bgColor);
	}
}
