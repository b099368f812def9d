/*
 * Forwards a tap on a questionnaire item to the activity's onAnswerSelected, using the RadioButton
 * and index fixed when the listener is built and ignoring the clicked view.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioButton;

import ir.ac.brarerio.QuestionnaireActivity;
import runtime.NullChecks;

public final class ItemClickListener implements View.OnClickListener {
    public final QuestionnaireActivity activity;
    public final RadioButton button;
    public final int index;

    public ItemClickListener(final QuestionnaireActivity activity, final RadioButton button, final int index) {
        this.activity = activity;
        this.button = button;
        this.index = index;
    }

    @Override
    public final void onClick(final View view) {
        final QuestionnaireActivity questionnaireActivity = this.activity;
        final RadioButton button = this.button;
        final int index = this.index;
        // The fields are final and set once, so every click on this listener reports the same
        // button and index.
        NullChecks.checkNotNullParameter(questionnaireActivity, "this$0");
        NullChecks.checkNotNullExpressionValue(button, "rbItem");
        questionnaireActivity.onAnswerSelected(button, index);
    }
}
