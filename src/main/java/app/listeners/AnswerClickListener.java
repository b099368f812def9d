/*
 * Forwards a tap on a questionnaire answer to its activity. The activity, the answer's RadioButton
 * and its index are captured when the listener is built. Each click then hands that button and
 * index to the activity's onAnswerSelected. The view passed to onClick is never read, so the
 * stored button is reported whatever view the listener is attached to.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import ir.ac.brarerio.QuestionnaireActivity;
import runtime.NullChecks;

public final class AnswerClickListener implements View.OnClickListener {
    public final int mode;
    public final QuestionnaireActivity activity;
    public final RadioButton button;
    /**
     * Position of the answer, passed on unchanged; the listener does not check its range.
     */
    public final int index;

    public AnswerClickListener(final QuestionnaireActivity activity, final RadioButton button, final int index, final int mode) {
        this.mode = mode;
        this.activity = activity;
        this.button = button;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches read the same three fields and end in the same onAnswerSelected call, so
        // any mode value gives the same result.
        switch (this.mode) {
            case 0: {
                final QuestionnaireActivity questionnaireActivity = this.activity;
                final RadioButton button = this.button;
                final int index = this.index;
                NullChecks.checkNotNullParameter(questionnaireActivity, "this$0");
                NullChecks.checkNotNullExpressionValue(button, "rbItem");
                questionnaireActivity.onAnswerSelected(button, index);
                return;
            }
            default: {
                final QuestionnaireActivity questionnaireActivity2 = this.activity;
                final RadioButton button2 = this.button;
                final int index2 = this.index;
                NullChecks.checkNotNullParameter(questionnaireActivity2, "this$0");
                NullChecks.checkNotNullExpressionValue(button2, "rbItem");
                questionnaireActivity2.onAnswerSelected(button2, index2);
            }
        }
    }
}
