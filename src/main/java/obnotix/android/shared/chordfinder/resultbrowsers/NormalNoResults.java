/*
 * Normal-mode empty-result screen. It reads chord and instrument from the intent, shows the chord
 * name and fills an info view with HTML text. A chord without an extension gets a chord unknown
 * message naming its chord type. Any other chord gets a message that no fingering was found for
 * the instrument name and its tuning.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Chord;
import obnotix.apollo.collections.NoteList;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.util.Joiner;

/**
 *
 * Displays an empty message when no results are found.
 *
 */
public class NormalNoResults extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Only chord and instrument are read here; fingerings in the intent are not needed.
		final InstrumentIntentBuilder builder = new InstrumentIntentBuilder(this.getIntent());

		Chord chord = builder.getChord();

		Instrument instrument = builder.getInstrument();

		setContentView(LayoutIds.no_results);

		TextView chord_name_view = (TextView) findViewById(ViewIds.ChordName);
		chord_name_view.setText(chord.toString());

		TextView no_results_info_view = (TextView) findViewById(ViewIds.NoResultsInfo_TextView);

		// The tuning is written as pitch classes joined with hyphens, from notes fetched with the
		// left-handed flag passed to getNotes.
		final String NO_FINGERINGS_FOUND = "<b>No Results Found</b>" + "<br>"
											+ "Sorry, couldn't find a way to play this chord on a " + instrument.getName()
											+ " tuned to " + Joiner.join("-", new NoteList(instrument.getTuning().getNotes(AppPreferences.isLeftHanded())).toPitchClasses());

		// hasExtension picks the message: false means the chord type was not recognized, so the
		// fingering text is not shown.
		if (!chord.hasExtension())
		{
			final String CHORD_UNKNOWN = "<b>Chord Unknown</b>" + "<br>" + "Sorry, chordtype \"" + chord.getChordType() + "\" is not recognized.";
			no_results_info_view.setText(Html.fromHtml(CHORD_UNKNOWN));
		}
		else
		{
			no_results_info_view.setText(Html.fromHtml(NO_FINGERINGS_FOUND));
		}
	}

	@Override protected void onStart() {
		AnalyticsTracker.trackScreen("Normal - No Results");
		super.onStart();
	}

}
