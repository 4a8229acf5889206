/*
 * Writes the note chosen in the picker dialog opened by TuningNotePickerClickListener onto the
 * tuning button that opened it, then closes the dialog.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

final class NotePickerOkListener
    implements android.view.View.OnClickListener
{

    final TuningNotePickerClickListener parent;
    final Button button;
    final Spinner pitchClassSpinner;
    final Spinner octaveSpinner;
    final Dialog dialog;

    NotePickerOkListener(TuningNotePickerClickListener parent, Button button, Spinner pitchClassSpinner, Spinner octaveSpinner, Dialog dialog)
    {
        this.parent = parent;
        this.button = button;
        this.pitchClassSpinner = pitchClassSpinner;
        this.octaveSpinner = octaveSpinner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        // The text is the pitch class followed by the octave spinner's position, which equals the
        // octave because that spinner lists 0 to 11 in order. For example, a pitch class printed
        // as E at position 2 gives E2, and Note.parse reads that text the next time the picker
        // opens.
        button.setText((new StringBuilder()).append(pitchClassSpinner.getSelectedItem().toString()).append(octaveSpinner.getSelectedItemPosition()).toString());
        dialog.dismiss();
    }
}
