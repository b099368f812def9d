package ir.ac.brarerio.breathView;

/**
 * Posted by the inhale listener after the hold: starts the exhale phase.
 */
public final class StartExhale implements Runnable {
    public final BreathActivity.InhaleAnimationListener listener;

    public StartExhale(BreathActivity.InhaleAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BreathActivity activity = listener.activity;
        activity.statusText.setText("بازدم");
        activity.statusText.startAnimation(activity.exhaleTextAnimation);
        activity.circleInner.startAnimation(activity.exhaleCircleAnimation);
    }
}
