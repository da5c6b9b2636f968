package lorrarix.tadka.livemobile.location.desi;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the phone's contacts with the operator and state of each number; a click opens the
 * contact's call screen.
 */
public class Tadka_All_ContactsActivity extends android.support.v7.app.g {
    /**
     * Static, so the adapter and the call screen read the same entries.
     */
    static ArrayList contactList = new ArrayList();
    static int selectedPosition;
    static int itemClickCount;
    com.google.android.gms.ads.f interstitialAd;
    ProgressDialog progressDialog;
    TextView messageView;
    ListView contactListView;
    Context context;
    String loadResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tadka_allcall_logs);
        context = this;
        messageView = (TextView) findViewById(R.id.info);
        contactListView = (ListView) findViewById(R.id.calllog_listview);

        ((AdView) findViewById(R.id.google_ad_banner)).a(new com.google.android.gms.ads.d().a());
        interstitialAd = new com.google.android.gms.ads.f(this);
        interstitialAd.a(getString(R.string.google_full_id));
        interstitialAd.a(new ContactAdListener(this));
        interstitialAd.a(new com.google.android.gms.ads.d().a());

        contactListView.setOnItemClickListener(new ContactClickListener(this));
        contactListView.setOnItemLongClickListener(new ContactLongClickListener(this));
        new LoadContactsTask(this).execute();
    }

    /**
     * Appends one entry per phone number to contactList, sorted by name. Operator, state and icon
     * are found as Tadka_Recent_CallActivity.loadCallLogs finds them: the last match wins, and a
     * number without a prefix or match shows "Number not found.".
     */
    void loadContacts() {
        Integer[] operatorID = {R.drawable.invalid, R.drawable.aircel, R.drawable.airtel,
                R.drawable.bsnlcdma, R.drawable.bsnlgsm, R.drawable.datacom,
                R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,
                R.drawable.loopmobile, R.drawable.mtsindia, R.drawable.pingcdma,
                R.drawable.reliancemobilecdma, R.drawable.reliancemobilegsm,
                R.drawable.spicecommunications, R.drawable.stel, R.drawable.ttewntyfour,
                R.drawable.tatadocomo, R.drawable.tataindicom, R.drawable.uninor,
                R.drawable.virginmobilecdma, R.drawable.virginmobilegsm, R.drawable.vodafone,
                R.drawable.videoconmobile, R.drawable.reliancejio};
        // A failed query throws out of here; LoadContactsTask catches it and reports no contacts.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        CodeDatabase operators = new CodeDatabase(getApplicationContext());
        while (cursor.moveToNext()) {
            HashMap<String, Object> contact = new HashMap();
            String number = cursor.getString(1);
            contact.put("name", cursor.getString(0));
            contact.put("no", number);
            contact.put("operator", "Number not found.");
            contact.put("state", "");
            contact.put("icon", operatorID[0]);
            try {
                String prefix = Tadka_Recent_CallActivity.operatorPrefix(number);
                if (prefix != null) {
                    for (StdCodeInfo info : operators.findOperators(prefix)) {
                        contact.put("operator", info.getState());
                        contact.put("state", info.getCityName());
                        contact.put("icon", operatorID[info.getStdCode()]);
                    }
                }
            } catch (Exception e) {
            }
            contactList.add(contact);
        }
        cursor.close();
    }
}
