package lorrarix.tadka.livemobile.location.desi;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

// SKELETON: to be written (issue 6)
public class Tadka_All_ContactsActivity extends android.support.v7.app.g {
    static ArrayList contactList = new ArrayList();
    static int selectedPosition;
    static int itemClickCount;
    com.google.android.gms.ads.f interstitialAd;
    ProgressDialog progressDialog;
    TextView messageView;
    ListView contactListView;
    Context context;
    String loadResult;

    void loadContacts() {
    }
}
