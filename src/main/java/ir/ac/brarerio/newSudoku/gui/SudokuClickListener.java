package ir.ac.brarerio.newSudoku.gui;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.newSudoku.gui.inputmethod.IMControlPanel;

/**
 * Sudoku screens' clicks. Action 0 selects cell `value` on a SudokuPlayActivity, 1 is number key
 * `value` (0 clears) of an IMControlPanel, 2 opens folder `value` and 3 renames it (the clicked
 * view's tag is its current name) on a FolderListActivity; any other value opens the folder list
 * from a TitleScreenActivity.
 */
public final class SudokuClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;
    public final long value;

    public SudokuClickListener(Object target, int action, long value) {
        this.target = target;
        this.action = action;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((SudokuPlayActivity) target).selectCell((int) value);
                return;
            case 1: {
                IMControlPanel panel = (IMControlPanel) target;
                panel.activity.enterNumber((int) value, panel.modeHolder.mode);
                return;
            }
            case 2: {
                FolderListActivity activity = (FolderListActivity) target;
                Intent intent = new Intent(activity, SudokuPlayActivity.class);
                intent.putExtra(SudokuPlayActivity.EXTRA_FOLDER_ID, value);
                activity.startActivity(intent);
                return;
            }
            case 3:
                ((FolderListActivity) target).showRenameDialog(value, (String) view.getTag());
                return;
            default: {
                TitleScreenActivity activity = (TitleScreenActivity) target;
                activity.startActivity(new Intent(activity, FolderListActivity.class));
                return;
            }
        }
    }
}
