/*
 * Opens CustomInstrumentManager with no dbinstrument_id extra, unlike the edit listener, so no
 * existing instrument is passed in; the result returns to the selector under request code
 * ACTIVITY_INSTRUMENT_ADD.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.content.Intent;
import android.view.View;

final class InstrumentAddClickListener
    implements android.view.View.OnClickListener
{

    final DBInstrumentSelector selector;

    InstrumentAddClickListener(DBInstrumentSelector dbinstrumentselector)
    {
        selector = dbinstrumentselector;
    }

    @Override
    public final void onClick(View view)
    {
        selector.startActivityForResult(new Intent(selector, CustomInstrumentManager.class), DBInstrumentSelector.ACTIVITY_INSTRUMENT_ADD);
    }
}
