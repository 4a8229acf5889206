/*
 * Custom-font text view bound to the frutiger_bold raw resource, cached under Frutiger_Bold.ttf.
 */
package obnotix.android.shared.splash;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import obnotix.android.shared.FontResources;

public class FrutigerBoldTextView extends CustomFontTextView {

    public FrutigerBoldTextView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);

        // In the layout editor the base class loads no font, so bold style is applied to the
        // current typeface instead.
        if (isInEditMode()) {
            this.setTypeface(getTypeface(), Typeface.BOLD);
        }

    }

    @Override
    public int getTypeFaceRawResID() {
        return FontResources.frutiger_bold;
    }

    @Override
    public String getTempFileName() {
        return "Frutiger_Bold.ttf"; //$NON-NLS-1$
    }

}
