/*
 * Robolectric tests for the games menu: a click on each control is checked against the activity
 * that the menu then starts, as read from the shadow's queue of started intents. The puzzle
 * control goes through a difficulty dialog before any intent exists, so it has its own test. JUnit
 * builds a new test object for each method, so each test gets a freshly set-up menu.
 */
package ir.ac.brarerio.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.GameActivity;
import ir.ac.brarerio.R;
import ir.ac.brarerio.five.Home;
import ir.ac.brarerio.newSudoku.gui.TitleScreenActivity;
import ir.ac.brarerio.puzzel.MainPuzzleActivity;

@RunWith(RobolectricTestRunner.class)
public class GameMenuTest {
    private final GameActivity menu = Robolectric.buildActivity(GameActivity.class).setup().get();

    /**
     * Clicks the view with this id and returns the class name of the next started activity.
     * getNextStartedActivity takes that intent off the queue, so the next call sees only its own
     * click.
     */
    private String opened(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void newPuzzleAsksDifficultyAndOpensIt() {
        menu.findViewById(R.id.games_btn_puzzle).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        // Item 2 is the third of the three listed levels, and the test expects that same number as
        // the DIFFICULTY extra.
        shadowOf(dialog).clickOnItem(2);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainPuzzleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("DIFFICULTY", -1));
    }

    @Test
    public void otherControls() {
        assertEquals(TitleScreenActivity.class.getName(), opened(R.id.games_btn_sudoku));
        assertEquals(Home.class.getName(), opened(R.id.games_btn_five));
        assertEquals(CallCenterActivity.class.getName(), opened(R.id.iv_header_call));
        // The back control starts nothing and only finishes the menu.
        menu.findViewById(R.id.iv_back).performClick();
        assertTrue(menu.isFinishing());
    }
}
