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
    /**
     * Static like contactList, so the call screen can find the chosen entry.
     */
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
        // Loading runs in LoadContactsTask so the query stays off the main thread.
        new LoadContactsTask(this).execute();
    }

    /**
     * Appends one entry per phone number to contactList, sorted by name. Operator, state and icon
     * are found as Tadka_Recent_CallActivity.loadCallLogs finds them: the last match wins, and a
     * number without a prefix or match shows "Number not found.".
     */
    void loadContacts() {
        // A failed query throws out of here; LoadContactsTask catches it and reports no contacts.
        Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
        while (cursor.moveToNext()) {
            // One entry per phone row, so a contact with two numbers appears twice.
            HashMap<String, Object> contact = new HashMap();
            String number = cursor.getString(1);
            contact.put("name", cursor.getString(0));
            contact.put("no", number);
            StdCodeInfo operator = Tadka_Recent_CallActivity.findOperator(this, number);
            // getState goes under "operator" and getCityName under "state", the same mapping the
            // caller popup uses.
            contact.put("operator", operator != null ? operator.getState() : "Number not found.");
            contact.put("state", operator != null ? operator.getCityName() : "");
            // With no operator, index 0 picks the first icon; a found one must fall in the array's
            // range.
            contact.put("icon", Tadka_Search_CallActivity.operatorIcons[operator != null ? operator.getStdCode() : 0]);
            contactList.add(contact);
        }
        cursor.close();
    }
}
