/*
 * Runs the home screen. onCreate binds eight tile layouts to click listeners, sets up a banner and
 * seven per-screen ad objects, configures the image loader and, when a network is up, starts
 * FetchAppListTask. fetchAppList posts this app's package name to homeUrl and collects the other
 * listed apps into appItems. The three check*Permissions methods request only what is missing, and
 * onRequestPermissionsResult routes each answer by request code to one of the show*Screen methods.
 * Each show*Screen method first asks its own ad object whether d() holds and, if so, calls f() on
 * it instead of starting the target activity.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.m;
import android.support.v4.content.h;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.b.a.b.d_2;
import com.b.a.b.f_2;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.f;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Tadka_HomeActivity extends android.support.v7.app.g {

    /**
     * Distinct request codes (100 contacts, 101 phone, 102 location) let
     * onRequestPermissionsResult tell which check method made the request.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 102;
    private static final int REQUEST_CONTACTS_PERMISSION = 100;
    private static final int REQUEST_PHONE_PERMISSIONS = 101;
    /**
     * Tile layouts looked up in onCreate; each one gets its own click listener there.
     */
    RelativeLayout searchLayout, contactsLayout, callLogLayout, callBlockLayout, stdCodesLayout,
            isdCodesLayout, callSettingLayout, rateLayout;
    /**
     * Set once in onCreate, using the exit_sample_loading drawable and an RGB_565 bitmap config.
     */
    d_2 displayOptions;
    GridView linkGridView;
    IconViewHolder helper;
    ArrayList pendingItems;
    /**
     * Set true only in onBackPressed, just before the activity finishes.
     */
    boolean exiting = false;
    /**
     * Filled by fetchAppList and never cleared in this class, so a second fetch appends to the
     * entries from the first.
     */
    ArrayList appItems = new ArrayList();
    /**
     * Endpoint that fetchAppList posts this app's package name to.
     */
    String homeUrl = "http://www.app-catalog.example/home/applist.php";
    /**
     * response holds the raw body of the last successful fetch; currentPackage holds the trimmed
     * package name used to leave this app out of the list.
     */
    String response, currentPackage;
    protected com.b.a.b.g imageLoader = com.b.a.b.g.a();
    private Context context;
    /**
     * Picks the target once READ_CONTACTS is granted: true opens the contacts screen, false opens
     * the contact block screen.
     */
    boolean showContacts;
    /**
     * One ad object per screen. initAds creates and first loads each one, loadAds reloads them,
     * and each show*Screen method checks only its own.
     */
    f contactsAd, callLogAd, settingsAd,
            searchAd, callBlockAd, stdCodesAd, isdCodesAd;
    ArrayList linkItems = new ArrayList();
    Handler handler = new UpdateHandler(this);

    /**
     * Both buttons share one callback, so the listener must use the which argument to tell OK from
     * Cancel.
     */
    private void showMessageDialog(String message, DialogInterface.OnClickListener callback) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", callback)
                .setNegativeButton("Cancel", callback)
                .create()
                .show();
    }

    /**
     * Inflates desi_front_link_layout, appends it to link_layout and fills its grid with items;
     * the adapter and the click listener get the same list object. Each call appends another
     * inflated layout rather than replacing the earlier one.
     */
    void showLinks(ArrayList items) {

        int exp = items.size();

        if (0 <= exp) {
            RelativeLayout view = (RelativeLayout) findViewById(R.id.link_layout);
            view.setVisibility(View.VISIBLE);
            // context is assigned in onCreate, so this method must not run before that.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View linkLayout = inflater.inflate(R.layout.desi_front_link_layout, null);
            view.addView(linkLayout);
            GridView bottomLayoutGridview = (GridView) linkLayout.findViewById(R.id.bottom_gridview);
            bottomLayoutGridview.setAdapter(new HomeMenuAdapter(this, context, R.layout.desi_front_listitem, items
            ));
            LinkItemClickListener itemClickListener = new LinkItemClickListener(this, items);
            bottomLayoutGridview.setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * Requests the banner first. Each of the seven objects then gets the same unit id string, a
     * screen-specific listener and an initial request; loadAds relies on all seven fields being
     * non-null.
     */
    private void initAds() {
        AdView googleAd = (AdView) findViewById(R.id.google_ad_banner);
        googleAd.a(new com.google.android.gms.ads.d().a());


        contactsAd = new f(this);
        contactsAd.a(getString(R.string.google_full_id));
        OpenAllContactsAdListener allContactsAdListener = new OpenAllContactsAdListener(this);
        contactsAd.a(allContactsAdListener);
        contactsAd.a(new com.google.android.gms.ads.d().a());

        callLogAd = new f(this);
        callLogAd.a(getString(R.string.google_full_id));
        OpenRecentCallsAdListener recentCallsAdListener = new OpenRecentCallsAdListener(this);
        callLogAd.a(recentCallsAdListener);
        callLogAd.a(new com.google.android.gms.ads.d().a());

        settingsAd = new f(this);
        settingsAd.a(getString(R.string.google_full_id));
        OpenSettingsAdListener settingsAdListener = new OpenSettingsAdListener(this);
        settingsAd.a(settingsAdListener);
        settingsAd.a(new com.google.android.gms.ads.d().a());

        searchAd = new f(this);
        searchAd.a(getString(R.string.google_full_id));
        OpenSearchCallsAdListener searchCallsAdListener = new OpenSearchCallsAdListener(this);
        searchAd.a(searchCallsAdListener);
        searchAd.a(new com.google.android.gms.ads.d().a());

        callBlockAd = new f(this);
        callBlockAd.a(getString(R.string.google_full_id));
        OpenContactBlockAdListener contactBlockAdListener = new OpenContactBlockAdListener(this);
        callBlockAd.a(contactBlockAdListener);
        callBlockAd.a(new com.google.android.gms.ads.d().a());

        stdCodesAd = new f(this);
        stdCodesAd.a(getString(R.string.google_full_id));
        OpenStdCodeAdListener stdCodeAdListener = new OpenStdCodeAdListener(this);
        stdCodesAd.a(stdCodeAdListener);
        stdCodesAd.a(new com.google.android.gms.ads.d().a());

        isdCodesAd = new f(this);
        isdCodesAd.a(getString(R.string.google_full_id));
        OpenIsdCodeAdListener isdCodeAdListener = new OpenIsdCodeAdListener(this);
        isdCodesAd.a(isdCodeAdListener);
        isdCodesAd.a(new com.google.android.gms.ads.d().a());

    }

    // Loads the list of other apps from the server, skipping this app itself
    @SuppressWarnings("unchecked")
    final void fetchAppList() {
        DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
        HttpPost postRequest = new HttpPost(this.homeUrl);

        try {

            // The form carries a single field, packagename, set to this app's package name.
            List nameValuePairs = new ArrayList(3);
            nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));
            postRequest.setEntity(new UrlEncodedFormEntity(nameValuePairs));

            try {

                // If the request fails, the exception is swallowed and the fetch ends with no apps.
                HttpResponse httpResponse = defaultHttpClient.execute(postRequest);
                this.response = EntityUtils.toString(httpResponse.getEntity());

            } catch (Exception ex) {

                // The exception text is discarded; response keeps its earlier value and appItems
                // is left unchanged.
                ex.toString();
                return;
            }
            Log.i("Response : ", this.response);


            // Expects a JSON object with a data array. A missing key or a malformed body throws
            // JSONException, which is caught below; parsing stops there, but items added so far
            // are kept.
            JSONArray jsonArray = (new JSONObject(this.response)).getJSONArray("data");


            for (int i = 0; i < jsonArray.length(); ++i) {

                JSONObject jsnObject = jsonArray.getJSONObject(i);
                String appName = jsnObject.getString("AppName");
                String pkgName = jsnObject.getString("PkgName");
                String appIcon = jsnObject.getString("AppIcon");
                // Compared exactly after trimming. Example: a data array of three entries in which
                // one PkgName equals this package makes appItems grow by two.
                currentPackage = this.getApplicationContext().getPackageName().trim();

                if (!pkgName.equals(currentPackage)) {

                    HomeMenuItem item = new HomeMenuItem();
                    item.setAppName(appName);
                    item.setPkgName(pkgName);
                    item.setAppIcon(appIcon);
                    this.appItems.add(item);
                    // Called after every add and passed the whole accumulated list, not only the
                    // new item.
                    HomeMenuItem.setItemList(this.appItems);
                }
            }

        } catch (JSONException ex) {

        } catch (IOException ex) {

        }
    }

    /**
     * Returns true when READ_CONTACTS is already granted. Otherwise it requests it with code 100
     * and returns false, and onRequestPermissionsResult handles the answer.
     */
    final boolean checkContactsPermission() {
        boolean flag = true;
        // Check if the Contacts permission has been granted
        int permissionCheck = h.b(this, Manifest.permission.READ_CONTACTS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            m.a(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_CONTACTS_PERMISSION);
            flag = false;
        }
        return flag;
    }

    /**
     * Checks four phone-related permissions and requests only the missing ones, in a single call
     * with code 101. Returns true only when all four are already granted. Example: if only
     * CALL_PHONE is missing, the request array holds just CALL_PHONE.
     */
    final boolean checkPhonePermissions() {
        boolean flag = true;
        // Check if the phone and call log permissions have been granted
        int readphonePermission = h.b(this, Manifest.permission.READ_PHONE_STATE);
        int readCallLogPermission = h.b(this, Manifest.permission.READ_CALL_LOG);
        int roleCallPermission = h.b(this, Manifest.permission.CALL_PHONE);
        int outGoingPermission = h.b(this, Manifest.permission.PROCESS_OUTGOING_CALLS);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (readphonePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (readCallLogPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CALL_LOG);
        }

        if (roleCallPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CALL_PHONE);
        }
        if (outGoingPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            m.a(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_PHONE_PERMISSIONS);
            flag = false;
        }
        return flag;
    }

    /**
     * Same pattern for coarse and fine location with code 102; returns false whenever either one
     * is missing.
     */
    final boolean checkLocationPermissions() {
        boolean flag = true;
        // Check if the Location permission has been granted
        int permissionCheck1 = h.b(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        int permissionCheck2 = h.b(this, Manifest.permission.ACCESS_FINE_LOCATION);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            m.a(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_LOCATION_PERMISSIONS);
            flag = false;
        }

        return flag;
    }

    /**
     * Sets exiting, starts ExitActivity from the application context and finishes this activity;
     * the superclass back handling is not called.
     */
    @Override
    public void onBackPressed() {
        exiting = true;

        Intent intent = new Intent(getApplicationContext(), ExitActivity.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_home_activity);

        // Any exception in this block skips the rest of it, including the fetch task start.
        try {
            this.searchLayout = (RelativeLayout) findViewById(R.id.search_lay);
            this.contactsLayout = (RelativeLayout) findViewById(R.id.contacts_lay);
            this.callLogLayout = (RelativeLayout) findViewById(R.id.calllogs_lay);
            this.callBlockLayout = (RelativeLayout) findViewById(R.id.callblock_lay);
            this.stdCodesLayout = (RelativeLayout) findViewById(R.id.stdcodes_lay);
            this.isdCodesLayout = (RelativeLayout) findViewById(R.id.isdcodes_lay);
            this.callSettingLayout = (RelativeLayout) findViewById(R.id.callsetting_lay);
            this.rateLayout = (RelativeLayout) findViewById(R.id.rate_lay);

            // context is set after initAds, which does not read it, and before FetchAppListTask
            // starts, because fetchAppList and showLinks read context.
            initAds();
            context = this;
            // Initialize the image loader with a configuration for this context
            imageLoader.a(com.b.a.b.h.a(this));
            displayOptions = new f_2()
                    .b(R.drawable.exit_sample_loading)
                    .c(R.drawable.exit_sample_loading)
                    .d(R.drawable.exit_sample_loading)
                    .b(true)
                    .c(true)
                    .d(true)
                    .a(Bitmap.Config.RGB_565)
                    .d();

            // With no connection no fetch is started, and appItems stays empty.
            if (isNetworkAvailable()) {
                FetchAppListTask task = new FetchAppListTask(this);
                task.execute();
            }

        } catch (Exception ex) {

        }
        // Kept in its own try, so a failure in this action bar setup does not skip wiring the tile
        // listeners below.
        try {
            l().b(true);
            l().c(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
        } catch (Exception ex) {

        }

        // If a layout was not found, its setOnClickListener throws and the catch skips every
        // listener after it; only the call block listener has its own guard.
        try {

            this.searchLayout.setOnClickListener(new RequestLocationPermissionListener(this));
            this.contactsLayout.setOnClickListener(new RequestContactsPermissionListener(this));
            this.callLogLayout.setOnClickListener(new RequestPhonePermissionListener(this));

            try {
                this.callBlockLayout.setOnClickListener(new RequestCallBlockPermissionListener(this));
            } catch (Exception ex) {

            }

            this.stdCodesLayout.setOnClickListener(new CheckStdCodeClickListener(this));
            this.isdCodesLayout.setOnClickListener(new CheckIsdCodeClickListener(this));
            this.callSettingLayout.setOnClickListener(new SettingsClickListener(this));
            this.rateLayout.setOnClickListener(new RateClickListener(this));

        } catch (Exception ex) {

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent shareIntent;
        switch (item.getItemId()) {

            case R.id.menu_like:

                // The shared text is the store details URL with this app's package name appended
                // as the id parameter.
                String shareMessage = "http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Application Share"));
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CONTACTS_PERMISSION:

                // Starts the expected permission as granted. checkContactsPermission requests only
                // missing permissions, so one left out of this request still counts as granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    // Reached only when grantResults is non-empty; a cancelled request gives an
                    // empty array and ends with no screen, dialog or toast. permissions and
                    // grantResults are read as parallel arrays.
                    for (int i = 0; i < permissions.length; i++) {
                        perms.put(permissions[i], grantResults[i]);
                    }
                    // Check for  permissions
                    if (perms.get(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {

                        // showContacts picks which of the two contact screens follows the grant.
                        if (showContacts) {
                            showContactsScreen();
                        } else if (!showContacts) {
                            showContactBlockScreen();
                        }

                    } else {
                        // When m.a returns true, a dialog with FirstDialogConfirmListener is
                        // shown; otherwise only a toast points the user to settings.
                        if (m.a(this, Manifest.permission.READ_CONTACTS)) {

                            showMessageDialog("Contact Permission required for this app",
                                    new FirstDialogConfirmListener(this));

                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();

                        }
                    }

                }

                break;

            case REQUEST_PHONE_PERMISSIONS:

                // All four start as granted, so a permission granted earlier and left out of this
                // request does not fail the check. Example: if READ_PHONE_STATE was already
                // granted and the other three come back granted, all four read as granted and
                // showCallLogScreen runs.
                Map<String, Integer> phonePermissions = new HashMap<>();
                // Initial
                phonePermissions.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                phonePermissions.put(Manifest.permission.READ_CALL_LOG, PackageManager.PERMISSION_GRANTED);
                phonePermissions.put(Manifest.permission.CALL_PHONE, PackageManager.PERMISSION_GRANTED);
                phonePermissions.put(Manifest.permission.PROCESS_OUTGOING_CALLS, PackageManager.PERMISSION_GRANTED);

                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        phonePermissions.put(permissions[i], grantResults[i]);
                    }
                    // Check for permissions
                    if (phonePermissions.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && phonePermissions.get(Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED && phonePermissions.get(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && phonePermissions.get(Manifest.permission.PROCESS_OUTGOING_CALLS) == PackageManager.PERMISSION_GRANTED) {

                        // Reached only when all four map entries are granted; a single denial
                        // leads to the dialog or toast branch instead.
                        showCallLogScreen();
                    } else {

                        // One of the four returning true from m.a is enough to show the dialog.
                        if (m.a(this, Manifest.permission.READ_PHONE_STATE) || m.a(this, Manifest.permission.READ_CALL_LOG) || m.a(this, Manifest.permission.CALL_PHONE) || m.a(this, Manifest.permission.PROCESS_OUTGOING_CALLS)) {

                            showMessageDialog("Call Permission required for this app",
                                    new SecondDialogConfirmListener(this));


                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }

                }

                break;

            case REQUEST_LOCATION_PERMISSIONS:

                // Same defaulting as above for the two location permissions; both must end up
                // granted to reach showSearchScreen.
                Map<String, Integer> locationPermissions = new HashMap<>();
                // Initial
                locationPermissions.put(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                locationPermissions.put(Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                if (grantResults.length > 0) {
                    for (int i = 0; i < permissions.length; i++) {
                        locationPermissions.put(permissions[i], grantResults[i]);
                    }
                    // Check for permissions
                    if (locationPermissions.get(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && locationPermissions.get(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        showSearchScreen();
                    } else {

                        if (m.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) || m.a(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                            showMessageDialog("Location Permission required for this app",
                                    new ThirdDialogConfirmListener(this));

                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_LONG).show();
                        }
                    }

                }

                break;
            default:
                break;
        }
    }


    /**
     * When callBlockAd.d() returns true, f() is called on it and no activity is started here;
     * otherwise Tadka_Contact_BlockActivity starts directly.
     */
    protected void showContactBlockScreen() {

        if (callBlockAd.d()) {

            callBlockAd.f();
        } else {

            Intent intent = new Intent(this, Tadka_Contact_BlockActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Uses callLogAd in the same way and falls back to starting Tadka_Recent_CallActivity.
     */
    protected void showCallLogScreen() {
        if (callLogAd.d()) {

            callLogAd.f();
        } else {

            Intent intent = new Intent(getApplicationContext(), Tadka_Recent_CallActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Uses contactsAd in the same way and falls back to starting Tadka_All_ContactsActivity.
     */
    protected void showContactsScreen() {
        if (contactsAd.d()) {

            contactsAd.f();
        } else {

            Intent contactIntent = new Intent(getApplicationContext(), Tadka_All_ContactsActivity.class);
            startActivity(contactIntent);

        }
    }

    /**
     * Uses searchAd in the same way and falls back to starting Tadka_Search_CallActivity.
     */
    protected void showSearchScreen() {
        if (searchAd.d()) {

            searchAd.f();
        } else {

            Intent searchIntent = new Intent(getApplicationContext(), Tadka_Search_CallActivity.class);
            startActivity(searchIntent);
        }
    }

    /**
     * Sends a fresh request on all seven ad objects; calling this before initAds would dereference
     * null fields.
     */
    protected void loadAds() {
        contactsAd.a(new com.google.android.gms.ads.d().a());
        callLogAd.a(new com.google.android.gms.ads.d().a());
        settingsAd.a(new com.google.android.gms.ads.d().a());
        searchAd.a(new com.google.android.gms.ads.d().a());
        callBlockAd.a(new com.google.android.gms.ads.d().a());
        stdCodesAd.a(new com.google.android.gms.ads.d().a());
        isdCodesAd.a(new com.google.android.gms.ads.d().a());

    }

    /**
     * True only when an active network exists and reports connecting-or-connected, available and
     * connected. A null active network returns false before the later calls are made.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() &&
                connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

}
