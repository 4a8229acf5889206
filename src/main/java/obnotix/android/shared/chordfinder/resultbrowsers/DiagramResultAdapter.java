/*
 * Grid adapter that turns a list of chord fingerings into ChordDiagramView cells 95 dp wide. Each
 * cell gets its position as view id and is marked as a favorite when FavoriteChords lists that
 * instrument, chord name and fingering. Views handed back by the grid are updated in place, while
 * new ones also get a ChordResultClickListener holding this adapter. getItem returns null and
 * getItemId returns 0 for every position.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import obnotix.android.shared.DisplayUtils;
import obnotix.android.shared.chordfinder.db.FavoriteChords;
import obnotix.android.shared.chordfinder.diagram.ChordDiagramView;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

/**
 *
 * Grid adapter showing one chord diagram per fingering.
 *
 */
public final class DiagramResultAdapter extends BaseAdapter
{
	private ArrayList<ChordFingering> fingerings;
	Activity activity;
	private Instrument instrument;
	private Chord chord;

	public DiagramResultAdapter(Activity activity, ArrayList<ChordFingering> fingerings, Instrument instrument, Chord chord)
	{
		// The list is stored as given, not copied, so later changes to it show after
		// notifyDataSetChanged.
		this.fingerings = fingerings;
		this.activity = activity;
		this.instrument = instrument;
		this.chord = chord;
	}

	public final int getCount()
	{
		return fingerings.size();
	}

	public final Object getItem(int position)
	{
		return null;
	}

	public final long getItemId(int position)
	{
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		ChordDiagramView diagramView;

		if (convertView != null)
		{
			// re-use existing object
			diagramView = (ChordDiagramView)convertView;

			// A recycled cell keeps the click listener set when it was created and only swaps in
			// the fingering, size, instrument and chord.
			diagramView.update(fingerings.get(position), (int) DisplayUtils.dpToPixels(95, activity), instrument, chord);
		}
		else {
			// create new object
			diagramView = new ChordDiagramView(activity, fingerings.get(position), (int) DisplayUtils.dpToPixels(95, activity), instrument, chord);
			diagramView.setOnClickListener(new ChordResultClickListener(this));
		}

		// Set on both paths, so a reused cell never keeps the id of the position it showed before.
		diagramView.setId(position);

		// Favorite state is recomputed on every bind, so a favorite added elsewhere shows once the
		// grid rebinds its cells.
		if (FavoriteChords.isFavorite(instrument, chord.toString(), fingerings.get(position)))
		{
			diagramView.setIsFavorite(true);
		}
		else
		{
			diagramView.setIsFavorite(false);
		}

		return diagramView;
	}

}
