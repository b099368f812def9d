/*
 * Lists the user's acute coping strategies and lets them be deleted. onCreate inflates the layout,
 * builds the binding on its root and sets the texts. It then attaches a single-column adapter and
 * loads the model for key, seeding preferences from the bundled asset the first time. refreshList
 * hands a list to the adapter together with a fresh HardSolutionDeleteListener bound to that list;
 * a delete copies the list, calls refreshList with the copy and writes it back under the same key.
 * The key field is the shared link between loading here and saving in the delete listener.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;
import com.google.gson.Gson;

import app.listeners.HardSolutionClickListener;
import app.listeners.HardSolutionDialogClickListener;

import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.WarningData;
import ir.ac.brarerio.models.WarningModel;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import databinding.HeaderBinding;
import databinding.SolutionBinding;

import org.json.JSONObject;

import prefs.MySharedPreferences;

import ui.WarningsAdapter;

/**
 * Screen that lists the user's acute coping strategies, stored under the "HARD_SOLUTION" key. Same
 * shape as WarningActivity, plus a button to the user's crisis contacts (ContactActivity).
 */
public final class HardSolutionActivity extends BaseActivity {
    public SolutionBinding binding;
    public WarningsAdapter adapter;
    public HeaderBinding header;
    /**
     * Used only to read the stored model; the delete listener serializes with its own Gson.
     */
    public final Gson gson = new Gson();
    // Preferences key and asset name base: seeds from HARD_SOLUTION.json.
    public final String key = "HARD_SOLUTION";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list screen (solution) plus the contacts button, so SolutionBinding is built on the outer root.
        View root = this.getLayoutInflater().inflate(R.layout.safety_hard_solution, null, false);
        this.binding = new SolutionBinding(root);
        this.setContentView(root);
        this.header = this.binding.header;
        ((TextView) this.header.title).setText("راه های مقابله ای حاد");
        this.binding.addButton.setText("اضافه کردن راه های مقابله ای من");
        this.binding.descriptionText.setText("\u0631\u0627\u0647\u0628\u0631\u062f\u0647\u0627\u06cc \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0628\u0631\u0627\u06cc \u0632\u0645\u0627\u0646\u06cc \u0627\u0633\u062a \u06a9\u0647 \u0634\u0645\u0627 \u0627\u0632 \u0641\u0639\u0627\u0644\u06cc\u062a \u0647\u0627\u06cc \u0645\u0631\u062d\u0644\u0647 \u0627\u0648\u0644\u06cc\u0647 \u0646\u062a\u06cc\u062c\u0647 \u0646\u06af\u0631\u0641\u062a\u0647 \u0627\u06cc\u062f \u06cc\u0627 \u0627\u06cc\u0646 \u06a9\u0627\u0631\u0647\u0627 \u0646\u062a\u0648\u0627\u0646\u0633\u062a\u0647 \u062d\u0627\u0644 \u0634\u0645\u0627 \u0631\u0627 \u0628\u0647\u062a\u0631 \u06a9\u0646\u062f\u060c \u062f\u0631 \u0646\u062a\u06cc\u062c\u0647 \u062f\u0631 \u062d\u0627\u0644\u062a \u0628\u062d\u0631\u0627\u0646\u06cc \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u0627\u06cc\u062f \u0648 \u0627\u0641\u06a9\u0627\u0631 \u062e\u0648\u062f\u06a9\u0634\u06cc \u0648 \u06cc\u0627 \u0642\u0635\u062f \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u062e\u0648\u062f\u06a9\u0634\u06cc \u062f\u0627\u0631\u06cc\u062f. \u062f\u0631 \u0627\u06cc\u0646 \u0645\u0631\u062d\u0644\u0647 \u0634\u0645\u0627 \u0628\u0647 \u0645\u06a9\u0627\u0646 \u0647\u0627\u06cc\u06cc \u0645\u06cc \u0631\u0648\u06cc\u062f \u0648 \u06cc\u0627 \u0628\u0627 \u0627\u0641\u0631\u0627\u062f\u06cc \u062a\u0645\u0627\u0633 \u0645\u06cc \u06af\u06cc\u0631\u06cc\u062f \u06a9\u0647 \u0628\u0647 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u0645\u06cc \u06a9\u0646\u0646\u062f \u062a\u0627\u0641\u06a9\u0631\u062a\u0627\u0646 \u0627\u0632 \u0627\u0642\u062f\u0627\u0645 \u0628\u0647 \u062e\u0648\u062f\u06a9\u0634\u06cc \u0628\u0647 \u0686\u06cc\u0632\u0647\u0627\u06cc \u062f\u06cc\u06af\u0631\u06cc \u0645\u0646\u062d\u0631\u0641 \u0634\u0648\u062f. \u0628\u0647 \u0647\u0645\u06cc\u0646 \u0645\u0646\u0638\u0648\u0631 \u0627\u0641\u0631\u0627\u062f\u06cc \u0631\u0627 \u06a9\u0647 \u0628\u0627 \u0622\u0646\u0647\u0627 \u0635\u0645\u06cc\u0645\u06cc \u0647\u0633\u062a\u06cc\u062f \u0648 \u06cc\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0622\u0646\u0647\u0627 \u0631\u0627\u062d\u062a \u062a\u0631 \u0635\u062d\u0628\u062a \u06a9\u0646\u06cc\u062f \u0648 \u0641\u06a9\u0631 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u062f\u0631 \u0627\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0628\u062d\u0631\u0627\u0646\u06cc \u0628\u0647\u062a\u0631 \u0627\u0632 \u0647\u0631 \u06a9\u0633 \u062f\u06cc\u06af\u0631\u06cc \u0645\u06cc \u062a\u0648\u0627\u0646\u0646\u062f \u0628\u0647 \u0634\u0645\u0627 \u06a9\u0645\u06a9 \u06a9\u0646\u0646\u062f \u0627\u0632 \u0644\u06cc\u0633\u062a \u062a\u0645\u0627\u0633 \u0647\u0627\u06cc\u062a\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u06cc \u06a9\u0646\u06cc\u062f \u062a\u0627 \u062f\u0631 \u0645\u0648\u0627\u0642\u0639 \u0628\u062d\u0631\u0627\u0646\u06cc \u0633\u0631\u06cc\u0639\u0627 \u0628\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0627 \u0622\u0646\u0647\u0627 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f. \u0639\u0644\u0627\u0648\u0647 \u0628\u0631 \u0627\u06cc\u0646 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0644\u06cc\u0633\u062a \u0634\u0645\u0627\u0631\u0647 \u062a\u0645\u0627\u0633 \u0647\u0627\u06cc\u06cc \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u0627\u0633\u062a \u06a9\u0647 \u0645\u062e\u0635\u0648\u0635 \u0645\u0648\u0642\u0639\u06cc\u062a \u0647\u0627\u06cc \u0628\u062d\u0631\u0627\u0646\u06cc \u0647\u0633\u062a\u0646\u062f \u0648 \u0634\u0645\u0627 \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u06af\u0631\u0641\u062a\u0646 \u06a9\u0645\u06a9 \u0628\u06cc\u0634\u062a\u0631 \u0628\u0627 \u0622\u0646\u0647\u0627 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.");
        this.adapter = new WarningsAdapter();
        // With nested scrolling off, the list does not dispatch its scrolling to a
        // nested-scrolling parent.
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // A span count of 1 gives one column, so the grid lays its rows out like a plain vertical
        // list.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(G.context, 1));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.recyclerView = this.binding.recyclerView;
        // After the adapter exists, because refreshList uses it; seeds the key on first launch.
        this.refreshList(this.loadWarningModel(this.key).getData());
        // Each listener gets this activity and a code; the two listener classes split the screen's
        // actions between them.
        this.binding.addButton.setOnClickListener(new HardSolutionClickListener(this, 0));
        this.binding.infoButton.setOnClickListener(new HardSolutionDialogClickListener(this, 1));
        this.header.actionButton.setOnClickListener(new HardSolutionDialogClickListener(this, 0));
        this.header.backButton.setOnClickListener(new HardSolutionClickListener(this, 1));
        // The contacts button sits in the outer layout, so it is found through root rather than
        // through the binding.
        root.findViewById(R.id.btn_safety_contacts).setOnClickListener(new HardSolutionDialogClickListener(this, 3));
    }

    // Swaps the adapter's data and rebuilds the delete listener around the list now shown.
    public final void refreshList(List<WarningData> warnings) {
        // The given list is installed as is, not copied; the delete listener below holds the same
        // list object.
        this.adapter.warnings = warnings;
        this.adapter.notifyDataSetChanged();
        // Replaced on every call, so the next delete starts from this list rather than from one
        // shown earlier.
        this.adapter.listener = new HardSolutionDeleteListener(warnings, this);
    }

    // Returns the saved model, seeding preferences from the bundled asset when nothing is stored yet.
    public final WarningModel loadWarningModel(String key) {
        try {
            // An unset key reads as the empty string, which is what triggers the seeding.
            if (MySharedPreferences.getString(key).equals("")) {
                InputStream inputs = this.getAssets().open(key + ".json");
                // The buffer is sized by available() and filled by a single read, then decoded as
                // UTF-8 below.
                byte[] buffer = new byte[inputs.available()];
                inputs.read(buffer);
                inputs.close();
                // Parsing through JSONObject rejects malformed asset text before it is stored.
                MySharedPreferences.putString(key, (new JSONObject(new String(buffer, StandardCharsets.UTF_8))).toString());
            }
            // Seeded and previously saved data both come back through this one Gson read, so the
            // delete listener's saved list and the asset share one format.
            return this.gson.fromJson(MySharedPreferences.getString(key), WarningModel.class);
        } catch (Throwable thrown) {
            // Any failure, such as a missing asset or unparsable JSON, leaves this method
            // unchecked and so leaves onCreate too.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
