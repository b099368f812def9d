package ir.ac.brarerio;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.listeners.AnswerClickListener;
import app.listeners.GeneralClickListener;
import app.listeners.MultiClickListener;
import base.BaseActivity;
import ir.ac.brarerio.models.Answer;
import ir.ac.brarerio.models.QuestionsData;
import ir.ac.brarerio.models.QuestionsModel;

/**
 * The questionnaire: questions and their answers from assets/QUESTIONS.json, one answer picked
 * per question, then submit (thanks and close) or back.
 */
public final class QuestionnaireActivity extends BaseActivity {
    public QuestionsModel questions;
    /** The picked answer of each question, by question position; null until picked. */
    public Answer[] choices;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro_questionnaire);
        questions = new Gson().fromJson(readAsset("QUESTIONS.json"), QuestionsModel.class);
        List<QuestionsData> data = questions.getData();
        choices = new Answer[data.size()];
        LinearLayout list = findViewById(R.id.intro_questions);
        for (int q = 0; q < data.size(); q++) {
            TextView title = new TextView(this);
            title.setText(data.get(q).getTitle());
            title.setTextSize(17);
            list.addView(title);
            // One group per question; the group's tag is the question's position.
            RadioGroup group = new RadioGroup(this);
            group.setTag(q);
            for (Answer answer : data.get(q).getAnswers()) {
                RadioButton button = new RadioButton(this);
                button.setId(View.generateViewId());
                button.setText(answer.getText());
                group.addView(button);
                button.setOnClickListener(new AnswerClickListener(this, button, group.getChildCount() - 1, 0));
            }
            list.addView(group);
        }
        findViewById(R.id.intro_questionnaire_submit).setOnClickListener(new GeneralClickListener(this, 3));
        findViewById(R.id.intro_questionnaire_back).setOnClickListener(new MultiClickListener(this, 3));
    }

    /** Checks the answer at index of the button's question (the others there are unchecked) and keeps it. */
    public final void onAnswerSelected(RadioButton button, int index) {
        RadioGroup group = (RadioGroup) button.getParent();
        group.check(button.getId());
        int question = (Integer) group.getTag();
        choices[question] = questions.getData().get(question).getAnswers().get(index);
    }

    public final String readAsset(String name) {
        try (InputStream in = getAssets().open(name)) {
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
