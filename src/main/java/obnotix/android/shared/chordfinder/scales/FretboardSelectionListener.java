/*
 * Reacts to a tap on the scales fretboard by making the tapped note the root of the scale chosen
 * in the spinner. It stores the marker and a new ScaleInstance on the activity. It then flags each
 * fretboard marker whose pitch class is in the scale and highlights those sharing the root's pitch
 * class, then redraws. A null marker only clears the stored marker and leaves the flags as they
 * were.
 */
package obnotix.android.shared.chordfinder.scales;

import java.util.HashSet;

import nl.obnotix.android.shared.fretboard.Marker;
import nl.obnotix.android.shared.fretboard.OnMarkerSelectedListener;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Note;
import obnotix.scales.model.NamedScale;
import obnotix.scales.model.ScaleInstance;

final class FretboardSelectionListener implements OnMarkerSelectedListener {

	final ScalesActivity activity;
	
	FretboardSelectionListener(ScalesActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onMarkerSelected(Marker marker) {
		activity.selectedMarker = marker;
		// set the scale.
		if (activity.selectedMarker != null) {
			NamedScale scale = (NamedScale) activity.scaleSpinner.getSelectedItem();
			// The selected note is the root of the scale.
			activity.currentScale = new ScaleInstance(activity.selectedMarker.note, scale);
			// Notes are compared as pitch-class semitones, so a marker matches a scale note in any
			// octave.
			HashSet<Integer> scaleElements = new HashSet<Integer>();
			for (Note note : activity.currentScale.getNotes()) {
				scaleElements.add(note.getPitchClass().getSemitone());
			}
			// Remark the other scale elements.
			for (Marker m : activity.fretboardNeck.getMarkers()) {
				boolean hit = scaleElements.contains(m.note.getPitchClass().getSemitone());
				if (hit) m.selected = true;
				else m.selected = false;
				// Every marker sharing the root's pitch class is highlighted, not only the tapped
				// one.
				if (activity.selectedMarker.note.getPitchClass().getSemitone() == m.note.getPitchClass().getSemitone()) m.highlighted = true;
				else m.highlighted = false;
			}
			// The marker flags were changed directly, so the neck must be invalidated to repaint
			// with them.
			activity.fretboardNeck.invalidate();
			AnalyticsTracker.trackEvent("Scales", "Selection Changed", activity.currentScale.getName());
		}
	}
}
