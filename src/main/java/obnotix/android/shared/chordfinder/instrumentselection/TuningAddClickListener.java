/*
 * Opens CustomTuningManager for the selected instrument, passing only dbinstrument_id and no
 * dbtuning_id, unlike the tuning edit listener; the result returns under ACTIVITY_TUNING_ADD.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.content.Intent;
import android.view.View;

final class TuningAddClickListener
    implements android.view.View.OnClickListener
{

    final DBInstrumentSelector selector;

    TuningAddClickListener(DBInstrumentSelector dbinstrumentselector)
    {
        selector = dbinstrumentselector;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(selector, CustomTuningManager.class);
        intent.putExtra("dbinstrument_id", selector.selectedInstrument.getId());
        selector.startActivityForResult(intent, DBInstrumentSelector.ACTIVITY_TUNING_ADD);
    }
}
