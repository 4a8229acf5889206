/*
 * Draws one fret number as bold dark-gray text centered in a rectangle, but only when the number
 * is one of the marked positions in dotFrets; Fretboard creates a label for each side margin of
 * every fret and calls draw on each.
 */
package nl.obnotix.android.shared.fretboard;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class FretNumberLabel {
    private int[] dotFrets = { 3, 5, 7, 9, 12, 15, 17, 19, 21, 24 };
    private Rect bounds;
    private int fretNumber;

    public FretNumberLabel(Rect bounds, int number) {
        this.bounds = bounds;
        this.fretNumber = number;
    }

    public final void draw(Canvas canvas) {
        // only show fret numbers when relevant
        for (int dotFret : dotFrets) {
            if (fretNumber == dotFret) {
                // determine the font size based on the label's height
                int fretLabelFontSize = bounds.height() / 4;

                // do the actual drawing
                Paint textPaint = new Paint();
                textPaint.setColor(Color.DKGRAY);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                textPaint.setAntiAlias(true);
                textPaint.setTextSize(fretLabelFontSize);
                textPaint.setTextAlign(Paint.Align.CENTER);

                String label = "" + fretNumber;
                float textX = bounds.exactCenterX();
                // drawText places text by its baseline, so y moves down by a third of the font
                // size to look vertically centered: an 80-pixel-high label gives a size of 20 and
                // a shift of 6 after integer division.
                float textY = bounds.exactCenterY() + fretLabelFontSize / 3;
                canvas.drawText(label, textX, textY, textPaint);
                break;
            }
        }
    }
}
