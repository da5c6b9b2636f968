/*
 * Looks up a typed phone number for the selected country and shows the result, with StartApp and
 * banner ads around it. The country spinner's listener writes either PAKISTAN or INDIA into
 * countryText, resets the icon and result fields, and shows the result layout. The submit handler
 * then reads countryText to decide what to look up. readContactName must run before the operator
 * lookup, because it fills enteredNumber, which that lookup reads, and contactName, which feeds
 * the name field. Operator codes returned by the lookup index into operatorIcons, and a share menu
 * item sends the app's store link.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Tadka_Search_CallActivity extends android.support.v7.app.g {
	
	Button submitButton;
	com.google.android.gms.maps.c googleMap;
	RelativeLayout	mapLayout,mainLayout;
	EditText numberInput;	
	String enteredNumber,contactName;
	TextView operatorText,stateText,nameText,countryText;
	ImageView operatorImage;	
	Spinner countrySpinner;
	ProgressDialog progressDialog;
	private	 StartAppAd	startAppAd = new StartAppAd(this);
	public static String savedNumber;
	static
	String savedName;
	static
	String savedOperator;
	SharedPreferences prefs;
	SharedPreferences.Editor prefEditor;
	Intent intent;
	AlertDialog.Builder dialogBuilder;
	SharedPreferences settings;
	String lastSearch;
	int mode;
	public Context context;

	String secondaryText, pendingName;
	String pendingText;
	/**
	 * Order matters here: the listener and the submit handler treat index 3 as PAKISTAN and index
	 * 0 as INDIA.
	 */
	String[] countries = { "INDIA","USA", "CANADA","PAKISTAN" };
	Context appContext; 
	private android.support.v7.widget.dc adapter;
	AssetManager assets;	  	
	int count;
	String inputNumber;
	List items;
	int operatorIndex;
	int countryIndex = 2;
		   	
	/**
	 * Indexed by the code from the operator lookup; entry 0 is the fallback shown for unmatched
	 * numbers and whenever a non-Pakistan country is picked.
	 */
	static Integer[] operatorIcons = {R.drawable.invalid,R.drawable.aircel,R.drawable.airtel,R.drawable.bsnlcdma,R.drawable.bsnlgsm,
    R.drawable.datacom,R.drawable.mtnldolphin,R.drawable.etisalatindia,R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia,
    R.drawable.pingcdma,R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications,
    R.drawable.stel,R.drawable.ttewntyfour,R.drawable.tatadocomo,R.drawable.tataindicom,R.drawable.uninor,
    R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,R.drawable.vodafone,
    R.drawable.videoconmobile,R.drawable.reliancejio,};
	
	/**
	 * Entry 0 is shown when PAKISTAN is picked.
	 */
	Integer[] pakistanIcons = {R.drawable.invalid,R.drawable.moblink,R.drawable.telenor,R.drawable.ufone,R.drawable.warid,R.drawable.zong};

	private void showLocation(String latitude, String longitude, String title) {
		try {
 			if(!isNetworkAvailable()) 
			{				
				Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
			}			
			
 			// A coordinate string that is not a number throws here, and the empty catch leaves the
 			// map as it was.
 			double lat = Double.parseDouble(latitude);
 			double lng = Double.parseDouble(longitude);
 			googleMap.n().a(true);
			googleMap.n().b(true);	
        	googleMap.n().h(true);	
        	googleMap.n().f(true);
        	
		   googleMap.f();
		
		   googleMap.a( new MarkerOptions().a(new LatLng(lat, lng)).a(title));
		
		   googleMap.b(com.google.android.gms.maps.b.a(new com.google.android.gms.maps.model.c().a(new LatLng(lat, lng)).a(5.0F).a()));
		
			} catch (Exception e1) {}

				}	 
	
	//Banner Ad
	private void loadBannerAd()
	{	
		// The banner view is looked up in the inflated layout, so this must run after
		// setContentView, as onCreate does.
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.a(new com.google.android.gms.ads.d().a());
	}
		
	
	/**
	 * Returns true whenever the system reports an active network, without checking that it is
	 * connected; any exception while asking leaves the result false.
	 */
	private boolean isNetworkAvailable() {	
		android.net.ConnectivityManager connectivityManager = null;
		NetworkInfo activeNetworkInfo = null;		
		try {
		connectivityManager = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);
		activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		}
		catch (Exception e)
		{}
		return activeNetworkInfo != null;
	}	

	/**
	 * Colors the whole message red, from index 0 to its length, and sets it as the input field's
	 * error; any failure, such as the field not being found yet, is swallowed.
	 */
	protected void  showError(String msg) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			numberInput.setError(ssbuilder); 	
		} 
		catch (Exception e)
		{}
	}		
	

	
	 @Override
	public void onBackPressed() {
		 // super runs first, then StartApp's ad handler receives the back event.
		 super.onBackPressed();
		 startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadka_call_search);
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
	        startAppAd.loadAd();
			
		try 
		{
			appContext = getApplicationContext();
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefEditor = prefs.edit();		
		
		// Failures in view lookup and map setup are caught by this inner try, so onCreate goes on;
		// a view missing here then fails at its first use below, and the outer catch ends the rest
		// of setup.
		try 
        {
        		operatorText = (TextView) findViewById(R.id.operator);
        		operatorImage = (ImageView) findViewById(R.id.operatorImage);           
        		stateText = (TextView) findViewById(R.id.state);
        		nameText = (TextView) findViewById(R.id.name);
        		countryText = (TextView) findViewById(R.id.country) ;

        		mapLayout = (RelativeLayout) findViewById(R.id.maplay);
        		mainLayout = (RelativeLayout) findViewById(R.id.mainviewlay);        
        		numberInput = (EditText) findViewById(R.id.et1);
        		submitButton = (Button) findViewById(R.id.submit);
        		countrySpinner = (Spinner) findViewById(R.id.spincountry);       	                	
        	
        	// If the map fragment is absent, googleMap stays null and the empty catch skips the
        	// map type call.
        	try {
			googleMap = ((SupportMapFragment) j().a(R.id.map)).c();
			// 1 is the normal map type
			googleMap.a(1);
		 	}
	 		catch (Exception e)
	 		{}
        	
        	try
        	{        		         	
        		l().b(true);
        		l().c(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
         	}
        	catch (Exception e)
        	{}
         	}
        	catch (Exception e)
        	{}

			// Hide the map when Google Play services are not available (0 means available)
			if (com.google.android.gms.common.i.a(appContext) != 0){
		        mapLayout.setVisibility(View.GONE);
		        Toast.makeText(getApplicationContext(), "Sorry, 3D Maps are not Supported your Device", Toast.LENGTH_SHORT).show();
				}	
			
            // Both layouts start hidden whatever the check above found; the spinner listener makes
            // them visible once a country is selected.
            mapLayout.setVisibility(View.GONE);
		    mainLayout.setVisibility(View.GONE);
			
	        //Spinner Layout
	        
	        loadBannerAd();
	        
	        	        
	        countrySpinner.setAdapter(new SpinnerAdapterHelper().getAdapter(countries,getApplicationContext()));	

	        countrySpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {		
				@Override
				public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
				    // The index is compared as a string; index 3 with the label PAKISTAN selects
				    // Pakistan mode, which hides the map.
				    String pos=String.valueOf(i);	
				                      
				    if(pos.equals("3") && (countries[i].equals("PAKISTAN"))) {
				    	countryText.setText("PAKISTAN");
				    	operatorImage.setImageResource(pakistanIcons[0]);
				    	mapLayout.setVisibility(View.GONE);
				    	mainLayout.setVisibility(View.VISIBLE);
				    	//clear few textviews
				    	nameText.setText("");
				    	stateText.setText("");
				    }
				    
				    // Every other index, including USA (1) and CANADA (2), is shown as INDIA with
				    // the India icon set and the map visible.
				    if(!pos.equals("3")) 
				    {
				    	countryText.setText("INDIA");
				       	operatorImage.setImageResource(operatorIcons[0]);	    	
				    	mapLayout.setVisibility(View.VISIBLE);
				    	mainLayout.setVisibility(View.VISIBLE);
				    	//clear few textviews
				    	nameText.setText("");
				    	stateText.setText("");
				    }
				}
				@Override
				public void onNothingSelected(AdapterView<?>arg0) {					
				}
			});
	                      
	        submitButton.setOnClickListener(new Button.OnClickListener()
	        {

	        	@Override
	        	public void onClick(View v) 
	        	{
	        		// countryText holds only what the spinner listener wrote, so, for example,
	        		// picking CANADA makes countryname INDIA here.
	        		String countryname = countryText.getText().toString();
	        		String numberWithCountryCode = numberInput.getText().toString();
	        		
	        		if (!isNetworkAvailable()) {
	        			Toast.makeText(getApplicationContext(), "Please connect Internet to perform this action", Toast.LENGTH_SHORT).show();
	        			}	        			        		

	        		// An empty field stops here: focus returns to the input, the red error and a
	        		// toast appear, and no lookup runs.
	        		if(numberWithCountryCode.length() == 0)
	        		{
	        			numberInput.requestFocus();
	        			showError("Please Enter a valid Mobile Number");
	        			Toast.makeText(Tadka_Search_CallActivity.this,"Please Enter a valid Mobile Number", Toast.LENGTH_SHORT).show();				         
	        			return;
	        		}
	        		// The spinner is moved to match countryText; the plus-prefix case sets index 0
	        		// only when the text holds neither PAKISTAN nor INDIA.
	        		if (countryname.contains("PAKISTAN")) 
	        		{
	        			countrySpinner.setSelection(3);
	        		}
	        		else if(countryname.contains("INDIA")) {
	        			countrySpinner.setSelection(0);
	        		} else if(numberWithCountryCode.startsWith("+"))
	        		{
	        			countrySpinner.setSelection(0);
	        		}
 		   		
	        	    // Sets enteredNumber and contactName, which the lines below read.
	        	    readContactName();
	        	    nameText.setText(contactName != null ? contactName : "No contact has this number.");
	        	    // Only INDIA gets an operator lookup; for PAKISTAN only the contact name is
	        	    // shown.
	        	    if (countryname.contains("INDIA")) {
	        	    	// As in the call log; no prefix or match shows "Number not found."
	        	    	StdCodeInfo operator = Tadka_Recent_CallActivity.findOperator(appContext, enteredNumber);
	        	    	operatorText.setText(operator != null ? operator.getState() : "Number not found.");
	        	    	stateText.setText(operator != null ? operator.getCityName() : "");
	        	    	// No match falls back to index 0, the invalid icon.
	        	    	operatorImage.setImageResource(operatorIcons[operator != null ? operator.getStdCode() : 0]);
	        	    }
	         	}
	        });
		}
		catch (Exception e){}
	}//OnCreate end
		
	
	/**
	 * Clears contactName, then queries the contacts phone lookup with the trimmed, URI-encoded
	 * number and takes the display name from the first matching row. No match leaves contactName
	 * null, and so does any exception, including a null cursor. enteredNumber is set before the
	 * query, so it holds the trimmed input even when the lookup fails.
	 */
	public void readContactName()
	{
		String[] mPhoneNumberProjection = { ContactsContract.PhoneLookup.DISPLAY_NAME };
		try {
			
			contactName=null;
		   	enteredNumber = numberInput.getText().toString().trim();
			
			Uri lookupUri = Uri.withAppendedPath( ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
					Uri.encode(enteredNumber));
			Cursor c = getApplicationContext().getContentResolver().query(lookupUri,mPhoneNumberProjection, null, null, null);
			if (c.moveToFirst()) {
				contactName = c.getString(c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
			}
			c.close();
			}
		
		catch (Exception e) {
			contactName = null;
		}
	}
	

@Override
public boolean onCreateOptionsMenu(Menu menu) {
	getMenuInflater().inflate(R.menu.share, menu);
	return true;
}

@Override
public  boolean onOptionsItemSelected(MenuItem item) {
	
	     // The like item shares a store link built from this app's package name through a chooser
	     // and reports the event as handled; any other item goes to the superclass.
	     switch (item.getItemId()) {
	     case R.id.menu_like:                                                   
	          String link = "http://play.google.com/store/apps/details?id="
	             + getApplicationContext().getPackageName();
	          Intent sendIntent = new Intent(Intent.ACTION_SEND);
	          sendIntent.setType("text/plain");
	          sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
	          sendIntent.putExtra(Intent.EXTRA_TEXT, link);
	          startActivity(Intent.createChooser(sendIntent,"Application Share"));
	     break;
	     default:
	    		return super.onOptionsItemSelected(item);	          
	     }
	     return true;
	} 

	/**
	 * Adds an OK button whose click does nothing beyond closing the dialog, then shows the
	 * builder; any exception here is swallowed.
	 */
	protected void showAlert() {
		try {
            dialogBuilder.setNeutralButton( "OK",  
                    new DialogInterface.OnClickListener() 
                    {  
                        public void onClick( DialogInterface dialog, int id) 
                        {     		        	
                        }  
                    }  
                );
				dialogBuilder.show();
	    }
		catch (Exception e) {}
	}
}//class end
