/*
 * Hosts the Holo preferences screen by titling the activity and swapping an
 * ApplicationPreferencesFragment, given this activity, into the container frame. Start reports the
 * screen to analytics, and each pause calls AppPreferences.startBackup before the superclass
 * pause.
 */
package obnotix.android.shared.chordfinder.preferences;

import android.os.Bundle;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.analytics.AnalyticsTracker;

/**
 * Handles the application preferences (Holo version). Does not
 * contain much logic, just provides a view for the {@code
 * ApplicationPreferencesFragment}.
 */
public class ApplicationPreferences extends BaseActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(getString(StringResources.preferences));
    // Replace removes any fragment already in the container, so a recreated activity still shows
    // one preferences fragment there.
    getFragmentManager().beginTransaction().replace(ViewIds.container_frame, new ApplicationPreferencesFragment(this)).commit();
  }

  @Override
  protected void onStart() {
    AnalyticsTracker.trackScreen("Preferences");
    super.onStart();
  }

  @Override protected void onPause() {
    AppPreferences.startBackup();
    super.onPause();
  }
}
