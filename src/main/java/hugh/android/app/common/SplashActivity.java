/*
 * Shows the splash layout, starts SplashTask and loads settings, recording "S!" or "F:" plus the
 * error message under "LC" in AppSettings.status.
 */
package hugh.android.app.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * 显示启动画面，加载设置
 */
public class SplashActivity extends Activity {

	Context context;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903076);
			
		this.context=this;

		// Loading still finishes first, because onPostExecute runs on this UI thread only after
		// onCreate returns.
		new SplashTask(this).execute();
		
		try {
			AppSettings.load(context);
			AppSettings.status.put("LC", "S!");
		} catch (Exception e) {
			AppSettings.status.put("LC", "F:" + e.getMessage());
		}
	}
}
