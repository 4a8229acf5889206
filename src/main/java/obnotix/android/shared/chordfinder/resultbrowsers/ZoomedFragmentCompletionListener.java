/*
 * Releases the MediaPlayer as soon as its playback completes; after this call the player cannot be
 * used again.
 */
package obnotix.android.shared.chordfinder.resultbrowsers;

import android.media.MediaPlayer;

final class ZoomedFragmentCompletionListener implements MediaPlayer.OnCompletionListener
{
	final ZoomedChordFingeringFragment fragment;

	ZoomedFragmentCompletionListener(ZoomedChordFingeringFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onCompletion(MediaPlayer mediaplayer)
	{
		mediaplayer.release();
	}
}
