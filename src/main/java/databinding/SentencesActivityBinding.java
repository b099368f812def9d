/*
 * Inflates the sentences layout and finds its views once; the included header is wrapped in its
 * own HeaderBinding, so its ids are looked up inside that view only.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ir.ac.brarerio.R;

/**
 * The sentences screen (layout intro_sentences): header, the sentence and its author, next and
 * previous.
 */
public final class SentencesActivityBinding {
    public final View root;
    public final HeaderBinding header;
    public final TextView bodyText;
    public final TextView authorText;
    public final View nextButton;
    public final View previousButton;

    public SentencesActivityBinding(View root) {
        this.root = root;
        this.header = new HeaderBinding(root.findViewById(R.id.header));
        this.bodyText = root.findViewById(R.id.intro_sentence_body);
        this.authorText = root.findViewById(R.id.intro_sentence_author);
        this.nextButton = root.findViewById(R.id.intro_sentence_next);
        this.previousButton = root.findViewById(R.id.intro_sentence_previous);
    }

    /**
     * With a null parent and attachToRoot false, the root stays detached until the caller attaches
     * it.
     */
    public static SentencesActivityBinding inflate(LayoutInflater inflater) {
        return new SentencesActivityBinding(inflater.inflate(R.layout.intro_sentences, null, false));
    }
}
