/*
 * A custom Android view that shows a Fretboard and lets the user select notes by tapping.
 * configure sets the instrument, orientation, selection mode and listener; the Fretboard is built
 * lazily on the first draw from the view's size at that time, so configure has to run before the
 * view first draws. Taps toggle marker selection under the selection-mode rules, notify the
 * listener and redraw, and the getters read the selection back from the shared marker list.
 */
package nl.obnotix.android.shared.fretboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.apollo.base.Note;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.instruments.Guitar;

public class Neck extends View {
    /**
     * Default used when configure is never called.
     */
    private Instrument instrument = new Guitar();
    private SelectionMode selectionMode = SelectionMode.SingleNoteOnString;
    private Fretboard fretboard;
    private OnMarkerSelectedListener listener;
    /**
     * Marker under the finger at the last ACTION_DOWN, or null when the press was outside every
     * marker.
     */
    Marker pressedMarker;
    private boolean reversed = false;

    public Neck(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void configure(Instrument instrument, SelectionMode selectionMode, OnMarkerSelectedListener listener, boolean reversed) {
        this.instrument = instrument;
        this.selectionMode = selectionMode;
        this.listener = listener;
        this.reversed = reversed;
    }

    /**
     * Draw the view
     * @param canvas    Canvas to draw on
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // build the fretboard on the first draw
        if (fretboard == null) {
            if (instrument == null) {
                throw new RuntimeException("Instrument can't be null");
            }

            // Uses the view's size at first draw; the layout is never rebuilt afterwards, so later
            // size or configure changes do not reach it.
            Rect bounds = new Rect(0, 0, this.getWidth(), this.getHeight());

            fretboard = new Fretboard(bounds, instrument, reversed);
            fretboard.clearMarkers();
        }

        fretboard.draw(canvas);
    }

    /**
     * Makes the view four times as tall as it is wide
     * @param widthMeasureSpec      width
     * @param heightMeasureSpec     height
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int desiredWidth = MeasureSpec.getSize(widthMeasureSpec);

        // Ignores the height spec and the measure modes: a 300-pixel width yields 1200 pixels of
        // height.
        this.setMeasuredDimension(desiredWidth, desiredWidth * 4);
    }

    /**
     * Deal with touch events
     * @param event     Motion event
     * @return          MotionEvent handled (true/false)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean eventHandled = true;

        int x = (int)event.getX();
        int y = (int)event.getY();

        final int action = event.getAction();

        // Expects onDraw to have built the fretboard before any touch arrives.
        Marker marker = fretboard.markerAt(x, y);

        switch(action) {
            // Returning true for the down event keeps the rest of the gesture coming to this view.
            case MotionEvent.ACTION_DOWN: {
                // keep track of which marker has been pressed, so
                // we can check on release that it is still the same one
                pressedMarker = marker;

                break;
            }
            case MotionEvent.ACTION_UP: {

                if (pressedMarker != null) {
                    // A tap counts only when the finger is released over the same marker it went
                    // down on; a release elsewhere is consumed without effect.
                    if (marker == pressedMarker) {
                        toggleMarker(marker);

                        // alert listener
                        if (this.listener != null) {
                            // The listener sees the marker after its selected flag has already
                            // changed.
                            this.listener.onMarkerSelected(marker);
                        }

                        this.invalidate();
                    }
                } else {
                    eventHandled = super.onTouchEvent(event);
                }
                break;
            }

            default: {
                eventHandled = super.onTouchEvent(event);
            }
        }

        return eventHandled;
    }

    private void toggleMarker(Marker marker) {
        if (marker.selected) {
            marker.selected = false;
        } else {
            // In single-note mode, selecting a marker first deselects every marker on the same
            // string, so each string holds at most one selection; deselecting never touches other
            // markers.
            if (selectionMode == SelectionMode.SingleNoteOnString) {
                for (Marker m : fretboard.markers) {
                    if (m.string == marker.string) {
                        m.selected = false;
                    }
                }
            }
            marker.selected = true;
        }
    }

    public ArrayList<Note> getSelectedNotes() {
        // Notes come back in marker-list order, string by string and fret by fret, duplicates
        // included.
        ArrayList<Marker> markers = getEnabledMarkers();

        ArrayList<Note> notes = new ArrayList<Note>();
        for (Marker m : markers) {
            notes.add(m.note);
        }
        return notes;
    }

    public ArrayList<Note> getSelectedSortedNotes() {
        ArrayList<Note> notes = getSelectedNotes();

        // Relies on the natural ordering of Note.
        Collections.sort(notes);
        return notes;
    }

    /**
     * Get the markers that are enabled (selected by user)
     * @return  Array of enabled Markers
     */
    private ArrayList<Marker> getEnabledMarkers() {
        ArrayList<Marker> result = new ArrayList<Marker>();
        for (Marker m : fretboard.markers) {
            if (m.selected) {
                result.add(m);
            }
        }
        return result;
    }

    public ArrayList<Marker> getMarkers() {
        // A new list holding the same Marker objects, so changes to the list leave the fretboard
        // alone but changes to marker flags do not.
        return new ArrayList<Marker>(fretboard.markers);
    }

    public final void clearSelection() {
        fretboard.clearMarkers();
        // postInvalidate lets this be called off the UI thread.
        this.postInvalidate();
    }

}
