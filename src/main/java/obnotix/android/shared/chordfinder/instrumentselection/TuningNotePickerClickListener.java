/*
 * Opens a note picker dialog for one tuning note button in CustomTuningManager. The button's
 * current text is parsed as a Note, and its pitch class and octave are preselected in two
 * spinners. The dialog's OK button gets a NotePickerOkListener that holds the button, both
 * spinners and the dialog, and writes the new note back as the button's text.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Dialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.apollo.base.Note;
import obnotix.apollo.data.Catalog;

final class TuningNotePickerClickListener
    implements android.view.View.OnClickListener
{

    final CustomTuningManager manager;

    TuningNotePickerClickListener(CustomTuningManager customtuningmanager)
    {
        manager = customtuningmanager;
    }

    @Override
    public final void onClick(View view)
    {
        Dialog dialog = new Dialog(manager);
        dialog.setContentView(LayoutIds.note_picker_dialog_view);
        Spinner pitchClassSpinner = (Spinner)dialog.findViewById(ViewIds.note_picker_pitchclass_spinner);
        Button button = (Button)view;
        // The button text must parse as a note; it is either the initial label or the pitch class
        // plus octave text that NotePickerOkListener writes.
        Note note = Note.parse(button.getText().toString());
        ArrayList notes = Catalog.getNotes();
        ArrayAdapter notesAdapter = new ArrayAdapter(manager, android.R.layout.simple_spinner_item, notes);
        pitchClassSpinner.setAdapter(notesAdapter);
        notesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pitchClassSpinner.setSelection(notes.indexOf(note.getPitchClass()));
        // The octave spinner's position doubles as the octave value. Item i holds i for 0 to 11,
        // so setSelection takes the octave directly and NotePickerOkListener reads the position
        // back as the octave.
        Integer octaves[] = {
            Integer.valueOf(0), Integer.valueOf(1), Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8), Integer.valueOf(9), 
            Integer.valueOf(10), Integer.valueOf(11)
        };
        Spinner octaveSpinner = (Spinner)dialog.findViewById(ViewIds.note_picker_octave_spinner);
        ArrayAdapter octavesAdapter = new ArrayAdapter(manager, android.R.layout.simple_spinner_item, octaves);
        octaveSpinner.setAdapter(octavesAdapter);
        octavesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        octaveSpinner.setSelection(note.getOctave().getValue());
        ((Button)dialog.findViewById(ViewIds.note_picker_ok_button)).setOnClickListener(new NotePickerOkListener(this, button, pitchClassSpinner, octaveSpinner, dialog));
        dialog.setTitle("Select Note");
        dialog.show();
    }
}
