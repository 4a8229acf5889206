/*
 * Handles the selector's confirm button: it stores the instrument built by the selector and the
 * chosen capo in AppPreferences, then starts MainDashboard and finishes the selector.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.MainDashboard;

final class DashboardNavigationClickListener
    implements android.view.View.OnClickListener
{

    final DBInstrumentSelector selector;

    DashboardNavigationClickListener(DBInstrumentSelector dbinstrumentselector)
    {
        selector = dbinstrumentselector;
    }

    @Override
    public final void onClick(View view)
    {
        AppPreferences.setInstrument(selector.buildInstrument());
        AppPreferences.setCapoHeight(selector.capo);
        Intent intent = new Intent(selector, MainDashboard.class);
        // CLEAR_TASK together with NEW_TASK starts the dashboard in a cleared task, so the
        // selector and older screens are no longer on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sd", false);
        selector.finish();
        selector.startActivity(intent);
    }
}
