/*
 * Shared activity base that leaves Mint breadcrumbs during the lifecycle, refreshes the instrument
 * status bar on resume, and builds an options menu whose item ids 0, 1, 3, 4 and 5 are then
 * dispatched in onOptionsItemSelected. It also runs a chain of dialogs. Both buttons of
 * showWelcomeDialog end in showAnalyticsQuestion: one calls it directly, the other goes through
 * the changelog screen started with request code 13. showAnalyticsQuestion asks at most once. The
 * listener classes in this package keep a reference to this activity and call back into it, so
 * those dialog methods must stay reachable from the package.
 */
package obnotix.android.shared.chordfinder;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.splunk.mint.Mint;

import obnotix.android.shared.HelpEntry;
import obnotix.android.shared.AdType;
import obnotix.android.shared.AppProduct;
import obnotix.android.shared.IntentUtils;
import obnotix.android.shared.AppVersion;
import obnotix.android.shared.chordfinder.chordtype_dictionairy.ChordTypeDictionairy;
import obnotix.android.shared.chordfinder.reusableComponents.InstrumentStatusBar;
import obnotix.android.shared.chordfinder.reusableComponents.NavigationDrawerActivity;

/**
 * Base class for activities with a navigation drawer and the base options menu.
 */
public class BaseActivity extends NavigationDrawerActivity
{
	/**
	 * Leaves a breadcrumb named after the concrete subclass, because getClass() is the runtime
	 * class, before the parent setup runs. A crash during creation is then preceded by that trace.
	 */
	@Override
	protected void onCreate(final Bundle savedInstanceState)
	{
		Mint.leaveBreadcrumb(getClass().getSimpleName() + ":onCreate");

		super.onCreate(savedInstanceState);
	}

	/**
	 * Same breadcrumb pattern as onCreate, tagged ":onStart", and again left before the parent
	 * call.
	 */
	@Override
	protected void onStart()
	{
		Mint.leaveBreadcrumb(getClass().getSimpleName() + ":onStart");

		super.onStart();
	}

	@Override
	protected void onResume()
	{
		// The parent resume runs first and the status bar is refreshed afterwards, so changes made
		// while this activity was in the background show when it comes back.
		super.onResume();

		// Update instrument info.
		InstrumentStatusBar.showInstrumentInfo(this);
	}

	/**
	 * Create the options menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(final Menu menu)
	{
		// The second argument to add is the id that onOptionsItemSelected switches on, and the
		// third is the display order. Feedback and Other Apps share order 3, and Full Version,
		// when present, comes last.
		MenuItem menuItem;

		// Show alert dialog with app info.
		menuItem = menu.add(Menu.NONE, 0, 1, "Info");
		menuItem.setIcon(android.R.drawable.ic_menu_info_details);

		// Show preferences.
		menuItem = menu.add(Menu.NONE, 1, 2, "Preferences");
		menuItem.setIcon(android.R.drawable.ic_menu_preferences);

		// Give feedback to dev.
		menuItem = menu.add(Menu.NONE, 4, 3, "Feedback");
		menuItem.setIcon(android.R.drawable.ic_menu_send);
		
		// Other apps by developer
		menuItem = menu.add(Menu.NONE, 3, 3, "Other Apps");
		menuItem.setIcon(android.R.drawable.ic_menu_search);

		// Upgrade to full version.
		if (LiteFlags.isLite) {
			// Added only when LiteFlags.isLite is true, so id 5 can be selected only in that case.
			menuItem = menu.add(Menu.NONE, 5, 4, "Full Version");
			menuItem.setIcon(android.R.drawable.ic_menu_upload);
		}

		// Returning true lets the menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId()) {
			// Info dialog: the message resource is formatted with the version name. Web and email
			// links in it are then made clickable spans before the text becomes the dialog
			// message.
			case 0: {
				final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
				final TextView textView = new TextView(this);
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
				SpannableString spannableString = new SpannableString(String.format(
						getResources().getString(StringResources.infoDialogMessage),
						AppVersion.getVersionName(this)));
				Linkify.addLinks(spannableString, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
				// The positive button swaps this dialog for the welcome dialog. The negative
				// button opens ChangeLog without waiting for a result.
				alertDialogBuilder.setMessage(spannableString)
						.setCancelable(true)
						.setTitle("Fretter Info")

						// Button creation.
						.setPositiveButton("Recent Changes", new ShowWelcomeDialogClickListener(this))
						.setNegativeButton("Full Changelog", new OpenChangeLogClickListener(this));

				// Finally, show dialog.
				final AlertDialog alert = alertDialogBuilder.create();
				alert.show();
				break;
			}

			// Show main preferences screen.
			case 1: {
				// Hands off to the dashboard's static screen launcher, with this activity as
				// context.
				MainDashboard.launchScreen(this, MainMenuItem.Preferences);
				break;
			}
			
			case 2: {
				final Intent chordDictionaryIntent = new Intent(this, ChordTypeDictionairy.class);
				startActivity(chordDictionaryIntent);
				break;
			}

			// Other apps by the developer
			case 3: {
				// Tries three targets in turn, each checked with canResolve before it is launched:
				// an app-store link for this package, then a market search URI, then an http store
				// search. It stops at the first target that resolves, and does nothing if none
				// resolves.
				Intent storeIntent = new Intent(
					Intent.ACTION_VIEW, Uri.parse(
						"amzn://apps/android?p="+this.getPackageName()+"&showAll=1"));
				if (IntentUtils.canResolve(this, storeIntent)) {
					IntentUtils.launchShare(this, storeIntent);
				} else {
					storeIntent.setData(Uri.parse("market://search?q=pub:ExampleStudio"));
					if (IntentUtils.canResolve(this, storeIntent)) {
						IntentUtils.launchShare(this, storeIntent);
					} else {
						storeIntent.setData(Uri.parse("http://play.google.com/store/search?q=pub:ExampleStudio"));
						if (IntentUtils.canResolve(this, storeIntent)) {
							IntentUtils.launchShare(this, storeIntent);
						}
					}
				}
				break;
			}

			// Give feedback to dev.
			case 4: {
				// The mail body starts with blank lines for the user's message. These are followed
				// by a block between ====== lines that lists the version name, SDK level, device
				// and model, and a fixed market line.
				final String appInfo = "Fretter " + AppVersion.getVersionName(this);
				final String androidVersion = Build.VERSION.SDK;
				final String device = Build.DEVICE + " " + Build.MODEL;
				final Intent email = new Intent(Intent.ACTION_SEND);
				email.setType("text/plain");
				email.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@appmaker.example" });
				email.putExtra(Intent.EXTRA_SUBJECT, "Fretter Feedback");
				email.putExtra(Intent.EXTRA_TEXT, "\n\n\n======\n"
						+ "Application Info: " + appInfo + "\n"
						+ "Android Version: " + androidVersion + "\n"
						+ "Device: " + device + "\n"
						+ "Market: Amazon\n"
						+ "======");
				// A chooser makes the user pick a mail app instead of relying on a default
				// handler.
				startActivity(Intent.createChooser(email, "Send mail"));
				break;
			}

			// Upgrade to full version
			case 5: {
				// Builds the upgrade intent with the HelpEntry.MenuItem source and launches it when
				// it resolves; otherwise launchShare shows the market-not-available dialog.
				final Intent upgrade = IntentUtils.buildUpgradeIntent("obnotix.android.chordfinder",
								AppProduct.FretterLite,
								AdType.UpgradeToPaid,
								HelpEntry.MenuItem,
								"Fretter+FullVersion");
				IntentUtils.launchShare(this, IntentUtils.canResolve(this, upgrade) ? upgrade : null);
				break;
			}

			default:
				break;
		}
		// Every id, handled or not, then goes on to the parent, and the parent's result is
		// returned.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data)
	{
		switch (requestCode)
		{
			// Code 12 reloads the left-handed preference. resultCode and data are not read.
			case (12):
				AppPreferences.reloadLeftHanded();
				break;

			// Code 13 is the request code that FullChangelogClickListener uses to start ChangeLog.
			// Coming back from that screen therefore leads to the analytics question.
			case (13):
			{
				showAnalyticsQuestion();
				break;
			}

			// Other codes go to the parent; codes 12 and 13 are not passed on.
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * Package-private so ContinueWelcomeClickListener can call it. The asked flag is set before
	 * the dialog is shown, so cancelling or dismissing the dialog still counts as asked. Only the
	 * two buttons change the statistics setting.
	 */
	void showAnalyticsQuestion()
	{
		// Ask only once, and not in the lite version.
		if (AppPreferences.isStatisticsQuestionAsked() || LiteFlags.isLite) {
			return;
		}

		// Set flag.
		AppPreferences.markStatisticsQuestionAsked();

		// Statistics question goes here.
		new AlertDialog.Builder(this)
				.setTitle(StringResources.opt_in_to_anonymous_statistics)
				.setMessage(getString(StringResources.analyticsQuestionDialog))
				.setPositiveButton(StringResources.yes_i_d_like_to_help, new OptInAnalyticsClickListener(this))
				.setNegativeButton(StringResources.no_thank_you, new OptOutAnalyticsClickListener(this))
				.create()
				.show();
	}

	// Shows the welcome dialog with the changes of this version.
	protected final void showWelcomeDialog()
	{
		// The title joins the welcome text, app name and version name with spaces. The message
		// joins the intro and changes strings with no separator. Continue leads straight to the
		// analytics question, while Full Changelog reaches it after ChangeLog returns with code
		// 13.
		new AlertDialog.Builder(this)
				.setTitle(getString(StringResources.welcome_to) + " " +
						getResources().getString(StringResources.app_name) + " " +
						AppVersion.getVersionName(this))
				.setMessage(getResources().getString(StringResources.newversionInfoMessage) +
						getResources().getString(StringResources.newversionInfoChanges))
				.setPositiveButton(StringResources.continue_, new ContinueWelcomeClickListener(this))
				.setNegativeButton(StringResources.full_changelog, new FullChangelogClickListener(this))
				.create()
				.show();
	}
}
