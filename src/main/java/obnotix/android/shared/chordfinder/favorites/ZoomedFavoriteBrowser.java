/*
 * Shows one favorite chord at a time, enlarged, for a single instrument configuration, with next
 * and previous buttons and a favorite checkbox. onCreate loads that configuration's favorites into
 * parallel chord and fingering lists and reads the starting index from the intent. updateDisplay
 * copies the entry at index into currentChord and currentFingering and redraws the fragment. The
 * three listener classes read and change these package-private fields directly.
 */
package obnotix.android.shared.chordfinder.favorites;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.db.FavoriteChord;
import obnotix.android.shared.chordfinder.db.FavoriteChords;
import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;
import obnotix.android.shared.chordfinder.resultbrowsers.ZoomedChordFingeringFragment;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;

public class ZoomedFavoriteBrowser extends BaseActivity {

	Instrument instrument;
	ArrayList<Chord> chords;
	/**
	 * Kept in the same order as chords, so entry i is the fingering of chord i.
	 */
	private ArrayList<ChordFingering> fingerings;
	Chord currentChord;
	ChordFingering currentFingering;
	/**
	 * Index into both lists. The next and previous listeners keep it in range by wrapping.
	 */
	int index;
	private InstrumentConfiguration favoriteConfig;
	private ZoomedChordFingeringFragment fingeringFragment; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(LayoutIds.zoomedresult);

		// FavoritesClickListener supplies this id. A missing extra yields -1, and the activity
		// finishes without loading anything.
		long favoriteConfigId = getIntent().getLongExtra("dbinstrumentconfig_id", -1L);
		
		if (favoriteConfigId == -1L) {
			finish();
		} else {
			
			favoriteConfig = InstrumentConfiguration.findById(favoriteConfigId);
			
			instrument = favoriteConfig.createInstrument();
			
			chords = new ArrayList<Chord>();
			fingerings = new ArrayList<ChordFingering>();
			
			List<FavoriteChord> favorites = favoriteConfig.getFavorites();
			
			for (FavoriteChord favorite : favorites) {
				chords.add(Chord.parse(favorite.chord));
				fingerings.add(ChordFingering.parse(favorite.chordFingering));			
			}
			
			
			// This is the position of the tapped box on the list screen, counted in the same
			// configuration's getFavorites list.
			index = getIntent().getIntExtra("cf_index", 0);
			
			fingeringFragment = (ZoomedChordFingeringFragment) getFragmentManager().findFragmentById(ViewIds.zoomed_chordfingering_fragment);
		
		}
		
	}
	
	@Override
	protected void onStart() {
		
		// On the first start this runs before the checkbox listener is attached, so the initial
		// setChecked does not write anything back.
		updateDisplay();

		((Button) findViewById(ViewIds.Button_Next)).setOnClickListener(new NextChordListener(this));
		((Button) findViewById(ViewIds.Button_Previous)).setOnClickListener(new PreviousChordListener(this));
		((CheckBox) findViewById(ViewIds.favorite_button)).setOnCheckedChangeListener(new FavoriteCheckedListener(this));
		
		super.onStart();
	}
	
	/**
	 * index must lie within the chord list. Both the checkbox state and the diagram follow the
	 * entry at index.
	 */
	final void updateDisplay() {
		currentChord = chords.get(index);
		currentFingering = fingerings.get(index);
		
		((CheckBox) findViewById(ViewIds.favorite_button)).setChecked(FavoriteChords.isFavorite(instrument, currentChord.toString(), currentFingering));
		
		// The fragment takes the new data first and then redraws.
		fingeringFragment.setDiagramData(instrument, currentChord, currentFingering);
		fingeringFragment.refreshDiagram();
	}
}
