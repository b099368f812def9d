/*
 * Lists Sudoku folders from SudokuDatabase as inflated rows. Tapping a row opens its folder's
 * puzzle, and each row's rename button opens a dialog. updateList rebuilds every row from a fresh
 * cursor. showRenameDialog puts the folder id and a new EditText into fields before the dialog
 * appears, so the OK listener can read them later. The database helper lives as long as the
 * activity and is closed in onDestroy.
 */
package ir.ac.brarerio.newSudoku.gui;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DifficultyDialogListener;
import app.listeners.MultiClickListener;
import database.SudokuDatabase;
import ir.ac.brarerio.R;

/**
 * Sudoku folders with their puzzle counts. A row opens the folder's puzzle, its rename button opens
 * a dialog whose OK (DifficultyDialogListener 1) stores the name; the footer opens the site.
 */
public final class FolderListActivity extends AppCompatActivity {
    public SudokuDatabase database;
    public LinearLayout folderList;
    /** The folder being renamed, and the dialog's name field; DifficultyDialogListener reads both. */
    public long renameFolderId;
    public EditText folderNameInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sudoku_folder_list);
        this.database = new SudokuDatabase(this);
        this.folderList = this.findViewById(R.id.sudoku_folder_list);
        this.findViewById(R.id.sudoku_site_link).setOnClickListener(new MultiClickListener(this, 9));
        this.updateList();
    }

    /** Rebuilds the rows from the database. */
    public final void updateList() {
        // Clearing first lets updateList be called again without duplicating rows.
        folderList.removeAllViews();
        Cursor c = database.getFolderList();
        while (c.moveToNext()) {
            // Columns are read by position: 0 is the folder id, 1 its name, 2 its puzzle count.
            long id = c.getLong(0);
            View row = this.getLayoutInflater().inflate(R.layout.sudoku_folder_item, folderList, false);
            ((TextView) row.findViewById(R.id.sudoku_folder_name)).setText(c.getString(1));
            ((TextView) row.findViewById(R.id.sudoku_folder_count)).setText(c.getInt(2) + " جدول");
            row.setOnClickListener(new SudokuClickListener(this, 2, id));
            View rename = row.findViewById(R.id.sudoku_folder_rename);
            // The name rides on the rename view's tag, and SudokuClickListener action 3 reads it
            // back to prefill the dialog.
            rename.setTag(c.getString(1));
            rename.setOnClickListener(new SudokuClickListener(this, 3, id));
            folderList.addView(row);
        }
        // The cursor is closed once every row is built.
        c.close();
    }

    public final void showRenameDialog(long folderId, String name) {
        // Each new dialog overwrites both fields, so OK acts on the folder and input of the dialog
        // opened last.
        this.renameFolderId = folderId;
        this.folderNameInput = new EditText(this);
        this.folderNameInput.setText(name);
        // A null negative listener still dismisses the dialog, leaving the stored name as it was.
        new AlertDialog.Builder(this)
                .setTitle("تغییر نام پوشه")
                .setView(this.folderNameInput)
                .setPositiveButton("ذخیره", new DifficultyDialogListener(this, 1))
                .setNegativeButton("انصراف", null)
                .show();
    }

    @Override
    protected final void onDestroy() {
        // Paired with the SudokuDatabase created in onCreate.
        database.helper.close();
        super.onDestroy();
    }
}
