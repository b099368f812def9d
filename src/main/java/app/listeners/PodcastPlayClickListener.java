/*
 * Plays, pauses or leaves the podcast screen, depending on the variant. Variant 0 flips the
 * activity's isPlaying flag, swaps the play/pause icon to match, and then pauses or starts one of
 * player0 to player3, chosen by currentIndex. The completion listeners in this package move
 * currentIndex forward as tracks end, so a click always acts on whichever track is current. Any
 * other variant runs onBackPressed.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import databinding.PodcastActivityBinding;
import ir.ac.brarerio.PodcastActivity;
import ir.ac.brarerio.R;
import runtime.NullChecks;

/**
 * Variant 0 toggles play/pause of the current podcast track; other variants navigate back.
 */
public final class PodcastPlayClickListener implements View.OnClickListener {

    /**
     * 0 toggles playback; any other value navigates back.
     */
    public final int variant;
    public final PodcastActivity activity;

    public PodcastPlayClickListener(PodcastActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (variant) {
            case 0:
                PodcastActivity activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");

                // isPlaying holds the toggle's state: when true, this click pauses. The flag and
                // icon are updated before any player is touched, so they change even when
                // currentIndex selects no player.
                if (activity.isPlaying) {
                    activity.isPlaying = false;

                    PodcastActivityBinding binding = activity.binding;
                    NullChecks.checkNotNull(binding);
                    binding.playPauseButton.setImageDrawable(activity.getDrawable(R.drawable.play_icon));

                    MediaPlayer mediaPlayer;
                    // currentIndex selects one of player0 to player3. A value outside 0 to 3
                    // matches no case, so only the flag and icon change. For example, index 2
                    // pauses player2 and leaves the other three as they are.
                    switch (activity.currentIndex) {
                        case 0:
                            mediaPlayer = activity.player0;
                            NullChecks.checkNotNull(mediaPlayer);
                            mediaPlayer.pause();
                            break;
                        case 1:
                            mediaPlayer = activity.player1;
                            NullChecks.checkNotNull(mediaPlayer);
                            mediaPlayer.pause();
                            break;
                        case 2:
                            mediaPlayer = activity.player2;
                            NullChecks.checkNotNull(mediaPlayer);
                            mediaPlayer.pause();
                            break;
                        case 3:
                            mediaPlayer = activity.player3;
                            NullChecks.checkNotNull(mediaPlayer);
                            mediaPlayer.pause();
                            break;
                    }
                } else {
                    PodcastActivityBinding binding2 = activity.binding;
                    NullChecks.checkNotNull(binding2);
                    // While playing, the button shows the pause icon; while paused, it shows
                    // play_icon.
                    binding2.playPauseButton.setImageDrawable(activity.getDrawable(R.drawable.pause));

                    activity.isPlaying = true;

                    MediaPlayer mediaPlayer2;
                    // The same index picks the player that resumes, so playback continues on the
                    // track that was paused.
                    switch (activity.currentIndex) {
                        case 0:
                            mediaPlayer2 = activity.player0;
                            NullChecks.checkNotNull(mediaPlayer2);
                            mediaPlayer2.start();
                            break;
                        case 1:
                            mediaPlayer2 = activity.player1;
                            NullChecks.checkNotNull(mediaPlayer2);
                            mediaPlayer2.start();
                            break;
                        case 2:
                            mediaPlayer2 = activity.player2;
                            NullChecks.checkNotNull(mediaPlayer2);
                            mediaPlayer2.start();
                            break;
                        case 3:
                            mediaPlayer2 = activity.player3;
                            NullChecks.checkNotNull(mediaPlayer2);
                            mediaPlayer2.start();
                            break;
                    }
                }
                break;
            default:
                activity = this.activity;

                NullChecks.checkNotNullParameter(activity, "this$0");
                // Every variant other than 0 ends here.
                activity.onBackPressed();
                break;
        }
    }
}
