package obnotix.scales.loader;

/**
 * <p>The categories of the scales resource.</p>
 */
public enum ScaleCategory {

  /**
   * Constant names must match the Category name attributes in the XML exactly.
   */
  Basic,
  Modes,
  Ethnic,
  Genre
}
