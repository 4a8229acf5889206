/*
 * Opens CustomInstrumentManager on the instrument selected in the selector's spinner. It copies
 * the selector's own intent extras through InstrumentIntentBuilder and adds the record id as
 * dbinstrument_id, so selectedInstrument must be set first. The result returns under
 * ACTIVITY_INSTRUMENT_EDIT.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.content.Intent;
import android.view.View;

import obnotix.android.shared.chordfinder.InstrumentIntentBuilder;

final class InstrumentEditClickListener
    implements android.view.View.OnClickListener
{

    final DBInstrumentSelector selector;

    InstrumentEditClickListener(DBInstrumentSelector dbinstrumentselector)
    {
        selector = dbinstrumentselector;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(selector, CustomInstrumentManager.class);
        (new InstrumentIntentBuilder(intent)).copyFrom(selector.getIntent());
        intent.putExtra("dbinstrument_id", selector.selectedInstrument.getId());
        selector.startActivityForResult(intent, DBInstrumentSelector.ACTIVITY_INSTRUMENT_EDIT);
    }
}
