package obnotix.scales;

/**
 * <p>Resource id of the scales data.</p>
 */
public final class ScaleResources {

	/**
	 * Assigned in the static block, so the id is not a compile-time constant inlined into callers.
	 */
	public static final int scales;

	static {
		scales = 2131099653;
	}
}
