/*
 * Runs the call-center and contact screens in Robolectric against a fake contacts provider, which
 * is registered before every test. A test builds an activity and clicks views through click, which
 * also idles the main looper so that posted work runs. It then checks the next started intent, the
 * JSON stored under the phoneModel key, or a RecyclerView that has been laid out. pick chains a
 * click, the PICK request and a faked result, so tests that add contacts depend on the provider's
 * fixed rows. A second activity built afterwards reads the stored list back.
 */
package ir.ac.brarerio.safety;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.*;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import prefs.MySharedPreferences;

/**
 * The Robolectric runner gives each test a simulated Android with the app's resources, so R ids
 * and activity classes resolve.
 */
@RunWith(RobolectricTestRunner.class)
public class CallCenterContactsTest {
    // The phone's contacts: contacts/<id> gives id and name, data/phones the numbers of a contact,
    // data/<id> (a picked phone row) its number.
    public static class Contacts extends ContentProvider {
        /**
         * Keyed by contact id as a string; contact 3 has a name but no numbers, which is what the
         * test of a contact without a phone relies on.
         */
        static final Map<String, String> NAMES = Map.of("1", "Sara", "2", "Ali", "3", "NoPhone");
        /**
         * Uses the same ids as NAMES; contact 1 has two numbers, so both are expected in the
         * stored JSON.
         */
        static final Map<String, List<String>> PHONES = Map.of("1", List.of("0911", "0912"), "2", List.of("0935"), "3", List.of());

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor takes the caller's projection as its columns, and addRow throws if a
            // row's length differs, so callers must ask for two columns on contacts and one on
            // other paths.
            MatrixCursor c = new MatrixCursor(projection);
            List<String> path = uri.getPathSegments();
            // For contacts/1 the segments are [contacts, 1], giving the row (1, Sara); for
            // data/phones the contact id comes from args[0]; any other data/<id> answers "0999"
            // plus the id, e.g. data/7 gives 09997.
            if (path.get(0).equals("contacts")) c.addRow(new Object[]{path.get(1), NAMES.get(path.get(1))});
            else if (path.get(1).equals("phones")) for (String n : PHONES.get(args[0])) c.addRow(new Object[]{n});
            else c.addRow(new Object[]{"0999" + path.get(1)});
            return c;
        }
        /**
         * The provider serves fixed data, so type lookup, insert, delete and update change
         * nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void contacts() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
    }

    static void click(View v) {
        v.performClick();
        // performClick runs the listener at once, but dialogs and handler posts wait on the
        // looper; idling runs them before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Uri next(Activity a, String action) {
        // Takes the next queued started intent off the shadow; if nothing was started it is null
        // and the test fails on the next line.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(action, i.getAction());
        return i.getData();
    }

    // Starts the picker and answers it with the given row (null: cancelled).
    static void pick(Activity a, int button, Uri row) {
        click(a.findViewById(button));
        Intent request = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // receiveResult delivers to the activity's result handling; a cancel carries no data
        // intent.
        shadowOf(a).receiveResult(request, row == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, row == null ? null : new Intent().setData(row));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView list(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_contacts);
        // RecyclerView creates child rows only after measure and layout, and only for rows that
        // fit in 1000 px, so the child count reflects what is visible.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1000);
        return rv;
    }

    @Test
    public void emergencyChooserDialsTheCrisisLines() {
        Activity a = Robolectric.buildActivity(CallCenterActivity.class).setup().get();
        click(a.findViewById(R.id.btn_callcenter_emergency));
        Dialog d = ShadowDialog.getLatestDialog();
        // rows and numbers are paired by index; each click should queue exactly one DIAL intent,
        // which next then consumes in order.
        int[] rows = {R.id.cl_call_dialog_emergency, R.id.cl_call_dialog_115, R.id.cl_call_dialog_beh};
        String[] numbers = {"tel:123", "tel:115", "tel:1480"};
        for (int i = 0; i < 3; i++) {
            click(d.findViewById(rows[i]));
            assertEquals(numbers[i], next(a, Intent.ACTION_DIAL).toString());
        }
    }

    @Test
    public void pickedPhoneIsCalled() {
        Activity a = Robolectric.buildActivity(CallCenterActivity.class).setup().get();
        // Picking a phone data row must dial the number read from that row; the fake answers 09997
        // for data/7.
        pick(a, R.id.btn_callcenter_contact, Uri.parse("content://com.android.contacts/data/7"));
        assertEquals("tel:09997", next(a, Intent.ACTION_DIAL).toString());
    }

    @Test
    public void backLeavesTheCallCenterAndTheContacts() {
        // Both back arrows are expected to finish their own activity.
        Activity call = Robolectric.buildActivity(CallCenterActivity.class).setup().get();
        click(call.findViewById(R.id.iv_callcenter_back));
        assertTrue(call.isFinishing());
        Activity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        click(contacts.findViewById(R.id.iv_contact_back));
        assertTrue(contacts.isFinishing());
    }

    @Test
    public void acuteCopingScreenOpensMyContacts() {
        Activity hard = Robolectric.buildActivity(HardSolutionActivity.class).setup().get();
        click(hard.findViewById(R.id.btn_safety_contacts));
        // The contacts button on the acute-coping screen starts ContactActivity by explicit
        // component.
        assertEquals(ContactActivity.class.getName(), shadowOf(hard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedContactsAreAddedWithAllTheirNumbersAndKept() {
        Activity a = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Three picks follow: Sara with two numbers, Ali with one, then a cancel, which must add
        // nothing.
        pick(a, R.id.btn_contact_add, Uri.parse("content://com.android.contacts/contacts/1"));
        pick(a, R.id.btn_contact_add, Uri.parse("content://com.android.contacts/contacts/2"));
        pick(a, R.id.btn_contact_add, null);
        // Indexes follow pick order and every number of a contact is kept; the key is "Data" with
        // a capital D.
        assertEquals("{\"Data\":[{\"index\":0,\"name\":\"Sara\",\"phones\":[\"0911\",\"0912\"]},{\"index\":1,\"name\":\"Ali\",\"phones\":[\"0935\"]}]}",
                MySharedPreferences.getString("phoneModel"));
        // A fresh activity reads the stored list, so this checks persistence rather than in-memory
        // state; child 1 is Ali.
        RecyclerView rv = list(Robolectric.buildActivity(ContactActivity.class).setup().get());
        assertEquals(2, rv.getChildCount());
        assertEquals("Ali", ((TextView) rv.getChildAt(1).findViewById(R.id.txt_contact_name)).getText().toString());
        assertEquals("0935", ((TextView) rv.getChildAt(1).findViewById(R.id.txt_contact_phone)).getText().toString());
    }

    @Test
    public void contactWithoutNumberIsNotAdded() {
        Activity a = Robolectric.buildActivity(ContactActivity.class).setup().get();
        pick(a, R.id.btn_contact_add, Uri.parse("content://com.android.contacts/contacts/3"));
        // Contact 3 has an empty phone list, so nothing is saved and the key reads back empty.
        assertEquals("", MySharedPreferences.getString("phoneModel"));
        // The toast text is compared exactly, so any change in wording breaks this test.
        assertEquals("این مخاطب شماره تلفن ندارد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowCallsAndTextsTheFirstNumber() {
        // Sara is preset with two numbers; both row icons must use the first, 0911.
        MySharedPreferences.putString("phoneModel", "{\"Data\":[{\"index\":0,\"name\":\"Sara\",\"phones\":[\"0911\",\"0912\"]}]}");
        Activity a = Robolectric.buildActivity(ContactActivity.class).setup().get();
        View row = list(a).getChildAt(0);
        click(row.findViewById(R.id.iv_contact_call));
        assertEquals("tel:0911", next(a, Intent.ACTION_DIAL).toString());
        click(row.findViewById(R.id.iv_contact_sms));
        // Calls use ACTION_DIAL with a tel: URI, while texts use ACTION_SENDTO with an smsto: URI.
        assertEquals("smsto:0911", next(a, Intent.ACTION_SENDTO).toString());
    }
}
