/*
 * Represents a chord as a root pitch class, a quality symbol, a bass note and a chord type that a
 * shared ChordLoader resolves lazily. parse splits text such as "C#m7/G" into root, symbol and
 * bass via PitchParser and a regex. toString rebuilds that text, and parcels carry only that
 * string, which ChordCreator parses back. getNotes derives the sounding notes once and caches
 * them. transpose builds a new Chord from the transposeTo results of the root and the bass.
 */
package obnotix.apollo.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import obnotix.apollo.base.chord.ChordType;
import obnotix.apollo.base.chord.Symbol;
import obnotix.apollo.data.loaders.ChordLoader;
import obnotix.apollo.transpose.Transposable;
import obnotix.apollo.voicing.PitchParser;
import obnotix.apollo.voicing.VoicingBuilder;

public class Chord implements Parcelable, Comparable<Object>, Transposable {

    // Attributes
    private static final ChordLoader chordTypes = new ChordLoader();
    /**
     * True once the type lookup has run or a type was supplied, so a lookup that found null is not
     * repeated.
     */
    private boolean extensionResolved = false;
    private Note bass;
    private Symbol chordType;
    private ChordType extension;
    private ArrayList<Note> notes;
    private PitchClass root;
    private Note rootNote;


    // ---------------------------------------
    // Comparable methods

    @Override
    public int compareTo(final Object another) {
        // Orders by text form, so "A" sorts before "Am" and "Bb" before "C"; a non-Chord argument
        // throws ClassCastException.
        final Chord that = (Chord) another;
        return this.toString().compareTo(that.toString());
    }


    // --------------------------------------
    // Constructor(s)

    public Chord(final PitchClass root, final ChordType extension, final Symbol chordType) {
        // Without an explicit bass, the bass is the root in octave 3, so toString adds no slash
        // part.
        this(root, extension, chordType, new Note(root, new Octave(3))); // Bass defaults to octave 3
    }


    public Chord(final PitchClass root, final ChordType extension, final Symbol chordType, final Note bass) {
        this.root = root;
        this.chordType = chordType;
        this.bass = bass;
        this.extension = extension;
        // A supplied type counts as resolved even when null, so getExtension never looks it up.
        extensionResolved = true;
    }


    /**
     * Used by parse and transpose; the type stays unresolved until getExtension first runs.
     */
    private Chord(final PitchClass root, final Symbol chordType, final Note bass) {
        this.root = root;
        this.chordType = chordType;
        this.bass = bass;
    }


    // ---------------------------------------
    // Parcelable methods

    public static final Parcelable.Creator<Chord> CREATOR = new ChordCreator();


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Only the text form is written, so after reading, the type is looked up again through
        // parse.
        out.writeString(toString());
    }


    // --------------------------------------
    // Getter(s)

    public final Note getBass() {
        return bass;
    }


    public final Symbol getChordType() {
        return chordType;
    }


    /**
     * Lazy-loading van de Extension
     */
    public final ChordType getExtension() {
        if (extension == null && !extensionResolved) {
            extension = chordTypes.findChord(chordType);
            extensionResolved = true;
        }

        return extension;
    }


    public final ArrayList<Note> getNotes() {
        if (notes == null) {
            final ArrayList<Note> result = new ArrayList<Note>();

            // Bass
            if (!getRootNote().getPitchClass().equals(bass.getPitchClass())) {
                result.add(bass.shift(-12));
            }

            // Chord
            if (hasExtension()) {
                // With a known type, the voicing built from the root note and that type's quality
                // follows; otherwise only the root note is added.
                result.addAll(VoicingBuilder.buildVoicings(getRootNote(), getExtension().getQuality()));
            } else {
                result.add(getRootNote());
            }

            // The list is cached and the same instance is returned on later calls, so changes a
            // caller makes to it persist in this chord.
            notes = result;
        }

        return notes;
    }


    public final PitchClass getRoot() {
        return root;
    }


    public final Note getRootNote() {
        if (rootNote == null) {
            // Uses Note's default octave 4, while the default bass uses octave 3; toString and
            // getNotes compare pitch classes only, so this difference does not matter there.
            rootNote = new Note(root);
        }
        return rootNote;
    }


    public final boolean hasExtension() {
        return getExtension() != null;
    }


    // --------------------------------------
    // Static methods

    public static Chord parse(final String chord) {
        // Requires a letter A–G in either case, an optional # or b, then anything; "H7" or ""
        // throws IllegalArgumentException.
        if (chord.matches("^([ABCDEFGabcdefg][#b]{0,1})(.*)$") == false) { //$NON-NLS-1$
            throw new IllegalArgumentException("Geen valide Chord input.");
        }

        PitchClass root;
        Symbol quality;
        Note bassNote;

        // Root
        root = PitchParser.parsePitchClass(chord);

        // BassNote
        try {
            bassNote = PitchParser.parseBassNote(chord);
        } catch (final Exception e) {
            // Any exception from the bass lookup falls back to the root in the default octave.
            bassNote = new Note(root); // Default root
        }

        // Quality
        final Pattern p = Pattern.compile(String.format("^(%s)(.*?)(/%s){0,1}$", root.toString(),
                bassNote.getPitchClass().toString()), Pattern.CASE_INSENSITIVE);
        final Matcher m = p.matcher(chord);
        // The symbol is what lies between the root text and an optional "/bass" suffix. The match
        // is case-insensitive and lazy, so the suffix is not swallowed: "Am7/G" with root A and
        // bass G yields "m7".
        if (m.find()) {
            final String symbol = m.group(2);

            quality = new Symbol(symbol);
        } else {
            throw new IllegalArgumentException("Er is iets misgegaan met het extracten van het ChordTypeSymbol.");
        }

        return new Chord(root, quality, bassNote);
    }


    // ---------------------------------------
    // Override methods

    @Override
    public String toString() {
        // Root text plus the symbol's text, with "/bass" appended only when the bass pitch class
        // differs from the root's; root C with bass E ends in "/E".
        String chord = this.root.toString() + this.chordType.toString();

        if (!bass.getPitchClass().equals(getRootNote().getPitchClass())) {
            chord = chord + "/" + bass.getPitchClass().toString();
        }

        return chord;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the bass by pitch class only, matching equals. Bass octave, type and notes take
        // no part, so chords differing only in bass octave are equal.
        result = prime * result + ((bass == null) ? 0 : bass.getPitchClass().hashCode());
        result = prime * result + ((chordType == null) ? 0 : chordType.hashCode());
        result = prime * result + ((root == null) ? 0 : root.hashCode());
        return result;
    }


    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final Chord other = (Chord) obj;
        if (bass == null) {
            if (other.bass != null)
                return false;
        } else if (!bass.getPitchClass().equals(other.bass.getPitchClass()))
            return false;
        if (chordType == null) {
            if (other.chordType != null)
                return false;
        } else if (!chordType.equals(other.chordType))
            return false;
        if (root == null) {
            if (other.root != null)
                return false;
        } else if (!root.equals(other.root))
            return false;
        return true;
    }


    @Override
    public final Object transpose(final int semitones, final ArrayList preferredAccidentals) {
        final PitchClass newRoot = root.transposeTo(semitones, preferredAccidentals);
        // The bass keeps its octave through transposeTo; the root is transposed as a pitch class.
        final Note newBass = bass.transposeTo(semitones, preferredAccidentals);

        // A resolved type, even null, is passed on so the copy skips the lookup; otherwise the
        // copy resolves lazily too.
        return extensionResolved ? new Chord(newRoot, getExtension(), chordType, newBass) : new Chord(newRoot,
                chordType, newBass);
    }

}
