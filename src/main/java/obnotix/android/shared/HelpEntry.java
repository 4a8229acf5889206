package obnotix.android.shared;

/**
 * <p>Types of help entries.</p>
 */
public enum HelpEntry {
  /**
   * Plain constants with no attached data.
   */
  MenuItem,
  Dialog,
  About;
}
