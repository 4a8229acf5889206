/*
 * Clears every selected note on the reverse finder's neck, empties the chord displays and logs the
 * action.
 */
package obnotix.android.shared.chordfinder.finders;

import android.view.View;

import java.util.ArrayList;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Chord;

final class DeleteClickListener implements View.OnClickListener {
    final ReverseChordFinder finder;

    DeleteClickListener(ReverseChordFinder finder) {
        this.finder = finder;
    }
    
    @Override
    public final void onClick(View view) {
        finder.neck.clearSelection();
        // With an empty list, displayChords blanks both text views and stores an empty
        // recent-chords list.
        finder.displayChords(new ArrayList<Chord>());
        AnalyticsTracker.trackEvent("Reverse Chordfinder", "Delete", "");
    }
}
