package ir.ac.brarerio.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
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
        for (Field f : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://ir.ac.brarerio/" + f.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int drawn(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    @Before
    public void freshStore() {
        SettingsStore.instance = null;
    }

    private static void store(String key, int value) {
        new SettingsStore(RuntimeEnvironment.getApplication()).putInt(key, value);
    }

    @Test
    public void cycleUsesTheStoredDurations() throws Exception {
        media(600000);
        store("selectedInhaleDuration", 2000);
        store("selectedExhaleDuration", 3000);
        store("selectedHoldDuration", 1000);
        BreathActivity b = Robolectric.buildActivity(BreathActivity.class).setup().get();
        assertEquals("دم", b.statusText.getText().toString());
        assertSame(b.inhaleCircleAnimation, b.circleInner.getAnimation());
        idle(1000);
        assertEquals("دم", b.statusText.getText().toString());
        idle(1500); // 2.5 s: inhale over, holding
        assertEquals("نگه داشتن", b.statusText.getText().toString());
        idle(1000); // 3.5 s: exhale
        assertEquals("بازدم", b.statusText.getText().toString());
        assertSame(b.exhaleCircleAnimation, b.circleInner.getAnimation());
        idle(2000); // 5.5 s
        assertEquals("بازدم", b.statusText.getText().toString());
        idle(1000); // 6.5 s: holding
        assertEquals("نگه داشتن", b.statusText.getText().toString());
        idle(1000); // 7.5 s: inhale again
        assertEquals("دم", b.statusText.getText().toString());
        assertSame(b.inhaleCircleAnimation, b.circleInner.getAnimation());
    }

    @Test
    public void pauseAndPlaySwapTrackAndIcon() throws Exception {
        media(600000);
        BreathActivity b = Robolectric.buildActivity(BreathActivity.class).setup().get();
        View button = b.findViewById(R.id.btn_pause_play);
        assertTrue(b.breathPlayer.isPlaying());
        button.performClick();
        assertFalse(b.breathPlayer.isPlaying());
        assertEquals(R.drawable.play_icon, shadowOf(b.views.playPauseIcon.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertTrue(b.breathPlayer.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(b.views.playPauseIcon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void settingsShowStoreAndApply() throws Exception {
        media(600000);
        store("selectedPreset", 2);
        store("selectedInhaleDuration", 5000);
        store("selectedExhaleDuration", 6000);
        store("selectedHoldDuration", 2000);
        BreathActivity b = Robolectric.buildActivity(BreathActivity.class).setup().get();
        assertEquals(R.drawable.relax_preset3, drawn(b.outerCircle));
        b.findViewById(R.id.fab).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(R.id.rb_3, ((RadioGroup) d.findViewById(R.id.rg_gradients)).getCheckedRadioButtonId());
        SeekBar inhale = d.findViewById(R.id.seekBar_inhale);
        SeekBar exhale = d.findViewById(R.id.seekBar_exhale);
        SeekBar hold = d.findViewById(R.id.seekBar_hold);
        assertEquals(5, inhale.getProgress());
        assertEquals(6, exhale.getProgress());
        assertEquals(2, hold.getProgress());

        d.findViewById(R.id.rb_5).performClick();
        assertEquals(R.drawable.relax_preset5, drawn(b.outerCircle));
        inhale.setProgress(0); // floor: 1 s
        exhale.setProgress(7);
        hold.setProgress(0); // no floor
        assertEquals(1000, b.inhaleCircleAnimation.getDuration());
        assertEquals(7000, b.exhaleTextAnimation.getDuration());
        assertEquals(0, b.holdDuration);
        d.findViewById(R.id.btn_close).performClick();
        assertFalse(d.isShowing());

        SettingsStore.instance = null;
        BreathActivity again = Robolectric.buildActivity(BreathActivity.class).setup().get();
        assertEquals(R.drawable.relax_preset5, drawn(again.outerCircle));
        assertEquals(1000, again.inhaleTextAnimation.getDuration());
        assertEquals(7000, again.exhaleCircleAnimation.getDuration());
        assertEquals(0, again.holdDuration);
    }

    @Test
    public void tracksChainWhileActive() throws Exception {
        media(100);
        BreathActivity b = Robolectric.buildActivity(BreathActivity.class).setup().get();
        assertTrue(b.breathPlayer.isPlaying());
        idle(100);
        assertTrue(b.relax1Player.isPlaying());
        idle(100);
        assertTrue(b.relax2Player.isPlaying());
        idle(100);
        assertTrue(b.relax3Player.isPlaying());
        idle(100); // the last two repeat
        assertTrue(b.relax2Player.isPlaying());
        b.isActive = false;
        idle(100);
        assertFalse(b.relax3Player.isPlaying());
    }
}
