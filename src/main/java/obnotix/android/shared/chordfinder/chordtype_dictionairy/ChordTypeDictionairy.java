/*
 * Shows all chord types that Catalog.getChords returns as a plain alphabetical list: the text of
 * each type is collected, sorted and bound to the activity's list through a one-line ArrayAdapter.
 */
package obnotix.android.shared.chordfinder.chordtype_dictionairy;

import android.app.ListActivity;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;

import obnotix.apollo.base.chord.ChordType;
import obnotix.apollo.data.Catalog;

public class ChordTypeDictionairy extends ListActivity
{
  @Override
  protected void onCreate (Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    ArrayList<ChordType> chordTypes = Catalog.getChords();
    ArrayList<String> chordNames = new ArrayList<String>();

    for (ChordType chordType : chordTypes)
      chordNames.add(chordType.toString());

    // Sorting uses the display strings in natural String order, which is case-sensitive, so
    // uppercase sorts before lowercase.
    Collections.sort(chordNames);

    setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, chordNames));
  }
}
