package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nl.obnotix.android.shared.fretboard.Marker;
import nl.obnotix.android.shared.fretboard.Neck;
import nl.obnotix.android.shared.fretboard.Taps;
import obnotix.android.shared.chordfinder.scales.ReverseScalesActivity;
import obnotix.android.shared.chordfinder.scales.ScalesActivity;

@RunWith(RobolectricTestRunner.class)
public class ScalesTest {

	/** Checks that exactly the markers of these pitch classes (semitones from C) are shown, and only D's highlighted. */
	static void assertMarked(Neck neck, Integer... semitones) {
		TreeSet<Integer> marked = new TreeSet<Integer>();
		for (Marker m : neck.getMarkers()) {
			int semitone = m.note.getPitchClass().getSemitone();
			assertEquals(m.note.toString(), Arrays.asList(semitones).contains(semitone), m.selected);
			assertEquals(m.note.toString(), semitone == 2, m.highlighted);
			if (m.selected) marked.add(semitone);
		}
		assertEquals(new TreeSet<Integer>(Arrays.asList(semitones)), marked);
	}

	/** The notes that the last MIDI file played starts, in order (the note after each note-on status byte). */
	static ArrayList<Integer> played(Activity activity) throws IOException {
		byte[] midi = Files.readAllBytes(activity.getFileStreamPath("fretter_temp.mid").toPath());
		ArrayList<Integer> notes = new ArrayList<Integer>();
		for (int i = 0; i + 1 < midi.length; i++)
			if (midi[i] == (byte) 0x90) notes.add((int) midi[i + 1]);
		return notes;
	}

	@Test
	public void aTappedRootMarksTheChosenScaleAndAnotherScaleReMarksFromIt() throws IOException {
		MainDashboard dashboard = AppStart.start();
		ScalesActivity scales = (ScalesActivity) AppStart.open(dashboard, ViewIds.dashboard_scales_button);
		Spinner spinner = (Spinner) scales.findViewById(ViewIds.scales_spinner);
		assertEquals("Major", spinner.getSelectedItem().toString());
		Neck neck = (Neck) scales.findViewById(ViewIds.fretboardNeck);
		Taps.draw(neck);

		Taps.tap(neck, 3, 0); // the open D string
		assertMarked(neck, 2, 4, 6, 7, 9, 11, 1); // D E F♯ G A B C♯
		scales.findViewById(ViewIds.play_button).performClick();
		assertEquals(Arrays.asList(50, 52, 54, 55, 57, 59, 61, 62, 64, 66, 67, 69, 71, 73, 74, 73, 71, 69, 67, 66, 64, 62, 61, 59, 57, 55, 54, 52, 50),
				played(scales)); // D3 up to D5 and down again

		for (int i = 0; i < spinner.getCount(); i++)
			if (spinner.getItemAtPosition(i).toString().equals("Natural Minor")) spinner.setSelection(i);
		AppStart.await(scales);
		assertMarked(neck, 2, 4, 5, 7, 9, 10, 0); // D E F G A B♭ C
	}

	@Test
	public void theReverseScreenNamesTheScaleOfTheSelectedNotes() {
		MainDashboard dashboard = AppStart.start();
		ReverseScalesActivity reverse = Robolectric.buildActivity(ReverseScalesActivity.class, new Intent(dashboard, ReverseScalesActivity.class)).setup().get();
		Neck neck = (Neck) reverse.findViewById(ViewIds.fretboardNeck);
		Taps.draw(neck);
		// C on the A string; D, E, F on the D string; G, A on the G string; the open B string.
		int[][] taps = { { 2, 3 }, { 3, 0 }, { 3, 2 }, { 3, 3 }, { 4, 0 }, { 4, 2 }, { 5, 0 } };
		for (int[] tap : taps) {
			Taps.tap(neck, tap[0], tap[1]);
			AppStart.await(reverse);
		}
		assertEquals(7, neck.getSelectedNotes().size());
		assertEquals("C Major", ((TextView) reverse.findViewById(ViewIds.reverse_chorddisplay)).getText().toString());
	}
}
