/*
 * Robolectric tests that drive the instrument selector and its instrument and tuning editor
 * screens through their widgets, then check both what the screens show and the stored
 * InstrumentRecord, TuningRecord and InstrumentConfiguration rows. The static helpers pick spinner
 * items, type text, set notes through the note picker dialog and accept confirmation dialogs. Each
 * test opens a sub-screen from its parent, acts on it, then saves or finishes it. It then calls
 * handBack so the parent receives the result before the parent is asserted on. Some tests call
 * AppStart.start a second time to check what a new start still shows.
 */
package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import obnotix.android.shared.chordfinder.db.FavoriteChords;
import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.db.TuningRecord;
import obnotix.android.shared.chordfinder.instrumentselection.DBInstrumentSelector;
import obnotix.fretter.base.ChordFingering;

@RunWith(RobolectricTestRunner.class)
public class InstrumentsTest {

	/** Picks the item whose text is given, through the spinner's own listener if it has one. */
	static void choose(Spinner spinner, String text) {
		// Positions are scanned from the first, so when two items share a text the earlier one is
		// chosen.
		for (int i = 0; i < spinner.getCount(); i++) {
			Object item = spinner.getItemAtPosition(i);
			// Map-backed rows keep their label under the key "item1"; any other item is matched by
			// its toString.
			String itemText = item instanceof Map ? (String) ((Map<?, ?>) item).get("item1") : item.toString();
			if (itemText.equals(text)) {
				// The listener is then called directly, so the screen reacts to the new item
				// before the caller's assertions run rather than on a later layout pass.
				spinner.setSelection(i);
				if (spinner.getOnItemSelectedListener() != null)
					spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), i, spinner.getItemIdAtPosition(i));
				// Runs the work that the selection posted to the main looper, so views it updates
				// are current on return.
				ShadowLooper.idleMainLooper();
				return;
			}
		}
		// An AssertionError makes a missing item fail the test, and offers catches exactly this
		// type to turn it into false.
		throw new AssertionError(text + " not offered");
	}

	static void choose(Activity activity, int spinnerId, String text) {
		choose((Spinner) activity.findViewById(spinnerId), text);
	}

	/**
	 * Not a pure query: when the text is offered it is also selected, so a call placed before
	 * other checks changes the screen's state.
	 */
	static boolean offers(Activity activity, int spinnerId, String text) {
		try {
			choose(activity, spinnerId, text);
			return true;
		} catch (AssertionError notOffered) {
			return false;
		}
	}

	/**
	 * Uses the same label rule as choose: the "item1" value for map rows, otherwise toString.
	 */
	static String selected(Activity activity, int spinnerId) {
		Object item = ((Spinner) activity.findViewById(spinnerId)).getSelectedItem();
		return item instanceof Map ? (String) ((Map<?, ?>) item).get("item1") : item.toString();
	}

	/**
	 * The cast fails with a ClassCastException if the settings button leads to any other screen.
	 */
	static DBInstrumentSelector openSelector(MainDashboard dashboard) {
		return (DBInstrumentSelector) AppStart.open(dashboard, ViewIds.dashboard_settings_button);
	}

	/** Hands the finished sub-screen's result back to the screen that started it. */
	static void handBack(Activity to, Activity from) {
		// The sub-screen must already be finishing; otherwise there is no result to hand back yet.
		assertTrue(from.isFinishing());
		// Takes the request that `to` recorded when it started a screen for result, and replays it
		// with the result code and intent that `from` set.
		Intent request = shadowOf(to).getNextStartedActivityForResult().intent;
		shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	/** Answers the open "Are you sure?" dialog with its positive button. */
	static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Lets the work posted by the button click finish before the caller asserts on the
		// outcome.
		ShadowLooper.idleMainLooper();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static boolean enabled(Activity activity, int id) {
		return activity.findViewById(id).isEnabled();
	}

	/**
	 * The built-in Guitar with Standard is preselected, and its edit button stays disabled because
	 * built-ins can't be edited.
	 */
	@Test
	public void useSavesInstrumentTuningAndCapoAndTheStatusBarShowsThem() {
		MainDashboard dashboard = AppStart.start();
		DBInstrumentSelector selector = openSelector(dashboard);
		assertEquals("Guitar", selected(selector, ViewIds.Instrument_Selector));
		assertEquals("Standard", selected(selector, ViewIds.Tuning_Selector));
		assertFalse(enabled(selector, ViewIds.instrument_edit_button));

		// Open G is the third of Guitar's tunings, Standard the third of Ukulele's: the tuning
		// spinner keeps its position and the selected tuning still follows the instrument
		choose(selector, ViewIds.Tuning_Selector, "Open G");
		choose(selector, ViewIds.Instrument_Selector, "Ukulele");
		assertEquals("Standard", selected(selector, ViewIds.Tuning_Selector));
		// The tuning editor shows Ukulele Standard, whose first string button reads G4.
		Activity tuning = AppStart.open(selector, ViewIds.tuning_edit_button);
		assertEquals("Standard", ((EditText) tuning.findViewById(ViewIds.custom_instrument_tuning_name_edittext)).getText().toString());
		assertEquals("G4", ((Button) tuning.findViewById(ViewIds.custom_instrument_tuning_note_1)).getText().toString());
		// The editor is finished without saving and handed back, so the selector sees a result and
		// nothing is changed.
		tuning.finish();
		handBack(selector, tuning);
		choose(selector, ViewIds.Tuning_Selector, "Standard");
		choose(selector, ViewIds.Capo_Spinner, "2");
		// Ukulele is built in, so the instrument edit button stays disabled after the choice.
		assertFalse(enabled(selector, ViewIds.instrument_edit_button));

		selector.findViewById(ViewIds.Use_Button).performClick();
		assertTrue(selector.isFinishing());
		MainDashboard back = (MainDashboard) AppStart.follow(selector);
		// The left status line holds the instrument name and capo; the right one holds the tuning
		// name and its notes joined by dashes without octaves, e.g. G-C-E-A.
		assertEquals("Ukulele\nCapo 2", AppStart.text(back, ViewIds.Statusbar_TextView_Left));
		assertEquals("Standard\nG-C-E-A", AppStart.text(back, ViewIds.Statusbar_TextView_Right));

		back.findViewById(ViewIds.dashboard_chords_button).performClick();
		// The chords button starts a search whose intent carries the instrument, tuning and capo
		// that Use saved.
		Intent search = shadowOf(back).getNextStartedActivity();
		obnotix.fretter.instrumentation.Instrument used = new InstrumentIntentBuilder(search).getInstrument();
		assertEquals("Ukulele", used.getName());
		assertEquals("Standard", used.getTuning().getName());
		assertEquals(2, used.getCapo());
	}

	@Test
	public void aCustomInstrumentIsAddedRenamedAndDeletedWithItsRows() {
		DBInstrumentSelector selector = openSelector(AppStart.start());
		Activity manager = AppStart.open(selector, ViewIds.instrument_new_button);

		// an empty or taken name is refused
		manager.findViewById(ViewIds.SaveButton).performClick();
		assertEquals("Invalid Instrument Name", ShadowToast.getTextOfLatestToast());
		// The lowercase "guitar" is refused as a duplicate of Guitar, so the name check ignores
		// case.
		type(manager, ViewIds.custom_instrument_name_edittext, "guitar");
		manager.findViewById(ViewIds.SaveButton).performClick();
		assertEquals("Instrument Name Already Exists", ShadowToast.getTextOfLatestToast());
		assertFalse(manager.isFinishing());

		type(manager, ViewIds.custom_instrument_name_edittext, "Baritone");
		choose(manager, ViewIds.custom_instrument_string_count_spinner, "6");
		type(manager, ViewIds.custom_instrument_tuning_name_edittext, "B Standard");
		pickNote(manager, ViewIds.custom_instrument_tuning_note_1, "B", "1");
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
		assertEquals("Baritone", selected(selector, ViewIds.Instrument_Selector));
		assertEquals("B Standard", selected(selector, ViewIds.Tuning_Selector));
		// After the save, the new instrument and its tuning are selected and its edit button is
		// enabled because it is editable.
		assertTrue(enabled(selector, ViewIds.instrument_edit_button));
		InstrumentRecord baritone = InstrumentRecord.findByName("Baritone");
		assertTrue(baritone.editable);
		assertEquals(6, baritone.stringCount);
		assertEquals("B1-A2-D3-G3-B3-E4", baritone.getDefaultTuning().notes);

		// The editor opened by the edit button is filled with the selected instrument, and saving
		// it under a new name leaves no record under the old name.
		manager = AppStart.open(selector, ViewIds.instrument_edit_button);
		assertEquals("Baritone", ((EditText) manager.findViewById(ViewIds.custom_instrument_name_edittext)).getText().toString());
		type(manager, ViewIds.custom_instrument_name_edittext, "Bari");
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
		assertEquals("Bari", selected(selector, ViewIds.Instrument_Selector));
		assertNull(InstrumentRecord.findByName("Baritone"));

		// A favorite chord is stored for the instrument before deletion, so deleting must cope
		// with its related rows.
		FavoriteChords.setFavorite(InstrumentRecord.findByName("Bari").createDefaultInstrument(), "E", ChordFingering.parse("0-2-2-1-0-0"), true);
		manager = AppStart.open(selector, ViewIds.instrument_edit_button);
		manager.findViewById(ViewIds.DeleteButton).performClick();
		confirm();
		handBack(selector, manager);
		assertNull(InstrumentRecord.findByName("Bari"));
		// Queried with the record loaded before the rename; no tuning or configuration rows may
		// remain for it.
		assertTrue(TuningRecord.findByInstrument(baritone).isEmpty());
		assertTrue(InstrumentConfiguration.findByInstrument(baritone).isEmpty());
		// With its instrument gone, the selector falls back to Guitar.
		assertEquals("Guitar", selected(selector, ViewIds.Instrument_Selector));
		assertFalse(enabled(selector, ViewIds.instrument_edit_button));
		// Kept last because offers would select the item if it were still offered.
		assertFalse(offers(selector, ViewIds.Instrument_Selector, "Bari"));
	}

	/** Adds the 6-string "Baritone", tuned "Standard" (E2 A2 D3 G3 B3 E4), from the selector's New button. */
	static void addBaritone(DBInstrumentSelector selector) {
		// No note is picked, so the new tuning keeps the notes the editor starts with.
		Activity manager = AppStart.open(selector, ViewIds.instrument_new_button);
		type(manager, ViewIds.custom_instrument_name_edittext, "Baritone");
		choose(manager, ViewIds.custom_instrument_string_count_spinner, "6");
		type(manager, ViewIds.custom_instrument_tuning_name_edittext, "Standard");
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
	}

	@Test
	public void aCustomInstrumentUsedWithItsSecondTuningKeepsItAfterANewStart() {
		DBInstrumentSelector selector = openSelector(AppStart.start());
		addBaritone(selector);
		// Adds a second tuning to the instrument that addBaritone left selected, changing only its
		// first string to D2.
		Activity manager = AppStart.open(selector, ViewIds.tuning_new_button);
		type(manager, ViewIds.custom_instrument_tuning_name_edittext, "Drop D");
		pickNote(manager, ViewIds.custom_instrument_tuning_note_1, "D", "2");
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
		// Use is clicked and the test goes straight to a new start, which must show the used
		// tuning and its notes.
		selector.findViewById(ViewIds.Use_Button).performClick();

		assertEquals("Drop D\nD-A-D-G-B-E", AppStart.text(AppStart.start(), ViewIds.Statusbar_TextView_Right));
	}

	@Test
	public void theInstrumentInUseRenamedThenBackShowsItsNewNameAfterANewStart() {
		DBInstrumentSelector selector = openSelector(AppStart.start());
		addBaritone(selector);
		selector.findViewById(ViewIds.Use_Button).performClick();
		// Follows the selector back to the dashboard after Use, then opens the selector again with
		// the custom instrument in use.
		selector = openSelector((MainDashboard) AppStart.follow(selector));
		Activity manager = AppStart.open(selector, ViewIds.instrument_edit_button);
		type(manager, ViewIds.custom_instrument_name_edittext, "Bari");
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
		// Leaving with back instead of Use must still show the renamed instrument after a new
		// start.
		selector.onBackPressed();

		assertEquals("Bari", AppStart.text(AppStart.start(), ViewIds.Statusbar_TextView_Left));
	}

	/**
	 * Sets one string's note through the picker dialog opened by the string's button. The button
	 * then shows pitch class and octave joined, e.g. "B" and "1" give "B1".
	 */
	static void pickNote(Activity activity, int buttonId, String pitchClass, String octave) {
		activity.findViewById(buttonId).performClick();
		Dialog picker = ShadowDialog.getLatestDialog();
		choose((Spinner) picker.findViewById(ViewIds.note_picker_pitchclass_spinner), pitchClass);
		choose((Spinner) picker.findViewById(ViewIds.note_picker_octave_spinner), octave);
		picker.findViewById(ViewIds.note_picker_ok_button).performClick();
		// OK must close the picker.
		assertFalse(picker.isShowing());
		assertEquals(pitchClass + octave, ((Button) activity.findViewById(buttonId)).getText().toString());
	}

	@Test
	public void aCustomTuningIsAddedAndTheLastTuningIsNotDeleted() {
		MainDashboard dashboard = AppStart.start();
		// The records are written directly, without the UI: a custom 6-string instrument whose
		// only tuning, B Standard, is both default and custom.
		InstrumentRecord baritone = new InstrumentRecord();
		baritone.name = "Baritone";
		baritone.stringCount = 6;
		baritone.editable = true;
		baritone.save();
		TuningRecord first = new TuningRecord();
		first.instrument = baritone;
		first.name = "B Standard";
		first.notes = "B1-E2-A2-D3-F#3-B3";
		first.isDefault = first.isCustom = true;
		first.save();
		DBInstrumentSelector selector = openSelector(dashboard);

		// built-in tunings are read-only
		Activity manager = AppStart.open(selector, ViewIds.tuning_edit_button);
		assertFalse(enabled(manager, ViewIds.custom_instrument_tuning_name_edittext));
		assertFalse(enabled(manager, ViewIds.DeleteButton));
		// Finished without saving; the selector still shows Guitar until the Baritone choice
		// below.
		manager.finish();
		handBack(selector, manager);

		choose(selector, ViewIds.Instrument_Selector, "Baritone");
		manager = AppStart.open(selector, ViewIds.tuning_new_button);
		manager.findViewById(ViewIds.SaveButton).performClick();
		// An empty tuning name is refused with this toast and the editor stays open.
		assertEquals("Invalid TuningName", ShadowToast.getTextOfLatestToast());
		// A name that differs from an existing tuning only in case is refused as a duplicate.
		type(manager, ViewIds.custom_instrument_tuning_name_edittext, "b standard");
		manager.findViewById(ViewIds.SaveButton).performClick();
		assertEquals("Tuning Name Already Exists", ShadowToast.getTextOfLatestToast());
		assertFalse(manager.isFinishing());
		type(manager, ViewIds.custom_instrument_tuning_name_edittext, "Drop A");
		pickNote(manager, ViewIds.custom_instrument_tuning_note_1, "A", "1");
		((CheckBox) manager.findViewById(ViewIds.custom_tuning_default_tuning_checkmark)).setChecked(true);
		// Saving Drop A as default clears the flag on B Standard, so one default remains.
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
		assertEquals("Drop A", selected(selector, ViewIds.Tuning_Selector));
		assertEquals("Drop A", baritone.getDefaultTuning().name);
		assertEquals("A1-A2-D3-G3-B3-E4", baritone.getDefaultTuning().notes);
		assertFalse(TuningRecord.findById(first.getId()).isDefault);

		manager = AppStart.open(selector, ViewIds.tuning_edit_button);
		// Delete is enabled because the instrument now has two tunings.
		assertTrue(enabled(manager, ViewIds.DeleteButton));
		manager.findViewById(ViewIds.DeleteButton).performClick();
		confirm();
		handBack(selector, manager);
		// Deleting the default Drop A leaves B Standard, which becomes both the selected tuning
		// and the default again.
		assertEquals(1, baritone.getTunings().size());
		assertEquals("B Standard", selected(selector, ViewIds.Tuning_Selector));
		assertTrue(TuningRecord.findById(first.getId()).isDefault);

		// the last tuning can't be deleted
		manager = AppStart.open(selector, ViewIds.tuning_edit_button);
		assertEquals("B Standard", ((EditText) manager.findViewById(ViewIds.custom_instrument_tuning_name_edittext)).getText().toString());
		assertFalse(enabled(manager, ViewIds.DeleteButton));
	}

	/** The names of an instrument's tunings that are marked default. */
	static ArrayList<String> defaults(String instrument) {
		// Names come in the order findByInstrument returns the tunings; a list with more than one
		// name would show that two tunings are flagged default.
		ArrayList<String> names = new ArrayList<String>();
		for (TuningRecord tuning : TuningRecord.findByInstrument(InstrumentRecord.findByName(instrument)))
			if (tuning.isDefault) names.add(tuning.name);
		return names;
	}

	@Test
	public void theGuitarKeepsOneDefaultTuningAsTuningsAreSavedAndDeleted() {
		// Starts with Guitar Standard, the default tuning, selected.
		DBInstrumentSelector selector = openSelector(AppStart.start());
		// Standard saved as not default hands it to the first other tuning
		Activity manager = AppStart.open(selector, ViewIds.tuning_edit_button);
		((CheckBox) manager.findViewById(ViewIds.custom_tuning_default_tuning_checkmark)).setChecked(false);
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
		// Drop D is the first of Guitar's other tunings, so it takes the default.
		assertEquals(Arrays.asList("Drop D"), defaults("Guitar"));

		// a new tuning that is not the default leaves Drop D the default
		manager = AppStart.open(selector, ViewIds.tuning_new_button);
		type(manager, ViewIds.custom_instrument_tuning_name_edittext, "Low C");
		manager.findViewById(ViewIds.SaveButton).performClick();
		handBack(selector, manager);
		assertEquals(Arrays.asList("Drop D"), defaults("Guitar"));

		// and so does deleting it
		choose(selector, ViewIds.Tuning_Selector, "Low C");
		manager = AppStart.open(selector, ViewIds.tuning_edit_button);
		manager.findViewById(ViewIds.DeleteButton).performClick();
		confirm();
		handBack(selector, manager);
		assertEquals(Arrays.asList("Drop D"), defaults("Guitar"));
	}
}
