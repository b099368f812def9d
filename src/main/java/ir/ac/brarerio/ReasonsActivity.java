/*
 * Shows the reasons-for-living list kept in preferences. onCreate builds the screen and then loads
 * the model, seeding the "REASONS" entry from assets/REASONS.json when it is empty. refreshList
 * puts a list into the adapter and binds a ReasonsDeleteListener to that same list. Each delete
 * sends a fresh list back through refreshList, which keeps the adapter and its delete listener
 * working on one list.
 */
package ir.ac.brarerio;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;
import com.google.gson.Gson;

import app.listeners.ReasonsClickListener;
import app.listeners.ReasonsDialogClickListener;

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
 * Screen that lists the user's reasons for living, stored under the "REASONS" key. Same shape as
 * WarningActivity.
 */
public final class ReasonsActivity extends BaseActivity {
    public SolutionBinding binding;
    public WarningsAdapter adapter;
    public HeaderBinding header;
    public final Gson gson = new Gson();
    // Preferences key and asset name base: seeds from REASONS.json.
    public final String key = "REASONS";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SolutionBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.root);
        this.header = this.binding.header;
        ((TextView) this.header.title).setText("دلایلی برای زنده ماندن");
        this.binding.addButton.setText("اضافه کردن دلایل من برای زنده ماندن");
        this.binding.descriptionText.setText("در این قسمت مواردی را اضافه کنید که در زندگی شما مهم و ارزشمند هستند و در واقع برای شما دلیل و انگیزه ای برای ادامه زندگی ایجاد می کنند و فکر کردن به آنها باعث می شوند از اقدام به خودکشی منصرف شوید مانند یکی از اعضای خانواده تان مانند فرزندتان و یا اینکه اهدافی که در آینده دارید و امیدوار هستید و تلاش می کنید که به آنها دست پیدا کنید. به خاطر آوردن این ارزش ها و یادآوری آنها برای خودتان به شما کمک می کند تا به جنبه های مثبت تر و ارزشمندتر زندگی تان که به شما امید به ادامه زندگی می بخشند بیشتر فکر کنید");
        this.adapter = new WarningsAdapter();
        this.binding.recyclerView.setNestedScrollingEnabled(false);
        // One span makes the grid a single column.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(G.context, 1));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.adapter.recyclerView = this.binding.recyclerView;
        // After the adapter exists, because refreshList uses it; seeds the key on first launch.
        this.refreshList(this.loadWarningModel(this.key).getData());
        // The number given to each listener picks the action it runs.
        this.binding.addButton.setOnClickListener(new ReasonsClickListener(this, 0));
        this.binding.infoButton.setOnClickListener(new ReasonsDialogClickListener(this, 1));
        this.header.actionButton.setOnClickListener(new ReasonsDialogClickListener(this, 0));
        this.header.backButton.setOnClickListener(new ReasonsClickListener(this, 1));
    }

    // Swaps the adapter's data and rebuilds the delete listener around the list now shown.
    public final void refreshList(List<WarningData> warnings) {
        this.adapter.warnings = warnings;
        this.adapter.notifyDataSetChanged();
        // A listener still bound to the old list would copy it again, and the next delete would
        // bring the removed row back, so refreshList replaces it each time.
        this.adapter.listener = new ReasonsDeleteListener(warnings, this);
    }

    public final WarningModel loadWarningModel(String key) {
        try {
            // On first launch "REASONS" is empty, so REASONS.json is read and saved before
            // anything is parsed.
            if (MySharedPreferences.getString(key).equals("")) {
                InputStream inputs = this.getAssets().open(key + ".json");
                byte[] buffer = new byte[inputs.available()];
                inputs.read(buffer);
                inputs.close();
                // JSONObject rejects asset text that is not a JSON object, and it is the
                // re-serialized text that gets stored.
                MySharedPreferences.putString(key, (new JSONObject(new String(buffer, StandardCharsets.UTF_8))).toString());
            }
            return this.gson.fromJson(MySharedPreferences.getString(key), WarningModel.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable goes out as is; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
