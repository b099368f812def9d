/*
 * Shows an editable list of the user's entries stored under the key SOLUTION, seeded on first use
 * from a bundled asset of the same name. onCreate builds the screen through the view binding, sets
 * the header and fixed texts, wires a one-column RecyclerView to a WarningsAdapter, then loads the
 * list through loadWarningModel and passes it to refreshList. Each call to refreshList shows the
 * given list and binds a new SoftSolutionDeleteListener to it, so a delete starts from the list
 * currently on screen. The list lives in MySharedPreferences as JSON and is parsed by Gson into a
 * WarningModel.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;
import com.google.gson.Gson;

import app.listeners.SoftSolutionActionListener;
import app.listeners.SoftSolutionListener;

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

public final class SoftSolutionActivity extends BaseActivity {
    public SolutionBinding binding;
    public WarningsAdapter adapter;
    public HeaderBinding header;
    public final Gson gson = new Gson();
    /**
     * This is both the preference key and the asset name (SOLUTION.json).
     * SoftSolutionDeleteListener reads it to save under the same key, so changing it moves both
     * the reads and the writes.
     */
    public final String key = "SOLUTION";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before any of its views are
        // used, because every later step reaches views through this.binding.
        this.binding = SolutionBinding.inflate(this.getLayoutInflater());
        SolutionBinding inflated = this.binding;
        this.setContentView(inflated.root);
        SolutionBinding b = this.binding;
        this.header = b.header;
        b = this.binding;
        // This is fixed Persian text for the add button. The header title and the description
        // below are set the same way.
        b.addButton.setText("اضافه کردن راه های مقابله ای من");
        HeaderBinding h = this.header;
        ((TextView) h.title).setText("راهبردهای مقابله ای اولیه");
        HeaderBinding currentHeader = this.header;
        // The header's call icon (actionButton) opens the call center; its back arrow goes back.
        currentHeader.actionButton.setOnClickListener(new SoftSolutionListener(this, 0));
        b = this.binding;
        b.descriptionText.setText("این راهبردها اعمالی هستند که پیش از اینکه وضعیت شما به مرحله بحرانی برسد و تصمیم به اقدام به خودکشی بگیرید انجام می دهید. در واقع انجام فعالیت هایی هستند که به آنها علاقه دارید، حالتان را بهتر می کند و انجام آنها به شما کمک می کند که وضعیتتان را به مرور بهبود دهید و فکرتان را از مشکلاتی که دارید منحرف کنید.به عنوان مثال در صورتیکه شما به موسیقی خاصی علاقه دارید، زمان هایی از روز را برای گوش دادن به آن اختصاص دهید. ");
        // The adapter has to exist before the RecyclerView setup and before refreshList, which
        // writes into it; otherwise refreshList would hit a null adapter.
        this.adapter = new WarningsAdapter();
        b = this.binding;
        b.recyclerView.setNestedScrollingEnabled(false);
        // A span count of 1 makes the grid a single vertical column of rows.
        GridLayoutManager manager = new GridLayoutManager(G.context, 1);
        b = this.binding;
        b.recyclerView.setLayoutManager(manager);
        b = this.binding;
        b.recyclerView.setAdapter(this.adapter);
        WarningsAdapter warningsAdapter = this.adapter;
        b = this.binding;
        // The adapter also gets its RecyclerView through a public field, in addition to
        // setAdapter.
        warningsAdapter.recyclerView = b.recyclerView;
        // This loads the stored list, seeding it from the asset when preferences hold an empty
        // string, then shows it. The same call installs the delete listener.
        this.refreshList(this.loadWarningModel(this.key).getData());
        b = this.binding;
        // The add button and the header back arrow both use SoftSolutionActionListener, and the
        // info button shares SoftSolutionListener with the call icon. Each pair differs only by
        // its integer argument.
        b.addButton.setOnClickListener(new SoftSolutionActionListener(this, 0));
        b = this.binding;
        b.infoButton.setOnClickListener(new SoftSolutionListener(this, 1));
        h = this.header;
        h.backButton.setOnClickListener(new SoftSolutionActionListener(this, 1));
    }

    /**
     * This replaces the adapter's whole list and redraws every row. The delete listener is rebuilt
     * because it captures the list it was created with: after B is deleted from [A, B, C], the new
     * listener holds [A, C], so the next delete works on the shorter list.
     */
    public final void refreshList(List<WarningData> warnings) {
        WarningsAdapter currentAdapter = this.adapter;
        currentAdapter.warnings = warnings;
        currentAdapter = this.adapter;
        currentAdapter.notifyDataSetChanged();
        currentAdapter = this.adapter;
        currentAdapter.listener = new SoftSolutionDeleteListener(warnings, this);
    }

    /**
     * Returns the model stored under key. When the stored string is empty, it first reads the
     * asset named key + ".json", normalizes it through JSONObject and saves it, so later calls and
     * saved deletes are read only from preferences.
     */
    public final WarningModel loadWarningModel(String key) {
        try {
            String s = MySharedPreferences.getString(key);
            if (s.equals("")) {
                String json = "";

                try {
                    InputStream inputs = this.getAssets().open(key + ".json");
                    // The buffer is sized from available() and filled by a single read call.
                    int size = inputs.available();
                    byte[] buffer = new byte[size];
                    inputs.read(buffer);
                    inputs.close();
                    Charset charset = StandardCharsets.UTF_8;
                    json = new String(buffer, charset);
                }
                catch (IOException e) {
                    // If opening or reading the asset fails, the stack trace is printed and json
                    // stays empty.
                    e.printStackTrace();
                }

                // Parsing through JSONObject requires the text to be a JSON object. Empty or
                // malformed text throws here, and the exception leaves the method through the
                // catch below.
                MySharedPreferences.putString(key, (new JSONObject(json)).toString());
            }

            // The value is read back from preferences rather than parsed from json, so first and
            // later runs parse the same stored text.
            return this.gson.fromJson(MySharedPreferences.getString(key), WarningModel.class);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method unchanged. The throw keyword only
            // ends this path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as it is. The return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }
}
