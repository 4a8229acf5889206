/*
 * Releases a MediaPlayer once its playback completes; playChordsWithDuration uses it.
 */
package obnotix.android.shared.chordfinder.midi;

import android.media.MediaPlayer;

final class MidiPlaybackReleaser implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mp) {
        mp.release();
    }

}
