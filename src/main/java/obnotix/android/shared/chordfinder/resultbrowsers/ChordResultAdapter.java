package obnotix.android.shared.chordfinder.resultbrowsers;

import android.content.Context;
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

/**
 * Lists the chords that match one fingering; every row shows the same diagram with a different
 * chord name above it.
 */
public final class ChordResultAdapter extends BaseAdapter
{
	final ReverseDiagramResultBrowser browser;
	private Context context;
	private ArrayList<Chord> chords;
	private ChordFingering fingering;

	public ChordResultAdapter(ReverseDiagramResultBrowser browser, Context context, ChordFingering fingering, ArrayList arraylist)
	{
		super();
		this.browser = browser;
		this.fingering = fingering;
		this.context = context;
		chords = arraylist;
	}

	@Override
	public final int getCount()
	{
		return chords.size();
	}

	/**
	 * Always null and 0, so callers cannot look up a chord through the adapter; they must use the
	 * position instead.
	 */
	@Override
	public final Object getItem(int i)
	{
		return null;
	}

	@Override
	public final long getItemId(int i)
	{
		return 0L;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		// A new layout is built on every call and the recycled view is ignored, so row state never
		// carries over between positions.
		LinearLayout linearlayout = new LinearLayout(context);
		linearlayout.setOrientation(1);
		linearlayout.setGravity(1);
		TextView textview = new TextView(context);
		textview.setTextSize(1, 20F);
		textview.setGravity(1);
		Chord chord = (Chord) chords.get(i);
		Context context1 = browser.getApplicationContext();
		String s = chord.getRoot().getLetter().toString();
		String s1 = NoteFormatter.localizeAccidentals(chord.getRoot().getAccidental().toString(), context1);
		String s3 = chord.getChordType().toString();
		String s5;
		// A slash name is only used when the bass note differs from the root; otherwise the name
		// is just root plus chord type.
		if(!chord.getBass().getPitchClass().equals(chord.getRootNote().getPitchClass()))
		{
			String s2 = chord.getBass().getPitchClass().getLetter().toString();
			String s4 = chord.getBass().getPitchClass().getAccidental().toString();
			s5 = NoteFormatter.formatChordName(s, s1, s3, s2, NoteFormatter.localizeAccidentals(s4, context1));
		} else
		{
			s5 = NoteFormatter.join(s, s1, s3);
		}
		textview.setText(s5);
		// The diagram is 100dp wide, e.g. 200 pixels at density 2.0, and uses the browser's
		// instrument and chord rather than the row's chord.
		ChordDiagramView chorddiagramview = new ChordDiagramView(context, fingering, (int)(100F * browser.getResources().getDisplayMetrics().density), browser.instrument, browser.chord);
		linearlayout.addView(textview);
		linearlayout.addView(chorddiagramview);
		return linearlayout;
	}
}
