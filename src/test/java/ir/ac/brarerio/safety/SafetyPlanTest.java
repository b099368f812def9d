/*
 * Exercises the hub and the four safety-plan list screens in Robolectric. SCREENS, KEYS, TITLES
 * and ADD are parallel arrays indexed by screen: open(i) builds screen i, and KEYS[i] names the
 * preference holding its rows as JSON of the form {"data":[{"title":...}]}. Tests change a list
 * through the add dialog or a row tap, read the titles with shown, then build the same screen
 * again to check that the change was stored. The last test reads the adapter's scroll fields
 * directly.
 */
package ir.ac.brarerio.safety;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import prefs.MySharedPreferences;
import ui.WarningsAdapter;

@RunWith(RobolectricTestRunner.class)
public class SafetyPlanTest {
    /**
     * The four arrays must keep the same order; a new screen needs an entry in each.
     */
    static final Class<?>[] SCREENS = {WarningActivity.class, SoftSolutionActivity.class, HardSolutionActivity.class, ReasonsActivity.class};
    static final String[] KEYS = {"WARNING", "SOLUTION", "HARD_SOLUTION", "REASONS"};
    static final String[] TITLES = {"علایم هشدار دهنده", "راهبردهای مقابله ای اولیه", "راه های مقابله ای حاد", "دلایلی برای زنده ماندن"};
    /**
     * Entries 1 and 2 share the same text, so the dialog text alone does not tell those two
     * screens apart.
     */
    static final String[] ADD = {"اضافه کردن علایم هشدار دهنده من", "اضافه کردن راه های مقابله ای من", "اضافه کردن راه های مقابله ای من", "اضافه کردن دلایل من برای زنده ماندن"};

    @SuppressWarnings("unchecked")
    static Activity open(int i) {
        // buildActivity needs a Class of an Activity subtype, so the wildcard is cast; every
        // SCREENS entry is an Activity, so the cast holds. setup takes the activity through
        // create, start and resume.
        return Robolectric.buildActivity((Class<Activity>) SCREENS[i]).setup().get();
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Dialog d, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    // Lays the list out and reads the titles of the rows shown.
    static List<String> shown(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // 2000 px high: only rows that fit get created, so with 40 rows shown returns just the
        // visible part.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        List<String> titles = new ArrayList<>();
        for (int c = 0; c < rv.getChildCount(); c++) {
            // Titles are read in child order, which is adapter order while the list is unscrolled.
            titles.add(((TextView) rv.getChildAt(c).findViewById(R.id.txt_warning_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void hubOpensEveryPartOfThePlan() {
        Activity hub = Robolectric.buildActivity(BrareRioActivity.class).setup().get();
        // ids and targets are paired by index; each click consumes one started intent.
        int[] ids = {R.id.btn_brare_warning, R.id.btn_brare_hard, R.id.iv_brare_call, R.id.btn_brare_soft, R.id.btn_brare_reasons};
        Class<?>[] targets = {WarningActivity.class, HardSolutionActivity.class, CallCenterActivity.class, SoftSolutionActivity.class, ReasonsActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(hub.findViewById(ids[i]));
            assertEquals(targets[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        click(hub.findViewById(R.id.iv_brare_back));
        assertTrue(hub.isFinishing());
    }

    @Test
    public void firstLaunchSeedsFromAssetAndRestartShowsTheSame() {
        // With no stored key, the warning screen fills its list from an asset; building it again
        // must not add those rows a second time.
        List<String> seeded = shown(open(0));
        assertEquals(List.of("بی خوابی یا پرخوابی", "بی قراری و عصبانیت"), seeded);
        assertEquals(seeded, shown(open(0)));
        for (int i = 1; i < 4; i++) {
            open(i);
            // The other three screens start with an empty list under a lowercase "data" key.
            assertEquals("{\"data\":[]}", MySharedPreferences.getString(KEYS[i]));
        }
    }

    @Test
    public void addDialogSavesARowAndCloseDismisses() {
        for (int i = 0; i < 4; i++) {
            Activity a = open(i);
            click(a.findViewById(R.id.btn_add));
            Dialog d = ShadowDialog.getLatestDialog();
            // The dialog title, the add button and the input hint must all show ADD[i].
            assertEquals(ADD[i], text(d, R.id.txt_dialog_title));
            assertEquals(ADD[i], text(d, R.id.btn_add_warning));
            assertEquals(ADD[i], ((TextView) d.findViewById(R.id.et_add_warning_title)).getHint().toString());
            ((TextView) d.findViewById(R.id.et_add_warning_title)).setText("row" + i);
            click(d.findViewById(R.id.btn_add_warning));
            assertFalse(d.isShowing());
            assertTrue(shown(a).contains("row" + i));
            // A new activity shows the row, so the add was written to preferences.
            assertTrue(shown(open(i)).contains("row" + i));
            click(a.findViewById(R.id.btn_add));
            d = ShadowDialog.getLatestDialog();
            // The close icon dismisses a second dialog without adding anything.
            click(d.findViewById(R.id.iv_dialog_close));
            assertFalse(d.isShowing());
        }
    }

    @Test
    public void tappingARowDeletesItAndKeepsTheContacts() {
        // Preset so the end of the test can check that deleting plan rows leaves the contacts key
        // unchanged.
        MySharedPreferences.putString("phoneModel", "{\"Data\":[]}");
        for (int i = 0; i < 4; i++) {
            MySharedPreferences.putString(KEYS[i], "{\"data\":[{\"title\":\"a\"},{\"title\":\"b\"}]}");
            Activity a = open(i);
            // Needed before getChildAt, since children exist only after layout.
            shown(a);
            // Tapping the first row deletes "a", leaving just "b" both here and in a rebuilt
            // screen.
            click(((RecyclerView) a.findViewById(R.id.rv_list)).getChildAt(0));
            assertEquals(List.of("b"), shown(a));
            assertEquals(List.of("b"), shown(open(i)));
        }
        assertEquals("{\"Data\":[]}", MySharedPreferences.getString("phoneModel"));
    }

    @Test
    public void infoDialogLinksToReferencesAndBothClose() {
        for (int i = 0; i < 4; i++) {
            Activity a = open(i);
            click(a.findViewById(R.id.btn_info));
            Dialog info = ShadowDialog.getLatestDialog();
            // The info dialog shows TITLES[i] and a non-empty body.
            assertEquals(TITLES[i], text(info, R.id.txt_title_dialog));
            assertFalse(text(info, R.id.txt_body).isEmpty());
            click(info.findViewById(R.id.txt_ref));
            // The references link opens a second dialog, which becomes the latest one.
            Dialog refs = ShadowDialog.getLatestDialog();
            assertEquals("منابع", text(refs, R.id.txt_title_dialog));
            // The references dialog hides its own link, so it cannot open another references
            // dialog.
            assertEquals(View.GONE, refs.findViewById(R.id.txt_ref).getVisibility());
            click(refs.findViewById(R.id.iv_dialog_close));
            assertFalse(refs.isShowing());
            // Closing references leaves the info dialog to be closed on its own.
            click(info.findViewById(R.id.iv_dialog_close));
            assertFalse(info.isShowing());
        }
    }

    @Test
    public void callIconOpensCallCenterAndBackReturns() {
        for (int i = 0; i < 4; i++) {
            Activity a = open(i);
            click(a.findViewById(R.id.iv_header_call));
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(CallCenterActivity.class.getName(), next.getComponent().getClassName());
            // Starting the call center must not finish the list screen; only the back arrow does.
            assertFalse(a.isFinishing());
            click(a.findViewById(R.id.iv_back));
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void scrollingTheListRecordsTheVisibleRows() {
        StringBuilder rows = new StringBuilder("{\"data\":[");
        for (int r = 0; r < 40; r++) {
            // Builds 40 rows titled t0 to t39; the comma goes before every row but the first.
            rows.append(r == 0 ? "" : ",").append("{\"title\":\"t").append(r).append("\"}");
        }
        // Stored before opening so the screen does not fill itself from the asset.
        MySharedPreferences.putString("WARNING", rows.append("]}").toString());
        Activity a = open(0);
        shown(a);
        RecyclerView rv = a.findViewById(R.id.rv_list);
        // Read as WarningsAdapter to reach its public loading, firstVisiblePosition and
        // lastVisiblePosition fields.
        WarningsAdapter adapter = (WarningsAdapter) rv.getAdapter();
        rv.scrollBy(0, 10);
        assertFalse(adapter.loading); // far from the end of 40 rows
        // After 1500 px the top child is row firstVisiblePosition, which must be past 0.
        rv.scrollBy(0, 1500);
        assertTrue(adapter.firstVisiblePosition > 0);
        assertTrue(adapter.lastVisiblePosition > adapter.firstVisiblePosition);
        assertEquals("t" + adapter.firstVisiblePosition, ((TextView) rv.getChildAt(0).findViewById(R.id.txt_warning_title)).getText().toString());
        // The scroll stops at the end of the list, which must set loading.
        rv.scrollBy(0, 100000);
        assertTrue(adapter.loading);
    }
}
