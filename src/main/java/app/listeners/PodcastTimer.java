/*
 * Counts down thirty minutes on the podcast screen. It writes the remaining minutes and seconds
 * into the activity's timerText once a second and writes "00:00" when the countdown ends. It reads
 * the activity's binding on every tick and at finish, so the binding is expected to be set
 * whenever the timer is running.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import databinding.PodcastActivityBinding;
import ir.ac.brarerio.PodcastActivity;
import runtime.NullChecks;

public final class PodcastTimer extends CountDownTimer {
    public final PodcastActivity activity;

    public PodcastTimer(final PodcastActivity activity) {
        // 30 minutes, ticking every second
        super(1800000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        final PodcastActivityBinding binding = this.activity.binding;
        NullChecks.checkNotNull(binding);
        // The last tick can leave a value such as "0:01" on screen, so the finish writes the zero
        // explicitly.
        binding.timerText.setText("00:00");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        final PodcastActivityBinding binding = this.activity.binding;
        NullChecks.checkNotNull(binding);
        final TextView timerText = binding.timerText;
        final StringBuilder text = new StringBuilder("");
        // Whole seconds, truncated: for example, 754000 ms gives 754 s, shown as "12:34". The
        // seconds take two digits, so 65000 ms shows as "1:05".
        final long n = millisUntilFinished / 1000;
        // Minutes are not padded, so the first tick shows "30:00" and a late one shows "0:01".
        final long n2 = 60;
        timerText.setText(text.append(n / n2).append(':').append(n % n2 < 10 ? "0" : "").append(n % n2).toString());
    }
}
