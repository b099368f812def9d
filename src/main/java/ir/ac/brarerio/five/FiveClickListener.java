package ir.ac.brarerio.five;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

/**
 * Word game controls. Action 0 (Home) starts a round, 1 (GameBoard) checks the word, any other
 * value (GameBoard) adds the tapped letter, read from the letter's own text.
 */
public final class FiveClickListener implements View.OnClickListener {
    public final Object target;
    public final int action;

    public FiveClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Home activity = (Home) target;
                activity.startActivity(new Intent(activity, GameBoard.class));
                return;
            }
            case 1:
                ((GameBoard) target).checkWord();
                return;
            default:
                ((GameBoard) target).addLetter(((TextView) view).getText().toString());
                return;
        }
    }
}
