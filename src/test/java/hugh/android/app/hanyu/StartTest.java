package hugh.android.app.hanyu;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import hugh.android.app.common.AppSettings;
import hugh.android.app.common.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashLoadsSettingsAndOpensMainScreen() throws Exception {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		assertNotNull(splash.get().findViewById(android.R.id.content));
		assertEquals("S!", AppSettings.status.get("LC"));
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash.get()).getNextStartedActivity();
		}
		assertEquals(HanYuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.get().isFinishing());
		HanYuActivity main = Robolectric.buildActivity(HanYuActivity.class, next).setup().get();
		assertNotNull(main.findViewById(R.id.search_input));
	}
}
