package obnotix.android.shared;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * <p>Share launcher.</p>
 * <p>Builds app-market intents and checks that something on the device can handle them.</p>
 */
public final class IntentUtils {

  /**
   * <p>Handles the default workflow when launching intents:</p>
   * <ol>
   *  <li>If an intent is passed to be launched, launch it accordingly:
   *    <ol>
   *      <li>When exactly one result code is passed, for a result.</li>
   *      <li>Otherwise, for no result.</li>
   *    </ol></li>
   *  <li>Display a disclaimer if no intent is given (no app market available)</li>
   *  <li>Whatever type of intent you pass in, this function will turn it into a 'chooser' so the user can
   *    pick which app to use</li>
   * </ol>
   * 
   * @param activity {@link Activity} to trigger the dialog and such from.
   * @param intent {@link Intent} The intent to launch, can be <code>null</code>.
   * @param optionalResult (optional) {@link int} The request code for the result.
   */
  public static void launchShare(final Activity activity,
                                 final Intent intent,
                                 final int... optionalResult) {
    // If we have an intent, launch it!
    if (intent != null) {
      // Create a chooser to let the user pick an app
      Intent chooser = Intent.createChooser(intent, null);

      // Start activity, and catch any results.
      if (optionalResult.length == 1) {
        // Any other count of codes, zero or several, falls through to a plain startActivity.
        activity.startActivityForResult(chooser, optionalResult[0]);
      }
      else {
        activity.startActivity(chooser);
      }
    }

    // No intent. Give the user a message.
    else {
      // A null intent shows a fixed dialog, and nothing is launched.
      AlertDialog dialog = new AlertDialog.Builder(activity)
          .setTitle(StringResources.market_not_available)
          .setMessage(activity.getString(StringResources.market_not_available_content)
              + "\n\nFeel free to search for 'Examplesoft', 'Fretter' and 'KeyChord' on your provider's app market.")
          .setNegativeButton(StringResources.ok, new DismissListener()).create();
      dialog.show();
    }
  }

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
