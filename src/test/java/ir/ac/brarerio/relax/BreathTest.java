/*
 * Tests the breathing screen: its inhale, hold and exhale cycle, its play and pause control, its
 * settings dialog and the chain of background tracks. Durations and the chosen preset come from
 * SettingsStore. Tests write them through a fresh store before the activity is built, and reset
 * the static instance so each activity reads them anew. Helpers here for media, idling and
 * drawables are shared with the other relax and intro tests. Time moves only when idle advances
 * the paused main looper.
 */
package ir.ac.brarerio.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import ir.ac.brarerio.R;
import ir.ac.brarerio.breathView.BreathActivity;
import settings.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class BreathTest {

    /** The device's part: every raw track can be prepared and lasts ms. */
    static void media(int ms) throws Exception {
        // Each public static field of R.raw holds a resource id. Each one is registered under its
        // android.resource URI with the given length and no preparation delay.
        for (Field f : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ir.ac.brarerio/" + f.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the drawable resource id that the view's background was inflated from, so a preset
     * can be told apart by its image.
     */
    static int drawn(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static int icon(BreathActivity b) {
        return shadowOf(b.views.playPauseIcon.getDrawable()).getCreatedFromResId();
    }

    /**
     * Clears the shared singleton before each test, so values written by an earlier test or
     * activity cannot leak in.
     */
    @Before
    public void freshStore() {
        SettingsStore.instance = null;
    }

    /**
     * Writes through a new store rather than the shared instance, so the activity built afterwards
     * reads the value from storage.
     */
    private static void store(String key, int value) {
        new SettingsStore(RuntimeEnvironment.getApplication()).putInt(key, value);
    }

    @Test
    public void cycleUsesTheStoredDurations() throws Exception {
        media(600000);
        store("selectedInhaleDuration", 2000);
        store("selectedExhaleDuration", 3000);
        store("selectedHoldDuration", 1000);
        // Only created, so the watcher can be attached before start and resume set the cycle
        // running.
        ActivityController<BreathActivity> c = Robolectric.buildActivity(BreathActivity.class).create();
        BreathActivity b = c.get();
        assertEquals("دم", b.statusText.getText().toString());
        assertSame(b.inhaleCircleAnimation, b.circleInner.getAnimation());
        long t0 = SystemClock.uptimeMillis();
        // Each change of the status, with its time (from the clock) in half seconds.
        StringBuilder log = new StringBuilder();
        b.statusText.addTextChangedListener(new TextWatcher() {
            String last = "دم";
            public void beforeTextChanged(CharSequence s, int a, int n, int m) { }
            public void onTextChanged(CharSequence s, int a, int n, int m) { }
            public void afterTextChanged(Editable e) {
                if (!e.toString().equals(last)) {
                    last = e.toString();
                    // Times are rounded to half seconds, so for example a change at 2000 ms logs
                    // as 4 and one at 3000 ms logs as 6.
                    log.append(last).append('@').append(Math.round((SystemClock.uptimeMillis() - t0) / 500.0)).append(' ');
                }
            }
        });
        c.start().postCreate(null).resume().visible();
        // 9.5 seconds covers the 9 seconds of changes that are expected.
        idle(9500);
        // inhale 2 s, hold 1 s, exhale 3 s, hold 1 s, inhale 2 s
        assertTrue(log.toString(), log.toString().startsWith("نگه داشتن@4 بازدم@6 نگه داشتن@12 دم@14 نگه داشتن@18 "));
    }

    @Test
    public void pauseAndPlaySwapTrackAndIcon() throws Exception {
        media(600000);
        ActivityController<BreathActivity> c = Robolectric.buildActivity(BreathActivity.class).setup();
        BreathActivity b = c.get();
        View button = b.findViewById(R.id.btn_pause_play);
        assertTrue(b.breathPlayer.isPlaying());
        button.performClick();
        assertFalse(b.breathPlayer.isPlaying());
        assertEquals(R.drawable.play_icon, icon(b));
        button.performClick();
        assertTrue(b.breathPlayer.isPlaying());
        assertEquals(R.drawable.pause, icon(b));
        // The third click pauses again. The pause and resume round after it must still bring back
        // the pause icon.
        button.performClick();
        c.pause().resume();
        assertEquals(R.drawable.pause, icon(b));
        // After destroy, every one of the four players must be in END, that is, released.
        c.pause().stop().destroy();
        for (MediaPlayer p : new MediaPlayer[] {b.breathPlayer, b.relax1Player, b.relax2Player, b.relax3Player}) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(p).getState());
        }
    }

    @Test
    public void settingsShowStoreAndApply() throws Exception {
        media(600000);
        store("selectedPreset", 2);
        store("selectedInhaleDuration", 5000);
        store("selectedExhaleDuration", 6000);
        store("selectedHoldDuration", 2000);
        BreathActivity b = Robolectric.buildActivity(BreathActivity.class).setup().get();
        // The stored preset 2 maps to the third gradient image, so presets count from 0.
        assertEquals(R.drawable.relax_preset3, drawn(b.outerCircle));
        b.findViewById(R.id.fab).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(R.id.rb_3, ((RadioGroup) d.findViewById(R.id.rg_gradients)).getCheckedRadioButtonId());
        SeekBar inhale = d.findViewById(R.id.seekBar_inhale);
        SeekBar exhale = d.findViewById(R.id.seekBar_exhale);
        SeekBar hold = d.findViewById(R.id.seekBar_hold);
        // The seek bars work in whole seconds, so the stored 5000 ms shows as 5.
        assertEquals(5, inhale.getProgress());
        assertEquals(6, exhale.getProgress());
        assertEquals(2, hold.getProgress());

        d.findViewById(R.id.rb_5).performClick();
        // Picking a gradient in the dialog changes the circle at once, before the dialog closes.
        assertEquals(R.drawable.relax_preset5, drawn(b.outerCircle));
        inhale.setProgress(0); // floor: 1 s
        exhale.setProgress(7);
        hold.setProgress(0); // no floor
        // Inhale 0 is raised to 1000 ms, and exhale 7 becomes 7000 ms.
        assertEquals(1000, b.inhaleCircleAnimation.getDuration());
        assertEquals(7000, b.exhaleTextAnimation.getDuration());
        assertEquals(0, b.holdDuration);
        // A seek bar change is written to the store straight away, without waiting for the dialog
        // to close.
        assertEquals(0, SettingsStore.getInstance().getInt("selectedHoldDuration"));
        hold.setProgress(3); // with no hold the cycle never rests, and Robolectric's idle would never end
        d.findViewById(R.id.btn_close).performClick();
        assertFalse(d.isShowing());

        // Resets the singleton so the new activity loads what the dialog stored.
        SettingsStore.instance = null;
        BreathActivity again = Robolectric.buildActivity(BreathActivity.class).setup().get();
        assertEquals(R.drawable.relax_preset5, drawn(again.outerCircle));
        assertEquals(1000, again.inhaleTextAnimation.getDuration());
        assertEquals(7000, again.exhaleCircleAnimation.getDuration());
        assertEquals(3000, again.holdDuration);
    }

    /** Plays the player to its end, as a track runs out. */
    static void end(MediaPlayer player) {
        player.seekTo(player.getDuration() - 5);
        idle(50);
    }

    @Test
    public void tracksChainWhileActive() throws Exception {
        media(600000);
        BreathActivity b = Robolectric.buildActivity(BreathActivity.class).setup().get();
        // The tracks play in this order: breath, then the three relax tracks, then the second
        // relax track again after the third.
        MediaPlayer[] chain = {b.breathPlayer, b.relax1Player, b.relax2Player, b.relax3Player, b.relax2Player};
        for (int i = 0; i < 4; i++) {
            assertTrue(chain[i].isPlaying());
            end(chain[i]);
            assertTrue(chain[i + 1].isPlaying());
        }
        // With isActive false, the end of a track starts no next track.
        b.isActive = false;
        end(b.relax2Player);
        assertFalse(b.relax3Player.isPlaying());
    }
}
