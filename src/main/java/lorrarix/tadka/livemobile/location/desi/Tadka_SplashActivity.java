/*
 * Shows the splash screen, records the platform release as a number, copies the saved caller-info
 * position into a second key and starts an interstitial ad load. It then branches on the
 * "isOlddata2" flag in the private "myPrefs" file. When the flag is set, a timer opens the home
 * screen after five seconds; otherwise a Loadmobiles task is started. loadMobileData imports
 * number and state pairs from a bundled spreadsheet into the database, and isNetworkConnected
 * reports whether any network is connected.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import java.util.Timer;
import java.util.TimerTask;

import jxl.Sheet;
import jxl.Workbook;

public class Tadka_SplashActivity extends Activity {
	AssetManager assets;
	ProgressDialog progressDialog;
	SharedPreferences prefs;
	DatabaseHelper helper;
	SharedPreferences defaultPrefs;
	static int savedPos;
	public static double androidVersion;
	 public static String packageName;
	 boolean isOldData2;
	 boolean adLoaded = false;
	 com.google.android.gms.ads.f interstitialAd;
	 static Boolean cachedFlag;
	 
	 private void loadInterstitialAd() 
	 {
			interstitialAd = new com.google.android.gms.ads.f(this);
			interstitialAd.a(getString(R.string.google_full_id));
			// adLoaded is set before the request is made; openHome clears it again.
			adLoaded = true;
			
			// Begin loading your interstitial.
			interstitialAd.a(new InterstitialAdListener(this));
			
			interstitialAd.a(new com.google.android.gms.ads.d().a());
		}
		
	 protected void openHome() {
		 adLoaded = false;
         // Calling finish after startActivity removes the splash from the back stack, so pressing
         // back from the home screen does not return here.
         Intent intent = new Intent(this, Tadka_HomeActivity.class);
         startActivity(intent);
         finish();		
	}	

	/**
	 * Reads the second sheet (index 1) of the asset mobile.xls, skipping row 0, and inserts one
	 * MobileData per row from column 0 (the number text) and column 1 (an integer state). A blank
	 * or non-integer state cell throws, and the empty catch ends the import with the earlier rows
	 * already inserted.
	 */
	public void loadMobileData()
		{
		try {
			this.assets = this.getAssets();
		} catch (Exception e) {
			Log.e("Exception", e.getMessage());
		} 
		try {	
				Workbook workbook = jxl.Workbook.getWorkbook(assets.open("mobile.xls"));
				Sheet sheet = workbook.getSheet(1);
				int row = sheet.getRows();
				int col = sheet.getColumns();
				System.out.println("Row Count=" + row);
				System.out.println("Column Count=" + col);
				// The outer loop runs once, for column 0 only; column + 1 reads the state cell
				// beside it.
				for (int column = 0; column < 1; column++) {
					for (int txtRow = 1; txtRow < row; txtRow++) {
						String number = sheet.getCell(column, txtRow).getContents().trim();
						int state = Integer.parseInt(sheet.getCell(column + 1, txtRow).getContents().trim());						
						MobileData bean = new MobileData(number,state);
						DatabaseHelper helper = new DatabaseHelper(this);
				        helper.addMobileData(bean);
				        Log.d("Inserted: ", number+"  "+state);						
					}
				}
				return;
			}
		catch (Exception e) {}
			}
	/**
	 * Returns true as soon as any reported network is CONNECTED; a missing manager or network list
	 * gives false.
	 */
	public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = 
             (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		try
	       {
	           String release = Build.VERSION.RELEASE;
	            // For example, "4.4.2" becomes "4.4" and then 4.4; a shorter release such as "15"
	            // is read whole.
	            release = release.replace("v", "").replace("V", "");
	            release = release.substring(0, Math.min(3, release.length()));
	            androidVersion = Double.parseDouble(release);
	       } catch(Exception e) {}	   
	
		setContentView(R.layout.foto_splash);
		loadInterstitialAd();
		try
	       { 
	            defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	            // Reads "pos" (default "0"), saved as a String by the settings screens, and stores it
	            // plus one under "posi"; for example, pos 2 gives posi 3.
	            savedPos = Integer.parseInt(defaultPrefs.getString("pos","0"));
	            SharedPreferences.Editor editor = defaultPrefs.edit();
	            editor.putInt("posi",savedPos + 1);
	            editor.commit();
	            
	       } catch(Exception e) {}		
		
		try {        
            prefs = getBaseContext().getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
            isOldData2 = prefs.getBoolean("isOlddata2",false);

            // If the package lookup fails, info stays null, and reading its packageName below
            // throws into the inner catch, so neither the database helper nor the Loadmobiles task
            // is created.
            PackageInfo info=null;
            try {
                info = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }
          // A true flag takes the short path: no import, just a 5000 ms delay before openHome runs
          // on the Timer's own thread.
          if (isOldData2){
     		new Timer().schedule(new TimerTask() {
    		    public void run() {
    		    	openHome();} }, 5000); 
            }
            else {         
                try {
                    packageName = info.packageName;
                    helper = new DatabaseHelper(Tadka_SplashActivity.this);
                   new Loadmobiles(Tadka_SplashActivity.this).execute();
                }
                catch(Exception e) {e.toString();}
            }
		}catch (Exception e) {e.toString();}
	}
}
