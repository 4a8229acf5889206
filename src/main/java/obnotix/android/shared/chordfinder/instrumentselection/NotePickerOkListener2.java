/*
 * Confirms the note picker: writes the chosen note onto the tuning button and closes the dialog.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Spinner;

final class NotePickerOkListener2 implements OnClickListener
{
	final NoteButtonListener outer;
	final Button button;
	final Spinner pitchClassSpinner;
	final Spinner octaveSpinner;
	final Dialog dialog;

	NotePickerOkListener2(NoteButtonListener outer, Button button,
			Spinner pitchClassSpinner, Spinner octaveSpinner, Dialog dialog)
	{
		this.outer = outer;
		this.button = button;
		this.pitchClassSpinner = pitchClassSpinner;
		this.octaveSpinner = octaveSpinner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view)
	{
		// The octave comes from the spinner position, which equals the octave value, so a pitch
		// class at position 2 yields its text followed by 2.
		button.setText(pitchClassSpinner.getSelectedItem().toString() + octaveSpinner.getSelectedItemPosition());
	    dialog.dismiss();
	}
}
