/*
 * Drives the sudoku screens in Robolectric: the title screen opens the folder list, whose one
 * seeded folder can be renamed and opened into the play screen. Tests reach into activity fields
 * such as folderList, folderNameInput, cells, panel, board and status as well as views. play
 * builds the folder list, clicks its first row and builds the play activity from the captured
 * intent. Every play test therefore starts on the seeded folder's puzzle, whose solution must be
 * SOLUTION.
 */
package ir.ac.brarerio.sudoku;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ir.ac.brarerio.R;
import ir.ac.brarerio.newSudoku.gui.FolderListActivity;
import ir.ac.brarerio.newSudoku.gui.SudokuPlayActivity;
import ir.ac.brarerio.newSudoku.gui.TitleScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SudokuScreensTest {
    static final String SOLUTION = "534678912672195348198342567859761423426853791713924856961537284287419635345286179";

    static String rowText(FolderListActivity a, int id) {
        // Reads only the first folder row, the single seeded one.
        return ((TextView) a.folderList.getChildAt(0).findViewById(id)).getText().toString();
    }

    static SudokuPlayActivity play() {
        FolderListActivity list = Robolectric.buildActivity(FolderListActivity.class).setup().get();
        list.folderList.getChildAt(0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SudokuPlayActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent carries whatever the play screen needs to load the puzzle.
        return Robolectric.buildActivity(SudokuPlayActivity.class, intent).setup().get();
    }

    @Test
    public void titleOpensFolderListWithSeededFolder() {
        TitleScreenActivity title = Robolectric.buildActivity(TitleScreenActivity.class).setup().get();
        title.findViewById(R.id.sudoku_open_folders).performClick();
        Intent intent = shadowOf(title).getNextStartedActivity();
        assertEquals(FolderListActivity.class.getName(), intent.getComponent().getClassName());
        FolderListActivity list = Robolectric.buildActivity(FolderListActivity.class, intent).setup().get();
        assertEquals(1, list.folderList.getChildCount());
        assertEquals("جدول‌های آسان", rowText(list, R.id.sudoku_folder_name));
        // The count text is compared exactly; the seeded folder holds three puzzles.
        assertEquals("3 جدول", rowText(list, R.id.sudoku_folder_count));
    }

    @Test
    public void renameStoresTrimmedName() {
        FolderListActivity list = Robolectric.buildActivity(FolderListActivity.class).setup().get();
        list.folderList.getChildAt(0).findViewById(R.id.sudoku_folder_rename).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The rename dialog opens with the current name already filled in.
        assertEquals("جدول‌های آسان", list.folderNameInput.getText().toString());
        list.folderNameInput.setText("  تمرین  ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any list refresh posted after the positive button.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("تمرین", rowText(list, R.id.sudoku_folder_name));
        // Stored, not only shown: a new screen reads it back.
        FolderListActivity again = Robolectric.buildActivity(FolderListActivity.class).setup().get();
        assertEquals("تمرین", rowText(again, R.id.sudoku_folder_name));
    }

    @Test
    public void siteLinkOpensBrowserTask() {
        FolderListActivity list = Robolectric.buildActivity(FolderListActivity.class).setup().get();
        list.findViewById(R.id.sudoku_site_link).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://opensudoku.moire.org/", intent.getDataString());
        // The NEW_TASK bit must be set among the flags.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void fillPuzzleGivenStaysAndSolvedShows() {
        SudokuPlayActivity a = play();
        assertEquals("5", a.cells[0].getText().toString());
        a.cells[0].performClick();
        // Cell 0 is a given, so after it is selected, key 9 must leave its 5 in place.
        a.panel.numberKeys[9].performClick();
        assertEquals("5", a.cells[0].getText().toString());
        int last = SOLUTION.length() - 1;
        while (a.board.given[last]) last--;
        for (int i = 0; i < 81; i++) {
            if (a.board.given[i] || i == last) continue;
            a.cells[i].performClick();
            // numberKeys is indexed by digit, and a key writes into the last clicked cell.
            a.panel.numberKeys[SOLUTION.charAt(i) - '0'].performClick();
            assertEquals(SOLUTION.substring(i, i + 1), a.cells[i].getText().toString());
        }
        a.cells[last].performClick();
        // (d % 9) + 1 always differs from d for digits 1 to 9, e.g. 9 gives 1; a wrong final digit
        // must leave the status empty.
        a.panel.numberKeys[(SOLUTION.charAt(last) - '0') % 9 + 1].performClick();
        assertEquals("", a.status.getText().toString());
        // Only the correct digit in the last cell completes the grid and shows the solved text.
        a.panel.numberKeys[SOLUTION.charAt(last) - '0'].performClick();
        assertEquals("آفرین! جدول حل شد.", a.status.getText().toString());
    }

    @Test
    public void togglePanelAndKeyMode() {
        SudokuPlayActivity a = play();
        View keys = a.findViewById(R.id.sudoku_keys);
        View toggle = a.findViewById(R.id.sudoku_panel_toggle);
        toggle.performClick();
        // The toggle hides the key panel, then shows it again.
        assertEquals(View.GONE, keys.getVisibility());
        toggle.performClick();
        assertEquals(View.VISIBLE, keys.getVisibility());
        TextView mode = a.findViewById(R.id.sudoku_key_mode);
        assertEquals("حالت: عدد", mode.getText().toString());
        // One click switches the label to note mode.
        mode.performClick();
        assertEquals("حالت: یادداشت", mode.getText().toString());
        a.cells[2].performClick();
        a.panel.numberKeys[4].performClick();
        a.panel.numberKeys[1].performClick();
        // In note mode keys 4 and 1 show as notes "14" in ascending order, while the cell's value
        // stays 0.
        assertEquals("14", a.cells[2].getText().toString());
        assertEquals(0, a.board.values[2]);
        mode.performClick();
        a.panel.numberKeys[4].performClick();
        // Back in number mode, key 4 places 4, and the cell shows only the value.
        assertEquals("4", a.cells[2].getText().toString());
    }
}
