/*
 * Tests the questionnaire, the sentences viewer and the expandable description text. The
 * questionnaire is built as a list of views with a title followed by a RadioGroup for each
 * question, and it records the checked button for each question in its choices array. The
 * sentences viewer moves through its data in a ring. ExpandableTextView swaps between a shortened
 * text ending in "..." and the full text on each click.
 */
package ir.ac.brarerio.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.ExpandableTextView;
import ir.ac.brarerio.QuestionnaireActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.SentencesActivity;
import ir.ac.brarerio.WarningActivity;
import ir.ac.brarerio.models.SentencesData;

@RunWith(RobolectricTestRunner.class)
public class QuestionsSentencesTest {

    @Test
    public void pickingAnAnswerChecksOnlyItAndKeepsIt() {
        QuestionnaireActivity q = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        LinearLayout list = q.findViewById(R.id.intro_questions);
        // Child 0 of the list is the first question's title and child 1 is its answers group.
        assertEquals(q.questions.getData().get(0).getTitle(), ((TextView) list.getChildAt(0)).getText().toString());
        RadioGroup first = (RadioGroup) list.getChildAt(1);
        assertEquals(3, first.getChildCount());
        // Clicking the third answer and then the first checks that one group allows only a single
        // checked answer.
        first.getChildAt(2).performClick();
        first.getChildAt(0).performClick();
        assertTrue(((RadioButton) first.getChildAt(0)).isChecked());
        assertFalse(((RadioButton) first.getChildAt(2)).isChecked());
        // choices holds the checked RadioButton for each question; the second question was never
        // answered, so its entry is still null.
        assertEquals("خوب", q.choices[0].getText());
        assertNull(q.choices[1]);
    }

    @Test
    public void submitThanksAndCloses() {
        QuestionnaireActivity q = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        q.findViewById(R.id.intro_questionnaire_submit).performClick();
        // Submitting needs no answers; it shows a thanks toast and finishes.
        assertEquals("با تشکر", ShadowToast.getTextOfLatestToast());
        assertTrue(q.isFinishing());
        QuestionnaireActivity back = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        back.findViewById(R.id.intro_questionnaire_back).performClick();
        assertTrue(back.isFinishing());
    }

    /**
     * Checks that both the body and the author on screen match the sentence at this index of the
     * activity's own data.
     */
    private static void assertShows(SentencesActivity s, int index) {
        SentencesData d = s.sentences.getData().get(index);
        assertEquals(d.getBody(), s.binding.bodyText.getText().toString());
        assertEquals(d.getAuthor(), s.binding.authorText.getText().toString());
    }

    @Test
    public void nextAndPreviousWrapAround() {
        SentencesActivity s = Robolectric.buildActivity(SentencesActivity.class).setup().get();
        int last = s.sentences.getData().size() - 1;
        assertShows(s, 0);
        // Previous from index 0 wraps to the last sentence, and next from the last wraps back to
        // 0.
        s.binding.previousButton.performClick();
        assertShows(s, last);
        s.binding.nextButton.performClick();
        assertShows(s, 0);
        s.binding.nextButton.performClick();
        assertShows(s, 1);
        s.binding.previousButton.performClick();
        assertShows(s, 0);
    }

    @Test
    public void sentencesCallCenterAndBack() {
        SentencesActivity s = Robolectric.buildActivity(SentencesActivity.class).setup().get();
        s.binding.header.actionButton.performClick();
        assertEquals(CallCenterActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.binding.header.backButton.performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void tappingTheDescriptionExpandsAndCollapsesIt() {
        WarningActivity w = Robolectric.buildActivity(WarningActivity.class).setup().get();
        TextView description = w.binding.descriptionText;
        String shown = description.getText().toString();
        // The collapsed text ends with "...".
        assertTrue(shown.endsWith("..."));
        description.performClick();
        String whole = description.getText().toString();
        assertTrue(whole.length() > shown.length());
        // The full text must begin with the collapsed text minus its three dots.
        assertTrue(whole.startsWith(shown.substring(0, shown.length() - 3)));
        description.performClick();
        // A second click returns exactly the first shortened text.
        assertEquals(shown, description.getText().toString());
    }

    @Test
    public void shortTextShowsWholeInBothStates() {
        // Built with a null attribute set, outside any layout.
        ExpandableTextView t = new ExpandableTextView(RuntimeEnvironment.getApplication(), null);
        t.setText("کوتاه");
        t.performClick();
        // A text that is already short still counts as expanded after the click, with its text
        // left unchanged.
        assertTrue(t.expanded);
        assertEquals("کوتاه", t.getText().toString());
    }
}
