package obnotix.android.shared.log;

import android.content.Context;

/**
 * <p>
 * Holds the logging configuration.
 * </p>
 */
public final class Logger {

    private static LogLevel level = LogLevel.Error;

    private static Context context = null;

    /**
     * <p>
     * Sets the log level and context.
     * </p>
     * 
     * @param level {@link LogLevel}
     * @param context {@link Context}
     */
    public static void configure(final LogLevel level, final Context context) {
        // Overwrites any earlier configuration, with no merging and no null check.
        Logger.context = context;
        Logger.level = level;
    }

}
