/*
 * Feeds a list of chords into a list view, giving each position a vertical row with the chord's
 * name above a chord diagram. getView builds the name from the chord's root letter, accidental and
 * type, plus its bass note when that differs from the root, and localizes the accidentals through
 * the browser's application context. The diagram is always built from the adapter's single
 * fingering and the browser's instrument and chord, so only the name text differs between rows.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import obnotix.android.shared.chordfinder.diagram.ChordDiagramView;
import obnotix.android.shared.chordfinder.util.NoteFormatter;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;

public final class ChordResultAdapter extends BaseAdapter
{
	final ReverseDiagramResultBrowser browser;
	private Context context;
	private ArrayList<Chord> chords;
	private ChordFingering fingering;

	public ChordResultAdapter(ReverseDiagramResultBrowser browser, Context context, ChordFingering fingering, ArrayList chords)
	{
		super();
		this.browser = browser;
		this.fingering = fingering;
		this.context = context;
		this.chords = chords;
	}

	@Override
	public final int getCount()
	{
		return chords.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return null;
	}

	@Override
	public final long getItemId(int position)
	{
		return 0L;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A fresh row is built on every call; convertView is not reused.
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.VERTICAL);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView nameView = new TextView(context);
		nameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F);
		nameView.setGravity(Gravity.CENTER_HORIZONTAL);
		Chord chord = chords.get(position);
		Context appContext = browser.getApplicationContext();
		String rootLetter = chord.getRoot().getLetter().toString();
		String rootAccidental = NoteFormatter.localizeAccidentals(chord.getRoot().getAccidental().toString(), appContext);
		String chordType = chord.getChordType().toString();
		String chordName;
		// Bass and root are compared by pitch class, so a bass note that matches the root in
		// another octave still gives the plain name with no bass part.
		if(!chord.getBass().getPitchClass().equals(chord.getRootNote().getPitchClass()))
		{
			String bassLetter = chord.getBass().getPitchClass().getLetter().toString();
			String bassAccidental = chord.getBass().getPitchClass().getAccidental().toString();
			chordName = NoteFormatter.formatChordName(rootLetter, rootAccidental, chordType, bassLetter, NoteFormatter.localizeAccidentals(bassAccidental, appContext));
		} else
		{
			chordName = NoteFormatter.join(rootLetter, rootAccidental, chordType);
		}
		nameView.setText(chordName);
		// The diagram size is 100 dp converted to pixels, for example 200 pixels at a display
		// density of 2.0.
		ChordDiagramView diagramView = new ChordDiagramView(context, fingering, (int)(100F * browser.getResources().getDisplayMetrics().density), browser.instrument, browser.chord);
		row.addView(nameView);
		row.addView(diagramView);
		return row;
	}
}
