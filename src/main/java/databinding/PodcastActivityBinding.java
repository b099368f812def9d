/*
 * Inflates the podcast layout and finds its title, back, play/pause, start and timer views once,
 * so the activity reads them from fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.ac.brarerio.R;

/**
 * The podcast screen (layout relax_podcast): title, back, play/pause, the timer and its start.
 */
public final class PodcastActivityBinding {
    public final View root;
    public final TextView titleText;
    public final View backButton;
    /**
     * Typed as ImageView so the caller can swap the play and pause icon without a cast.
     */
    public final ImageView playPauseButton;
    public final View startButton;
    public final TextView timerText;

    public PodcastActivityBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.relax_podcast_title);
        this.backButton = root.findViewById(R.id.relax_podcast_back);
        this.playPauseButton = root.findViewById(R.id.relax_podcast_play_pause);
        this.startButton = root.findViewById(R.id.relax_podcast_start);
        this.timerText = root.findViewById(R.id.relax_podcast_timer);
    }

    /**
     * With a null parent and attachToRoot false, the returned root is detached until the caller
     * attaches it.
     */
    public static PodcastActivityBinding inflate(LayoutInflater inflater) {
        return new PodcastActivityBinding(inflater.inflate(R.layout.relax_podcast, null, false));
    }
}
