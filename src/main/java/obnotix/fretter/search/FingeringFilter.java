/*
 * Narrows candidate fingerings to playable ones through a fixed chain of passes. First comes a
 * fret-span limit that falls back to a wider one when the tighter one leaves nothing. Then come a
 * check of strings with fret offsets and limits on sounded pitch classes, fingers used and the
 * chord's note set. Each pass builds a new list, and the final list is stored as the elements.
 */
package obnotix.fretter.search;

import java.util.ArrayList;

import obnotix.apollo.base.PitchClass;
import obnotix.fretter.IntervalCheck;
import obnotix.fretter.a.ElementList;
import obnotix.fretter.analysis.FingeringStats;
import obnotix.fretter.base.ChordState;
import obnotix.fretter.base.FingerPosition;
import obnotix.fretter.instrumentation.Instrument;
import obnotix.fretter.instrumentation.InstrumentString;

public final class FingeringFilter extends ElementList<ChordState>
{

  private ArrayList<ChordState> fingerings;
  private Instrument instrument;

  private ArrayList<PitchClass> requiredNotes;
  private ArrayList<PitchClass> excludedNotes;

  public FingeringFilter(
      ArrayList<ChordState> fingerings,
      Instrument instrument,
      ArrayList<PitchClass> required,
      ArrayList<PitchClass> excluded)
  {

    this.fingerings = fingerings;
    this.instrument = instrument;

    this.requiredNotes = required;
    this.excludedNotes = excluded;
  }

  public final ArrayList<ChordState> compute()
  {

    ArrayList<ChordState> tableOutput;

    // -------------------------------------------------------------------------------------------

    tableOutput = filterByMaxFret(this.fingerings, IntervalCheck.minFretHeight);

    // The wider IntervalCheck.maxFretHeight limit is tried only when the first limit leaves nothing.
    if (tableOutput.size() == 0 && IntervalCheck.isDifferent())
    {
      tableOutput = filterByMaxFret(this.fingerings, IntervalCheck.maxFretHeight);
    }

    // -------------------------------------------------------------------------------------------

    // Unieke filtering voor snaren met een offset.
    if (this.instrument.hasStringOffsets())
    {
      // Each offset string must be muted, open at exactly its shifted pitch, or fretted at or
      // above its offset. The first failing string rejects the whole state.
      ArrayList<ChordState> temp = new ArrayList<ChordState>();

      for (ChordState state : tableOutput)
      {
        boolean accepted = true;

        for (int k = 0; k < this.instrument.getStrings().size(); k++)
        {
          InstrumentString string = this.instrument.getStrings().get(k);

          if (string.fretOffset != 0)
          {
            FingerPosition position = state.fingering.getPositions().get(k);

            if (!position.equals(FingerPosition.MUTED))
            {
              // Kijkt na of de waarde van 'onder de offset' is, wanneer de snaar niet wordt gedempt.

              if (position.equals(FingerPosition.OPEN))
              {
                // Snaar is open (kan geen fret zijn), dus moet de noot overeenkomen met de noot van de snaar, verschoven met offset en capo.
                PitchClass playedNote = state.pitchClasses.get(k);
                // Capo and offset both raise what an open string sounds, so the played note is
                // compared by semitone with the string note shifted by their sum.
                PitchClass offsetNote = string.note.getPitchClass().shift(string.fretOffset + this.instrument.getCapo());
                accepted = (playedNote.getSemitone() == offsetNote.getSemitone());
              }
              else if (state.fingering.getPositions().get(k).getFret() < string.fretOffset)
              {
                // Example: with offset 5, a fret of 3 rejects the state, while a fret of 5 keeps
                // it.
                accepted = false;
              }
            }
          }

          if (!accepted)
          {
            break;
          }
        }

        if (accepted)
        {
          temp.add(state);
        }
      }

      tableOutput = temp;
    }

    // -------------------------------------------------------------------------------------------

    tableOutput = filterByNoteCount(tableOutput);
    // Each pass judges states one at a time, so the order of these passes changes the work done
    // but not the result.
    tableOutput = filterByFretSpan(tableOutput);
    tableOutput = filterByNoteSet(tableOutput);

    this.elements = tableOutput;
    return this.elements;

  }

  // -----------------------------------------------------------------------------------------------

  private static ArrayList<ChordState> filterByMaxFret(ArrayList<ChordState> data, int maxFret)
  {
    // Adding one to the span gives the frets covered, so with a limit of 4, span 3 passes and span
    // 4 does not. States without a span are dropped.
    ArrayList<ChordState> list = new ArrayList<ChordState>();

    for (ChordState c : data)
    {
      Integer span = c.getSpan();

      if (span != null && span + 1 <= maxFret)
      {
        list.add(c);
      }
    }

    return list;
  }

  /**
   * Houdt alleen greepstanden over die alle verplichte, niet-uitgesloten noten bevatten en
   * waarvan het aantal verschillende noten binnen het toegestane bereik ligt.
   */

  private ArrayList<ChordState> filterByNoteSet(ArrayList<ChordState> source)
  {
    ArrayList<ChordState> storage = new ArrayList<ChordState>();
    ArrayList<Integer> mandatory = new ArrayList<Integer>();

    for (PitchClass e : this.requiredNotes)
    {
      mandatory.add(e.getSemitone());
    }

    ArrayList<Integer> blacklist = new ArrayList<Integer>();

    for (PitchClass e: this.excludedNotes)
    {
      Integer index = e.getSemitone();

      if (!blacklist.contains(index))
      {
        blacklist.add(index);
      }
    }

    ArrayList<Integer> required = new ArrayList<Integer>();

    for (Integer index: mandatory)
    {
      if (!blacklist.contains(index))
      {
        required.add(index);
      }
    }

    // maxN counts all required notes, excluded ones included, while minN counts only those not
    // excluded. Example: required 0, 4, 7 with 7 excluded gives maxN 3 and minN 2. Distinct
    // semitones {0,4} pass and so do {0,4,7}, but {0,7} fails because only 0 of the required
    // remains.
    int maxN = mandatory.size();
    int minN = required.size();

    // -------------------------------------------------------------------------------------------

    for (ChordState c: source)
    {
      // Duplicates are removed so that n counts distinct semitones, not sounding strings.
      ArrayList<Integer> list = new ArrayList<Integer>();

      for (Integer semitone : c.semitones)
      {
        if (!list.contains(semitone))
        {
          list.add(semitone);
        }
      }

      int n = list.size();

      // Het aantal semitones moet binnen dit bereik zitten:

      if (n > maxN || n < minN)
      {
        continue;
      }

      // Bevat de oplossing alle vereiste noten?

      ArrayList<Integer> temp = new ArrayList<Integer>(list);
      temp.retainAll(required);

      if (temp.size() == minN)
      {
        storage.add(c);
      }

    }

    return storage;
  }

  /**
   * Keeps states needing at most four fingers, as counted by FingeringStats.countFingers.
   */
  private static ArrayList<ChordState> filterByFretSpan(ArrayList<ChordState> source)
  {
    ArrayList<ChordState> storage = new ArrayList<ChordState>();

    for (ChordState c: source)
    {
      if (FingeringStats.countFingers(c.fingering) <= 4)
      {
        storage.add(c);
      }
    }

    return storage;
  }

  private ArrayList<ChordState> filterByNoteCount(ArrayList<ChordState> source)
  {
    ArrayList<ChordState> storage = new ArrayList<ChordState>();

    int stringCount = this.instrument.getStrings().size();

    for (ChordState c: source)
    {
      // Fewer than four strings may lack a note. For example, on 6 strings at least 3 pitch classes are
      // needed.
      boolean pass = (stringCount - c.pitchClasses.size() < 4);

      if (pass)
      {
        storage.add(c);
      }
    }

    return storage;
  }
}
