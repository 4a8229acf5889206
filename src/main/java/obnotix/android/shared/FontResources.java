/*
 * Holds two font resource ids as int constants, assigned in a static initializer.
 */
package obnotix.android.shared;

/**
 * <p>
 * Font resource ids.
 * </p>
 */
public final class FontResources {

    public static final int frutiger_bold;

    public static final int frutiger_roman;

    static {
        frutiger_bold = 2131099650;
        frutiger_roman = 2131099651;
    }
}
