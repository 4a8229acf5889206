package obnotix.android.shared;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * <p>Builds app-market intents and checks that something on the device can handle them.</p>
 */
public final class IntentUtils2 {

  /**
   * @return whether at least one activity resolves the intent.
   */
  public static boolean canResolve(final Context context, final Intent intent) {
    return intent.resolveActivity(context.getPackageManager()) != null;
  }

  /**
   * <p>The market page of the given package, tagged with where the upgrade was asked for.</p>
   */
  public static Intent buildUpgradeIntent(final String packageName, final AppProduct product, final AdType adType,
                                          final HelpEntry entry, final String campaign) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName
        + "&referrer=" + Uri.encode("utm_source=" + product + "&utm_medium=" + adType + "&utm_content=" + entry
        + "&utm_campaign=" + campaign)));
  }
}
