/*
 * Reverse-mode empty-result screen. It takes the stored fingering, asks the stored instrument for
 * its notes and lists each distinct pitch class under a no results message. The list keeps
 * first-seen order and is reversed for left-handed players before being rendered as HTML in the
 * info view.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;

/**
 *
 * Displays and empty message if no results were found.
 *
 */
public class ReverseNoResults extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.no_results);

		TextView chord_name_view = (TextView) findViewById(ViewIds.ChordName);
		chord_name_view.setText("Results");

		TextView no_results_info_view = (TextView) findViewById(ViewIds.NoResultsInfo_TextView);

		// Notes come from AppPreferences rather than the intent, so they reflect the fingering and
		// instrument stored there.
		final ArrayList<Note> notes = AppPreferences.getInstrument().getFingeringNotes(AppPreferences.getFingering());

		// Each pitch class is listed once.
		final ArrayList<PitchClass> unique_pitchclasses = new ArrayList<PitchClass>();
		for (Note note : notes)
		{
			// contains compares with equals, so two notes an octave apart whose pitch classes are
			// equal add one entry.
			if (!unique_pitchclasses.contains(note.getPitchClass()))
			{
				unique_pitchclasses.add(note.getPitchClass());
			}
		}

		if (AppPreferences.isLeftHanded())
		{
			// Reversal runs after deduplication, so it flips the first-seen order of the distinct
			// pitch classes.
			Collections.reverse(unique_pitchclasses);
		}

		String result_string = "<b>No Results</b>" + "<br>" + "Sorry, no chords found that match the given notes.<br>" + "<br>" + "<b>Unique Notes</b>" + "<br>";
		
		for (PitchClass pitchclass : unique_pitchclasses)
		{
			// Names are appended in list order, each followed by a comma and a space.
			result_string = result_string + pitchclass.toString() + ", ";
		}

		no_results_info_view.setText(Html.fromHtml(result_string));
	}

	@Override protected void onStart() {
		AnalyticsTracker.trackScreen("Reverse - No Results");
		super.onStart();
	}
}
