/*
 * Shows and grows a stored list of contacts. onCreate loads the saved JSON into the adapter's list
 * and wires each row's call and SMS actions to that contact's first number. The add button's
 * listener starts a picker, and onActivityResult reads the picked contact's id and name, queries
 * all its numbers, appends it to that same list, rewrites the whole list under KEY and redraws.
 * The adapter's list is both what is shown and what is saved, so it must stay the mutable list
 * that loadContacts builds.
 */
package ir.ac.brarerio;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.listeners.GeneralClickListener;
import app.listeners.MultiClickListener;

import ir.ac.brarerio.models.PhoneModel;
import ir.ac.brarerio.models.PhoneModelData;

import java.util.ArrayList;
import java.util.List;

import prefs.MySharedPreferences;

import ui.ContactAdapter;

/**
 * My crisis contacts: picked from the phone's contacts, kept as a PhoneModel under "phoneModel",
 * each row calls or texts its first number.
 */
public final class ContactActivity extends AppCompatActivity {
    public static final String KEY = "phoneModel";
    public final Gson gson = new Gson();
    /**
     * Owns the live contact list; onActivityResult appends to adapter.contacts and saves that same
     * list, so the saved JSON and the rows stay in step.
     */
    public ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_contact);
        this.adapter = new ContactAdapter();
        this.adapter.contacts = this.loadContacts();
        // Rows added through onActivityResult always carry at least one number, so get(0) finds
        // one for them.
        this.adapter.callListener = contact -> this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getPhones().get(0))));
        this.adapter.smsListener = contact -> this.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + contact.getPhones().get(0))));
        RecyclerView list = this.findViewById(R.id.rv_contacts);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(this.adapter);
        this.findViewById(R.id.btn_contact_add).setOnClickListener(new MultiClickListener(this, 0));
        this.findViewById(R.id.iv_contact_back).setOnClickListener(new GeneralClickListener(this, 0));
    }

    // The stored contacts; an unset key is an empty list.
    public List<PhoneModelData> loadContacts() {
        String json = MySharedPreferences.getString(KEY);
        if (json.equals("")) {
            return new ArrayList<>();
        }
        // Copied into a new ArrayList so onActivityResult can append to it.
        return new ArrayList<>(this.gson.fromJson(json, PhoneModel.class).getData());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the contact picker (MultiClickListener 0); a cancelled pick adds nothing.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Both stay null when the picked URI yields no row; the number query is then skipped, and
        // the empty phones list ends in the toast.
        String id = null;
        String name = null;
        String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        try (Cursor cursor = this.getContentResolver().query(data.getData(), projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                id = cursor.getString(0);
                name = cursor.getString(1);
            }
        }
        List<String> phones = new ArrayList<>();
        if (id != null) {
            // Numbers live in a separate table, matched by CONTACT_ID against the id read above,
            // which is passed as a selection argument.
            try (Cursor cursor = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                // All numbers are kept in cursor order; the first one is the one the row dials and
                // texts.
                while (cursor != null && cursor.moveToNext()) {
                    phones.add(cursor.getString(0));
                }
            }
        }
        // A row shows and dials its first number, so a contact without one cannot be kept.
        if (phones.isEmpty()) {
            Toast.makeText(this, "این مخاطب شماره تلفن ندارد", Toast.LENGTH_SHORT).show();
            return;
        }
        List<PhoneModelData> contacts = this.adapter.contacts;
        // The new entry's id is the list size before adding: with three contacts stored, it gets
        // 3.
        contacts.add(new PhoneModelData(contacts.size(), name, phones));
        MySharedPreferences.putString(KEY, this.gson.toJson(new PhoneModel(contacts)));
        this.adapter.notifyDataSetChanged();
    }
}
