/*
 * Keeps one contact row's views, found once when the holder is created, and the two callbacks that
 * ContactClickListener and ItemClickListener invoke on clicks.
 */
package holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.ac.brarerio.R;
import ir.ac.brarerio.models.PhoneModelData;

/**
 * One row of the contacts list (contact_item): name, first number, call and SMS buttons.
 */
public final class ContactViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameText;
    public final TextView phoneText;
    public final View callButton;
    public final View smsButton;
    /**
     * Not set in the constructor; it must be assigned before the call button is tapped, since
     * ContactClickListener reads it at click time.
     */
    public ContactCallListener callListener;
    /**
     * Likewise must be set before a tap on the SMS button, which reaches it through
     * ItemClickListener mode 0.
     */
    public ContactSmsListener smsListener;

    public ContactViewHolder(View view) {
        super(view);
        this.nameText = view.findViewById(R.id.txt_contact_name);
        this.phoneText = view.findViewById(R.id.txt_contact_phone);
        this.callButton = view.findViewById(R.id.iv_contact_call);
        this.smsButton = view.findViewById(R.id.iv_contact_sms);
    }

    public interface ContactCallListener {
        void onCall(PhoneModelData contact);
    }

    public interface ContactSmsListener {
        void onSms(PhoneModelData contact);
    }
}
