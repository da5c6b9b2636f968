/*
 * Lets the user choose where caller info appears and whether it shows for incoming and outgoing
 * calls, keeping each choice in default shared preferences. The position spinner maps index 0, 1
 * or 2 to top, center or bottom gravity on both receivers' layout params and saves the index as
 * the string "pos". The switches save "inChecked" and "outChecked" and update each receiver's
 * infoOff. All setup sits in one try, so any failure stops the remaining setup without an error.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Tadka_SettingActivity extends android.support.v7.app.g {
    Context context;
    String selectedValue;
    private TextView infoText;
	private Button actionButton,backButton;
	IncomingCallReceiver incomingReceiver;
	OutgoingCallReceiver outgoingReceiver;
	private ToggleButton toggleButton;
	private boolean started;
	 Boolean incomingFlag,outgoingFlag,enabledFlag,callFlag;
	 SharedPreferences prefs;
	 SharedPreferences.Editor prefEditor;
	 Switch incomingSwitch,outgoingSwitch;
	 int infoPosition;
	 Spinner positionSpinner;
	 DatabaseHelper helper;
	 int count;
	 boolean loaded = false;
	 List items;
	 private boolean incomingChecked,  outgoingChecked;
	 
	 /**
	  * Index order gives the gravity: 0 is top, 1 is center, and anything else is bottom.
	  */
	 String[] positions = {"TOP","CENTER","BOTTOM"} ;
	 private StartAppAd	startAppAd = new StartAppAd(this);
	 // Banner Ad
	 private void loadBannerAd()
	 {	
	 		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
	 		mAdView.a(new com.google.android.gms.ads.d().a());
	 }
	 @Override
	public void onBackPressed() {
		 super.onBackPressed();
		 startAppAd.onBackPressed();
	}
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_setting_main);   
    	StartAppSDK.init(this,getString(R.string.ApplicationID), true);
        startAppAd.loadAd();
		    
		//Caller Info Position
		try
		{		
		loadBannerAd();
		
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefEditor = prefs.edit();
		incomingSwitch = (Switch) findViewById(R.id.incoming);
		outgoingSwitch = (Switch) findViewById(R.id.outgoing);
		// Both switches default to on when nothing has been saved yet.
		incomingChecked = prefs.getBoolean("inChecked", true);
		outgoingChecked = prefs.getBoolean("outChecked", true);					
		positionSpinner = (Spinner)findViewById(R.id.infoPos);
		// The position is saved as a string, so it is parsed back here; a non-numeric value
		// throws, and the outer catch skips the rest of setup.
		infoPosition = Integer.parseInt(prefs.getString("pos", "0"));
		
		incomingSwitch.setChecked(incomingChecked);
	 	outgoingSwitch.setChecked(outgoingChecked);
	   
		positionSpinner.setAdapter(new SpinnerAdapterHelper().getAdapter(positions,getApplicationContext()));

	 	positionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	 				@Override
                    public void onItemSelected(AdapterView<?> adapter, View v, int i, long lng) {
	 					
                    selectedValue = String.valueOf(i);
                    	// For example, picking BOTTOM gives index 2, which falls to the last
                    	// branch.
                    	if (selectedValue.equals("1")) {
                    		incomingReceiver.inLayoutParams.gravity = Gravity.CENTER;
                    		outgoingReceiver.inLayoutParams.gravity = Gravity.CENTER;
                    	} else 	if (selectedValue.equals("0")) {
                    		incomingReceiver.inLayoutParams.gravity = Gravity.TOP;
                    		outgoingReceiver.inLayoutParams.gravity = Gravity.TOP;
                    	}else 	{
                    		incomingReceiver.inLayoutParams.gravity = Gravity.BOTTOM;
                    		outgoingReceiver.inLayoutParams.gravity = Gravity.BOTTOM;
                    		
                    	}
                      // The index is stored as a String, the form in which the splash screen also
                      // reads "pos"; commit writes it at once.
                      prefEditor.putString("pos", selectedValue);
                    	prefEditor.commit();
                    }
	 				@Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                     }
	 		});
	 	// Restores the saved index to the spinner, with the listener already attached.
	 	positionSpinner.setSelection(infoPosition);
	
	  
	  incomingSwitch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The switch state is committed before the receiver is touched. infoOff is set to
				// the inverse of the switch only when stopRing is not "1"; otherwise the
				// preference is just committed again.
				if (incomingSwitch.isChecked()){
					prefEditor.putBoolean("inChecked",true);
					incomingFlag = true;	
			}
			else{
				prefEditor.putBoolean("inChecked",false);
				incomingFlag = false;
			}
				prefEditor.commit();

				if(!incomingReceiver.stopRing.equals("1"))
				{
					if (incomingSwitch.isChecked()){
						incomingReceiver.infoOff = false; } else incomingReceiver.infoOff = true;
				}

				else
				{
					prefEditor.commit();	  	
				}
			}  
	  }); 
	  
	  //Outgoing Switch
		 outgoingSwitch.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Follows the same steps as the incoming switch, using the outChecked key and
					// the outgoing receiver.
					if (outgoingSwitch.isChecked()){
						prefEditor.putBoolean("outChecked",true);
						outgoingFlag = true;	
					} else{
						prefEditor.putBoolean("outChecked",false);
						outgoingFlag = false;
					}
					prefEditor.commit();	
					
					if(!outgoingReceiver.stopRing.equals("1"))
					{
						if (outgoingSwitch.isChecked()){
						outgoingReceiver.infoOff = false; } else outgoingReceiver.infoOff = true;
					}

					else
					{
					  prefEditor.commit();	  	
					}
				}
			});
		 
		}
		catch (Exception e)
		{
		  			
		}
  }
}
