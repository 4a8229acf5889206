/*
 * Redraws the note buttons of CustomInstrumentManager whenever a string count is picked, so the
 * visible buttons follow the selection. Clearing the selection changes nothing.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

final class StringCountSpinnerListener implements OnItemSelectedListener
{
	final CustomInstrumentManager manager;

	StringCountSpinnerListener(CustomInstrumentManager manager)
	{
		this.manager = manager;
	}
	
	@Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id)
	{
		manager.updateNoteButtons();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{
	}
	
}
