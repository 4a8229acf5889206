/*
 * Declares a final class with no members, holding no state or behaviour.
 */
package obnotix.scales;

public final class ScaleHelper {
}
