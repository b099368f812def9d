/*
 * Loads the motivational sentences from an asset into a SentencesModel when the screen is created,
 * then shows the first sentence's body and author. The header and previous/next buttons hand this
 * activity to two shared listener classes. Through the public binding, sentences and currentIndex
 * fields, those listeners can read and change which sentence is on screen.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.listeners.SentencesNavListener;
import app.listeners.SentencesPagerListener;
import base.BaseActivity;
import databinding.SentencesActivityBinding;
import ir.ac.brarerio.models.SentencesData;
import ir.ac.brarerio.models.SentencesModel;

/**
 * Motivational sentences from assets/SENTENCES.json, one at a time; next and previous wrap around.
 */
public final class SentencesActivity extends BaseActivity {
    public SentencesActivityBinding binding;
    public SentencesModel sentences;
    public int currentIndex;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SentencesActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ((TextView) binding.header.title).setText("جملات انگیزشی");
        binding.header.backButton.setOnClickListener(new SentencesNavListener(this, 0));
        binding.header.actionButton.setOnClickListener(new SentencesPagerListener(this, 0));
        binding.previousButton.setOnClickListener(new SentencesNavListener(this, 1));
        binding.nextButton.setOnClickListener(new SentencesPagerListener(this, 1));

        // try-with-resources closes the asset stream either way. An IOException is rethrown
        // unchecked, so onCreate stops rather than going on with a null model.
        try (InputStream in = getAssets().open("SENTENCES.json")) {
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            sentences = new Gson().fromJson(new String(bytes, StandardCharsets.UTF_8), SentencesModel.class);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        // The index starts at 0 to match the sentence shown next.
        currentIndex = 0;
        // get(0) throws on an empty data list, so the asset must hold at least one sentence.
        SentencesData first = sentences.getData().get(0);
        binding.bodyText.setText(first.getBody());
        binding.authorText.setText(first.getAuthor());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
