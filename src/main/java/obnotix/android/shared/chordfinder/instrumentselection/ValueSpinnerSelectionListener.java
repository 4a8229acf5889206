package obnotix.android.shared.chordfinder.instrumentselection;

import android.view.View;
import android.widget.AdapterView;

final class ValueSpinnerSelectionListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final DBInstrumentSelector selector;
    final int values[];

    ValueSpinnerSelectionListener(DBInstrumentSelector dbinstrumentselector, int ai[])
    {
        selector = dbinstrumentselector;
        values = ai;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // The spinner position maps to a capo height through values, so the array needs one entry
        // per item, in the same order.
        selector.capo = values[i];
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
