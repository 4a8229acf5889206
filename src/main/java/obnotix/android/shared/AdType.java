package obnotix.android.shared;

/**
 * <p>The type of advertising we're talking about.</p>
 */
public enum AdType {
  /**
   * Plain constants with no behaviour here.
   */
  HouseAd,
  OtherAppsLink,
  UpgradeToPaid;
}
