package obnotix.android.shared.chordfinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): launches the app under Robolectric and prints what the
 * dashboard shows. Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		System.out.println(AppStart.describe(AppStart.start()));
	}
}
