/*
 * An activity that reads the device call log newest first into a static list of maps. Each map
 * holds the caller, the number, the date, the duration, a call-type icon, and an operator name,
 * state and icon. The operator comes from looking up the number's prefix, taken by operatorPrefix,
 * in CodeDatabase. onCreate opens the block-list database, sets up ads, registers the list for a
 * context menu and starts CallLogLoadTask. The context menu's Call, Message and Block actions act
 * on the map at selectedPosition. The static helpers operatorPrefix and findOperator use the same
 * prefix and last-match rules as loadCallLogs.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class Tadka_Recent_CallActivity extends android.support.v7.app.g {
 
	ListView callLogList;
	public Context appContext;
	private android.support.v7.widget.dc adapter;
	String phoneNumber,lastDuration,lastCallType,lastState,contactName,contactNumber,prefix,pendingName;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	ProgressDialog progressDialog;
	/**
	 * Shared across instances; each element is a HashMap keyed by the KEY_* constants below, one
	 * per call-log row, in the cursor's newest-first order.
	 */
	static ArrayList callLogEntries = null;
	/**
	 * Index into callLogEntries that onContextItemSelected reads to pick the row the menu acts on.
	 */
	static int selectedPosition;
	Boolean hasError = false, validNumber = true;
	InputStream inputStream;
	int operatorIndex = 0;
	CallDatabase blockList;
	Intent launchIntent;
	LayoutInflater inflater;
	CodeDatabase operatorLookup;
	List operatorInfos;
	TextView infoText;
	AssetManager assets;
	int callCount;
	com.google.android.gms.ads.f interstitialAd;
	static int defaultFilter = 2;

	static {
		callLogEntries = new ArrayList();
	}

	private static final String KEY_NUMBER = "no";
	private static final String KEY_DISPLAY_NAME = "phno";
	private static final String KEY_CALL_TYPE = "calltype";
	private static final String KEY_DATE = "date";
	private static final String KEY_DURATION = "duration";

	private static final String KEY_OPERATOR = "operator";
	private static final String KEY_STATE = "state";
	private static final String KEY_ICON = "icon";
	private static final String KEY_PATH = "path";

	/**
	 * Takes milliseconds and returns hours:minutes:seconds without zero-padding the computed
	 * parts, e.g. 3723000 gives "1:2:3", 125000 gives "00:2:5" and 45000 gives "00:00:45".
	 */
	private String formatDuration(long duration) {
		int seconds = (int) (duration / 1000) % 60;
		int minutes = (int) (duration / (60 * 1000) % 60);
		int hours = (int) (duration / (60 * 60 * 1000) % 24);
		String callDuration, callMinutes, callSeconds, callHours;
		
		if (hours >=1){
			callDuration = (hours + ":" + minutes + ":" + seconds);
			return callDuration;
		} else if (minutes >= 1){
			callMinutes = "00";
			callSeconds = String.valueOf(seconds);
			callDuration = callMinutes + ":" + minutes + ":" + callSeconds;
			return callDuration;
		} else if (seconds < 1){
			callDuration = "00:00:00";
			return callDuration;
		} else {
			callMinutes = "00";
			callHours = "00";
			callSeconds = String.valueOf(seconds);
			callDuration = callHours + ":" + callMinutes + ":" + callSeconds;
			return callDuration;
		}
		
		
		
	}

	
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch(item.getItemId()){
        default:
            handled = super.onOptionsItemSelected(item);
        break;
        case R.id.menu_like:
            // Builds a store link from this app's own package name and offers it through the
            // system share chooser.
            String appName="http://play.google.com/store/apps/details?id=" +getApplicationContext().getPackageName();
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, appName);
            startActivity(Intent.createChooser(sharingIntent, "Application Share"));
            handled = true;
        break;
        }
        return handled;
    }
	@Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        try
        {
            getMenuInflater().inflate(R.menu.share, menu);
        }
        catch(Exception exception) { }
        // Returns true even when inflation failed, so the menu is still shown, possibly empty.
        return true;
    }
	@Override
	public boolean onContextItemSelected(MenuItem aItem) {
		// The keys "phno" and "no" are the same strings as KEY_DISPLAY_NAME and KEY_NUMBER that
		// loadCallLogs writes.
		contactName = ((HashMap) callLogEntries.get(selectedPosition)).get("phno").toString();
		contactNumber = ((HashMap) callLogEntries.get(selectedPosition)).get("no").toString();
		// The three menu items share one id (see onCreateContextMenu), so the item is told apart
		// by its title.
		if (aItem.getTitle() ==  "Call") {
				try {
					Intent intent = new Intent(Intent.ACTION_CALL);
					intent.setData(Uri.parse("tel:" + contactNumber));
					startActivity(intent);
				} catch (Exception e) {
					
				}
		} else if (aItem.getTitle() ==  "Message") {
			try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);         
			    sendIntent.putExtra("sms_body", ""); 
			    sendIntent.putExtra("address", contactNumber);
			    sendIntent.setType("vnd.android-dir/mms-sms");
			    startActivity(sendIntent);
			} catch (Exception e) {

			}
		} else if (aItem.getTitle() ==  "Add to Block list") {
			try {
				// loadCallLogs stores the number as the display name when the log has no cached
				// name, so equal values mean an unnamed caller.
				if (contactName.equals(contactNumber))
				{
					contactName = "Unknown";
				}
				// Needs blockList to have been opened, which onCreate does before the list can be
				// long-pressed.
				blockList.addBlockedContact(contactName, contactNumber);
				Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", Toast.LENGTH_SHORT).show();
			} catch (Exception e) {

			}	
		} else {
			// Unhandled titles return false so other handlers may process the item.
			return false;
		}
		return true;
	}
	
					
								
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
	                                ContextMenu.ContextMenuInfo menuInfo) {
	    super.onCreateContextMenu(menu, v, menuInfo);
	    menu.setHeaderTitle("Context Menu");
	    // Every item gets the view's id, which is why the selection handler matches on title
	    // instead.
	    menu.add(0, v.getId(), 0, "Call");
	    menu.add(0, v.getId(), 0, "Message");
	    menu.add(0, v.getId(), 0, "Add to Block list");
	}
	
	private void setupAds() {
		AdView adView = (AdView)this.findViewById(R.id.google_ad_banner);
	    // Create an ad request and start loading the ad in the background.
	    adView.a(new com.google.android.gms.ads.d().a());
	    // Start loading the interstitial ad in the background.
	    interstitialAd = new com.google.android.gms.ads.f(this);
	    // The ad unit id and listener are set before the load request on the last line.
	    interstitialAd.a(getString(R.string.google_full_id));
	    interstitialAd.a(new FullScreenAdListener(this));
	    interstitialAd.a(new com.google.android.gms.ads.d().a());
	}

	/**
	 * The operator prefix of a number, after its country or trunk code, or null when the number
	 * has none. The call log, contacts, search and the caller-info popup all take it from here.
	 */
	static String operatorPrefix(String phoneNumber) {
		String prefix;
		// Numbers of four characters or fewer have no prefix.
		if(phoneNumber.length() > 4)
		{	
			// Extract the operator prefix after the country or trunk code
			try
			{
				// Branch order matters: "+91" is tested before "+1", and the two-digit "91" start
				// before the one-digit "1" start. For example, "+919876543210" gives "9876",
				// "09876543210" falls through to the leading-zero branch and also gives "9876",
				// and "12345" gives "234".
				if(phoneNumber.contains("+91"))
				{
					prefix = phoneNumber.substring(3,7);
				} else if(phoneNumber.contains("+1")) {
					prefix = phoneNumber.substring(2,5);
				} else if(phoneNumber.contains("+001")) {
					prefix = phoneNumber.substring(4,7);
				} else if(phoneNumber.substring(0, 2).contains("91")) {
					prefix = phoneNumber.substring(2,6);
				} else if(phoneNumber.substring(0, 1).contains("1")) {
					prefix = phoneNumber.substring(1,4);
				} else if(phoneNumber.substring(0, 3).contains("001")) {
					prefix = phoneNumber.substring(3,6);
				} else if(phoneNumber.substring(0, 1).contains("0")) {
					prefix = phoneNumber.substring(1,5);
				} else if(phoneNumber.substring(0, 1).contains("+")) {
					prefix = phoneNumber.substring(1,5);
				} else {
					prefix = phoneNumber.substring(0, 4);
				}
			}catch(Exception e)
			{
				prefix = null;
			}
		} else {
			prefix = null;
		}
		return prefix;
	}

	/**
	 * The operator of a number as the call log finds it: the last match of its prefix, or null
	 * when the number has no prefix or no match.
	 */
	static StdCodeInfo findOperator(Context context, String phoneNumber) {
		StdCodeInfo operator = null;
		String prefix = operatorPrefix(phoneNumber);
		if (prefix != null) {
			// Every match is visited and each overwrites the last, so the final database match
			// wins, as in loadCallLogs.
			for (StdCodeInfo info : new CodeDatabase(context).findOperators(prefix)) {
				operator = info;
			}
		}
		return operator;
	}

	final void loadCallLogs() {
		Integer[] imageID;
		Integer[] operatorID;
		Cursor cursor;
		int name;
		int number;
		int type;
		try 
		{
			imageID = new Integer[]
				{	R.drawable.in, R.drawable.miscall, 
					R.drawable.out};
			// Indexed by StdCodeInfo.getStdCode(); slot 0 is the icon used when no operator
			// matches.
			operatorID = new Integer[]
				{	R.drawable.invalid,R.drawable.aircel,
					R.drawable.airtel,R.drawable.bsnlcdma,
					R.drawable.bsnlgsm,R.drawable.datacom,
					R.drawable.mtnldolphin,R.drawable.etisalatindia,
					R.drawable.idea,R.drawable.loopmobile,
					R.drawable.mtsindia,R.drawable.pingcdma,
					R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,
					R.drawable.spicecommunications,R.drawable.stel,
					R.drawable.ttewntyfour,R.drawable.tatadocomo,
					R.drawable.tataindicom,R.drawable.uninor,
					R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,
					R.drawable.vodafone,R.drawable.videoconmobile,
					R.drawable.reliancejio
				};
			ContentResolver contentResolver = getApplicationContext().getContentResolver();
			cursor = contentResolver.query(CallLog.Calls.CONTENT_URI,null, null, null,CallLog.Calls.DATE + " DESC");
			name = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
			number = cursor.getColumnIndex(CallLog.Calls.NUMBER);
			type = cursor.getColumnIndex(CallLog.Calls.TYPE);
		} catch (Exception e) {
			// If the query or column lookup fails, the list is left unchanged.
			return;
		}

		try {
			while (cursor.moveToNext()) {
				try {
					// These per-row fields are reset so values from the previous row don't carry
					// over.
					validNumber = true;
					hasError = false;
					operatorIndex = 0;
					String callerName = cursor.getString(name);
					phoneNumber = cursor.getString(number);
					String callType = cursor.getString(type);
					String dateStr = DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE))));
					// The call log stores duration in seconds; multiplying by 1000 matches
					// formatDuration's millisecond input, e.g. 75 becomes "00:1:15".
					String callDuration = formatDuration((cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION))*1000));
					HashMap<String, Object> callLogMap = new HashMap();
					
					prefix = operatorPrefix(phoneNumber);
					validNumber = prefix != null;
					
					if (!validNumber)
					{
						callLogMap.put(KEY_OPERATOR, "Number not found.");
						callLogMap.put(KEY_STATE, "");
						callLogMap.put(KEY_ICON,operatorID[0]);
						
					} else {
						try
						{
							operatorInfos = new CodeDatabase(appContext).findOperators(prefix);
							if(operatorInfos.size()>0) {
								  // Each match overwrites the same keys, so the map keeps the last
								  // operator returned.
								  for ( StdCodeInfo operator : (List<StdCodeInfo>) operatorInfos ) {
								        String log_values = "OperatorName: " + operator.getState() + 
								                         " ,State Name: " + operator.getCityName() +
								                         " ,Icon Val: " + operator.getStdCode();
								        		 		callLogMap.put(KEY_OPERATOR, operator.getState());
								        		 		callLogMap.put(KEY_STATE, operator.getCityName());
								        		 		callLogMap.put(KEY_ICON,operatorID[operator.getStdCode()]);
								        // Writing operator info to log
								        Log.d("Name: ", log_values);
								    }
								
							} else {
								callLogMap.put(KEY_OPERATOR, "Number not found.");
								callLogMap.put(KEY_STATE, "");
								callLogMap.put(KEY_ICON,operatorID[0]);
							}
						}catch(Exception e)
						{
							
						}
					}
					
					if (callerName != null) {
						try {
							callLogMap.put(KEY_DISPLAY_NAME, callerName);
						} catch (Exception e) {

						}
					} else {
						callLogMap.put(KEY_DISPLAY_NAME, phoneNumber);
					}
					
					callLogMap.put(KEY_NUMBER, phoneNumber);
					callLogMap.put(KEY_DATE, dateStr);
					callLogMap.put(KEY_DURATION, callDuration);
					// A null type makes parseInt throw and the row is skipped. Types other than
					// outgoing, incoming or missed leave KEY_CALL_TYPE unset.
					switch (Integer.parseInt(callType)) {
					case CallLog.Calls.OUTGOING_TYPE:
						callLogMap.put(KEY_CALL_TYPE,imageID[2]);
						break;
					case CallLog.Calls.INCOMING_TYPE:
						callLogMap.put(KEY_CALL_TYPE,imageID[0]);
						break;
					case CallLog.Calls.MISSED_TYPE:
						callLogMap.put(KEY_CALL_TYPE,imageID[1]);
						break;
					}
					
					// Rows are appended to the shared static list; nothing in this method clears
					// it first.
					callLogEntries.add(callLogMap);
				} catch (Exception e) {
					// A row that fails to load is skipped
				}
			}
			 
			cursor.close();
		} catch (Exception e) {

		}
	}
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadka_allcall_logs);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		startAppAd.loadAd();
		appContext = this.getApplicationContext();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		infoText = (TextView) findViewById(R.id.info);
		callLogList = (ListView) findViewById(R.id.calllog_listview);
		blockList = new CallDatabase(this);
		// Opened here so onContextItemSelected can add blocked contacts later.
		blockList.open();

		try
		{
			// Action bar styling failures are ignored so the screen still loads.
			l().b(true);
			l().c(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
		}
		catch (Exception e)
		{
					
		}		
		
		setupAds();
		try{
		// Needed for long-presses on list rows to open the menu built in onCreateContextMenu.
		registerForContextMenu(callLogList);

			try {
				// Loading is handed to a task rather than run inline in onCreate.
				new CallLogLoadTask(this).execute();
			} catch (Exception e) {

			}
			
			callLogList.setOnItemLongClickListener(new CallLogLongClickListener(this));
			callLogList.setOnItemClickListener(new CallLogClickListener(this));
		}
		catch(Exception e)
		{
			
		}
		
	}
	/**
	 * Field initializers run before onCreate, so this object already exists when onCreate calls
	 * loadAd.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	
	@Override 
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after the normal back handling so the ad library can react to leaving the screen.
		startAppAd.onBackPressed();
	}
	
	
	

	
}
