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
    // The types are crossed as ContactAdapter declares them: the field names say what each does.
    public ContactSmsListener callListener;
    public ContactCallListener smsListener;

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
