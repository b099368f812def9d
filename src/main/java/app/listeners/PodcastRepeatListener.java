package app.listeners;

import android.media.MediaPlayer;

import ir.ac.brarerio.PodcastActivity;
import runtime.NullChecks;

/**
 * Listener for handling completion of podcast playback in the `PodcastActivity`.
 *
 * When playback is active, both variants start player2 and set the current index to 2:
 * variant 0 after the second track, other variants after the last one, so the last two repeat.
 *
 * @param activity The `PodcastActivity` instance where the podcast is played.
 * @param variant Which player's end this listens to (player1 or player3).
 */
public final class PodcastRepeatListener implements MediaPlayer.OnCompletionListener {

    /**
     * Both variants start player2 and record index 2.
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
                    // After the last track the third repeats; the index names it.
                    activity.currentIndex = 2;
                }
                break;
        }
    }
}
