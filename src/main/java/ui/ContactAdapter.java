/*
 * Feeds a RecyclerView with one row per PhoneModelData in contacts. Each row is inflated from
 * contact_item, shows the contact's name and first phone number, and wires its call and SMS
 * buttons to click listeners. The adapter's call and SMS listeners are copied onto each holder
 * when it is bound. contacts must be assigned before the list asks for a count.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;
import ir.ac.brarerio.models.PhoneModelData;

import java.util.List;

import holder.ContactClickListener;
import holder.ContactViewHolder;
import holder.ItemClickListener;

public final class ContactAdapter extends RecyclerView.Adapter {

    public List<PhoneModelData> contacts;
    public ContactViewHolder.ContactSmsListener smsListener;
    public ContactViewHolder.ContactCallListener callListener;

    @Override
    public int getItemViewType(int i) {
        PhoneModelData item = contacts.get(i);
        if (item != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.contact_item, viewGroup, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ContactViewHolder) {
            ContactViewHolder holder = (ContactViewHolder) viewHolder;
            // The contact is read at viewHolder.getAdapterPosition() rather than i, with no size check.
            PhoneModelData contact = this.contacts.get(viewHolder.getAdapterPosition());
            TextView textView = holder.nameText;
            textView.setText(contact.getName());
            // Requires each contact to have at least one phone number.
            holder.phoneText.setText(contact.getPhones().get(0));
            holder.callButton.setOnClickListener(new ContactClickListener(holder, contact, 0));
            holder.smsButton.setOnClickListener(new ItemClickListener(holder, contact, 0));
            // Copied on every bind, so a listener changed on the adapter reaches a row only when
            // that row is next bound.
            holder.callListener = this.callListener;
            holder.smsListener = this.smsListener;
        }
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }
}
