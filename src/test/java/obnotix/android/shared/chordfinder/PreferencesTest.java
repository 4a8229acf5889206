package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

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

	/** Drops the values AppPreferences keeps in memory, as a new process would. */
	static void forget(String... fields) throws Exception {
		for (String name : fields) {
			Field field = AppPreferences.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
	}

	@Test
	public void theChosenInstrumentIsKeptWithItsTuningAndCapo() throws Exception {
		Ukelele ukulele = new Ukelele();
		Tuning lowG = TuningCache.getTunings(ukulele).get(1);
		ukulele.setTuning(lowG);
		AppPreferences.setInstrument(ukulele);
		AppPreferences.setCapoHeight(2);
		forget("instrument", "capoHeight");

		Instrument kept = AppPreferences.getInstrument();
		assertEquals("Ukulele", kept.getName());
		assertEquals("Low G", kept.getTuning().getName());
		assertEquals(lowG.getNotes(), kept.getTuning().getNotes());
		assertEquals(2, kept.getCapo());
	}

	@Test
	public void statisticsAreSentOnlyWhileTheUserAllowsThem() throws Exception {
		StatisticsChecker gate = new StatisticsChecker((FretterApplication) RuntimeEnvironment.getApplication());
		assertFalse(gate.isOn());
		AppPreferences.setStatisticsEnabled(true);
		forget("enableStatistics");
		assertTrue(gate.isOn());
	}
}
