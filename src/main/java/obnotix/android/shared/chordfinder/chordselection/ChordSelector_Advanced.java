/*
 * Lets the user build a chord from a root letter, an optional root accidental, a chord type from a
 * spinner, and an optional bass note with its own accidental. The four string fields hold the
 * current choice. AdvancedLetterClickListener edits them from button clicks and
 * AdvancedSpinnerListener reacts to type changes; both call updateChordDisplay to refresh the
 * shown name. AdvancedGenerateListener reads the same fields to parse a Chord and open the chord
 * finder.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.LiteFlags;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.util.NoteFormatter;
import obnotix.apollo.base.Letter;
import obnotix.apollo.base.chord.Symbol;
import obnotix.apollo.data.Catalog;

public class ChordSelector_Advanced extends ChordSelectorBase {

    /**
     * Defaults to E; clicking a root letter replaces it but never clears it.
     */
    String rootLetter;
    String rootAccidental;
    /**
     * An empty string means no bass note, and the bass accidental is ignored while it is empty.
     */
    String bassLetter;
    String bassAccidental;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setTitle(this.getString(StringResources.advanced));
        this.setContentView(LayoutIds.chordselector_advanced);

        this.rootLetter = "E";
        this.bassAccidental = "";
        this.bassLetter = "";
        this.rootAccidental = "";

        // Setup the letters; root letter buttons get id 1, bass letter buttons id 3.
        ArrayList<Letter> letters = Catalog.getNoteNames();
        // Sorted once and reused for both rows, so root and bass letters appear in the same order.
        Collections.sort(letters);

        LinearLayout letterSelectionLayout = (LinearLayout) this
                .findViewById(ViewIds.PitchClass_LetterSelection);
        for (Letter letter : letters) {
            Button letterButton = new Button(this);
            // 45 scaled by display density gives 45 dp; at density 2.0 that is 90 pixels.
            letterButton.setWidth((int) (this.getResources().getDisplayMetrics().density * 45));
            letterButton.setHeight((int) (this.getResources().getDisplayMetrics().density * 45));
            // All root buttons share id 1, which lets the shared click listener tell them apart
            // from bass buttons (id 3) and from the accidental buttons.
            letterButton.setId(1);
            String letterName = letter.toString();
            letterButton.setOnClickListener(this.createLetterClickListener());
            letterButton.setText(letterName);
            letterSelectionLayout.addView(letterButton);
        }
        LinearLayout bassNoteLetterSelectionLayout = (LinearLayout) this
                .findViewById(ViewIds.BassNote_LetterSelection);
        for (Letter letter : letters) {
            Button letterButton = new Button(this);
            letterButton.setWidth((int) (this.getResources().getDisplayMetrics().density * 45));
            letterButton.setHeight((int) (this.getResources().getDisplayMetrics().density * 45));
            letterButton.setId(3);
            String letterName = letter.toString();
            letterButton.setOnClickListener(this.createLetterClickListener());
            letterButton.setText(letterName);
            bassNoteLetterSelectionLayout.addView(letterButton);
        }

        // Setup the accidentals.
        ArrayList<Integer> accidentalButtonIds = new ArrayList<Integer>();
        accidentalButtonIds.add(ViewIds.PitchClass_Flat);
        accidentalButtonIds.add(ViewIds.PitchClass_Sharp);
        accidentalButtonIds.add(ViewIds.BassNote_Flat);
        accidentalButtonIds.add(ViewIds.BassNote_Sharp);
        // Accidental buttons use the same listener as the letters; it tells root accidentals from
        // bass accidentals by their view ids.
        for (int buttonId : accidentalButtonIds) {
            this.findViewById(buttonId).setOnClickListener(this
                    .createLetterClickListener());
        }

        // Setup the chord type Spinner
        ArrayList<Symbol> symbols = Catalog.getAllSymbols();
        // Spinner entries follow the sorted symbol order.
        Collections.sort(symbols);
        String[] symbolNames = new String[symbols.size()];
        for (int i = 0; i < symbols.size(); ++i) {
            symbolNames[i] = symbols.get(i).toString();
        }
        Spinner chordTypeSpinner = (Spinner) this
                .findViewById(ViewIds.advanced_chordtype_spinner);

        ArrayAdapter<String> chordTypeSpinnerAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, symbolNames);
        chordTypeSpinnerAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        chordTypeSpinner.setAdapter(chordTypeSpinnerAdapter);
        chordTypeSpinner.setOnItemSelectedListener(new AdvancedSpinnerListener(this));

        // Setup the generate button.
        Button generateButton = (Button) this.findViewById(ViewIds.Generate);
        generateButton.setOnClickListener(new AdvancedGenerateListener(this));
        // In the lite build the button stays disabled, so no chord can be generated from this
        // screen.
        generateButton.setEnabled(!LiteFlags.isLite);

        // Runs after the spinner has its adapter, because the display reads the selected chord
        // type.
        this.updateChordDisplay();
    }

    @Override
    protected void onStart() {

        AnalyticsTracker.trackScreen("Advanced Chord Selector");
        super.onStart();
    }

    final String getChordType() {

        Spinner chordTypeSpinner = (Spinner) this
                .findViewById(ViewIds.advanced_chordtype_spinner);
        // Assumes the spinner has a selected item; with an empty symbol list there would be
        // nothing to read.
        return chordTypeSpinner.getSelectedItem().toString();
    }

    final void updateChordDisplay() {

        TextView selectedChordTextView = (TextView) this.findViewById(ViewIds.SelectedChordDisplay);
        String chordType = getChordType();
        String chordNameDisplay;

        // Without a bass note, only root, accidental and type are joined; otherwise NoteFormatter
        // adds the bass part.
        if (bassLetter.equals("")) {
            chordNameDisplay = NoteFormatter.join(rootLetter, rootAccidental, chordType);
        } else {
            chordNameDisplay = NoteFormatter.formatChordName(rootLetter, rootAccidental,
                    chordType, bassLetter, bassAccidental);
        }
        selectedChordTextView.setText(chordNameDisplay);
    }

    private View.OnClickListener createLetterClickListener() {

        return new AdvancedLetterClickListener(this);
    }
}
