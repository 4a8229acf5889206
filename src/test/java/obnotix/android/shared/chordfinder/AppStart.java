package obnotix.android.shared.chordfinder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Starts the app the way Android does and hands on between screens as Android would. */
public final class AppStart {

	/** Launches the dashboard, runs the settings loader it starts and returns its result. */
	public static MainDashboard start() {
		freshProcess();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		ActivityController<MainDashboard> controller = Robolectric.buildActivity(MainDashboard.class, new Intent()).setup();
		MainDashboard dashboard = controller.get();
		controller.pause().stop();
		SettingsLoader loader = (SettingsLoader) follow(dashboard);
		await(loader);
		controller.restart();
		shadowOf(dashboard).receiveResult(new Intent(dashboard, SettingsLoader.class), shadowOf(loader).getResultCode(), null);
		controller.resume();
		ShadowLooper.idleMainLooper();
		return dashboard;
	}

	/** As a new process: AppPreferences keeps nothing in memory from an earlier test. */
	static void freshProcess() {
		try {
			for (Field field : AppPreferences.class.getDeclaredFields())
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && !field.getType().isPrimitive()) {
					field.setAccessible(true);
					field.set(null, null);
				}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/** Lets the tasks that a screen started hand their results back (they run on the caller's thread). */
	public static void await(Activity activity) {
		ShadowLooper.idleMainLooper();
	}

	/** Taps a button that starts another screen, and opens that screen. */
	public static Activity open(Activity from, int buttonId) {
		from.findViewById(buttonId).performClick();
		return follow(from);
	}

	/** Opens the screen that the activity started last, with the intent it was given. */
	public static Activity follow(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
			return controller.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** The texts of the visible buttons under a view, in layout order. */
	public static ArrayList<String> buttons(View view) {
		ArrayList<String> texts = new ArrayList<String>();
		if (view instanceof Button && view.isShown())
			texts.add(((Button) view).getText().toString());
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				texts.addAll(buttons(((ViewGroup) view).getChildAt(i)));
		return texts;
	}

	/** What the screen shows: title, status bar, buttons and any open dialog. */
	public static String describe(Activity activity) {
		StringBuilder out = new StringBuilder();
		out.append("Title: ").append(text(activity, ViewIds.ActionBar_ActivityTitle)).append('\n');
		out.append("Status bar: ").append(text(activity, ViewIds.Statusbar_TextView_Left)).append(" | ")
				.append(text(activity, ViewIds.Statusbar_TextView_Right)).append('\n');
		out.append("Buttons: ").append(buttons(activity.findViewById(ViewIds.container_frame))).append('\n');
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("Dialog: ").append(shadowOf((AlertDialog) dialog).getTitle()).append('\n');
			out.append("  ").append(shadowOf((AlertDialog) dialog).getMessage()).append('\n');
			for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
				Button button = ((AlertDialog) dialog).getButton(which);
				if (button != null && button.getText().length() > 0) out.append("  [").append(button.getText()).append("]\n");
			}
		}
		return out.toString();
	}

	static String text(Activity activity, int id) {
		View view = activity.findViewById(id);
		return view instanceof TextView ? ((TextView) view).getText().toString() : "";
	}
}
