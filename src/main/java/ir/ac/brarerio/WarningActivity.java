/*
 * Shows an editable list of warning entries stored under the key WARNING, seeded on first use from
 * a bundled asset of the same name. onCreate inflates the shared SolutionBinding layout, sets the
 * header and description, wires a one-column RecyclerView to a WarningsAdapter, then loads the
 * stored list with loadWarningModel and shows it through refreshList. Each call to refreshList
 * binds a new WarningDeleteListener to the list it shows, so deletes begin from what is on screen.
 * The list lives in MySharedPreferences as JSON and is parsed by Gson into a WarningModel.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;
import com.google.gson.Gson;

import app.listeners.WarningAddClickListener;
import app.listeners.WarningClickListener;

import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.WarningData;
import ir.ac.brarerio.models.WarningModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import databinding.HeaderBinding;
import databinding.SolutionBinding;

import org.json.JSONObject;

import prefs.MySharedPreferences;

import ui.WarningsAdapter;

public final class WarningActivity extends BaseActivity {
    public SolutionBinding binding;
    public WarningsAdapter adapter;
    public HeaderBinding header;
    public final Gson gson = new Gson();
    /**
     * This key names both the preference entry and the asset WARNING.json. WarningDeleteListener
     * reads it to save deletions under the same key.
     */
    public final String key = "WARNING";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view first, because every following step
        // reaches its views through this.binding.
        this.binding = SolutionBinding.inflate(this.getLayoutInflater());
        SolutionBinding inflated = this.binding;
        this.setContentView(inflated.root);
        SolutionBinding b = this.binding;
        HeaderBinding header = b.header;
        this.header = header;
        header = this.header;
        ((TextView) header.title).setText("علایم هشدار دهنده");
        // The adapter is created before the RecyclerView is configured and before refreshList,
        // which assigns to its fields.
        this.adapter = new WarningsAdapter();
        header = this.header;
        // The header's call icon (actionButton) opens the call center; its back arrow goes back.
        header.actionButton.setOnClickListener(new WarningClickListener(this, 0));
        b = this.binding;
        b.recyclerView.setNestedScrollingEnabled(false);
        // A span count of 1 lays the rows out as one vertical column.
        GridLayoutManager manager = new GridLayoutManager(G.context, 1);
        b = this.binding;
        b.recyclerView.setLayoutManager(manager);
        b = this.binding;
        b.recyclerView.setAdapter(this.adapter);
        WarningsAdapter warningsAdapter = this.adapter;
        b = this.binding;
        // The adapter also keeps a direct reference to the RecyclerView in a public field,
        // separate from setAdapter.
        warningsAdapter.recyclerView = b.recyclerView;
        b = this.binding;
        b.descriptionText.setText("علایم هشدار دهنده شامل تغییراتی در رفتار، خلق، افکار و احساسات بدنی می باشد که در روزهای پیش از اقدام به خودکشی بروز می کنند. این علایم معمولا پیش از هر اقدام به خودکشی تقریبا مشترک می باشند. هرچند که ممکن است در افراد مختلف متفاوت باشند. توجه به این علایم، شما را نسبت به اقدام مجدد به خودکشی اگاه می سازد. \nبرای شناسایی این علایم به روزهای پیش از اقدام به خودکشی خود توجه کرده و آن را مرور کنید. با مرور وقایع روزهای پیش از اقدام به خودکشی، می توانید به وجود این علایم در خود پی ببرید. از نمونه های آن می توان پرخوابی یا کم خوابی، عصبانیت، بی قراری، احساس خستگی، افزایش اشتغالات ذهنی و مواردی ازین قبیل را نام برد. \n");
        // This reads the saved list, seeding preferences from WARNING.json when they hold an empty
        // string, then displays it and installs the delete listener.
        this.refreshList(this.loadWarningModel(this.key).getData());
        b = this.binding;
        b.addButton.setOnClickListener(new WarningAddClickListener(this, 0));
        b = this.binding;
        b.infoButton.setOnClickListener(new WarningClickListener(this, 1));
        header = this.header;
        header.backButton.setOnClickListener(new WarningAddClickListener(this, 1));
    }

    /**
     * This swaps in the whole list and redraws every row. A new WarningDeleteListener is made
     * because each one keeps the list it was built with: deleting B from [A, B, C] leaves a
     * listener holding [A, C] for the next delete.
     */
    public final void refreshList(List<WarningData> warnings) {
        WarningsAdapter currentAdapter = this.adapter;
        currentAdapter.warnings = warnings;
        currentAdapter = this.adapter;
        currentAdapter.notifyDataSetChanged();
        currentAdapter = this.adapter;
        currentAdapter.listener = new WarningDeleteListener(warnings, this);
    }

    /**
     * Returns the model saved under key. When the saved string is empty, the asset key + ".json"
     * is loaded, passed through JSONObject and stored first, so every later call reads preferences
     * only.
     */
    public final WarningModel loadWarningModel(String key) {
        try {
            String s = MySharedPreferences.getString(key);
            if (s.equals("")) {
                String json = "";

                try {
                    InputStream inputs = this.getAssets().open(key + ".json");
                    // The buffer size comes from available(), and one read call fills it.
                    int size = inputs.available();
                    byte[] buffer = new byte[size];
                    inputs.read(buffer);
                    inputs.close();
                    Charset charset = StandardCharsets.UTF_8;
                    json = new String(buffer, charset);
                }
                catch (IOException e) {
                    // If the asset cannot be opened or read, the trace is printed and json remains
                    // empty.
                    e.printStackTrace();
                }

                // JSONObject accepts only a JSON object, so empty or malformed text throws here
                // and is passed on by the outer catch.
                MySharedPreferences.putString(key, (new JSONObject(json)).toString());
            }

            // Parsing the value read back from preferences keeps first-run and later-run results
            // identical.
            return this.gson.fromJson(MySharedPreferences.getString(key), WarningModel.class);
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave the method unchanged. The throw only
            // closes the path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, the original throwable propagates as it is. The return type
        // only lets callers write throw.
        throw (T) thrown;
    }
}
