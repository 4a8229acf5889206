/*
 * Builds every candidate fingering of a chord by choosing, string by string, one of the given
 * pitch classes and the fret that sounds it. Branches whose fret stretch grows too wide are pruned
 * along the way. compute starts a search at each string from which enough strings remain, and
 * buildFromString pads the lower strings. extendAll and extendCandidate then grow each partial
 * state one string at a time. Instruments with string offsets get extra starts, including one that
 * plays the first string open at its shifted pitch, and duplicates are dropped at the end.
 */
package obnotix.fretter.search;

import java.util.ArrayList;
import java.util.HashSet;

import obnotix.apollo.base.Note;
import obnotix.apollo.base.PitchClass;
import obnotix.fretter.IntervalCheck;
import obnotix.fretter.a.ElementList;
import obnotix.fretter.base.ChordState;
import obnotix.fretter.base.FingerPosition;
import obnotix.fretter.instrumentation.Instrument;

/**
 * Enumerates candidate fingerings string by string, keeping only branches whose fret stretch stays
 * within IntervalCheck.maxFretHeight.
 */
public final class FingeringEnumerator extends ElementList<ChordState>
{

  public ArrayList<ChordState> fingerings;

  private ArrayList<Integer> stringSemitones;
  private int stringCount;
  private ArrayList<PitchClass> notes;
  private boolean useAllNotes;
  private int skipCount;
  private Instrument instrument;

  public FingeringEnumerator(Instrument instrument, ArrayList<PitchClass> notes, int skipCount, boolean useAllNotes)
  {

    // De halve-toonwaarden van de snaren van het instrument worden opgeslagen.

    this.stringSemitones = new ArrayList<Integer>();

    for (Note stringNote : instrument.getNotes())
    {
      stringSemitones.add(stringNote.getPitchClass().getSemitone());
    }

    this.stringCount = stringSemitones.size();  // Hoe vaak er geïtereerd moet worden.

    this.notes = notes;
    this.useAllNotes = useAllNotes;
    this.skipCount = skipCount;

    this.instrument = instrument;

  }

  public final ArrayList<ChordState> compute()
  {

    ArrayList<ChordState> combinedFingerings = new ArrayList<ChordState>();

    // skipCount notes may go unplayed, so fewer strings are needed. Example: 5 notes with
    // skipCount 1 need 4 strings; a 3-string instrument throws, while 6 strings search from starts
    // 0, 1 and 2.
    int iterationCount = this.notes.size() - this.skipCount;

    if (iterationCount > this.stringCount)
    {
      throw new IllegalArgumentException("Gegeven aantal noten is groter dan aantal snaren van instrument.");
    }

    // -------------------------------------------------------------------------------------------

    // We creëren een lijst van alle combinaties die er zijn voor een kolom n, rekening
    // houdend met het aantal gegeven noten.
    // Er wordt begonnen bij de laagste kolom.

    // Voor een startIndex (i) wordt er een lege storage lijst aangemaakt,
    // waarin combinaties worden opgeslagen.

    for (int i = 0; (this.stringCount - i) >= iterationCount; i++)
    {
      combinedFingerings.addAll(buildFromString(i));
    }

    // Afvanghandeling voor snaren met offsets
    if (this.instrument.hasStringOffsets())
    {
      int i = 0;

      HashSet<Integer> usedSemitones = new HashSet<Integer>();

      for (PitchClass n : this.notes)
      {
        usedSemitones.add(n.getSemitone());
      }

      PitchClass openStringNote = null;

      // Only when string 0 has an offset is it left out of this extra search, which then begins at
      // string 1. Its open pitch is the string note raised by capo plus offset.
      if (this.instrument.getStrings().size() > 0 && this.instrument.getStrings().get(0).fretOffset != 0)
      {
        int fretOffset = this.instrument.getStrings().get(0).fretOffset;
        openStringNote = this.instrument.getStrings().get(0).note.getPitchClass().shift(this.instrument.getCapo()+fretOffset);
        i = 1;
      }

      // With i still 0, this repeats the search from string 0, and the final de-duplication
      // removes the repeats.
      ArrayList<ChordState> ignoredStrings = buildFromString(i);
      combinedFingerings.addAll(ignoredStrings);

      if (i > 0)
      {
        // The open first string is added only when its shifted pitch is one of the chord notes,
        // and that branch is then extended over every remaining string.
        if (usedSemitones.contains(openStringNote.getSemitone()))
        {
          ArrayList<ChordState> R = new ArrayList<ChordState>();
          ChordState c = new ChordState();
          c.addPosition(FingerPosition.OPEN, openStringNote);
          R.add(c);
          for (; i < this.stringCount; i++)
          {
            R = extendAll(R, this.stringSemitones.get(i));
          }
          combinedFingerings.addAll(R);
        }
      }
    }

    // Passing through a HashSet removes states that are equal by ChordState's equals and hashCode,
    // and the returned order is not the search order.
    return new ArrayList<ChordState>(new HashSet<ChordState>(combinedFingerings));

  }

  // -----------------------------------------------------------------------------------------------

  private ArrayList<ChordState> buildFromString(int iterationStart)
  {
    // Gebruikt de beginkolom-index en noten van de bron om opties te genereren die vervolgens
    // worden verlengt over de overige kolommen.

    ArrayList<ChordState> fingerings = new ArrayList<ChordState>();
    ArrayList<ChordState> starts = new ArrayList<ChordState>();

    // With useAllNotes, any note may sit on the starting string; otherwise only the first given
    // note may.
    if (this.useAllNotes)
    {
      for (PitchClass note : this.notes)
      {
        starts.add(createStart(this.stringSemitones.get(iterationStart), note, iterationStart));
      }
    }
    else
    {
      PitchClass note = this.notes.get(0);
      starts.add(createStart(this.stringSemitones.get(iterationStart), note, iterationStart));
    }

    fingerings.addAll(starts);

    for (int k = iterationStart + 1, n = this.stringCount; k < n; k++)
    {
      fingerings = extendAll(fingerings, this.stringSemitones.get(k));
    }

    return fingerings;
  }

  private ArrayList<ChordState> extendAll(ArrayList<ChordState> data, Integer stringSemitone)
  {
    ArrayList<ChordState> stateList = new ArrayList<ChordState>();

    for (ChordState c : data)
    {
      stateList.addAll(extendCandidate(c, stringSemitone));
    }

    return stateList;
  }

  /**
   * Tries every note on the next string and keeps a copy of c for each note that passes the
   * stretch rule; c itself is not changed here.
   */
  private ArrayList<ChordState> extendCandidate(ChordState c, Integer stringSemitone)
  {

    boolean pass;
    ArrayList<ChordState> stateList = new ArrayList<ChordState>();

    for (PitchClass note : this.notes)
    {
      FingerPosition p = fingerPositionFor(stringSemitone, note);

      // This counts every position so far, empty padding included, so it equals the index of the
      // string being added.
      int nonNilPositionCount = c.fingering.getPositions().size();

      // Strings up to index 2 are accepted without any check when the instrument has more than two
      // strings.
      if (nonNilPositionCount <= 2 && this.stringCount > 2)
      {
        pass = true;
      }
      else
      {
        // On the last string the stretch includes the new position, and open or empty results
        // pass. Example: with a minimum of 3 and a maximum of 6, it passes only when 3 is below
        // maxFretHeight.
        if (nonNilPositionCount == this.stringCount - 1)
        {
          Integer m1 = c.minFretWith(p);
          pass = m1 == null || m1 == 0;

          if (!pass)
          {
            Integer m2 = c.maxFretWith(p);
            pass = m2 == null || m2 == 0 || (m2 - m1 < IntervalCheck.maxFretHeight);
          }
        }
        else
        {
          // Middle strings check only the span before p is added, so a wide fret here is caught
          // when the next string is added.
          Integer span = c.getSpan();
          pass = span == null || span < IntervalCheck.maxFretHeight;
        }
      }

      if (pass)
      {
        ChordState next = c.copy();

        next.addPosition(p, note);
        stateList.add(next);
      }
    }

    return stateList;

  }

  // -----------------------------------------------------------------------------------------------

  private static ChordState createStart(Integer stringSemitone, PitchClass note, int iterationStart)
  {
    // Pads the strings below the start with empty positions and no pitch class, so that position
    // indexes match string indexes.
    ChordState c = new ChordState();

    for (int k = 0; iterationStart > k; k++)
    {
      c.addPosition(new FingerPosition(null), null);
    }

    c.addPosition(fingerPositionFor(stringSemitone, note), note);

    return c;
  }

  /**
   * Gives the lowest fret, 0 to 11 for semitones 0 to 11, at which the string sounds the note.
   * Example: string semitone 4 with note 0 gives 12 - 4 = 8, and with note 7 gives 3.
   */
  private static FingerPosition fingerPositionFor(Integer stringSemitone, PitchClass note)
  {

    int noteSemitone = note.getSemitone();
    int fretNumber;

    if (noteSemitone > stringSemitone)
    {
      fretNumber = noteSemitone - stringSemitone;
    }
    else if (noteSemitone < stringSemitone)
    {
      fretNumber = 12 - (stringSemitone - noteSemitone);
    }
    else
    {
      fretNumber = 0;
    }

    return new FingerPosition(fretNumber);
  }

}
