/*
 * Robolectric tests of the dashboard's options menu and preference screen. They cover preferences
 * reaching the values that the app and the instrument records hold, the preference fragment coming
 * back after the screen is recreated, and the info dialog leading to the change log. They also
 * cover the full-version item starting the store only when an activity resolves, the feedback mail
 * and the statistics opt-in. Menu items are clicked by index, so the tests rely on the menu's
 * order. The chosen helper unwraps the intent that a chooser carries.
 */
package obnotix.android.shared.chordfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import obnotix.android.shared.AdType;
import obnotix.android.shared.AppProduct;
import obnotix.android.shared.HelpEntry;
import obnotix.android.shared.IntentUtils;
import obnotix.android.shared.chordfinder.db.InstrumentRecord;
import obnotix.android.shared.chordfinder.preferences.ApplicationPreferences;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	static Intent chosen(Intent chooser) {
		// A chooser intent carries the real intent in EXTRA_INTENT; checking the action first
		// makes any other started intent fail here.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void preferencesReachTheSettingsTheScreensRead() {
		MainDashboard dashboard = AppStart.start();
		Activity preferences = AppStart.open(dashboard, ViewIds.dashboard_preferences_button);
		PreferenceFragment fragment = (PreferenceFragment) preferences.getFragmentManager().findFragmentById(ViewIds.container_frame);
		((CheckBoxPreference) fragment.findPreference(preferences.getString(StringResources.key_lefthanded))).setChecked(true);
		// Each instrument has its own checkbox keyed "dbinstrument_full_inversions_" plus its
		// name.
		CheckBoxPreference guitar = (CheckBoxPreference) fragment.findPreference("dbinstrument_full_inversions_Guitar");
		boolean inversions = !guitar.isChecked();
		// setChecked does not run the change listener, so it is called directly with the flipped
		// value; it must accept the change and write it to Guitar's record.
		assertTrue(guitar.getOnPreferenceChangeListener().onPreferenceChange(guitar, inversions));
		assertEquals(inversions, InstrumentRecord.findByName("Guitar").fullInversions);

		// The left-handed setting is not yet read while the preferences screen is open.
		assertFalse(AppPreferences.isLeftHanded());
		// The dashboard receives the preferences screen's result, cancelled here, and only then
		// reports left-handed as on.
		shadowOf(dashboard).receiveResult(shadowOf(dashboard).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(AppPreferences.isLeftHanded());
	}

	@Test
	public void thePreferencesComeBackWhenTheScreenIsRecreated() {
		MainDashboard dashboard = AppStart.start();
		dashboard.findViewById(ViewIds.dashboard_preferences_button).performClick();
		ActivityController<ApplicationPreferences> controller =
				Robolectric.buildActivity(ApplicationPreferences.class, shadowOf(dashboard).getNextStartedActivity()).setup();
		controller.recreate(); // as on a rotation
		PreferenceFragment fragment = (PreferenceFragment) controller.get().getFragmentManager().findFragmentById(ViewIds.container_frame);
		// The per-instrument checkbox is still in the fragment after the recreation.
		assertTrue(fragment.findPreference("dbinstrument_full_inversions_Guitar") != null);
	}

	@Test
	public void infoLeadsToTheChangeLog() {
		MainDashboard dashboard = AppStart.start();
		// Item 0 opens the info dialog, whose message must contain the version.
		shadowOf(dashboard).clickMenuItem(0);
		AlertDialog info = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(info).getMessage().toString().contains("1.0"));
		// The negative button leads to the change log screen, which is opened once the posted work
		// has run.
		info.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		AppStart.await(dashboard);
		Activity changeLog = AppStart.follow(dashboard);
		assertTrue(((TextView) changeLog.findViewById(ViewIds.Content)).getText().toString().contains("Version 1.0"));
	}

	@Test
	public void fullVersionOpensTheStoreOnlyWhereOneResolves() {
		MainDashboard dashboard = AppStart.start();
		// With no activity that resolves the upgrade intent, item 5 shows a dialog titled with
		// market_not_available and starts nothing.
		shadowOf(dashboard).clickMenuItem(5);
		assertEquals(dashboard.getString(StringResources.market_not_available),
				shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
		assertEquals(null, shadowOf(dashboard).getNextStartedActivity());

		// Registers an activity for exactly the intent built by buildUpgradeIntent, so the second
		// click finds it and starts a chooser around a market details link.
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store.example";
		store.activityInfo.name = "Store";
		Intent page = IntentUtils.buildUpgradeIntent("obnotix.android.chordfinder", AppProduct.FretterLite, AdType.UpgradeToPaid, HelpEntry.MenuItem, "Fretter+FullVersion");
		shadowOf(dashboard.getPackageManager()).addResolveInfoForIntent(page, store);
		shadowOf(dashboard).clickMenuItem(5);
		Intent upgrade = chosen(shadowOf(dashboard).getNextStartedActivity());
		assertTrue(upgrade.getDataString().startsWith("market://details?id=obnotix.android.chordfinder"));
	}

	@Test
	public void feedbackOffersTheMailWithTheDeviceBlock() {
		MainDashboard dashboard = AppStart.start();
		// Item 4 starts a chooser around a send intent whose text carries the device details,
		// including the Android version line.
		shadowOf(dashboard).clickMenuItem(4);
		Intent mail = chosen(shadowOf(dashboard).getNextStartedActivity());
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Android Version: "));
	}

	@Test
	public void optingInTurnsStatisticsOn() {
		MainDashboard dashboard = AppStart.start();
		// The dialog is built here with the app's opt-in listener on its positive button; clicking
		// it must turn statistics on and close the dialog.
		AlertDialog question = new AlertDialog.Builder(dashboard)
				.setPositiveButton(StringResources.ok, new OptInAnalyticsClickListener(dashboard)).show();
		question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppStart.await(dashboard);
		assertTrue(AppPreferences.isStatisticsEnabled());
		assertFalse(question.isShowing());
	}
}
