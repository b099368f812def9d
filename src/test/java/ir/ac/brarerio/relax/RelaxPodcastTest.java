/*
 * Tests the relax menu and the podcast player. Podcast entries start PodcastActivity with a
 * fileName extra that picks four numbered raw tracks. These tracks play in a chain, and after the
 * last one the third repeats. The play and pause control acts on whichever player is current. The
 * test also covers a thirty-minute countdown. Track lengths come from BreathTest.media, and time
 * moves only when idle runs.
 */
package ir.ac.brarerio.relax;

import static ir.ac.brarerio.relax.BreathTest.idle;
import static ir.ac.brarerio.relax.BreathTest.media;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.PodcastActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.RelaxingActivity;
import ir.ac.brarerio.breathView.BreathActivity;

@RunWith(RobolectricTestRunner.class)
public class RelaxPodcastTest {

    /**
     * The fileName extra picks the podcast, for example "meditation" or "pishrnavande".
     */
    static PodcastActivity open(String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastActivity.class).putExtra("fileName", fileName);
        return Robolectric.buildActivity(PodcastActivity.class, intent).setup().get();
    }

    @Test
    public void menuOpensEachPart() {
        RelaxingActivity r = Robolectric.buildActivity(RelaxingActivity.class).setup().get();
        int[] ids = {R.id.relax_menu_breath, R.id.relax_menu_meditation, R.id.relax_menu_pishrnavande, R.id.relax_menu_call, R.id.iv_header_call};
        // Podcast entries are matched by their fileName extra and the other entries by the class
        // they start, as chosen on the next lines.
        String[] targets = {BreathActivity.class.getName(), "meditation", "pishrnavande", CallCenterActivity.class.getName(), CallCenterActivity.class.getName()};
        for (int i = 0; i < ids.length; i++) {
            r.findViewById(ids[i]).performClick();
            Intent started = shadowOf(r).getNextStartedActivity();
            String podcast = started.getStringExtra("fileName");
            assertEquals(targets[i], podcast != null ? podcast : started.getComponent().getClassName());
        }
        r.findViewById(R.id.relax_menu_references).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("منابع", ((TextView) d.findViewById(R.id.txt_title_dialog)).getText().toString());
        d.findViewById(R.id.iv_dialog_close).performClick();
        assertFalse(d.isShowing());
        r.findViewById(R.id.iv_back).performClick();
        assertTrue(r.isFinishing());
    }

    @Test
    public void tracksChainAndPlayPauseFollowsThePlayingOne() throws Exception {
        // Each track lasts 100 ms, so idle(100) plays one track to its end.
        media(100);
        PodcastActivity p = open("meditation");
        // player0 plays the file with the podcast's name plus 1, here meditation1.
        assertEquals(DataSource.toDataSource("android.resource://ir.ac.brarerio/" + R.raw.meditation1), shadowOf(p.player0).getDataSource());
        MediaPlayer[] players = {p.player0, p.player1, p.player2, p.player3, p.player2};
        for (int i = 0; i < players.length; i++) {
            assertTrue(players[i].isPlaying());
            // currentIndex follows the playing player, so in the fifth pass it is 2 again.
            assertEquals(i == 4 ? 2 : i, p.currentIndex);
            if (i < 4) {
                idle(100);
            }
        }
        // after the last track the third repeats, and play/pause acts on it
        p.binding.playPauseButton.performClick();
        assertFalse(p.player2.isPlaying());
    }

    @Test
    public void playPauseAndBack() throws Exception {
        media(600000);
        PodcastActivity p = open("pishrnavande");
        // player3 plays the file numbered 4, so players count from 0 and files count from 1.
        assertEquals(DataSource.toDataSource("android.resource://ir.ac.brarerio/" + R.raw.pishrnavande4), shadowOf(p.player3).getDataSource());
        p.binding.playPauseButton.performClick();
        assertFalse(p.player0.isPlaying());
        assertEquals(R.drawable.play_icon, shadowOf(p.binding.playPauseButton.getDrawable()).getCreatedFromResId());
        p.binding.playPauseButton.performClick();
        assertTrue(p.player0.isPlaying());
        assertEquals(R.drawable.pause, shadowOf(p.binding.playPauseButton.getDrawable()).getCreatedFromResId());
        p.binding.backButton.performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void timerCountsDownThirtyMinutes() throws Exception {
        media(600000);
        PodcastActivity p = open("meditation");
        p.binding.startButton.performClick();
        // The start button disables itself, so the countdown cannot be started twice.
        assertFalse(p.binding.startButton.isEnabled());
        // 30:00 minus 55 seconds is 29:05, and the pattern accepts any 29:0x in case of a slight
        // drift.
        idle(55000); // 29:05 left, give or take the clock's frames
        assertTrue(p.binding.timerText.getText().toString().matches("29:0\\d"));
        // Another full thirty minutes takes the countdown past its end, and it must stop at 00:00.
        idle(30 * 60 * 1000);
        assertEquals("00:00", p.binding.timerText.getText().toString());
    }
}
