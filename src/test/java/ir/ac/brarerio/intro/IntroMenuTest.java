/*
 * Tests the intro pager and the main menu. The intro's next button moves through the three pages
 * and stops on the last, its start button opens the menu and closes the intro, and each menu entry
 * starts its own screen. The texts helper searches the view tree, because the pager's fragment
 * views have no ids to look up.
 */
package ir.ac.brarerio.intro;

import static ir.ac.brarerio.relax.BreathTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.ac.brarerio.BrareRioActivity;
import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.GameActivity;
import ir.ac.brarerio.IntroActivity;
import ir.ac.brarerio.MainActivity;
import ir.ac.brarerio.QuestionnaireActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.RavanActivity;
import ir.ac.brarerio.RelaxingActivity;
import ir.ac.brarerio.SentencesActivity;
import ui.IntroPageFragment;

@RunWith(RobolectricTestRunner.class)
public class IntroMenuTest {

    /**
     * Walks the tree depth first and adds the text of every TextView to out, including subclasses
     * such as buttons. It returns the same list so that calls can be chained.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void nextTurnsThePagesAndStaysOnTheLast() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Lets the pager's first page get attached before its texts are read.
        idle(500);
        ViewPager2 pager = intro.binding.viewPager;
        assertTrue(texts(pager, new ArrayList<>()).contains(IntroPageFragment.TEXTS[0]));
        for (int page = 1; page <= 3; page++) {
            intro.binding.nextButton.performClick();
            // Gives the page change time for its posted work to run, so that getCurrentItem and
            // the attached views match the click.
            idle(1000);
            // There are pages 0 to 2, so the third click leaves the pager on page 2.
            assertEquals(Math.min(page, 2), pager.getCurrentItem());
        }
        assertTrue(texts(pager, new ArrayList<>()).contains(IntroPageFragment.TEXTS[2]));
    }

    @Test
    public void startOpensTheMenuAndClosesTheIntro() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.binding.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void menuOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ids = {R.id.intro_main_call, R.id.intro_main_games, R.id.intro_main_sentences, R.id.intro_main_relax,
                R.id.intro_main_ravan, R.id.intro_main_questionnaire, R.id.intro_main_safety};
        Class<?>[] screens = {CallCenterActivity.class, GameActivity.class, SentencesActivity.class, RelaxingActivity.class,
                RavanActivity.class, QuestionnaireActivity.class, BrareRioActivity.class};
        // ids and screens are matched by position, and the intent taken off the queue in each pass
        // belongs to that pass's click.
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
