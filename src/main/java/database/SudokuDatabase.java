package database;

import android.content.Context;
import android.database.Cursor;

/**
 * The queries the Sudoku screens make; DifficultyDialogListener writes through helper directly.
 */
public final class SudokuDatabase {
    public final DatabaseHelper helper;

    public SudokuDatabase(Context context) {
        this.helper = new DatabaseHelper(context);
    }

    /** Rows of _id, name and the folder's puzzle count, in creation order. */
    public final Cursor getFolderList() {
        return helper.getReadableDatabase().rawQuery("SELECT folder._id, folder.name, COUNT(sudoku._id) FROM folder"
                + " LEFT JOIN sudoku ON sudoku.folder_id = folder._id GROUP BY folder._id ORDER BY folder._id", null);
    }

    /** The folder's first puzzle, or null when it has none. */
    public final String getFirstPuzzle(long folderId) {
        Cursor c = helper.getReadableDatabase().rawQuery("SELECT data FROM sudoku WHERE folder_id = ? ORDER BY _id LIMIT 1",
                new String[]{String.valueOf(folderId)});
        String data = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return data;
    }
}
