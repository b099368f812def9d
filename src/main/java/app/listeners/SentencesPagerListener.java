/*
 * Handles the sentences screen: code 0 opens the call center, and any other code moves to the next
 * sentence, wrapping from the last back to the first, and shows its author and body. It moves the
 * same currentIndex that SentencesNavListener steps back.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import ir.ac.brarerio.CallCenterActivity;
import ir.ac.brarerio.SentencesActivity;
import ir.ac.brarerio.models.SentencesData;
import ir.ac.brarerio.models.SentencesModel;

import java.util.List;

public final class SentencesPagerListener implements View.OnClickListener {
    public final SentencesActivity target;
    public final int action;

    public SentencesPagerListener(SentencesActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                target.startActivity(new Intent(target, CallCenterActivity.class));
                return;
            default: {
                SentencesModel sentences = target.sentences;
                List<SentencesData> all = sentences != null ? sentences.getData() : null;
                Integer count = all != null ? all.size() : null;
                // The count is unboxed into an int, so the sentence list has to be loaded before
                // this action runs.
                int size = count;
                int nextIndex = target.currentIndex + 1;
                // Wrap around to the first sentence after the last one
                if (size <= nextIndex) {
                    target.currentIndex = 0;
                } else {
                    target.currentIndex = nextIndex;
                }
                // The model is read again after the index is set, to fetch the sentence at the new
                // position.
                SentencesModel model = target.sentences;
                List<SentencesData> data = model != null ? model.getData() : null;
                SentencesData current = data != null ? data.get(target.currentIndex) : null;
                target.binding.authorText.setText(current != null ? current.getAuthor() : null);
                // Author and body come from the same entry, so both fields show one sentence.
                target.binding.bodyText.setText(current != null ? current.getBody() : null);
                return;
            }
        }
    }
}
