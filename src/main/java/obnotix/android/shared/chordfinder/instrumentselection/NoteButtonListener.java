/*
 * Opens a note picker dialog when a tuning note button on the instrument screen is pressed. The
 * dialog has a pitch-class spinner filled from the catalog and an octave spinner of 0 to 11. Both
 * are preset from the note shown on the pressed button, so that text must parse as a note.
 * Pressing OK hands the pressed button and both spinners to NotePickerOkListener2, which writes
 * the choice back to the same button.
 */
package obnotix.android.shared.chordfinder.instrumentselection;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.apollo.base.Note;
import obnotix.apollo.data.Catalog;

final class NoteButtonListener implements OnClickListener
{
	final CustomInstrumentManager manager;
	
	NoteButtonListener(CustomInstrumentManager manager)
	{
		this.manager = manager;
	}

	@Override
	public final void onClick(View view)
	{
    	final Dialog	dialog = new Dialog(manager);
        dialog.setContentView(LayoutIds.note_picker_dialog_view);

        final Spinner	notePicker = (Spinner)dialog.findViewById(ViewIds.note_picker_pitchclass_spinner);
        final Note		currentNote = Note.parse(((Button)view).getText().toString());
        ArrayList notes = Catalog.getNotes();
        ArrayAdapter<Object>	notesAdapter = new ArrayAdapter<Object>(manager, android.R.layout.simple_spinner_item, notes);
        notePicker.setAdapter(notesAdapter);
        notesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Preselects the button's pitch class by its position in the catalog list, so the parsed
        // pitch class must equal one of the catalog entries.
        notePicker.setSelection(notes.indexOf(currentNote.getPitchClass()));

        Integer[]	octaves = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
        final Spinner	octavePicker = (Spinner)dialog.findViewById(ViewIds.note_picker_octave_spinner);
        final ArrayAdapter<Integer> octavesAdapter = new ArrayAdapter<Integer>(manager, android.R.layout.simple_spinner_item, octaves);
        octavePicker.setAdapter(octavesAdapter);
        octavesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Octave spinner positions equal octave values, so octave 3 selects position 3.
        octavePicker.setSelection(currentNote.getOctave().getValue());
        
        Button okButton 	= (Button)dialog.findViewById(ViewIds.note_picker_ok_button);
        final Button button = (Button)view;
        
        // The pressed button is passed on so the OK handler updates exactly the note that was
        // clicked.
        okButton.setOnClickListener(new NotePickerOkListener2(this, button, notePicker, octavePicker, dialog));

    	dialog.setTitle(StringResources.select_note);
    	dialog.show();
    }
}
