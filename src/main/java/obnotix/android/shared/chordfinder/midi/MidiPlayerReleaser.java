/*
 * Releases a MediaPlayer as soon as its playback completes; playChords uses it.
 */
package obnotix.android.shared.chordfinder.midi;

import android.media.MediaPlayer;

final class MidiPlayerReleaser implements MediaPlayer.OnCompletionListener {
    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
