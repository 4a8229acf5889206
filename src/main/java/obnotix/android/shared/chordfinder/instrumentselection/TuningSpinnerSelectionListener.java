/*
 * Updates the selector when a tuning is picked: the record is taken by spinner position from the
 * list given at construction, then the edit button state is refreshed.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import obnotix.android.shared.chordfinder.db.TuningRecord;

final class TuningSpinnerSelectionListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final DBInstrumentSelector selector;
    final List tunings;

    TuningSpinnerSelectionListener(DBInstrumentSelector dbinstrumentselector, List list)
    {
        selector = dbinstrumentselector;
        tunings = list;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        // The position indexes tunings directly, so this list must match the order of the
        // spinner's adapter.
        selector.selectedTuning = (TuningRecord)tunings.get(position);
        selector.updateInstrumentEditButton();
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
