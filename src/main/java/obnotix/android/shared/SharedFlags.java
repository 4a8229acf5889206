/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package obnotix.android.shared;

public final class SharedFlags {
}
