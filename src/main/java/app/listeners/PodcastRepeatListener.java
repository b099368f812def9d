package app.listeners;

import android.media.MediaPlayer;

import ir.ac.brarerio.PodcastActivity;
import runtime.NullChecks;

/**
 * Listener for handling completion of podcast playback in the `PodcastActivity`.
 *
 * When playback is active, both variants start player2; variant 0 sets the current
 * index to 2, other variants set it to 1.
 *
 * @param activity The `PodcastActivity` instance where the podcast is played.
 * @param variant Selects which index is stored after starting the player.
 */
public final class PodcastRepeatListener implements MediaPlayer.OnCompletionListener {

    /**
     * Both variants start player2. The variant only changes the index recorded afterwards.
     */
    public final int variant;
    public final PodcastActivity activity;

    public PodcastRepeatListener(PodcastActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        switch (variant) {
            case 0:
                PodcastActivity activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                // When the activity is inactive, completion starts nothing and currentIndex stays
                // as it was.
                if (activity.isActive) {
                    MediaPlayer mediaPlayer3 = activity.player2;
                    NullChecks.checkNotNull(mediaPlayer3);
                    mediaPlayer3.start();
                    // PodcastPlayClickListener picks which player to pause or resume from
                    // currentIndex.
                    activity.currentIndex = 2;
                }
                break;

            default:
                activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                if (activity.isActive) {
                    MediaPlayer mediaPlayer3 = activity.player2;
                    NullChecks.checkNotNull(mediaPlayer3);
                    mediaPlayer3.start();
                    activity.currentIndex = 1;
                }
                break;
        }
    }
}
