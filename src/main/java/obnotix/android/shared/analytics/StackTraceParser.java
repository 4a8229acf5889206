/*
 * Turns a throwable into stack trace text and masks hex addresses in some lines.
 * AnalyticsTracker.init hands an instance to the default uncaught exception handler when that
 * handler is of type i.
 */
package obnotix.android.shared.analytics;

import com.google.android.gms.analytics.h;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Maskt memory addresses in stack traces.
 */

public final class StackTraceParser implements h {

    @Override
    public final String a(final String pThreadName, final Throwable pThrowable) {
        final StringWriter sw = new StringWriter();
        pThrowable.printStackTrace(new PrintWriter(sw));

        return maskAddresses(sw.toString());
    }

    private static String maskAddresses(final String pStackTrace) {
        final String[] lines = pStackTrace.split("\n"); //$NON-NLS-1$
        final StringBuilder newStackTrace = new StringBuilder();
        // Matches 0x plus everything up to a dot, parenthesis, space or colon, so "in <unknown>
        // 0x1f2e:4" becomes "in <unknown> 0x--:4".
        final Pattern pattern = Pattern.compile("0x[^\\.\\( :]+"); //$NON-NLS-1$
        Matcher matcher;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            // Only lines mentioning "system." or "<unknown>" are masked; all other lines pass
            // through unchanged.
            if (line.contains("system.") || line.contains("<unknown>")) { //$NON-NLS-1$ //$NON-NLS-2$
                matcher = pattern.matcher(line);
                if (matcher.find()) {
                    final String newline = matcher.replaceAll("0x--"); //$NON-NLS-1$
                    line = newline;
                }
            }

            // Each line gets a newline, including the last, so the result always ends with one.
            newStackTrace.append(line).append("\n"); //$NON-NLS-1$
        }

        return newStackTrace.toString();
    }

}
