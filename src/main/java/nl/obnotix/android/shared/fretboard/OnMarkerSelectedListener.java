package nl.obnotix.android.shared.fretboard;

/**
 * Sets up a listener that is triggered when a marker is toggled
 */
public interface OnMarkerSelectedListener {
    public void onMarkerSelected(Marker m);
}
