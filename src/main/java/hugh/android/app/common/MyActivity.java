/*
 * Base activity that plays custom transitions after finish and startActivity. It also reports
 * resume and pause to MobclickAgent, using the context field set in onCreate.
 */
package hugh.android.app.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.umeng.analytics.MobclickAgent;

/**	
 * 自定义Activity，主要是显示打开或关闭时的动画效果。
 */
public class MyActivity extends SherlockActivity {

	public void finish() {
		super.finish();
		// overridePendingTransition takes effect only right after finish or startActivity, which
		// is why it follows the super call.
		overridePendingTransition(2130968577, 2130968585);
	}

	public void startActivity(Intent intent, Bundle options) {
		super.startActivity(intent, options);
		overridePendingTransition(2130968578, 2130968577);
	}

	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(2130968578, 2130968577);
	}
	
	
	Context context;
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(context);
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(context);
	}
}
