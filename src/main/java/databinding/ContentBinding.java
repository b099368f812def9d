package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import android.view.View;

/**
 * The breath screen's content (the included layout with id content): the play/pause control and
 * its icon, the settings button and the two circles.
 */
public final class ContentBinding {
    public final ConstraintLayout pausePlayButton;
    public final ImageView playPauseIcon;

    public ContentBinding(ConstraintLayout root, ConstraintLayout btnPausePlay, FloatingActionButton fab,
                          ImageView ivPlayPause, ConstraintLayout ltContent, View vCircleInner, View vCircleOuter) {
        // The activity finds fab and the circles again by id, so only these are kept.
        this.pausePlayButton = btnPausePlay;
        this.playPauseIcon = ivPlayPause;
    }
}
