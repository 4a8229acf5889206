/*
 * Keeps the selector in step with its instrument spinner: each pick stores the chosen record, then
 * calls refreshTuningSpinner and updateInstrumentEditButton.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.view.View;
import android.widget.AdapterView;

import obnotix.android.shared.chordfinder.db.InstrumentRecord;

final class InstrumentSpinnerSelectionListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final DBInstrumentSelector selector;

    InstrumentSpinnerSelectionListener(DBInstrumentSelector dbinstrumentselector)
    {
        selector = dbinstrumentselector;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        // The item is cast to InstrumentRecord, so the spinner's adapter must hold only such
        // records.
        selector.selectedInstrument = (InstrumentRecord)parent.getItemAtPosition(position);
        selector.refreshTuningSpinner();
        selector.updateInstrumentEditButton();
    }

    /**
     * Clearing the spinner leaves the previous selection in place.
     */
    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
