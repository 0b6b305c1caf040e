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

	static Context context;
	private RelativeLayout headerLayout;
	private ListView listView;
	RelativeLayout emptyLayout;
	private Button saveButton;
	private Button deleteButton;
	private Button restoreButton;
	RelativeLayout menuLayout;
	FSelectAdapter adapter;
	FavoriteItem[] items = null;

	final void loadFavorites() {
		FavoriteDatabase.getInstance(this);
		Cursor cursor=FavoriteDatabase.getFavorites();

		items = new FavoriteItem[cursor.getCount()];
		int i=0;
		while(cursor.moveToNext())
		{
			int id=cursor.getInt(cursor.getColumnIndex("_id"));
			String charStr=cursor.getString(cursor.getColumnIndex("zi"));
			String filename=cursor.getString(cursor.getColumnIndex("date"));
			if (AppSettings.traditionalChinese)
				charStr=CipherUtil.toTraditional(charStr);
			String datatime=cursor.getString(cursor.getColumnIndex("date"));
			FavoriteItem item=new FavoriteItem(this, id, charStr, filename, datatime);
			items[i++] = item;
		}
		if(cursor!=null)try{cursor.close();}catch(Exception e){}
		adapter = new FSelectAdapter(this);
		listView.setAdapter(adapter);
	}

	// copies the favorites database to external storage
	static void backupFavorites(FActivity activity) {
		String storagePath=StorageUtils.getWritableStoragePath();
		if(storagePath.equals("-1")){
			CommonUtils.showToast(context, R.string.msg_storage_unavailable, false);
		}else if(storagePath.equals("0")){
			CommonUtils.showToast(context, R.string.msg_storage_readonly, false);
		}else{
			String backupFile=storagePath+"/jdoe.android/favorite_jdoe.hanyu";
			new FileCopyTask(activity)
				.execute(new String[]{context.getDatabasePath("favorite_yuan").getPath(), backupFile,
					context.getString(R.string.msg_backup_done)+"\n"+backupFile});
		}
	}

	// copies a backup from external storage over the favorites database
	static void restoreFavorites(FActivity activity) {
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
		ImageView bckImageView=(ImageView)findViewById(R.id.back_button);
		bckImageView.setOnClickListener(new FBackClickListener(this));
		ImageView menuImageView=(ImageView)findViewById(R.id.menu_button);
		menuImageView.setOnClickListener(new FTogglePanelClickListener(this));
		headerLayout=(RelativeLayout)findViewById(R.id.header);

		listView = (ListView) findViewById(R.id.listview);
		listView.setCacheColorHint(0);
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		emptyLayout=(RelativeLayout)findViewById(R.id.empty_layout);
		emptyLayout.setVisibility(ViewGroup.GONE);
		saveButton=(Button)findViewById(R.id.save);
		saveButton.setOnClickListener(new FShareSelectedClickListener(this));
		deleteButton=(Button)findViewById(R.id.delete);
		restoreButton=(Button)findViewById(R.id.back);
		restoreButton.setOnClickListener(new FHidePanelClickListener(this));
		deleteButton.setOnClickListener(new FClearDialogClickListener(this));

		menuLayout=(RelativeLayout)findViewById(R.id.menu_layout);
		menuLayout.setVisibility(ViewGroup.GONE);
		menuLayout.setOnTouchListener(new FTouchHideListener(this));
		ImageView searchImageView=(ImageView)findViewById(R.id.search_button);
		searchImageView.setOnClickListener(new FToggleSearchPanelListener(this));

		ListView listView2=(ListView)findViewById(R.id.menu_list);
        ArrayAdapter arrayadapter = ArrayAdapter.createFromResource(this, R.array.favorite_menu_text, R.layout.menu_text);
        listView2.setAdapter(arrayadapter);
        listView2.setOnItemClickListener(new FItemClickListener(this));

		loadFavorites();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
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

		headerLayout.setBackgroundColor(AppSettings.bgColor);
	}
}
