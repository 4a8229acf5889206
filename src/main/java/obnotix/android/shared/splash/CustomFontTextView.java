/*
 * Text view base that, outside the layout editor, applies a typeface loaded from the raw resource
 * a subclass names via getTypeFaceRawResID and getTempFileName. The constructor looks the typeface
 * up in a static map keyed by the temp file name and loads it only on a miss. Loading copies the
 * resource to that name in the cache directory, builds the typeface from the file and then deletes
 * the file.
 */
package obnotix.android.shared.splash;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Supports subpixeltext & custom font rendering for {@link android.widget.TextView}.
 */

public abstract class CustomFontTextView extends SubpixelTextView {

    // Loaded typefaces, one per font file.
    private static final HashMap<String, Typeface> cachedTypefaces = new HashMap<String, Typeface>();


    public CustomFontTextView(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);

        // In edit mode no font is loaded and the inherited typeface stays.
        if (!isInEditMode()) {
            // These hooks run before the subclass constructor body, so overrides must not depend
            // on subclass instance fields.
            final String tempFileName = getTempFileName();
            Typeface cachedTypeface = cachedTypefaces.get(tempFileName);
            // A failed load stores null, which get also returns for a missing key, so later views
            // retry the load.
            if (cachedTypeface == null) {
                cachedTypeface = loadTypeface(pContext, getTypeFaceRawResID(), tempFileName);
                cachedTypefaces.put(tempFileName, cachedTypeface);
            }

            setTypeface(cachedTypeface);
        }
    }


    /** Resource van de {@link Typeface}. Dit is een resource in het <code>res/raw</code> mapje. */
    public abstract int getTypeFaceRawResID();


    /** Bestandsnaam dat met geladen {@link Typeface} lokaal opgeslagen wordt. */
    public abstract String getTempFileName();


    private static Typeface loadTypeface(final Context pContext, final int pId, final String pTempFileName) {
        Typeface typeFace = null;
        InputStream inputStream = null;
        try {
            inputStream = pContext.getResources().openRawResource(
                    pId);
        } catch (final Resources.NotFoundException e1) {
            // A missing resource returns null before anything is written to the cache dir.
            return typeFace;
        }

        // Copy the font to a temporary file in the cache dir.
        final String filePath = pContext.getCacheDir() + "/" + pTempFileName; //$NON-NLS-1$
        try {
            int size = 0;
            byte[] buffer;

            size = inputStream.available();
            buffer = new byte[size];

            final BufferedOutputStream outputStream = new BufferedOutputStream(
                    new FileOutputStream(filePath));

            // Copies chunks until read returns 0 or -1.
            while ((size = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, size);
            }
            outputStream.close();
            inputStream.close();

            typeFace = Typeface.createFromFile(filePath);

            final File file = new File(filePath);
            // The temporary file is removed once the typeface has been built from it.
            file.delete();
        } catch (final IOException e) {
            // Any IOException while copying or closing makes the result null.
            typeFace = null;
        }

        return typeFace;
    }

}
