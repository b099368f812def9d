package app.listeners;

import android.media.MediaPlayer;

import ir.ac.brarerio.PodcastActivity;
import runtime.NullChecks;

/**
 * Listener for handling completion events of podcast playback in a `PodcastActivity`.
 *
 * This class controls the sequence of audio playback by starting the next audio in the queue
 * when the current audio finishes: variant 0 starts player1, other variants start player3.
 *
 * @param activity The `PodcastActivity` instance where the podcast is being played.
 * @param variant Selects which player is started on completion.
 */
public final class PodcastCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * 0 hands off to player1 and records index 1. Any other value hands off to player3 and records
     * index 3.
     */
    public final int variant;
    public final PodcastActivity activity;

    public PodcastCompletionListener(PodcastActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        switch (variant) {
            case 0:
                PodcastActivity activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                // When the activity is inactive, a finished track does not start the next one.
                if (activity.isActive) {
                    MediaPlayer mediaPlayer2 = activity.player1;
                    // Throws if player1 was never created.
                    NullChecks.checkNotNull(mediaPlayer2);
                    mediaPlayer2.start();
                    // Must name the player now running, because PodcastPlayClickListener pauses
                    // and resumes the player chosen by currentIndex.
                    activity.currentIndex = 1;
                }
                break;

            default:
                activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                if (activity.isActive) {
                    MediaPlayer mediaPlayer4 = activity.player3;
                    NullChecks.checkNotNull(mediaPlayer4);
                    mediaPlayer4.start();
                    activity.currentIndex = 3;
                }
                break;
        }
    }
}
