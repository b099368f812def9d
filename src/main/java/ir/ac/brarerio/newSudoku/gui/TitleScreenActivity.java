/*
 * Shows the Sudoku title layout and hands clicks on its open-folders button to a
 * SudokuClickListener built with this activity and the arguments 4 and 0.
 */
package ir.ac.brarerio.newSudoku.gui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.ac.brarerio.R;

/**
 * Sudoku's first screen; its button opens the folder list.
 */
public final class TitleScreenActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.sudoku_title);
        this.findViewById(R.id.sudoku_open_folders).setOnClickListener(new SudokuClickListener(this, 4, 0));
    }
}
