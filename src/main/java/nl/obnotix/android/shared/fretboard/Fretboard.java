/*
 * Builds the drawing geometry for an instrument neck once, in the constructor, and then paints it
 * on every draw call. The constructor stacks 15 fret rectangles down the view inside a 10% side
 * margin, puts a fret-number label in each side margin, places one thin string rectangle per
 * instrument string, and creates one Marker per string and playable fret carrying the note sounded
 * there. draw paints frets, then strings, then selected markers, then labels, so later layers
 * cover earlier ones. markerAt maps a touch point back to a Marker, and clearMarkers resets
 * selection; the markers list is shared with Neck, which toggles selection flags on it.
 */
package nl.obnotix.android.shared.fretboard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import obnotix.apollo.base.Note;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.InstrumentString;

/**
 * Represents the fretboard; lays out and draws frets, strings and markers
 */
public final class Fretboard {
    private ArrayList<Fret> frets = new ArrayList<Fret>();
    private ArrayList<GuitarString> guitarStrings = new ArrayList<GuitarString>();
    /**
     * Package-visible so Neck can read and toggle selection directly; ordered string by string,
     * and within a string by ascending fret.
     */
    ArrayList<Marker> markers = new ArrayList<Marker>();
    private ArrayList<FretNumberLabel> fretNumbers = new ArrayList<FretNumberLabel>();
    private Instrument instrument;

    public Fretboard(Rect bounds, Instrument instrument, boolean reversed) {
        this.instrument = instrument;

        int strings = instrument.getStrings().size();
        // Example: a 1500-pixel-high view gives 100-pixel frets.
        float fretHeight = bounds.height() / 15f; // the height is divided over 15 frets

        // the width of the fretboard itself
        int marginPercentage = 10;
        // Example: a 400-pixel-wide view gives a 40-pixel margin on each side and a 320-pixel
        // fretboard; the margins hold the fret-number labels.
        int fretboardMargin = (int)(bounds.width() * (marginPercentage / 100f));
        int fretboardWidth = bounds.width() - 2 * fretboardMargin;

        // get the instrument strings
        List<InstrumentString> instrumentStrings = new ArrayList<InstrumentString>(instrument.getStrings());
        // reverse the strings when needed
        if (reversed) {
            // Works on a new list so the instrument's own string list keeps its order; this order
            // decides each string's left-to-right position below.
            Collections.reverse(instrumentStrings);
        }

        // generate fret rectangles
        int fretTop = 0;

        for (int fretNumber = 0; fretNumber < 15; fretNumber++) {
            int fretBottom = (int)(fretTop + fretHeight);

            // for the very first fret (nut), make the height smaller
            if (fretNumber == 0) {
                // Only fret 0 hits this, and since its top is 0 it becomes half a fret tall: with
                // 100-pixel frets it spans 0 to 50, fret 1 spans 50 to 150, and fret 14 ends at
                // 1450, leaving the last half fret of the view empty.
                fretBottom /= 2;
            }

            Rect fretBounds = new Rect(fretboardMargin, fretTop, fretboardMargin + fretboardWidth, fretBottom);
            Fret fret = new Fret(fretBounds, strings);

            // determine which strings have their first fret under this fret
            if (instrument.hasStringOffsets()) {
                int[] stringNumbers = {};

                for (int i = 0; i < strings; i++) {
                    // Every string with an offset of at least this fret number is recorded, and
                    // startingStrings stays null when none matches.
                    if (instrumentStrings.get(i).fretOffset != 0 && instrumentStrings.get(i).fretOffset >= fretNumber) {
                        // Grows the array by one slot per matching string and reassigns it to the
                        // fret, so the recorded indexes stay in string order.
                        stringNumbers = Arrays.copyOf(stringNumbers, stringNumbers.length + 1);
                        stringNumbers[stringNumbers.length - 1] = i;
                        fret.startingStrings = stringNumbers;
                    }
                }
            }

            // remember the position of this fret
            fret.fretNumber = fretNumber;

            frets.add(fret);

            // The right and left margins of this fret's row; each gets its own label with the same
            // number.
            Rect rBounds = new Rect(fretboardMargin + fretboardWidth, fretTop, bounds.width(), fretBottom);
            Rect lBounds = new Rect(0, fretTop, fretboardMargin, fretBottom);

            // Only frets 0 to 14 exist, so of the labelled positions only 3, 5, 7, 9 and 12 are
            // ever shown.
            fretNumbers.add(new FretNumberLabel(rBounds, fretNumber));
            fretNumbers.add(new FretNumberLabel(lBounds, fretNumber));

            // Frets share edges, with no gap between one fret's bottom and the next one's top.
            fretTop = fretBottom;
        }

        // generate string rectangles
        float xStep = fretboardWidth / (float)strings;
        // Strings get thinner as their count grows: 320 pixels over 6 strings gives a 53.3-pixel
        // column and an 8-pixel-wide string.
        int xWidth = (int)(xStep / strings);
        // Integer division happens before halving: 320 / 6 is 53, so the offset is 26.5 and, with
        // a 40-pixel margin, the first string is centered at 66.5.
        float xStartOffset = 0.5f * (fretboardWidth / strings);
        float xStart = fretboardMargin + xStartOffset;

        int stringBottom = frets.get(frets.size() - 1).bounds.bottom;

        for (int string = 0; string < strings; string++) {
            // Centers the string on its column: in the example above the first string runs from 62
            // to 70.
            int startX = (int)(xStart + string * xStep - 0.5 * xWidth);
            int endX = startX + xWidth;

            // A string with an offset starts at the top of the fret after its offset, so offset 5
            // starts at fret 6; offsets must stay at most 13 for that fret to exist. Other strings
            // start at the top of the view.
            int stringTop = instrument.hasStringOffsets() && instrumentStrings.get(string).fretOffset != 0 ? frets.get(instrumentStrings.get(string).fretOffset + 1).bounds.top : 0;

            Rect stringBounds = new Rect(startX, stringTop, endX, stringBottom);
            GuitarString guitarString = new GuitarString(stringBounds);
            guitarString.stringNumber = string + 1;
            guitarStrings.add(guitarString);
        }

        // associate marker rectangles on the fret for each string
        for (int string = 0; string < strings; string++) {
            for (int fretNumber = 0; fretNumber < frets.size(); fretNumber++) {
                // exclude frets on this string behind string offset
                if (instrumentStrings.get(string).fretOffset <= fretNumber) {
                    // The shift is relative to the string's own open note, so at the offset fret
                    // only the capo shifts it: offset 5, fret 7, capo 0 shifts by 2. The tuning
                    // receives the same reversed flag that ordered instrumentStrings.
                    Fret f = frets.get(fretNumber);

                    // take the open string note and shift it by fret, capo and string offset
                    Note note = instrument
                                    .getTuning()
                                    .getNotes(reversed)
                                    .get(string)
                                    .shift(
                                        fretNumber + instrument.getCapo() -
                                        instrumentStrings.get(string).fretOffset
                                    )
                            ;

                    // Each marker spans one string column and its fret's full height; columns end
                    // one pixel early and Rect treats right and bottom as exclusive, so markers
                    // never overlap and markerAt finds at most one per point.
                    int top = f.bounds.top;
                    int bottom = f.bounds.bottom;
                    int left = (int)(string * xStep) + fretboardMargin;
                    int right = (int)((string + 1) * xStep - 1) + fretboardMargin;
                    Rect markerBounds = new Rect(left, top, right, bottom);
                    markers.add(new Marker(markerBounds, note, f, guitarStrings.get(string)));
                }
            }
        }
    }

    /**
     * Removes all marker selections
     */
    public final void clearMarkers() {
        // Markers are created selected, so Neck calls this right after building the board to start
        // with nothing shown.
        for (Marker m : markers) {
            m.selected = false;
        }
    }

    /**
     * Draws the fretboard on the given canvas
     * @param canvas    The canvas to draw the fretboard on
     */
    public final void draw(Canvas canvas) {
        for (Fret f : frets) {
            int fretworkHeight = f.bounds.height();
            int fretboardWidth = f.bounds.width();

            // Nut
            int headHeight = fretworkHeight / 8;

            // The strip at the top of fret 1, the edge just below the half-height fret 0, is twice
            // as thick relative to the fret height as on other frets: 100 pixels gives 12 versus
            // 6.
            if (f.fretNumber != 1) {
                headHeight = fretworkHeight / 16;
            }

            Rect nutBounds = new Rect(f.bounds.left, f.bounds.top, f.bounds.right, f.bounds.top + headHeight);
            Paint nutPaint = new Paint();
            nutPaint.setColor(Color.WHITE);
            canvas.drawRect(nutBounds, nutPaint);

            // Fret
            Rect fretBounds = new Rect(f.bounds.left, headHeight + f.bounds.top, f.bounds.right, f.bounds.bottom);
            Paint fretPaint = new Paint();
            fretPaint.setColor(Color.GRAY);
            canvas.drawRect(fretBounds, fretPaint);

            // Dots
            for (int dotFret : f.singleDotFrets) {
                // One dot in the center of the gray area, with a radius of an eighth of its
                // height.
                if (f.fretNumber == dotFret) {
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    int radius = fretBounds.height() / 8;
                    canvas.drawCircle(fretBounds.exactCenterX(), fretBounds.exactCenterY(), radius, paint);
                }
            }

            // Two dots of the same size, their centers four radii apart.
            for (int dotFret : f.doubleDotFrets) {
                if (f.fretNumber == dotFret) {
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setAntiAlias(true);
                    int radius = fretBounds.height() / 8;
                    int x1 = (int)(fretBounds.exactCenterX() - radius * 2);
                    int x2 = (int)(fretBounds.exactCenterX() + radius * 2);
                    canvas.drawCircle(x1, fretBounds.exactCenterY(), radius, paint);
                    canvas.drawCircle(x2, fretBounds.exactCenterY(), radius, paint);
                }
            }

            // Show string-occupation
            if (f.startingStrings != null) {
                // Fills the column of each string recorded as starting after this fret with white
                // over the whole fret, one column per string index.
                int width = fretboardWidth / f.stringCount;
                Paint paint = new Paint();
                paint.setColor(Color.WHITE);
                for (int i : f.startingStrings) {
                    canvas.drawRect(f.bounds.left + width * i, f.bounds.top, f.bounds.left + (i + 1) * width, f.bounds.bottom, paint);
                }
            }
        }

        // Draw strings
        for (GuitarString string : guitarStrings) {
            // Strings are painted after the frets, so they run on top of the fret strips and the
            // white occupation blocks.
            Paint p = new Paint();
            p.setColor(Color.LTGRAY);
            canvas.drawRect(string.bounds, p);
        }

        for (Marker m : markers) {
            // Only selected markers appear; highlighted ones get a nearly opaque background,
            // others a translucent one.
            if (m.selected) {
                Paint backgroundPaint = new Paint();

                if (m.highlighted) {
                    backgroundPaint.setColor(Color.argb(230, 30, 30, 30));
                } else {
                    backgroundPaint.setColor(Color.argb(150, 30, 30, 30));
                }

                Paint textPaint = new Paint();
                textPaint.setColor(Color.WHITE);

                backgroundPaint.setStyle(Paint.Style.FILL);
                backgroundPaint.setAntiAlias(true);
                int radius = m.bounds.height() / 5;

                // larger markers for open strings
                if (m.fret.fretNumber == 0) {
                    // Fret 0 is half as tall, so doubling restores the size: with 100-pixel frets
                    // both give a radius of 20.
                    radius *= 2;
                }

                textPaint.setTextSize(radius);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);

                canvas.drawCircle(m.bounds.exactCenterX(), m.bounds.exactCenterY(), radius, backgroundPaint);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setAntiAlias(true);
                // Shows only the pitch class of the note, with the baseline lowered by a third of
                // the radius to center it vertically.
                canvas.drawText(m.note.getPitchClass().toString(), m.bounds.exactCenterX(), m.bounds.exactCenterY() + radius / 3, textPaint);
            }
        }

        for (FretNumberLabel numberLabel : fretNumbers) {
            numberLabel.draw(canvas);
        }
    }

    /**
     * Retrieves the marker (if any) at the given coordinates
     * @param x     The x-coordinate of the requested Marker
     * @param y     The y-coordinate of the requested Marker
     * @return      The Marker, or null if no match
     */
    public final Marker markerAt(int x, int y) {
        // Linear scan returning the first containing marker; points in the side margins fall
        // outside every marker and yield null.
        for (Marker m : markers) {
            if (m.bounds.contains(x, y)) {
                return m;
            }
        }

        return null;
    }

}
