/*
 * Runs a guided breathing screen that alternates inhale and exhale animations on the inner circle
 * and the status label, with a hold pause after each, while background audio tracks play. onCreate
 * builds the view binding, starts the breath track, reads the preset and the three durations from
 * SettingsStore, and starts the first inhale. Each animation's end listener posts the next phase
 * on handler after holdDuration, so the cycle advances on animation ends rather than on a timer
 * loop. BreathSettingsDialog writes directly into the animation objects, holdDuration and
 * outerCircle while the cycle runs, and the lifecycle callbacks pause, restart or release the four
 * players.
 */
package ir.ac.brarerio.breathView;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseActivity;

import databinding.BreathActivityBinding;
import databinding.ContentBinding;

import ir.ac.brarerio.R;

import app.listeners.GeneralClickListener;
import app.listeners.MultiClickListener;

import playback.CompletionListener;
import playback.TrackEndListener;

import presets.Presets;

import settings.SettingsStore;

import ui.ViewFinder;

/**
 * SettingsListener declares no methods; the dialog casts the listener it receives back to
 * BreathActivity to reach the public fields below.
 */
public class BreathActivity extends BaseActivity implements BreathSettingsDialog.SettingsListener {
    public static final int ZERO = 0;
    public BreathActivityBinding binding;
    /**
     * The field initializer runs on the UI thread, so this handler posts the phase runnables to
     * the main looper.
     */
    public Handler handler = new Handler();
    public Animation inhaleTextAnimation;
    public Animation inhaleCircleAnimation;
    public Animation exhaleTextAnimation;
    public Animation exhaleCircleAnimation;
    /**
     * Replaced in onCreate by the stored hold time, and changed live by the dialog. It is read on
     * each animation end, not cached per cycle.
     */
    public int holdDuration = ZERO;
    public TextView statusText;
    public View outerCircle;
    public View circleInner;
    /**
     * All four players are created once in onCreate and shared by the lifecycle callbacks. After
     * onDestroy releases them, they must not be touched.
     */
    public MediaPlayer breathPlayer;
    public MediaPlayer relax1Player;
    public MediaPlayer relax2Player;
    public MediaPlayer relax3Player;
    /**
     * Set false in onPause, onStop and onDestroy and true again in onResume.
     */
    public boolean playing = true;
    public boolean isActive = true;
    public ContentBinding views;

    // Animation listeners
    public InhaleAnimationListener inhaleListener = new InhaleAnimationListener();
    public ExhaleAnimationListener exhaleListener = new  ExhaleAnimationListener();

    public MultiClickListener fabClickListener = new MultiClickListener(this, 5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflate the layout and look up the required views
        View root = getLayoutInflater().inflate(R.layout.activity_main_breath, null, false);
        // Each required view is looked up under content, and a missing one fails fast with an NPE
        // naming its resource id, so a layout change shows up at start-up instead of as a later
        // null dereference.
        View contentView = ViewFinder.findChild(root, R.id.content);
        if (contentView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.content)));
        }
        ConstraintLayout pausePlayLayout = (ConstraintLayout) ViewFinder.findChild(contentView, R.id.btn_pause_play);
        if (pausePlayLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.btn_pause_play)));
        }
        FloatingActionButton fabButton = (FloatingActionButton) ViewFinder.findChild(contentView, R.id.fab);
        if (fabButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.fab)));
        }
        ImageView playPauseIcon = (ImageView) ViewFinder.findChild(contentView, R.id.iv_play_pause);
        if (playPauseIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.iv_play_pause)));
        }
        ConstraintLayout contentLayout = (ConstraintLayout) contentView;
        // txt_status is only checked here; the view itself is fetched later through findViewById.
        if (ViewFinder.findChild(contentView, R.id.txt_status) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.txt_status)));
        }
        View innerCircleView = ViewFinder.findChild(contentView, R.id.v_circle_inner);
        if (innerCircleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.v_circle_inner)));
        }
        View outerCircleView = ViewFinder.findChild(contentView, R.id.v_circle_outer);
        if (outerCircleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(R.id.v_circle_outer)));
        }
        ContentBinding contentBinding = new ContentBinding(contentLayout, pausePlayLayout, fabButton, playPauseIcon, contentLayout, innerCircleView, outerCircleView);
        LinearLayout rootLayout = (LinearLayout) root;
        binding = new BreathActivityBinding(contentBinding);
        // This has to come before the findViewById calls below, which search the activity's
        // content view.
        setContentView(rootLayout);
        // Keeps the display awake while this window is shown, so the screen does not dim
        // mid-exercise.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        views = binding.content;

        breathPlayer = MediaPlayer.create(this, R.raw.breath);
        relax1Player = MediaPlayer.create(this, R.raw.relax1);
        relax2Player = MediaPlayer.create(this, R.raw.relax2);
        relax3Player = MediaPlayer.create(this, R.raw.relax3);

        // Only the breath track starts now. The relax tracks are prepared but idle until something
        // else starts them.
        breathPlayer.start();
        // Each track's end is handed to a listener built with this activity and an index. The
        // listener type and the index pick what follows that track.
        breathPlayer.setOnCompletionListener(new CompletionListener(this, 0));
        relax1Player.setOnCompletionListener(new TrackEndListener(this, 0));
        relax2Player.setOnCompletionListener(new CompletionListener(this, 1));
        relax3Player.setOnCompletionListener(new TrackEndListener(this, 1));

        statusText = findViewById(R.id.txt_status);
        statusText.setText("دم");
        outerCircle = findViewById(R.id.v_circle_outer);
        circleInner = findViewById(R.id.v_circle_inner);
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(fabClickListener);

        // Lazily creates the shared store with this activity as context. This must happen before
        // any getInstance call.
        if (SettingsStore.instance == null) { SettingsStore.instance = new SettingsStore(this); }
        int position = SettingsStore.getInstance().getInt("selectedPreset"); // default value 0
        // SettingsStore returns -1 for an unset key, which is mapped to the first preset.
        position = position == -1 ? 0 : position;
        // The stored position indexes the array from Presets.values(5), so a stored value outside
        // that array throws ArrayIndexOutOfBoundsException here.
        int preset = Presets.values(5)[position];
        outerCircle.setBackgroundResource(PresetDrawables.outerCircle(preset));

        // get last settings
        int inhaleDuration = SettingsStore.getInstance().getInt("selectedInhaleDuration"); // default value 4000
        // On a first run all three keys are unset, so inhale, exhale and hold each become 4000 ms.
        inhaleDuration = inhaleDuration == -1 ? 4000 : inhaleDuration;
        int exhaleDuration = SettingsStore.getInstance().getInt("selectedExhaleDuration"); // default value 4000
        exhaleDuration = exhaleDuration == -1 ? 4000 : exhaleDuration;
        int holdDuration = SettingsStore.getInstance().getInt("selectedHoldDuration"); // default value 4000
        // The local holdDuration shadows the field, so the field has to be assigned through this.
        this.holdDuration = holdDuration == -1 ? 4000 : holdDuration;

        inhaleTextAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_text_inhale);
        // setFillAfter keeps the end state once the animation finishes, so the label and the
        // circle stay put through the hold instead of snapping back.
        inhaleTextAnimation.setFillAfter(true);
        inhaleTextAnimation.setAnimationListener(inhaleListener);
        inhaleCircleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_inner_circle_inhale);
        inhaleCircleAnimation.setFillAfter(true);
        inhaleCircleAnimation.setAnimationListener(inhaleListener);
        // setDuration overrides whatever duration the animation resource declares. The dialog
        // later calls setDuration on these same objects.
        inhaleTextAnimation.setDuration(inhaleDuration);
        inhaleCircleAnimation.setDuration(inhaleDuration);

        exhaleTextAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_text_exhale);
        exhaleTextAnimation.setFillAfter(true);
        exhaleTextAnimation.setAnimationListener(exhaleListener);
        exhaleCircleAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_inner_circle_exhale);
        exhaleCircleAnimation.setFillAfter(true);
        exhaleCircleAnimation.setAnimationListener(exhaleListener);
        exhaleTextAnimation.setDuration(exhaleDuration);
        exhaleCircleAnimation.setDuration(exhaleDuration);

        // Text and circle start together with equal durations, so both finish at the same moment.
        statusText.startAnimation(inhaleTextAnimation);
        circleInner.startAnimation(inhaleCircleAnimation);
        views.pausePlayButton.setOnClickListener(new GeneralClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A destroyed screen never resumes, so its players are released, not just paused.
        playing = false;
        breathPlayer.release();
        relax1Player.release();
        relax2Player.release();
        relax3Player.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        playing = false;
        breathPlayer.pause();
        relax1Player.pause();
        relax2Player.pause();
        relax3Player.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only breathPlayer is restarted; the relax players stay paused here.
        breathPlayer.start();
        playing = true;
        // Playing again, so the control shows the pause icon.
        views.playPauseIcon.setImageDrawable(getDrawable(R.drawable.pause));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Repeats the pause from onPause and leaves the players paused, not released, so onResume
        // can start them again.
        playing = false;
        breathPlayer.pause();
        relax1Player.pause();
        relax2Player.pause();
        relax3Player.pause();
    }

    /**
     * Ends the inhale phase: it shows the hold label and schedules the exhale.
     */
    public class InhaleAnimationListener implements Animation.AnimationListener {
        public final BreathActivity activity = BreathActivity.this; // read by StartExhale, which is posted with this listener
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Log.d("BreathActivity", "inhale animation end");
            // holdDuration is read when the inhale ends, so a hold change made in the dialog
            // applies from the next pause.
            statusText.setText("نگه داشتن");
            // the next phase starts after the hold duration
            handler.postDelayed(new StartExhale(this), holdDuration);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Mirror of InhaleAnimationListener: it ends the exhale phase, shows the hold label and
     * schedules the next inhale after holdDuration.
     */
    public class ExhaleAnimationListener implements Animation.AnimationListener {
        public final BreathActivity activity = BreathActivity.this; // read by StartInhale
        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            Log.d("BreathActivity", "exhale animation end");
            // The same hold label is shown after exhaling, and the wait again uses the current
            // holdDuration.
            statusText.setText("نگه داشتن");
            // the next phase starts after the hold duration
            handler.postDelayed(new StartInhale(this), holdDuration);
        }

        @Override
        public void onAnimationRepeat(Animation animation) { }
    }
}
