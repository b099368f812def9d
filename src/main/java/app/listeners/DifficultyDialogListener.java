/*
 * Serves two different dialogs. With action 0 it starts the puzzle activity from the game screen,
 * passing on the tapped list position. With any other action it saves a folder's new name in the
 * database and refreshes the folder list. The target must be the activity type that matches the
 * action, or the cast throws ClassCastException.
 */
package app.listeners;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ir.ac.brarerio.GameActivity;
import ir.ac.brarerio.newSudoku.gui.FolderListActivity;
import ir.ac.brarerio.puzzel.MainPuzzleActivity;

public final class DifficultyDialogListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity target;
    public final int action;

    public DifficultyDialogListener(AppCompatActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0: {
                // The chosen item index is passed on as the difficulty
                GameActivity activity = (GameActivity) target;
                Intent intent = new Intent(activity, MainPuzzleActivity.class);
                // In an item dialog, i is the tapped position, so the first entry of the
                // difficulty array sends 0.
                intent.putExtra("DIFFICULTY", i);
                activity.startActivity(intent);
                return;
            }
            default: {
                // Save the edited folder name and reload the list
                FolderListActivity activity = (FolderListActivity) target;
                // The row to rename comes from renameFolderId, which the activity has to set
                // before it shows this dialog.
                long folderId = activity.renameFolderId;
                // Surrounding spaces are trimmed, and an input left empty is still saved as an
                // empty name.
                String name = activity.folderNameInput.getText().toString().trim();
                ContentValues values = new ContentValues();
                values.put("name", name);
                // The where clause is built from the numeric id, so an id with no matching row
                // makes the update change nothing.
                activity.database.helper.getWritableDatabase()
                        .update("folder", values, "_id=" + folderId, null);
                // Reloading the list makes the new name show at once.
                activity.updateList();
                return;
            }
        }
    }
}
