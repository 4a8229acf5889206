/*
 * A final class that declares no members, so it offers nothing to read.
 */
package obnotix.android.shared.chordfinder;

public final class ChordFinderConstants
{
}
