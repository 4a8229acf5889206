/*
 * Value type for a barre range written as text like b2-5. parse accepts one or two digits per
 * number in either case, and toString writes the same form. reverseAround mirrors the range for a
 * reversed position order, and equals and hashCode compare both ends.
 */
package obnotix.fretter.base;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obnotix.util.ErrorMessages;

public class Barre {
    private int fromFret;
    private int toFret;

    public final int getFromFret() {
        return fromFret;
    }

    public final int getToFret() {
        return toFret;
    }

    public Barre(int from, int to) {
        this.fromFret = from;
        this.toFret = to;
    }

    public static Barre parse(String input) {
        // find searches rather than matching the whole input, so text around the first b<n>-<n> is
        // ignored; for example, 'xb3-12y' gives from 3 and to 12.
        Matcher matcher = Pattern.compile("b([0123456789]{1,2})-([0123456789]{1,2})", Pattern.CASE_INSENSITIVE).matcher(
                input);

        if (!matcher.find()) {
            throw new IllegalArgumentException(ErrorMessages.invalidInputMessage(Barre.class));
        }

        try {
            int from = Integer.parseInt(matcher.group(1));
            int to = Integer.parseInt(matcher.group(2));

            return new Barre(from, to);
        } catch (Exception e) {
            throw new IllegalArgumentException(ErrorMessages.invalidInputMessage(Barre.class), e);
        }
    }

    @Override
    public String toString() {
        return String.format("b%1$s-%2$s", fromFret, toFret);
    }

    /**
     * Mirrors the range within positions numbered 1..total and swaps the ends so that from stays
     * the lower one: with total 6, b1-3 becomes b4-6.
     */
    public final Barre reverseAround(int total) {
        int newFromFret = total + 1 - toFret;
        int newToFret = total + 1 - fromFret;

        return new Barre(newFromFret, newToFret);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + toFret;
        result = prime * result + fromFret;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            result = true;
        } else if (obj == null) {
            result = false;
        } else if (getClass() != obj.getClass()) {
            result = false;
        } else {
            Barre other = (Barre) obj;
            if (toFret != other.toFret) {
                result = false;
            } else if (fromFret != other.fromFret) {
                result = false;
            }
        }

        return result;
    }
}
