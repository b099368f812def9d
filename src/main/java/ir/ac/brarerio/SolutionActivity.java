package ir.ac.brarerio;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import base.BaseActivity;
import com.google.gson.Gson;

import app.listeners.DialogConfirmClickListener;
import app.listeners.SolutionCallCenterClickListener;
import app.listeners.SolutionClickListener;
import app.listeners.SolutionDialogClickListener;

import databinding.SolutionBinding;

import holder.ProblemCartViewHolder;

import ir.ac.brarerio.helper.G;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.models.SolutionCartData;
import ir.ac.brarerio.models.SolutionCartModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import prefs.MySharedPreferences;

import ui.ProblemCartsAdapter;

/**
 * Problem-solving cards: each card holds a problem, its signs and the solutions to try. Cards are
 * stored as a SolutionCartModel under key and seeded from assets/CARDS.json.
 */
public final class SolutionActivity extends BaseActivity implements ProblemCartViewHolder.ProblemCartListener {
    public SolutionBinding binding;
    public ProblemCartsAdapter adapter;
    public final Gson gson = new Gson();
    /** The preferences key and the asset name base (assets/CARDS.json). */
    public final String key = "CARDS";
    /** The rows of the add or edit dialog that is open; the dialogs' listeners keep them. */
    public SignsData[] signs = new SignsData[0];
    public SignsData[] solutions = new SignsData[0];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SolutionBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.root);
        ((TextView) this.binding.header.title).setText("کارت های مقابله ای");
        this.binding.header.backButton.setOnClickListener(new SolutionClickListener(this, 0));
        this.binding.header.actionButton.setOnClickListener(new SolutionCallCenterClickListener(this, 0));
        this.binding.descriptionText.setText("هر گاه با مشکلی روبرو می شوید، آن را بنویسید، علائم جسمی و عاطفی که در شما ایجاد می کند را مشخص کنید و راه حل های جایگزین خود را کنار آن بنویسید. با لمس هر کارت می توانید آن را ویرایش یا حذف کنید.");
        this.adapter = new ProblemCartsAdapter();
        this.adapter.activity = this;
        this.adapter.listener = this;
        // The adapter reads recyclerView when it creates its first holder.
        this.adapter.recyclerView = this.binding.recyclerView;
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(G.context, 1));
        this.binding.recyclerView.setAdapter(this.adapter);
        this.showCards(this.loadSolutionCartModel(this.key).getData());
        this.binding.addButton.setText("افزودن کارت مقابله ای");
        this.binding.addButton.setOnClickListener(new SolutionClickListener(this, 1));
        // The call center is already in the header.
        this.binding.infoButton.setVisibility(View.GONE);
    }

    /** Puts the cards into the list. */
    public final void showCards(List<SolutionCartData> cards) {
        this.adapter.problemCarts = cards;
        this.adapter.notifyDataSetChanged();
    }

    /** The stored cards, seeding preferences from the asset when nothing is stored yet. */
    public final SolutionCartModel loadSolutionCartModel(String key) {
        try {
            if (MySharedPreferences.getString(key).equals("")) {
                MySharedPreferences.putString(key, new JSONObject(this.getDefaultJson(key)).toString());
            }
            return this.gson.fromJson(MySharedPreferences.getString(key), SolutionCartModel.class);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The text of assets/KEY.json. */
    public final String getDefaultJson(String key) {
        try (InputStream input = this.getAssets().open(key + ".json")) {
            byte[] buffer = new byte[input.available()];
            input.read(buffer);
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /** A copy of items with item added at the end. */
    public final SignsData[] appendItem(SignsData[] items, SignsData item) {
        SignsData[] result = Arrays.copyOf(items, items.length + 1);
        result[items.length] = item;
        return result;
    }

    /** A copy of items without the first one equal to item (equal text). */
    public final SignsData[] removeItem(SignsData[] items, SignsData item) {
        List<SignsData> list = new ArrayList<>(Arrays.asList(items));
        list.remove(item);
        return list.toArray(new SignsData[0]);
    }

    /** A tapped card offers edit and delete. */
    @Override
    public final void onCartClick(SolutionCartData card) {
        View view = this.getLayoutInflater().inflate(R.layout.solution_card_actions, null);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ((TextView) view.findViewById(R.id.solution_txt_card_title)).setText(card.getProblem());
        view.findViewById(R.id.solution_btn_edit).setOnClickListener(new SolutionDialogClickListener(this, card, dialog, 2));
        view.findViewById(R.id.solution_btn_delete).setOnClickListener(new DialogConfirmClickListener(this, card, dialog, 2));
        dialog.setView(view);
        dialog.show();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
