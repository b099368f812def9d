package ir.ac.brarerio;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.CallCenterClickListener;
import app.listeners.CallCenterMenuListener;

/**
 * The call center: the emergency chooser (123, 115, 1480), pick a contact and call it, back.
 */
public final class CallCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_call_center);
        this.findViewById(R.id.btn_callcenter_emergency).setOnClickListener(new CallCenterMenuListener(this, 0));
        this.findViewById(R.id.btn_callcenter_contact).setOnClickListener(new CallCenterMenuListener(this, 1));
        this.findViewById(R.id.iv_callcenter_back).setOnClickListener(new CallCenterClickListener(this, 0));
    }

    // ACTION_DIAL opens the dialer with the number filled in; unlike ACTION_CALL it needs no permission.
    public void callNumber(String number) {
        this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is the phone picker (CallCenterMenuListener 1); a cancelled pick brings no row.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = this.getContentResolver().query(data.getData(), projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                this.callNumber(cursor.getString(0));
            }
        }
    }
}
