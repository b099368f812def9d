package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The Sudoku store: table "folder" (_id, name) and table "sudoku" (_id, folder_id, data), where
 * data is an 81-character board read row by row, '0' for an empty cell.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    // Each has exactly one solution (checked with a solver before they were put here).
    public static final String[] SEED_PUZZLES = {
            "530070000600195000098000060800060003400803001700020006060000280000419005000080079",
            "003020600900305001001806400008102900700000008006708200002609500800203009005010300",
            "200080300060070084030500209000105408000000000402706000301007040720040060004010003",
    };

    public DatabaseHelper(Context context) {
        super(context, "sudoku.db", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE folder (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)");
        db.execSQL("CREATE TABLE sudoku (_id INTEGER PRIMARY KEY AUTOINCREMENT, folder_id INTEGER NOT NULL, data TEXT NOT NULL)");
        // A new install starts with one folder holding the seed puzzles.
        ContentValues folder = new ContentValues();
        folder.put("name", "جدول‌های آسان");
        long folderId = db.insert("folder", null, folder);
        for (String data : SEED_PUZZLES) {
            ContentValues puzzle = new ContentValues();
            puzzle.put("folder_id", folderId);
            puzzle.put("data", data);
            db.insert("sudoku", null, puzzle);
        }
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
