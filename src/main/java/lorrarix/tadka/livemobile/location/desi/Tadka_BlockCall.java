package lorrarix.tadka.livemobile.location.desi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.telecom.TelecomManager;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;

import java.text.DateFormat;
import java.util.Date;

/**
 * Ends a ringing call from a number in the block table and records it in the call log table.
 */
public class Tadka_BlockCall extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every state other than RINGING is ignored.
        if (!TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            return;
        }
        // Without the call log permission the number is null, and compare() matches no row.
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        CallDatabase database = new CallDatabase(context).open();
        try {
            // Column 2 is matched against the caller; column 1 is what addCallLog records with it.
            Cursor cursor = database.getBlockedContacts();
            while (cursor.moveToNext()) {
                // compare ignores separators, so "98 765-43210" matches "9876543210".
                if (PhoneNumberUtils.compare(cursor.getString(2), number)) {
                    // Throws without the ANSWER_PHONE_CALLS permission; then nothing is recorded.
                    ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
                    // The time is text in the device's locale, so stored rows do not sort by date.
                    database.addCallLog(cursor.getString(1), number,
                            DateFormat.getDateTimeInstance().format(new Date()));
                    // Only the first matching row ends the call and is logged.
                    break;
                }
            }
            cursor.close();
        } catch (Exception e) {
        }
        // Reached even when the loop throws, since the catch swallows every Exception.
        database.close();
    }
}
