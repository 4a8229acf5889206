/*
 * Holds string resource ids as int constants. IntentUtils uses the last three for its no-market
 * dialog.
 */
package obnotix.android.shared;

/**
 * <p>
 * The id's for strings
 * </p>
 * 
 */
public final class StringResources {

    /** <p>The name of the app.</p> */
    public static final int app_name = 2131230765;
    public static final int hello = 2131230764;

    public static final int translate_app_button = 2131230782;

    public static final int other_apps = 2131230783;

    public static final int about = 2131230787;

    /**
     * These blank finals must each be assigned exactly once in the static block below, or
     * compilation fails.
     */
    public static final int market_not_available;

    public static final int market_not_available_content;

    public static final int ok;
    static {
        market_not_available = 2131230784;
        market_not_available_content = 2131230785;
        ok = 2131230786;
    }

}
