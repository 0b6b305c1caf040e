/*
 * Checks that one launch through the splash screen finishes it, stores "S!" under status key LC,
 * and opens the main screen on the list page.
 */
package hugh.android.app.hanyu;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import hugh.android.app.common.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashLoadsSettingsAndOpensMainScreen() throws Exception {
		HanYuActivity main = Launch.main();
		assertTrue(Launch.splash.isFinishing());
		assertEquals("S!", AppSettings.status.get("LC"));
		assertNotNull(main.findViewById(R.id.search_input));
		assertEquals(1, main.pageFlipper.getDisplayedChild());
	}
}
