/*
 * Turns a list of notes into a short MIDI file and starts playing it with the platform
 * MediaPlayer. Both methods fill a MidiWriter with a program change and note events. They write it
 * to the app-private file fretter_temp.mid, reopen that file and hand its descriptor to a new
 * player whose completion listener releases it. playChords sounds the notes together with a small
 * stagger, while playChordsWithDuration plays them one after another. Every call overwrites the
 * same file, and any failure while writing or preparing returns null instead of a player.
 */
package obnotix.android.shared.chordfinder.midi;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import obnotix.apollo.base.Note;

public final class MidiPlayer {

    public static MediaPlayer playChords(Activity appActivity, ArrayList<Note> chordNotes) {

        MidiWriter midiWriter = new MidiWriter();
        // Full velocity 127 replaces the writer's default of 90 for every note event written after
        // this line.
        midiWriter.velocity = 127;
        midiWriter.writeProgramChange();
        // false keeps the notes in list order, so index 0 sounds first.
        midiWriter.addChordEvents(chordNotes, false);

        MediaPlayer mediaPlayer;
        try {
            FileOutputStream out = appActivity.openFileOutput("fretter_temp.mid",
                    Context.MODE_PRIVATE);
            // The file must be complete on disk before it is reopened for reading below.
            midiWriter.writeMidiFile(out);
            out.close();

            FileInputStream in = appActivity.openFileInput("fretter_temp.mid");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(in.getFD());
            // The player releases itself when playback completes, so callers must not use the
            // returned player after playback has ended.
            mediaPlayer.setOnCompletionListener(new MidiPlayerReleaser());
            mediaPlayer.prepare();
            mediaPlayer.start();
            in.close();

        } catch (Exception e) {
            // Any I/O or player error lands here; callers get null and must check for it.
            mediaPlayer = null;
        }

        return mediaPlayer;
    }

    public static MediaPlayer playChordsWithDuration(Activity appActivity,
                                                     ArrayList<Note> chordNotes) {

        MidiWriter midiWriter = new MidiWriter();
        midiWriter.velocity = 127;
        midiWriter.writeProgramChange();

        for (Note note : chordNotes) {
            int noteValue = note.getMidi();
            // 480 ticks per measure divided by 4 gives 120 ticks, the length of every note and
            // every rest.
            int duration = midiWriter.measureTicks / 4;

            // A value of 0 plays nothing; only the delay before the next note grows.
            if (noteValue == 0) {
                midiWriter.deltaTime += duration;
                continue;
            }

            // Each note is an on event after the accumulated delay, then an off event 120 ticks
            // later. For notes 60 and 64 the track holds on 60, off 60 at +120, on 64 at +0 and
            // off 64 at +120.
            midiWriter.writeVariableLength(midiWriter.deltaTime);
            midiWriter.writeByte(midiWriter.noteOnStatus);
            midiWriter.writeByte((byte) noteValue);
            midiWriter.writeByte(midiWriter.velocity);
            midiWriter.writeVariableLength(duration);
            midiWriter.writeByte(midiWriter.noteOffStatus);
            midiWriter.writeByte((byte) noteValue);
            midiWriter.writeByte(midiWriter.velocity);
            // Clearing the delay makes the next note start right after this note's off event.
            midiWriter.deltaTime = 0;
        }

        MediaPlayer mediaPlayer;
        try {
            FileOutputStream out = appActivity.openFileOutput("fretter_temp.mid",
                    Context.MODE_PRIVATE);
            midiWriter.writeMidiFile(out);
            out.close();

            FileInputStream in = appActivity.openFileInput("fretter_temp.mid");
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(in.getFD());
            mediaPlayer.setOnCompletionListener(new MidiPlaybackReleaser());
            mediaPlayer.prepare();
            mediaPlayer.start();
            in.close();

        } catch (Exception e) {
            mediaPlayer = null;
        }

        return mediaPlayer;
    }
}
