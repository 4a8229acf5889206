/*
 * Maps the capo spinner's position to a value through the array given at construction and stores
 * it in the selector's capo field, which DashboardNavigationClickListener saves as the capo
 * height.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.view.View;
import android.widget.AdapterView;

final class ValueSpinnerSelectionListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final DBInstrumentSelector selector;
    final int values[];

    ValueSpinnerSelectionListener(DBInstrumentSelector dbinstrumentselector, int capoValues[])
    {
        selector = dbinstrumentselector;
        values = capoValues;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id)
    {
        selector.capo = values[position];
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
