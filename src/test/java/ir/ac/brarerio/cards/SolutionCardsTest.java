/*
 * Robolectric tests for the problem-solution card screen and the screen that links to it. Cards
 * are seeded as JSON under the CARDS key through MySharedPreferences. Each test drives the add,
 * edit and delete dialogs through static helpers that act on the latest shown dialog. Results are
 * checked in two places: the JSON read back from the store with Gson, and the view holders the
 * RecyclerView has bound. Idling the looper after clicks lets posted work finish before the
 * asserts.
 */
package ir.ac.brarerio.cards;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import holder.ProblemCartViewHolder;
import ir.ac.brarerio.*;
import ir.ac.brarerio.models.SignsData;
import ir.ac.brarerio.models.SolutionCartModel;
import prefs.MySharedPreferences;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SolutionCardsTest {
    /**
     * Two seeded cards, ids 3 and 4: the first has signs s1..s3 and solutions r1, r2, the second
     * one sign t and one solution u.
     */
    static final String CARDS = "{\"data\":[" + card(3, "دعوا", "s1,s2,s3", "r1,r2") + "," + card(4, "تنهایی", "t", "u") + "]}";
    SolutionActivity act;

    /**
     * Builds one card object by string concatenation, so texts must hold no quotes, and commas in
     * signs or solutions split rows.
     */
    static String card(int id, String problem, String signs, String solutions) {
        return "{\"id\":" + id + ",\"problem\":\"" + problem + "\",\"signs\":" + rows(signs) + ",\"solutions\":" + rows(solutions) + "}";
    }

    /**
     * Turns a comma list into row objects that all use the sign key, for signs and solutions
     * alike: "r1,r2" becomes [{"sign":"r1"},{"sign":"r2"}].
     */
    static String rows(String texts) {
        return "[{\"sign\":\"" + texts.replace(",", "\"},{\"sign\":\"") + "\"}]";
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Null writes nothing, so the screen starts from whatever the store holds; setup and idle let
     * the list bind before the test goes on.
     */
    void open(String stored) {
        if (stored != null) MySharedPreferences.putString("CARDS", stored);
        act = Robolectric.buildActivity(SolutionActivity.class).setup().get();
        idle();
    }

    /**
     * Every lookup goes to the most recently shown dialog, so the helpers follow whichever dialog
     * opened last.
     */
    static View v(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    static void click(int id) {
        v(id).performClick();
        idle();
    }

    static void type(int id, String text) {
        ((EditText) v(id)).setText(text);
    }

    /**
     * Types each text into the field and presses the add button, one row per text, in order.
     */
    static void add(int field, int button, String... texts) {
        for (String t : texts) {
            type(field, t);
            click(button);
        }
    }

    /**
     * Clicks the delete icon inside the list's index-th child; later rows shift down by one.
     */
    static void deleteRow(int list, int index) {
        ((LinearLayout) v(list)).getChildAt(index).findViewById(R.id.iv_delete).performClick();
    }

    /**
     * Joins row texts with commas, for comparing against lists like the ones rows takes.
     */
    static String texts(SignsData[] rows) {
        List<String> out = new ArrayList<>();
        for (SignsData r : rows) out.add(r.getSign());
        return String.join(",", out);
    }

    static SolutionCartModel stored() {
        return new Gson().fromJson(MySharedPreferences.getString("CARDS"), SolutionCartModel.class);
    }

    /**
     * Null when the position is not laid out, which is why tapCard scrolls and idles first.
     */
    ProblemCartViewHolder shown(int position) {
        return (ProblemCartViewHolder) act.binding.recyclerView.findViewHolderForAdapterPosition(position);
    }

    void openAdd() {
        act.binding.addButton.performClick();
        idle();
    }

    void tapCard(int position) {
        act.binding.recyclerView.scrollToPosition(position);
        idle();
        shown(position).cardView.performClick();
        idle();
    }

    @Test
    public void addsCardWithRowsDeletedInDialogLeftOut() {
        open(null);
        openAdd();
        type(R.id.et_add_problem_solution_card_problem, "کار");
        add(R.id.et_add_problem_solution_card_signs, R.id.btn_add_sign, "a", "b", "c");
        add(R.id.et_add_problem_solution_card_solutions, R.id.btn_add_solution, "x", "y");
        deleteRow(R.id.rv_signs, 0);
        deleteRow(R.id.ll_solutions, 1);
        assertEquals(2, ((LinearLayout) v(R.id.rv_signs)).getChildCount());
        Dialog d = ShadowDialog.getLatestDialog();
        click(R.id.btn_add_solution_problem_send);
        assertFalse(d.isShowing());
        assertEquals(0, stored().getData().get(0).getId());
        assertEquals("b,c", texts(stored().getData().get(0).getSigns()));
        assertEquals("x", texts(stored().getData().get(0).getSolutions()));
        assertEquals("کار", shown(0).problemText.getText().toString());
        assertEquals(2, shown(0).signsAdapter.getItemCount());
    }

    @Test
    public void tappedCardOffersEditAndDelete() {
        open(CARDS);
        // Tapping the second card opens a dialog titled with its problem and offering edit and
        // delete.
        tapCard(1);
        assertEquals("تنهایی", ((TextView) v(R.id.solution_txt_card_title)).getText().toString());
        assertEquals("ویرایش کارت", ((TextView) v(R.id.solution_btn_edit)).getText().toString());
        assertEquals("حذف کارت", ((TextView) v(R.id.solution_btn_delete)).getText().toString());
    }

    @Test
    public void editKeepsTwoDeletedRowsGoneAndAddsNewOnes() {
        open(CARDS);
        tapCard(0);
        click(R.id.solution_btn_edit);
        assertEquals("دعوا", ((EditText) v(R.id.et_add_problem_solution_card_problem)).getText().toString());
        // Both deletes hit row 0: the first removes s1, then s2 moves up and goes too, leaving s3.
        deleteRow(R.id.rv_signs, 0);
        deleteRow(R.id.rv_signs, 0);
        // New solution r3 is appended after the kept r1 and r2.
        add(R.id.et_add_problem_solution_card_solutions, R.id.btn_add_solution, "r3");
        type(R.id.et_add_problem_solution_card_problem, "دعوای تازه");
        click(R.id.btn_add_solution_problem_send);
        assertEquals("s3", texts(stored().getData().get(0).getSigns()));
        assertEquals("r1,r2,r3", texts(stored().getData().get(0).getSolutions()));
        assertEquals("دعوای تازه", shown(0).problemText.getText().toString());
        assertEquals(1, shown(0).signsAdapter.getItemCount());
    }

    @Test
    public void deleteRemovesCardFromListAndStorage() {
        open(CARDS);
        tapCard(0);
        // Removing card id 3 leaves card 4 first in the store and in the adapter.
        click(R.id.solution_btn_delete);
        assertEquals(1, stored().getData().size());
        assertEquals(4, stored().getData().get(0).getId());
        assertEquals(1, act.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("تنهایی", shown(0).problemText.getText().toString());
    }

    @Test
    public void cardRowListsKeepOneScrollListenerThroughRebinds() throws Exception {
        open(CARDS);
        // Reads RecyclerView's private scroll listener list by reflection to count the listeners
        // on the inner signs list.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        RecyclerView signs = shown(0).signsRecycler;
        assertEquals(1, ((List<?>) listeners.get(signs)).size()); // three sign rows
        // A full rebind must reuse the same inner list and leave its listener count at one.
        act.binding.recyclerView.getAdapter().notifyDataSetChanged();
        idle();
        assertSame(signs, shown(0).signsRecycler);
        assertEquals(1, ((List<?>) listeners.get(signs)).size());
    }

    @Test
    public void backAndCallCenter() {
        open(null);
        act.binding.header.actionButton.performClick();
        assertEquals(CallCenterActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        act.binding.header.backButton.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void emptyTitleNoSignsAndNoSolutionsAreRefused() {
        open(null);
        openAdd();
        // An empty sign field is refused with a toast before any row is made.
        click(R.id.btn_add_sign);
        assertEquals("متن خالی است", ShadowToast.getTextOfLatestToast());
        add(R.id.et_add_problem_solution_card_solutions, R.id.btn_add_solution, "x");
        // Checks run title first, then signs, then solutions; each refusal keeps the dialog open
        // and stores nothing.
        click(R.id.btn_add_solution_problem_send);
        assertEquals("عنوان مشکل را وارد کنید.", ShadowToast.getTextOfLatestToast());
        type(R.id.et_add_problem_solution_card_problem, "کار");
        click(R.id.btn_add_solution_problem_send);
        assertEquals("حداقل یکی از علائم فیزیکی یا عاطفی را وارد کنید.", ShadowToast.getTextOfLatestToast());
        // Removes the only solution and adds a sign, so the next send fails on the solutions check
        // alone.
        deleteRow(R.id.ll_solutions, 0);
        add(R.id.et_add_problem_solution_card_signs, R.id.btn_add_sign, "a");
        click(R.id.btn_add_solution_problem_send);
        assertEquals("حداقل یکی از راه حل جایگزین خود را وارد کنید.", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, stored().getData().size());
    }

    @Test
    public void dialogClosedUnsavedLeavesNothingAndNewIdFollowsLast() {
        open(CARDS);
        openAdd();
        add(R.id.et_add_problem_solution_card_solutions, R.id.btn_add_solution, "old");
        Dialog first = ShadowDialog.getLatestDialog();
        // Closing without sending discards the old row; the next add dialog starts empty.
        click(R.id.iv_dialog_close);
        assertFalse(first.isShowing());
        openAdd();
        type(R.id.et_add_problem_solution_card_problem, "کار");
        add(R.id.et_add_problem_solution_card_signs, R.id.btn_add_sign, "a");
        add(R.id.et_add_problem_solution_card_solutions, R.id.btn_add_solution, "new");
        click(R.id.btn_add_solution_problem_send);
        // The new id is the last id plus one, so after 4 comes 5, appended at index 2.
        assertEquals(5, stored().getData().get(2).getId());
        assertEquals("new", texts(stored().getData().get(2).getSolutions()));
    }

    @Test
    public void rowsAddedThenDeletedInEditStayGone() {
        open(CARDS);
        tapCard(1);
        click(R.id.solution_btn_edit);
        // Sign n goes in as row 1 after t and is deleted again at once.
        add(R.id.et_add_problem_solution_card_signs, R.id.btn_add_sign, "n");
        deleteRow(R.id.rv_signs, 1);
        // Solution m is added as row 1 after u, then that row is clicked.
        add(R.id.et_add_problem_solution_card_solutions, R.id.btn_add_solution, "m");
        ((LinearLayout) v(R.id.ll_solutions)).getChildAt(1).performClick();
        // The call icon found in the latest dialog opens the call center, and sending afterwards
        // still saves only t and u.
        click(R.id.iv_call_icon);
        assertEquals(CallCenterActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        click(R.id.btn_add_solution_problem_send);
        assertEquals("t", texts(stored().getData().get(1).getSigns()));
        assertEquals("u", texts(stored().getData().get(1).getSolutions()));
    }

    @Test
    public void ravanOpensInviteCardsSourcesAndCallCenter() {
        RavanActivity r = Robolectric.buildActivity(RavanActivity.class).setup().get();
        // Buttons and the activities they must start, checked pairwise.
        int[] ids = {R.id.ravan_btn_invite, R.id.ravan_btn_cards, R.id.iv_header_call};
        Class<?>[] opened = {ActivityInviteActivity.class, SolutionActivity.class, CallCenterActivity.class};
        for (int i = 0; i < ids.length; i++) {
            r.findViewById(ids[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        }
        // The sources button shows a dialog titled for sources that its close icon dismisses; the
        // back icon then finishes the screen.
        r.findViewById(R.id.ravan_btn_sources).performClick();
        assertEquals("منابع", ((TextView) v(R.id.txt_title_dialog)).getText().toString());
        click(R.id.iv_dialog_close);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        r.findViewById(R.id.iv_back).performClick();
        assertTrue(r.isFinishing());
    }
}
