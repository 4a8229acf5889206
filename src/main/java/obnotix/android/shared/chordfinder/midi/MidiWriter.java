/*
 * Builds the track bytes of a single-track MIDI file in memory and then writes the finished file
 * to a stream. Callers append events through writeProgramChange, addChordEvents, or the
 * package-level writeVariableLength and writeByte, which all append to the shared data buffer.
 * deltaTime carries a pending delay from one event to the next. writeMidiFile must come last,
 * because it appends the closing events and wraps the buffer in the header and track chunks. All
 * messages go to channel 0, and time is counted at 480 ticks per quarter note.
 */
package obnotix.android.shared.chordfinder.midi;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import obnotix.apollo.base.Note;

/**
 * Converts sequences of notes to the MIDI file format.
 */
public final class MidiWriter {

    final int noteC3 = 48;
    final int noteD3 = 50;
    final int noteE3 = 52;
    final int noteF3 = 53;
    final int noteG3 = 55;
    final int noteA3 = 57;
    final int noteB3 = 59;
    final int noteC4 = 60;
    final int noteD4 = 62;
    final int noteE4 = 64;
    final int noteF4 = 65;
    final int noteG4 = 67;
    final int noteA4 = 69;
    final int noteB4 = 71;
    final int noteC5 = 72;
    final int noteD5 = 74;
    final int noteE5 = 76;
    final int noteF5 = 77;
    final int noteG5 = 79;
    final int noteA5 = 81;
    final int noteB5 = 83;
    final int noteC6 = 84;
    final int zeroValue = 0;
    final byte noteOnStatus = (byte) 0x90; // 10010000 --> channel 0.
    final byte noteOffStatus = (byte) 0x80; // 10000000 --> channel 0.
    public byte velocity = 90;
    final int ticksPerQuarterNote = 480;
    final byte programChangeStatus = (byte) 0xC0; // 11000000 --> channel 0.
    // Member Variables.
    ByteArrayOutputStream data;
    /**
     * Measure length used for note durations and for the trailing pad; the constructor sets it to
     * ticksPerQuarterNote, so 480.
     */
    int measureTicks;
    /**
     * Ticks of delay waiting to be written as the next event's delta. Rests make it grow, and it
     * is cleared after each written chord or note.
     */
    int deltaTime;

    public MidiWriter() {
        this.data = new ByteArrayOutputStream();
        this.data.reset();
        this.measureTicks = this.ticksPerQuarterNote;
        this.deltaTime = 0;
    }

    public final void writeMidiFile(FileOutputStream file) throws IOException {
        // A final 480-tick delta before the end-of-track event keeps the track running one measure
        // past the last note-off.
        this.writeVariableLength(this.measureTicks);
        this.writeByte((byte) 0xFF);  // Meta-Event Indicator
        this.writeByte((byte) 0x2F);  // End of Track Indicator
        this.writeByte((byte) 0x00);

        DataOutputStream outFile = new DataOutputStream(file);
        outFile.writeBytes("MThd");
        outFile.writeInt(6);
        // writeInt(1) writes the two 16-bit header fields in one call: format 0 and one track.
        outFile.writeInt(1);
        // The division field says time is counted in ticks per quarter note.
        outFile.writeShort(this.ticksPerQuarterNote);

        outFile.writeBytes("MTrk");
        // The buffer already ends with the end-of-track event written above.
        outFile.writeInt(this.data.size());
        outFile.write(this.data.toByteArray());
        outFile.close();
    }

    public final void writeProgramChange() {
        writeVariableLength(0);                 // DeltaTime is zero.
        writeByte(this.programChangeStatus);    // It's a program change message.
        writeByte((byte) 24);   // Program number.
    }

    public final void addChordEvents(ArrayList<Note> chordNotes, boolean reversed) {
        // Get a list of the MIDI values of each note.
        ArrayList<Integer> midiValues = new ArrayList<Integer>();
        for (Note note : chordNotes) {
            midiValues.add(note.getMidi());
        }
        // Reverse the list if need be.
        if (reversed) {
            Collections.reverse(midiValues);
        }
        // Offset between the starts of the notes,
        // spreading them out like an arpeggio.
        double staggerTicks = this.measureTicks / 4 * .1;
        // 480 * 4 / 4 stays at 480 ticks.
        int quarterNoteTicks = (int) ((double) this.measureTicks * 4 / 4);

        for (int index = 0; index < midiValues.size(); ++index) {
            // Deltas are relative, so four notes start at 0, 12, 36 and 72 ticks, with each gap 12
            // ticks longer than the last.
            writeVariableLength((int) (index * staggerTicks));
            writeByte(this.noteOnStatus);
            writeByte((byte) ((int) midiValues.get(index)));
            writeByte(this.velocity);
        }
        // The first note-off comes 480 ticks after the last note-on, and each later one 480 ticks
        // after the one before, so the notes release in list order.
        for (Integer midiValue : midiValues) {
            writeVariableLength(quarterNoteTicks);
            writeByte(this.noteOffStatus);
            writeByte(midiValue.byteValue());
            writeByte(this.velocity);
        }
        this.deltaTime = 0;
    }

    final void writeVariableLength(int value) {
        // Splits the value into 7-bit groups and sets the top bit on every byte except the last;
        // 480 becomes 131 (3 + 128) and then 96.
        if (value >= 2097152) {
            this.writeByte((byte) (value / 2097152 + 128));
            value = value % 2097152;
        }
        if (value >= 16384) {
            this.writeByte((byte) (value / 16384 + 128));
            value = value % 16384;
        }
        if (value >= 128) {
            this.writeByte((byte) (value / 128 + 128));
            value = value % 128;
        }
        this.writeByte((byte) value);
    }

    final void writeByte(byte value) {
        this.data.write(value);
    }
}
