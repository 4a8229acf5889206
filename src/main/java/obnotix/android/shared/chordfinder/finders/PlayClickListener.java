/*
 * Plays all notes currently selected on the reverse finder's neck through MidiPlayer and logs the
 * play event.
 */
package obnotix.android.shared.chordfinder.finders;

import android.view.View;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.midi.MidiPlayer;

final class PlayClickListener implements View.OnClickListener {
    final ReverseChordFinder finder;

    PlayClickListener(ReverseChordFinder finder) {
        this.finder = finder;
    }
    
    @Override
    public final void onClick(View view) {
        // This uses getSelectedNotes rather than the sorted list, and unlike NoteSelectionListener
        // it does not keep the returned player.
        MidiPlayer.playChords(finder, finder.neck.getSelectedNotes());
        AnalyticsTracker.trackEvent("Reverse Chordfinder", "Play", "");
    }
}
