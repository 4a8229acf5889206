/*
 * Re-applies the scale display when another scale is picked in the spinner, using the marker
 * already chosen on the fretboard as root. Its body repeats FretboardSelectionListener's marking
 * logic, so both must change together to keep the fretboard consistent.
 */
package obnotix.android.shared.chordfinder.scales;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashSet;

import nl.obnotix.android.shared.fretboard.Marker;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.apollo.base.Note;
import obnotix.scales.model.NamedScale;
import obnotix.scales.model.ScaleInstance;

final class ScaleSelectionListener implements AdapterView.OnItemSelectedListener {

	final ScalesActivity activity;
	
	ScaleSelectionListener(ScalesActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// Before any fretboard tap there is no root, so picking a scale only changes the spinner;
		// the next tap applies it.
		if (activity.selectedMarker != null) {
			NamedScale scale = (NamedScale) activity.scaleSpinner.getSelectedItem();
			// The selected note is the root of the scale.
			activity.currentScale = new ScaleInstance(activity.selectedMarker.note, scale);
			HashSet<Integer> scaleElements = new HashSet<Integer>();
			for (Note note : activity.currentScale.getNotes()) {
				scaleElements.add(note.getPitchClass().getSemitone());
			}
			// Remark the other scale elements.
			for (Marker m : activity.fretboardNeck.getMarkers()) {
				// Only the semitone within the octave is compared, so a marker an octave above a
				// scale note is still selected.
				boolean hit = scaleElements.contains(m.note.getPitchClass().getSemitone());
				if (hit) m.selected = true;
				else m.selected = false;
				if (activity.selectedMarker.note.getPitchClass().getSemitone() == m.note.getPitchClass().getSemitone()) m.highlighted = true;
				else m.highlighted = false;
			}
			// The marker flags changed without the neck being told, so it is invalidated to
			// repaint.
			activity.fretboardNeck.invalidate();
			AnalyticsTracker.trackEvent("Scales", "Selection Changed", activity.currentScale.getName());			
		}
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {
		// Do nothing.
	}
}
