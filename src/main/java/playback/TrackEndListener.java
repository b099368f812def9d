package playback;

import android.media.MediaPlayer;

import ir.ac.brarerio.breathView.BreathActivity;

/**
 * Chains the breath screen's tracks while it is active: mode 0 (end of relax1) starts relax2, any
 * other mode (end of relax3) starts relax2 again, so the last two tracks repeat, as the podcasts'
 * do.
 */
public final class TrackEndListener implements MediaPlayer.OnCompletionListener {
    public final BreathActivity activity;
    public final int mode;

    public TrackEndListener(BreathActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (!activity.isActive) {
            return;
        }
        // Both ends lead to relax2: after relax1 as the next track, after relax3 as the repeat.
        activity.relax2Player.start();
    }
}
