/*
 * A LinearLayout inflated from XML that adds its ten number keys in code once inflation ends and
 * can show or hide the key area. onFinishInflate looks up the child views, wires each key to a
 * SudokuClickListener carrying its digit, and keeps the keys in numberKeys. togglePanel uses the
 * keys and toggleButton fields that onFinishInflate fills, so it must not run before inflation
 * finishes.
 */
package ir.ac.brarerio.newSudoku.gui.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.GeneralClickListener;
import holders.ToggleViewHolder;
import ir.ac.brarerio.R;
import ir.ac.brarerio.newSudoku.gui.SudokuClickListener;
import ir.ac.brarerio.newSudoku.gui.SudokuPlayActivity;

/**
 * The number keys under the board (1..9 and a clear key, numberKeys[0]) with the mode key; its
 * toggle control shows or hides them.
 */
public final class IMControlPanel extends LinearLayout {
    public SudokuPlayActivity activity;
    public View keys;
    public TextView toggleButton;
    public ToggleViewHolder modeHolder;
    /**
     * Indexed by the digit each key sends, so the clear key made at n = 10 lands at index 0.
     */
    public final Button[] numberKeys = new Button[10];

    public IMControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.keys = findViewById(R.id.sudoku_keys);
        this.toggleButton = findViewById(R.id.sudoku_panel_toggle);
        this.toggleButton.setOnClickListener(new GeneralClickListener(this, 7));
        this.modeHolder = new ToggleViewHolder(findViewById(R.id.sudoku_key_mode));
        LinearLayout[] rows = {findViewById(R.id.sudoku_keys_row1), findViewById(R.id.sudoku_keys_row2)};
        for (int n = 1; n <= 10; n++) {
            // 1..5 on the first row, 6..9 and then the clear key on the second.
            Button key = new Button(getContext());
            key.setText(n == 10 ? "پاک" : String.valueOf(n));
            key.setOnClickListener(new SudokuClickListener(this, 1, n % 10));
            // (n - 1) / 5 picks the row, so n = 5 gives row 0 and n = 6 gives row 1; width 0 with
            // weight 1 shares each row equally among its keys.
            rows[(n - 1) / 5].addView(key, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            numberKeys[n % 10] = key;
        }
    }

    public final void togglePanel() {
        // GONE rather than INVISIBLE, so hidden keys free their space; the label flips to match
        // the new state.
        boolean shown = keys.getVisibility() == View.VISIBLE;
        keys.setVisibility(shown ? View.GONE : View.VISIBLE);
        toggleButton.setText(shown ? "نمایش صفحه کلید" : "پنهان کردن صفحه کلید");
    }
}
