/*
 * Lets the user type a chord name and shows whether it can be parsed, enabling the generate button
 * only for recognized input. ManualTextWatcher calls updateParsingState on each edit. That method
 * parses the text through isChordRecognized and sets the result label, its colour and the button
 * state. ManualGenerateListener then parses the same text and opens the chord finder, while the
 * lite build keeps the button disabled whatever is typed.
 */
package obnotix.android.shared.chordfinder.chordselection;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.LiteFlags;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.apollo.base.Chord;

public class ChordSelector_Manual extends ChordSelectorBase {

    private static final int colorRecognized = Color.parseColor("#99CC33");
    private static final int colorUnrecognized = Color.parseColor("#CC0000");
    private EditText chordInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setTitle(this.getString(StringResources.manual));
        this.setContentView(LayoutIds.chordselector_manual);

        this.chordInput = (EditText) this.findViewById(ViewIds.ChordInput);
        Button generateButton = (Button) this.findViewById(ViewIds.Button_Generate);
        generateButton.setOnClickListener(new ManualGenerateListener(this));
        generateButton.setEnabled(!LiteFlags.isLite);
        this.chordInput.addTextChangedListener(new ManualTextWatcher(this));

        // Sets the starting state for the empty field: a blank label and a disabled button.
        this.updateParsingState();
    }

    @Override
    protected void onStart() {

        AnalyticsTracker.trackScreen("Manual Chord Selector");
        super.onStart();
    }

    final void updateParsingState() {

        TextView parsingResult = (TextView) this.findViewById(ViewIds.ParsingResult);
        Button generateButton = (Button) this.findViewById(ViewIds.Button_Generate);

        // There are three states: empty input clears the label, recognized input shows green text
        // and enables generation, and anything else shows red text and disables it.
        boolean hasChordInput = (this.chordInput.getText().length() > 0);
        if (hasChordInput) {
            if (this.isChordRecognized()) {
                parsingResult.setText(StringResources.recognized);
                parsingResult.setTextColor(colorRecognized);
                generateButton.setEnabled(true);
            } else {
                parsingResult.setText(StringResources.unrecognized);
                parsingResult.setTextColor(colorUnrecognized);
                generateButton.setEnabled(false);
            }
        } else {
            parsingResult.setText("");
            generateButton.setEnabled(false);
        }

        // Applied last so it overrides any enable made above.
        if (LiteFlags.isLite) {
            generateButton.setEnabled(false);
        }
    }

    final String getChordInput() {

        return this.chordInput.getText().toString();
    }

    private boolean isChordRecognized() {

        boolean chordRecognized = false;

        try {
            Chord chord = Chord.parse(this.getChordInput());
            // A parse that succeeds still counts only if the chord reports an extension.
            if (chord.hasExtension()) {
                chordRecognized = true;
            }
        } catch (Exception e) {
            // Input that cannot be parsed counts as unrecognized.
        }

        return chordRecognized;
    }

    @Override
    protected void onResume() {

        super.onResume();
    }
}
