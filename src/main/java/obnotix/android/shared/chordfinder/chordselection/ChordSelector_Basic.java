/*
 * Lets the user pick a chord from fixed buttons in the layout: a root letter, sharp or flat, and a
 * chord type from a table. Every button gets a BasicLetterClickListener that forwards to
 * onChordButtonClicked. That method tells the kinds of button apart by view id, updates the fields
 * and refreshes the shown name. The display uses the accidental button's own text, while
 * accidentalSuffix holds the b or # that BasicGenerateListener puts into the name it parses.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.LiteFlags;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.util.NoteFormatter;

public class ChordSelector_Basic extends ChordSelectorBase {

    String rootLetter;
    /**
     * Empty means no chord type; clicking the selected type again clears it.
     */
    String chordType;
    private String accidental;
    /**
     * The parser form of the accidental, "b", "#" or empty, kept apart from the displayed text.
     */
    String accidentalSuffix;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setTitle(this.getString(StringResources.basic));
        this.setContentView(LayoutIds.chordselector_basic);

        this.chordType = "";
        this.accidental = "";
        this.accidentalSuffix = "";
        this.rootLetter = "E";

        LinearLayout letterLayout = (LinearLayout) this.findViewById(ViewIds.LetterSelection);
        // Assumes every child of the letter layout is a Button.
        for (int i = 0; i < letterLayout.getChildCount(); ++i) {
            Button button = (Button) letterLayout.getChildAt(i);
            button.setOnClickListener(this.createButtonClickListener());
        }

        int[] accidentalIds = new int[]{ViewIds.Sharp, ViewIds.Flat};
        for (int i = 0; i < accidentalIds.length; ++i) {
            Button button = (Button) this.findViewById(accidentalIds[i]);
            button.setOnClickListener(this.createButtonClickListener());
        }

        TableLayout tableLayout = (TableLayout) this.findViewById(ViewIds.ChordTypeSelection);
        for (int i = 0; i < tableLayout.getChildCount(); ++i) {
            TableRow row = (TableRow) tableLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); ++j) {
                Button button = (Button) row.getChildAt(j);
                button.setOnClickListener(this.createButtonClickListener());

                // In the lite build only the first table row of chord types stays usable.
                if (LiteFlags.isLite && i != 0) {
                    button.setEnabled(false);
                }
            }
        }

        Button generateButton = (Button) this.findViewById(ViewIds.Generate);
        generateButton.setOnClickListener(new BasicGenerateListener(this));

        this.updateChordDisplay();
    }

    @Override
    protected void onStart() {

        AnalyticsTracker.trackScreen("Basic Chord Selector");
        super.onStart();
    }

    public final void onChordButtonClicked(Button button) {

        String buttonValue = button.getText().toString();
        int viewId = button.getId();

        // Layout buttons of one kind share an id, so the id gives the kind and the text gives the
        // value.
        if (viewId == ViewIds.ChordTypeButton) {
            if (this.chordType.equals(buttonValue)) {
                // Null marks a cleared choice; it is turned back into an empty string further
                // down, before display.
                this.chordType = null;
            } else {
                this.chordType = buttonValue;
            }
        }
        if (viewId == ViewIds.LetterButton) {
            this.rootLetter = buttonValue;
        }
        // Clicking the active accidental clears it, and clicking the other one switches to it. For
        // example, sharp then flat leaves the accidental as flat and the suffix as "b".
        if (viewId == ViewIds.Flat) {
            if (this.accidental.equals(buttonValue)) {
                this.accidental = null;
                this.accidentalSuffix = "";
            } else {
                this.accidental = buttonValue;
                this.accidentalSuffix = "b";
            }
        }
        if (viewId == ViewIds.Sharp) {
            if (this.accidental.equals(buttonValue)) {
                this.accidental = null;
                this.accidentalSuffix = "";
            } else {
                this.accidental = buttonValue;
                this.accidentalSuffix = "#";
            }
        }

        // Falls back to C if no root letter is set.
        if (this.rootLetter == null) {
            this.rootLetter = "C";
        }

        // Nulls from the toggles become empty strings, so the equals calls on the next click and
        // the joined name stay valid.
        if (this.chordType == null) {
            this.chordType = "";
        }
        if (this.accidental == null) {
            this.accidental = "";
        }
        this.updateChordDisplay();
    }

    private void updateChordDisplay() {

        TextView selectedChordTextView = (TextView) this.findViewById(ViewIds.SelectedChordDisplay);
        String chordName = NoteFormatter.join(this.rootLetter, this.accidental, this.chordType);
        selectedChordTextView.setText(chordName);
    }

    private View.OnClickListener createButtonClickListener() {

        return new BasicLetterClickListener(this);
    }
}
