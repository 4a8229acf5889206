/*
 * Computes fingerings for one chord off the UI thread, then opens a result screen. onPreExecute
 * shows a progress dialog. The background step stores the fret-height preference in AppPreferences
 * and IntervalCheck, then runs a pipeline: FretBoardChord derives the notes, FingeringEnumerator
 * enumerates candidates, BarreMarker marks barres, FingeringFilter filters them and
 * FingeringSorter orders them. The resulting states become fingerings, reversed for left-handed
 * users. onPostExecute closes the dialog and starts NormalDiagramResultBrowser with the list, or
 * NormalNoResults when it is empty, both built with copyFrom on the calling activity's intent.
 */
package obnotix.android.shared.chordfinder.finders;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.util.InstrumentHelper;
import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.resultbrowsers.NormalDiagramResultBrowser;
import obnotix.android.shared.chordfinder.resultbrowsers.NormalNoResults;
import obnotix.apollo.base.Chord;
import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;
import obnotix.fretter.FretBoardChord;
import obnotix.fretter.IntervalCheck;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.base.ChordState;
import obnotix.fretter.search.BarreMarker;
import obnotix.fretter.search.FingeringEnumerator;
import obnotix.fretter.search.FingeringFilter;
import obnotix.fretter.search.FingeringSorter;
import obnotix.util.Joiner;

final class CalculateFingeringsTask extends AsyncTask {
    /**
     * Created in the constructor for the finder's activity, shown in onPreExecute and dismissed in
     * onPostExecute.
     */
    private ProgressDialog progressDialog;
    /**
     * Set from the first parameter in calculateFingerings and read in onPostExecute to label the
     * result screen.
     */
    private Chord chord;
    final NormalChordFinder finder;

    CalculateFingeringsTask(NormalChordFinder finder) {
        this.finder = finder;
        progressDialog = new ProgressDialog(finder.activity);
    }
    
    @Override
    protected final Object doInBackground(Object[] params) {
        // params holds Chord objects. NormalChordFinder passes exactly one.
        return calculateFingerings((Chord[]) params);
    }
    @Override
    protected final void onPostExecute(Object result) {
        // The result is never null, because failures also return an empty list.
        ArrayList fingerings = (ArrayList) result;
        super.onPostExecute(fingerings);
        progressDialog.dismiss();
        
        Intent resultIntent;
        
        // An empty list, whether from no matches or from a caught exception, leads to the
        // no-results screen.
        if (fingerings.size() > 0) {
            resultIntent = new InstrumentIntentBuilder(new Intent(finder.activity, NormalDiagramResultBrowser.class)).copyFrom(finder.activity.getIntent()).setChord(chord).setChordFingerings(fingerings).intent;

            finder.activity.startActivity(resultIntent);
        }
        else {
            resultIntent = new InstrumentIntentBuilder(new Intent(finder.activity, NormalNoResults.class)).copyFrom(finder.activity.getIntent()).setChord(chord).intent;
            
            finder.activity.startActivity(resultIntent);
        }

    }
    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        progressDialog.setMessage(finder.activity.getString(StringResources.calculating_results));
        progressDialog.show();
    }
    /**
     * Only the first chord is used. The fret heights stored here are kept in AppPreferences after
     * the search ends.
     */
    private ArrayList<ChordFingering> calculateFingerings(Chord... chords) {
        Context context = finder.activity;
		// Defaults to "34" when the preference has never been set.
		String maxFret = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(StringResources.max_fret_height_preference), "34");
           
        // "34" selects heights 3 and 4, any other value is used for both
        if (maxFret.equals("34")) {
        	AppPreferences.setMinFretHeight(3);
        	AppPreferences.setMaxFretHeight(4);
        } else {
        	
        	// Example: "5" sets both the minimum and the maximum fret height to 5.
        	int fretHeight = Integer.parseInt(maxFret);
        	
        	AppPreferences.setMinFretHeight(fretHeight);
        	AppPreferences.setMaxFretHeight(fretHeight);
        }
        
        // IntervalCheck holds the heights in static fields, and they are copied there before the
        // search starts.
        IntervalCheck.minFretHeight = AppPreferences.getMinFretHeight();
        IntervalCheck.maxFretHeight = AppPreferences.getMaxFretHeight();
        
        this.chord = chords[0];
        
        // Whether full inversions are used depends on the instrument, and this flag is passed to
        // FretBoardChord.
        boolean fullInversions = InstrumentHelper.isFullInversions(finder.instrument);
        
        ArrayList<ChordState> states;
        try {
            AnalyticsTracker.trackEvent("NormalChordFinder", "CalculateForChord", this.chord.toString());
            AnalyticsTracker.trackEvent("NormalChordFinder", "CalculateForInstrument", finder.instrument.getName());
            AnalyticsTracker.trackEvent("NormalChordFinder", "CalculateForTuningName", finder.instrument.getTuning().getName());
            ArrayList<Note> tuningNotes = finder.instrument.getTuning().getNotes();
            ArrayList<String> tuningNames = new ArrayList<String>();
            // The tuning is logged as pitch class names joined with "-".
            for(Note n : tuningNotes) {
                tuningNames.add(n.getPitchClass().toString());
            }
            AnalyticsTracker.trackEvent("NormalChordFinder", "CalculateForTuningNotes", Joiner.join("-",tuningNames));
            FretBoardChord fretBoardChord = new FretBoardChord(finder.instrument, this.chord, fullInversions, AppPreferences.alternativeNotesEnabled);
            ArrayList<ChordState> fingeringResult;
            ArrayList<PitchClass> range = fretBoardChord.getNotes();
            ArrayList<PitchClass> optionalNotes = fretBoardChord.getAlternativeNotes();
            // The mandatory notes are the same list object as range, which FingeringFilter also
            // receives.
            ArrayList<PitchClass> mandatoryNotes = range;
            // The enumerator receives only the count of alternative notes. FingeringFilter later
            // gets the alternative notes themselves.
            FingeringEnumerator solver = new FingeringEnumerator(fretBoardChord.instrument, mandatoryNotes, optionalNotes.size(), fretBoardChord.bassFlag);
            // The result of compute is stored back on the solver and read from there.
            solver.fingerings = solver.compute();
            fingeringResult = solver.fingerings;
            // Each stage consumes the list the previous stage produced, so barres are marked
            // before filtering and sorting.
            BarreMarker barreMarker = new BarreMarker(fingeringResult);
            fingeringResult = barreMarker.compute();
            FingeringFilter fingeringFilter = new FingeringFilter(fingeringResult, fretBoardChord.instrument, range, optionalNotes);
            fingeringResult = fingeringFilter.compute();
            FingeringSorter fingeringSorter = new FingeringSorter(fingeringResult);
            states = fingeringSorter.compute();
        } catch(Exception e) {
            AnalyticsTracker.trackEvent("NormalChordFinder", "CalculateException", e.getClass().toString());
            return new ArrayList<ChordFingering>();
        }
        ArrayList<ChordFingering> fingerings = new ArrayList<ChordFingering>();
        for(ChordState state: states) {
            // The left-handed preference is read here, when the results are built, and each
            // fingering is reversed for left-handed users.
            if(!AppPreferences.isLeftHanded()) {
                fingerings.add(state.fingering);
            } else {
                fingerings.add(state.fingering.reversed());
            }
        }
        return fingerings;  
    }
}
