/*
 * Handles the sentences screen: code 0 goes back, and any other code steps to the previous
 * sentence and shows its author and body. It reads and writes the activity's currentIndex, which
 * SentencesPagerListener moves forward, so both listeners share one position.
 */
package app.listeners;

import android.view.View;

import ir.ac.brarerio.SentencesActivity;
import ir.ac.brarerio.models.SentencesData;
import ir.ac.brarerio.models.SentencesModel;

import java.util.List;

public final class SentencesNavListener implements View.OnClickListener {
    public final SentencesActivity target;
    public final int action;

    public SentencesNavListener(SentencesActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                target.onBackPressed();
                return;
            default: {
                if (target.currentIndex == 0) {
                    // Wrap around to the last sentence
                    SentencesModel model = target.sentences;
                    List<SentencesData> data = model != null ? model.getData() : null;
                    // With 5 sentences the last index is 4, so stepping back from 0 shows index 4.
                    Integer lastIndex = data != null ? data.size() - 1 : null;
                    target.currentIndex = lastIndex;
                } else {
                    // Otherwise the index just moves down one; for example, 3 becomes 2.
                    target.currentIndex--;
                }
                // The list is read again after the index changes, so the sentence shown matches
                // the new index.
                SentencesModel model = target.sentences;
                List<SentencesData> data = model != null ? model.getData() : null;
                SentencesData current = data != null ? data.get(target.currentIndex) : null;
                // When no data is loaded on this path, both text views get null and show nothing.
                target.binding.authorText.setText(current != null ? current.getAuthor() : null);
                target.binding.bodyText.setText(current != null ? current.getBody() : null);
            }
        }
    }
}
