package androidx.activity;

import ir.ac.brarerio.breathView.BreathActivity;

/**
 * Posted by the inhale listener after the hold: starts the exhale phase. The app's own class; the
 * build put it under this name.
 */
public final class c_2 implements Runnable {
    public final Object target;

    public c_2(Object target, int id) {
        this.target = target;
    }

    @Override
    public final void run() {
        BreathActivity activity = ((BreathActivity.InhaleAnimationListener) target).activity;
        activity.statusText.setText("بازدم");
        activity.statusText.startAnimation(activity.exhaleTextAnimation);
        activity.circleInner.startAnimation(activity.exhaleCircleAnimation);
    }
}
