/*
 * Draws one chord fingering as a fretboard diagram with four fret rows and one vertical line per
 * string. update turns the fingering into a ChordDiagramFingering whose frets are shifted when the
 * chord sits high on the neck. onMeasure derives all geometry from the single size value into a
 * DiagramMetrics, and onDraw uses both to paint the grid, finger markers, barre arc, starting-fret
 * label and favorite stripe. DiagramMode decides what text goes inside the markers, and the
 * left-handed preference mirrors the string order in the grid and in the note-name lists.
 */
package obnotix.android.shared.chordfinder.diagram;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.android.shared.DisplayUtils;
import obnotix.android.shared.chordfinder.AppColors;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.apollo.base.Chord;
import obnotix.apollo.base.PitchClass;
import obnotix.fretter.analysis.FingeringStats;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.base.FingerPosition;
import obnotix.fretter.instrumentation.Instrument;

public final class ChordDiagramView
extends View
{
        /**
         * Fingering as passed in, with real fret numbers; the FRET_HEIGHTS labels and the
         * note-name lookups use it rather than the shifted copy.
         */
        private ChordFingering fingering;

        /**
         * Shifted copy built by update; all drawing geometry indexes its positions by diagram
         * column.
         */
        private ChordDiagramFingering diagramFingering;
        private Instrument instrument;
        private Chord chord;
        /**
         * Edge length in pixels; onMeasure uses it for both width and height and ignores the
         * parent's measure specs.
         */
        private int size;
        private boolean isFavorite;

        public final ChordFingering getChordFingering()
        { return fingering; }

        public final ChordDiagramFingering getChordDiagramFingering()
        { return diagramFingering; }

        /**
         * Created in onMeasure and read throughout onDraw, so drawing relies on a measure pass
         * having run first.
         */
        private DiagramMetrics metrics;
        private DiagramMode mode = DiagramMode.NORMAL;

        /**
         * Only stores the mode; nothing here invalidates the view, so the change shows at the next
         * draw.
         */
        public final void setCurrentMode (DiagramMode newMode)
        { mode = newMode; }

        public final void setIsFavorite (boolean newIsFavorite)
        { isFavorite = newIsFavorite; }

        /**
         * All state is set through update, so construction and later reuse follow the same path.
         */
        public ChordDiagramView(
                Context context,
                ChordFingering newFingering, int newSize, Instrument newInstrument,
                Chord newChord
        )
        {
                super(context);
                update (newFingering, newSize, newInstrument, newChord);
        }

        /**
         * Rebuilds only the diagram fingering and stored values; metrics are untouched, so a new
         * size takes effect at the next measure pass.
         */
        public final void update(
                ChordFingering newFingering, int newSize,
                Instrument newInstrument, Chord newChord
        )
        {
                fingering = newFingering;

                // Starts from a position with no fret so that the first fretted string replaces
                // it; strings with a null fret are skipped.
                FingerPosition highestPosition = new FingerPosition(null);
                for (FingerPosition p : fingering.getPositions())
                {
                        Integer fret = p.getFret();
                        if (fret == null) continue;
                        
                        if (highestPosition.getFret() == null || fret > highestPosition.getFret())
                                highestPosition = p;
                }

                // Frets stay absolute while the highest fret is 4 or lower, because they then fit
                // the four drawn rows; otherwise the diagram starts at the lowest fret above 0.
                // Example: frets x,5,7,7,6,5 have a highest fret of 7, so fretOffset becomes 5.
                int fretOffset = 0;
                if (highestPosition.getFret() > 4)
                {
                        FingerPosition lowestFrettedPosition = new FingerPosition(null);
                        for (FingerPosition p : fingering.getPositions())
                        {
                                Integer fret = p.getFret();
                                // Fret 0 is skipped so that the offset comes from a fingered fret.
                                if (fret == null || fret == 0) continue;

                                if (lowestFrettedPosition.getFret() == null || fret < lowestFrettedPosition.getFret())
                                        lowestFrettedPosition = p;
                        }

                        fretOffset = lowestFrettedPosition.getFret();
                }

                ArrayList<FingerPosition> diagramPositions;
                if (fretOffset == 0)
                        diagramPositions = fingering.getPositions();
                else
                {
                        diagramPositions = new ArrayList<FingerPosition>();
                        for (FingerPosition position : fingering.getPositions())
                        {
                                // Muted and open markers are kept as they are, because they are
                                // drawn above the nut rather than in a row.
                                if (position.equals(FingerPosition.MUTED) || position.equals(FingerPosition.OPEN))
                                {
                                        diagramPositions.add(position);
                                }
                                else
                                {
                                        // Shifting by fretOffset-1 puts the lowest fretted fret in
                                        // row 1: with an offset of 5, frets 5, 6 and 7 become 1, 2
                                        // and 3.
                                        diagramPositions.add(new FingerPosition(position.getFret() - (fretOffset-1)));
                                }
                        }
                }

                ChordDiagramFingering diagramFingering = new ChordDiagramFingering(diagramPositions, fretOffset);
                // The barre is copied unchanged; onDraw takes its row from the already shifted
                // position on its first column.
                if (fingering.hasBarre())
                        diagramFingering.barre = fingering.getBarre();

                this.diagramFingering = diagramFingering;
                size = newSize;
                chord = newChord;
                instrument = newInstrument;
        }

        /**
         * Builds one label per diagram column, with x for strings that have no pitch. When
         * left-handed, column i maps to instrument string count-1-i (as in drawGrid), so the
         * fingering is reversed to follow the instrument's string order and the result is reversed
         * back into column order.
         */
        private ArrayList<String> getNoteNames ()
        {
                ArrayList<PitchClass> pitchClasses;
                if (AppPreferences.isLeftHanded())
                {
                        pitchClasses = FingeringStats.notes(fingering.reversed(), instrument, chord);
                        Collections.reverse(pitchClasses);
                }
                else
                {
                        pitchClasses = FingeringStats.notes(fingering, instrument, chord);
                }

                ArrayList<String> noteNames = new ArrayList<String>();
                for (PitchClass note : pitchClasses)
                {
                        if (note == null)
                                noteNames.add("x");
                        else noteNames.add(note.toString());
                }
                return noteNames;
        }

        /**
         * Uses the same column mapping as getNoteNames, but for the names that
         * FingeringStats.noteNames returns.
         */
        private ArrayList<String> getSpellingNames ()
        {
                ArrayList<String> result;
                if (AppPreferences.isLeftHanded())
                {
                        result = FingeringStats.noteNames(fingering.reversed(), instrument, chord);
                        Collections.reverse(result);
                }
                else
                {
                        result = FingeringStats.noteNames(fingering, instrument, chord);
                }

                return result;
        }

        /**
         * Geometry is proportional to size. Example with size 200 and six strings: marginLeft is
         * 35 and stringSpacing is 0.65*200/5 = 26, so the strings run from x 35 to 165. marginTop
         * is 36 and fretSpacing is 44, which puts the four rows between y 36 and 212, inside a
         * measured height of 240.
         */
        @Override
        protected final void onMeasure (int widthMeasureSpec, int heightMeasureSpec)
        {
                int width = size;
                int height = size;
                int strokeWidthDivisor = 85;

                metrics = new DiagramMetrics();

                metrics.width = width;
                metrics.gridWidth = width;

                metrics.marginLeft = (float)(0.175 * width);
                // The 0.65 share of the width is split into the gaps between strings, hence
                // size-1; the two 0.175 margins plus 0.65 make up the full width.
                metrics.stringSpacing = (float)(0.65 * width / (diagramFingering.positions.size()-1));
                metrics.marginRight = metrics.marginLeft;
                metrics.marginTop = (float)(0.18 * height);
                metrics.fretSpacing = (float)(0.88 * height / 4.0);

                // This is integer division, so a size of 200 gives a stroke of 2 pixels.
                metrics.strokeWidth = width/strokeWidthDivisor;
                metrics.fingerRadius = metrics.fretSpacing * 0.19f;

                // The extra fifth of height leaves room below the grid, where onDraw places the
                // favorite stripe.
                setMeasuredDimension(width, (int)(height * 1.2f));
        }

        @Override
        protected final void onDraw (Canvas canvas)
        {
                // The grid is drawn first so that markers and the barre arc paint over its lines.
                // drawFingers changes the shared paint's style and anti-aliasing, which is why
                // each later block sets its own.
                super.onDraw(canvas);

                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStrokeWidth(metrics.strokeWidth);
                paint.setAntiAlias(false);

                drawGrid(canvas, paint);
                drawFingers(canvas, paint);

                // The starting fret number is printed to the right of the grid beside row 1;
                // FRET_HEIGHTS skips it because the markers there already show absolute frets.
                if (diagramFingering.fretOffset != 0 && mode != DiagramMode.FRET_HEIGHTS)
                {
                        float dx = metrics.gridWidth - metrics.marginRight + metrics.fretSpacing * 0.19f * 2.0f;
                        float labelSize = metrics.fretSpacing * 2.0f * 0.19f;
                        // The baseline sits a third of the text size below the row's middle so the
                        // digits look vertically centered.
                        float dy = metrics.marginTop + metrics.fretSpacing * 0.5f + labelSize * 0.33f;

                        paint.setTextSize(labelSize);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint.setAntiAlias(true);
                        paint.setStrokeWidth(1f);

                        canvas.drawText(""+diagramFingering.fretOffset, dx, dy, paint);
                }

                // The barre's getFromFret value minus one is used as a diagram column, both to
                // pick the position whose shifted fret sets the row and to place the arc's start;
                // getToFret minus one gives the end column.
                if (diagramFingering.hasBarre())
                {
                        // scaled height (for the footprint on the fretboard)
                        int fret = diagramFingering.positions.get(diagramFingering.barre.getFromFret()-1).getFret();
                        // The arc sits 0.2 of a fret spacing below the row's top line and reaches
                        // half a finger radius past each end column. Example: fret 1 with
                        // marginTop 36 and spacing 44 gives y 44.8.
                        float barreY = (fret-1) * metrics.fretSpacing + metrics.marginTop + 0.2f * metrics.fretSpacing;
                        float barreStartX = metrics.marginLeft + (diagramFingering.barre.getFromFret()-1) * metrics.stringSpacing - metrics.fingerRadius * 0.5f;
                        float barreEndX = metrics.marginLeft + (diagramFingering.barre.getToFret()-1) * metrics.stringSpacing + metrics.fingerRadius * 0.5f;

                        // control point height of the barre arc
                        float barreControlY = barreY - 0.1f * metrics.fretSpacing;

                        // A copy, so the thin, rounded arc settings stay off the shared paint,
                        // which favPaint copies next.
                        Paint barPaint = new Paint(paint);
                        barPaint.setAntiAlias(true);
                        barPaint.setStrokeWidth(2f);
                        barPaint.setStrokeCap(Paint.Cap.ROUND);

                        Path path = new Path();
                        path.moveTo(barreStartX, barreY);
                        path.quadTo((barreStartX + barreEndX)/2.0f, barreControlY, barreEndX, barreY);
                        canvas.drawPath(path, barPaint);
                }

                if (isFavorite)
                {
                        // The stripe is 2dp tall whatever the diagram size. It spans from
                        // marginLeft to the same distance from the right edge, with its bottom two
                        // stripe heights above the view's bottom.
                        float stripeHeight = DisplayUtils.dpToPixels(2.0f, getContext());

                        float x = metrics.marginLeft;
                        float y = getHeight() - stripeHeight*2;
                        float right = getWidth() - x;

                        Paint favPaint = new Paint(paint);
                        favPaint.setColor(getResources().getColor(AppColors.ObnotixOrange));
                        favPaint.setStyle(Paint.Style.FILL);
                        canvas.drawRect(x, y-stripeHeight, right, y, favPaint);
                }
        }

        /**
         * Draws one marker per diagram column, centered on that column's string: an X above the
         * nut for muted strings, a ring above the nut for open ones, and a filled dot in the
         * middle of its row for fretted ones.
         */
        private void drawFingers (Canvas canvas, Paint paint)
        {
                for (int i = 0; i < diagramFingering.positions.size(); ++i)
                {
                        FingerPosition p = diagramFingering.positions.get(i);
                        if (p.equals(FingerPosition.MUTED))
                        {
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(false);
                                float dx = metrics.marginLeft+i*metrics.stringSpacing;
                                // At 0.3 of the top margin, the muted and open markers sit above
                                // the nut line.
                                float dy = metrics.marginTop*0.3f;
                                float ds = metrics.fretSpacing * 0.1f;
                                canvas.drawLine(dx-ds, dy-ds, dx+ds, dy+ds, paint);
                                canvas.drawLine(dx+ds, dy-ds, dx-ds, dy+ds, paint);
                        }
                        else if (p.equals(FingerPosition.OPEN))
                        {
                                paint.setStyle(Paint.Style.STROKE);
                                paint.setAntiAlias(true);
                                
                                float dx = metrics.marginLeft+i*metrics.stringSpacing;
                                float dy = metrics.marginTop*0.3f;

                                // Rings stay small in NORMAL and FRET_HEIGHTS, where they carry no
                                // text, and grow to finger radius plus one in the modes that label
                                // them.
                                float radius = metrics.fingerRadius + 1.0f;
                                if (mode == DiagramMode.NORMAL || mode == DiagramMode.FRET_HEIGHTS)
                                {
                                        radius = metrics.fretSpacing * 0.1f;
                                }

                                canvas.drawCircle(dx, dy, radius, paint);

                                // if this circle is supposed to serve as an enumerated note, draw note name
                                if (mode != DiagramMode.NORMAL && mode != DiagramMode.FRET_HEIGHTS)
                                {
                                        Paint numberPaint = new Paint();
                                        float labelSize = metrics.fretSpacing * 2.0f * 0.125f;

                                        numberPaint.setTextSize(labelSize);
                                        numberPaint.setColor(Color.BLACK);
                                        numberPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        numberPaint.setAntiAlias(true);
                                        numberPaint.setTextAlign(Paint.Align.CENTER);

                                        float labelY = dy + labelSize * 0.333f;
                                        numberPaint.setStrokeWidth(0.25f);

                                        // Black text on the hollow ring, using the label computed
                                        // for the same column.
                                        if (mode == DiagramMode.NOTE_NAMES)
                                                canvas.drawText(getNoteNames().get(i), dx, labelY, numberPaint);
                                        else if (mode == DiagramMode.COMPONENT_INTERVALS)
                                                canvas.drawText(getSpellingNames().get(i), dx, labelY, numberPaint);
                                }
                        }
                        else
                        {
                                float dx = metrics.marginLeft+i*metrics.stringSpacing;
                                float dy = metrics.marginTop;
                                // Diagram fret 1 is the first row, so fret f is centered in row
                                // f-1 counted from 0; with marginTop 36 and spacing 44, fret 3
                                // lands at y 146.
                                float fretRowOffset = (p.getFret()-1)*metrics.fretSpacing;

                                float radius = metrics.fingerRadius;
                                if (mode != DiagramMode.NORMAL) radius += 1.0f;
                                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                                paint.setAntiAlias(true);
                                canvas.drawCircle(dx, dy+fretRowOffset+metrics.fretSpacing*0.5f, radius, paint);

                                // if this circle is supposed to serve as an enumerated note, draw note name
                                if (mode != DiagramMode.NORMAL)
                                {
                                        Paint numberPaint = new Paint();
                                        float labelSize = metrics.fretSpacing * 2.0f * 0.125f;

                                        numberPaint.setTextSize(labelSize);
                                        // White text so it shows on the filled black dot.
                                        numberPaint.setColor(Color.WHITE);
                                        numberPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        numberPaint.setAntiAlias(true);
                                        numberPaint.setTextAlign(Paint.Align.CENTER);

                                        float labelY = dy+fretRowOffset+metrics.fretSpacing * 0.5f + labelSize * 0.333f;
                                        numberPaint.setStrokeWidth(0.25f);

                                        // FRET_HEIGHTS reads the unshifted fingering so the label
                                        // is the real fret: with an offset of 5, a dot drawn in
                                        // row 3 reads 7.
                                        if (mode == DiagramMode.NOTE_NAMES)
                                                canvas.drawText(getNoteNames().get(i), dx, labelY, numberPaint);
                                        else if (mode == DiagramMode.COMPONENT_INTERVALS)
                                                canvas.drawText(getSpellingNames().get(i), dx, labelY, numberPaint);
                                        else if (mode == DiagramMode.FRET_HEIGHTS)
                                                canvas.drawText(getChordFingering().getPositions().get(i).getFret().toString(), dx, labelY, numberPaint);
                                }
                        }
                }
        }

        /**
         * Draws the nut only when frets are absolute, then five fret lines bounding four rows,
         * then one line per string. Instrument strings with a nonzero fretOffset begin further up
         * the neck, so the nut, fret lines and those strings are cut short around them.
         */
        private void drawGrid (Canvas canvas, Paint paint)
        {
                if (diagramFingering.fretOffset == 0)
                {
                        // One past the index of the last string with a nonzero offset; offsets
                        // 5,0,0,0,0 give 1, so the nut skips one string spacing.
                        int offsetStringCount = 0;

                        if (instrument.hasStringOffsets())
                        {
                                for (int i = 0; i < instrument.getStrings().size(); ++i)
                                        if (instrument.getStrings().get(i).fretOffset != 0)
                                                offsetStringCount = i+1;
                        }

                        float x1 = metrics.marginLeft - metrics.strokeWidth*0.5f;
                        float x2 = metrics.gridWidth-metrics.marginRight + metrics.strokeWidth*0.5f;
                        // Mirrored for the left-handed layout, where those strings lie on the
                        // right.
                        if (!AppPreferences.isLeftHanded())
                                x1 += offsetStringCount * metrics.stringSpacing;
                        else x2 -= offsetStringCount * metrics.stringSpacing;

                        // The nut is three strokes thick and raised by half that, so its lower
                        // edge meets the first fret line.
                        float y1 = metrics.marginTop - 1.5f*metrics.strokeWidth;
                        Paint nutPaint = new Paint();
                        nutPaint.setStrokeWidth(metrics.strokeWidth*3f);
                        nutPaint.setColor(paint.getColor());
                        canvas.drawLine(x1,y1, x2,y1, nutPaint);
                }

                // draw horizontal fret lines
                for (int i = 0; i < 5; ++i)
                {
                        // Both values come from the last string with a nonzero offset, not from
                        // the largest offset.
                        int maxOffset = 0;
                        int looseIndex = 0;
                        if (instrument.hasStringOffsets())
                        {
                                for (int j = 0; j < instrument.getStrings().size(); ++j)
                                {
                                        if (instrument.getStrings().get(j).fretOffset != 0)
                                        {
                                                looseIndex = j+1;
                                                maxOffset = instrument.getStrings().get(j).fretOffset;
                                        }
                                }
                        }

                        float x1 = metrics.marginLeft;
                        float x2 = metrics.gridWidth-metrics.marginRight;
                        // Line i stands for fret fretOffset+i and skips the offset strings while
                        // that fret does not exceed their offset. Example: with fretOffset 0 and
                        // an offset of 5, all five lines are shortened.
                        if (maxOffset >= (diagramFingering.fretOffset+i))
                        {
                                if (!AppPreferences.isLeftHanded())
                                        x1 += looseIndex * metrics.stringSpacing;
                                else x2 -= looseIndex * metrics.stringSpacing;
                        }

                        float dy = i*metrics.fretSpacing+metrics.marginTop;
                        canvas.drawLine(x1, dy, x2, dy, paint);
                }

                // draw vertical strings        
                for (int i = 0; i < diagramFingering.positions.size(); ++i)
                {
                        {
                                // When left-handed, column i maps to instrument string count-1-i.
                                int stringIndex = AppPreferences.isLeftHanded()
                                        ? instrument.getStrings().size()-1-i
                                        : i;

                                int stringOffset = instrument.getStrings().get(stringIndex).fretOffset;
                                float dx = metrics.marginLeft+i*metrics.stringSpacing;

                                // Strings without an offset extend three strokes past both the nut
                                // and the last fret line.
                                if (stringOffset == 0)
                                       canvas.drawLine(
                                               dx,
                                               metrics.marginTop - metrics.strokeWidth*3,
                                               dx,
                                               metrics.marginTop+4*metrics.fretSpacing + metrics.strokeWidth*3,
                                               paint
                                       );
                                else
                                {
                                        // start_fret first holds the fret just before the
                                        // diagram's start, then the row where the line begins.
                                        // Example: fretOffset 5 gives 4, and a string offset of 5
                                        // (below 8) begins at row 5-4 = 1. With fretOffset 0 the
                                        // value is -1, so an offset of 5 is not below 3 and that
                                        // string is not drawn.
                                        int start_fret = diagramFingering.fretOffset - 1;
                                        if (stringOffset < 4+start_fret)
                                        {
                                                if (stringOffset > start_fret) start_fret = stringOffset - start_fret; else
                                                start_fret = 0;

                                                canvas.drawLine(
                                                        dx,
                                                        metrics.marginTop+start_fret*metrics.fretSpacing,
                                                        dx, metrics.marginTop+4*metrics.fretSpacing +
                                                        metrics.strokeWidth*3, paint
                                                );
                                        }
                                }
                        }
                }
        }
}
