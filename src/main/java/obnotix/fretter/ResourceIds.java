package obnotix.fretter;

/**
 * Resource IDs used by this package.
 * 
 */
public final class ResourceIds {
	/**
	 * Raw resource ids; they must match the generated resources of the app build.
	 */
	public static final int alternativechordtypes = 2131099648;
	public static final int tunings = 2131099654;
}
