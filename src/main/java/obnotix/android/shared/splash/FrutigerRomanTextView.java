/*
 * Custom-font text view bound to the frutiger_roman raw resource. Frutiger_Roman.ttf serves as
 * both the cache key and the temporary file name.
 */
package obnotix.android.shared.splash;

import android.content.Context;
import android.util.AttributeSet;

import obnotix.android.shared.FontResources;

public class FrutigerRomanTextView extends CustomFontTextView {

    public FrutigerRomanTextView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    @Override
    public int getTypeFaceRawResID() {
        return FontResources.frutiger_roman;
    }

    @Override
    public String getTempFileName() {
        return "Frutiger_Roman.ttf"; //$NON-NLS-1$
    }
}
