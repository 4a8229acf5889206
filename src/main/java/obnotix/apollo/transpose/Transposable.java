/*
 * Contract for types that return a copy transposed by semitones and spelled with preferred
 * accidentals.
 */
package obnotix.apollo.transpose;

import java.util.ArrayList;

import obnotix.apollo.base.Accidental;

public interface Transposable<T> {

    public T transpose(int semitones, ArrayList<Accidental> preferredAccidentals);

}
