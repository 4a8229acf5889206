package obnotix.android.shared.log;

/**
 * <p>
 * Log levels.
 * </p>
 */
public enum LogLevel {

    /**
     * Declared from most to least verbose, so ordinal order follows verbosity.
     */
    Verbose,

    Debug,

    Error;
}
