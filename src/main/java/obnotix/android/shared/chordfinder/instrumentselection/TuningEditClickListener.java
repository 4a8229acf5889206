/*
 * Opens CustomTuningManager on the selector's current tuning, passing the instrument and tuning
 * ids. Both selectedInstrument and selectedTuning must be non-null, since getId is called on each,
 * and the result returns under ACTIVITY_TUNING_EDIT.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.content.Intent;
import android.view.View;

final class TuningEditClickListener
    implements android.view.View.OnClickListener
{

    final DBInstrumentSelector selector;

    TuningEditClickListener(DBInstrumentSelector dbinstrumentselector)
    {
        selector = dbinstrumentselector;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(selector, CustomTuningManager.class);
        intent.putExtra("dbinstrument_id", selector.selectedInstrument.getId());
        intent.putExtra("dbtuning_id", selector.selectedTuning.getId());
        selector.startActivityForResult(intent, DBInstrumentSelector.ACTIVITY_TUNING_EDIT);
    }
}
