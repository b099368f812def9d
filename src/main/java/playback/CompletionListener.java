package playback;

import android.media.MediaPlayer;

import ir.ac.brarerio.breathView.BreathActivity;

/**
 * Chains the breath screen's tracks while it is active: mode 0 (end of breath) starts relax1, any
 * other mode (end of relax2) starts relax3.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final BreathActivity activity;
    public final int mode;

    public CompletionListener(BreathActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        if (!activity.isActive) {
            return;
        }
        switch (mode) {
            case 0:
                activity.relax1Player.start();
                return;
            default:
                activity.relax3Player.start();
        }
    }
}
