package ir.ac.brarerio.breathView;

/**
 * Posted by the exhale listener after the hold: starts the inhale phase again.
 */
public final class StartInhale implements Runnable {
    public final BreathActivity.ExhaleAnimationListener listener;

    public StartInhale(BreathActivity.ExhaleAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        BreathActivity activity = listener.activity;
        activity.statusText.setText("دم");
        activity.statusText.startAnimation(activity.inhaleTextAnimation);
        activity.circleInner.startAnimation(activity.inhaleCircleAnimation);
    }
}
