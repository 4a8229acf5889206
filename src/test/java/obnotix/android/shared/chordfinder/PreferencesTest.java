/*
 * Checks that values kept through AppPreferences are read back after AppStart.freshProcess: the
 * chosen instrument with its tuning and capo, and the statistics flag read by StatisticsChecker.
 */
package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import obnotix.fretter.b.TuningCache;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;
import obnotix.fretter.instrumentation.instruments.Ukelele;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

	@Test
	public void theChosenInstrumentIsKeptWithItsTuningAndCapo() {
		Ukelele ukulele = new Ukelele();
		// The tuning at index 1 of the Ukelele's cached list is the one the assertions expect to
		// be named Low G.
		Tuning lowG = TuningCache.getTunings(ukulele).get(1);
		ukulele.setTuning(lowG);
		AppPreferences.setInstrument(ukulele);
		AppPreferences.setCapoHeight(2);
		AppStart.freshProcess();

		Instrument kept = AppPreferences.getInstrument();
		assertEquals("Ukulele", kept.getName());
		assertEquals("Low G", kept.getTuning().getName());
		assertEquals(lowG.getNotes(), kept.getTuning().getNotes());
		assertEquals(2, kept.getCapo());
	}

	@Test
	public void statisticsAreSentOnlyWhileTheUserAllowsThem() {
		// The checker is made before the flag is set and not made again, so it must read the
		// stored preference each time isOn is called.
		StatisticsChecker gate = new StatisticsChecker((FretterApplication) RuntimeEnvironment.getApplication());
		assertFalse(gate.isOn());
		AppPreferences.setStatisticsEnabled(true);
		AppStart.freshProcess();
		assertTrue(gate.isOn());
	}
}
