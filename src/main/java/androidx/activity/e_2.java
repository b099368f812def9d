package androidx.activity;

import ir.ac.brarerio.breathView.BreathActivity;

/**
 * Posted by the exhale listener after the hold: starts the inhale phase again. The app's own
 * class; the build put it under this name.
 */
public final class e_2 implements Runnable {
    public final Object target;

    public e_2(Object target, int id) {
        this.target = target;
    }

    @Override
    public final void run() {
        BreathActivity activity = ((BreathActivity.ExhaleAnimationListener) target).activity;
        activity.statusText.setText("دم");
        activity.statusText.startAnimation(activity.inhaleTextAnimation);
        activity.circleInner.startAnimation(activity.inhaleCircleAnimation);
    }
}
