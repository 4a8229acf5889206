/*
 * TextView that turns on subpixel text positioning in each of its three constructors by adding
 * Paint.SUBPIXEL_TEXT_FLAG to the paint flags.
 */
package obnotix.android.shared.splash;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Supports subpixeltext/font rendering for {@link TextView}.
 */

public class SubpixelTextView extends TextView {

    public SubpixelTextView(final Context pContext) {
        super(pContext);
        enableSubpixelText();
    }


    public SubpixelTextView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        enableSubpixelText();
    }


    public SubpixelTextView(final Context pContext, final AttributeSet pAttrs, final int pDefStyle) {
        super(pContext, pAttrs, pDefStyle);
        enableSubpixelText();
    }


    private void enableSubpixelText() {
        // The bitwise OR keeps every flag already set and only adds the subpixel bit.
        setPaintFlags(getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

}
