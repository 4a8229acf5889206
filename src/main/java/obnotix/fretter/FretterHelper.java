/*
 * Declares a final class that has no members.
 */
package obnotix.fretter;

public final class FretterHelper {
}
