/*
 * Lists every saved favorite chord, grouped by instrument configuration. Each configuration that
 * has favorites gets a header naming the instrument, the capo and the tuning, then a table of
 * chord diagrams with three per row. Tapping a diagram opens ZoomedFavoriteBrowser through
 * FavoritesClickListener. When that screen returns, the whole list is rebuilt from the database,
 * so favorites removed there disappear.
 */
package obnotix.android.shared.chordfinder.favorites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import obnotix.android.shared.DisplayUtils;
import obnotix.android.shared.analytics.AnalyticsTracker;
import obnotix.android.shared.chordfinder.AppPreferences;
import obnotix.android.shared.chordfinder.BaseActivity;
import obnotix.android.shared.chordfinder.DrawableIds;
import obnotix.android.shared.chordfinder.LayoutIds;
import obnotix.android.shared.chordfinder.StringResources;
import obnotix.android.shared.chordfinder.ViewIds;
import obnotix.android.shared.chordfinder.db.FavoriteChord;
import obnotix.android.shared.chordfinder.db.InstrumentConfiguration;
import obnotix.android.shared.chordfinder.diagram.ChordDiagramView;
import obnotix.apollo.base.Chord;
import obnotix.fretter.base.ChordFingering;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.Tuning;

public class FavoritesListActivity extends BaseActivity {

	/**
	 * Receives one header view and one table per configuration. populateList empties it and fills
	 * it again on each rebuild.
	 */
	LinearLayout favoritesLayout;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.favorites_list);

		setTitle(getString(StringResources.favorites));
		setNavigationIconFromResource(DrawableIds.icon_red);
		
		favoritesLayout = (LinearLayout) findViewById(ViewIds.favorites_linearlayout);
		
		populateList();
	}
	
	@Override
	protected void onStart() {
		AnalyticsTracker.trackScreen("Favorites");
		
		super.onStart();
	}
		
	
	/**
	 * Runs on create and after each return from the browser. It starts by removing all views,
	 * otherwise each rebuild would append duplicate sections.
	 */
	private void populateList() {
		
		favoritesLayout.removeAllViews();
		
		List<InstrumentConfiguration> instrumentConfigs = InstrumentConfiguration.findWithFavorites();
		
		// Sections appear in the order defined by InstrumentConfiguration's own comparison.
		Collections.sort(instrumentConfigs);
		
		for (InstrumentConfiguration configuration : instrumentConfigs) {
			
			View header = getLayoutInflater().inflate(LayoutIds.favorites_header, null);
			
			TextView headerTextView = (TextView) header.findViewById(ViewIds.favorites_header_textview);
			
			Tuning tuning = Tuning.parse(configuration.tuning.notes);
			
			tuning.setName(configuration.tuning.name);
			
			// Example: capo 0 shows just the instrument name, while capo 2 appends " - capo 2".
			// The second line is the tuning description, which changes with the left-handed
			// preference.
			headerTextView.setText(configuration.instrument.name + (configuration.capo == 0 ? "" : " - capo " + configuration.capo) + "\n" + tuning.describe(AppPreferences.isLeftHanded()));
			
			favoritesLayout.addView(header);
			
			TableLayout table = new TableLayout(this);
			
			List<FavoriteChord> favorites = configuration.getFavorites();
			
			// One Instrument is built per configuration and shared by all of that configuration's
			// diagrams.
			Instrument instrument = configuration.createInstrument();
			
			// Three chords per row
			int numberOfRows = (favorites.size() / 3) + (favorites.size() % 3 == 0 ? 0 : 1);
			
			// count indexes favorites across all rows. Example: 7 favorites give 7/3 + 1 = 3 rows.
			// count runs from 0 to 8, but only 0 to 6 produce boxes, so the last row holds a
			// single chord.
			int count = 0;
			for (int i=0; i < numberOfRows; i++) {
				TableRow row = new TableRow(this);
				
				for (int j=0; j < 3; j++) {
					
					// This skips the unused cells of a partly filled last row.
					if (count < favorites.size()) {
						
						FavoriteChord favorite = favorites.get(count);
						
						LinearLayout chordBox = (LinearLayout) getLayoutInflater().inflate(LayoutIds.favorites_chord_listing, null);
						
						Chord chord = Chord.parse(favorite.chord);
						ChordFingering fingering = ChordFingering.parse(favorite.chordFingering);
						// The diagram is 95 dp wide, converted to pixels for the current screen
						// density.
						ChordDiagramView diagram = new ChordDiagramView(this, fingering, (int) DisplayUtils.dpToPixels(95.0F, this), instrument, chord);
						
						chordBox.addView(diagram);
						TextView label = (TextView) chordBox.findViewById(ViewIds.favorites_chordlabel);
						
						label.setText(chord.toString());
						// FavoritesClickListener reads this tag and id to open exactly this
						// favorite.
						chordBox.setTag(configuration);
						chordBox.setId(count);
						chordBox.setOnClickListener(new FavoritesClickListener(this));
						
						row.addView(chordBox);
					}
					
					count++;
				}
				
				
				table.addView(row);
				
			}
			
			favoritesLayout.addView(table);
			
			
		}
		
		
	
	}
	
	/**
	 * The list is rebuilt whatever the request or result code, since the browser may have toggled
	 * favorites.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		populateList();
	}
	
}
