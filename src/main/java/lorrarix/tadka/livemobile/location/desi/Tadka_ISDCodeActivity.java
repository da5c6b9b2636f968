/*
 * Shows the code lists in a ViewPager backed by CodesPagerAdapter, after initializing the StartApp
 * SDK with the ApplicationID string and loading startAppAd.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import lorrarix.tadka.livemobile.location.desi.adapter.CodesPagerAdapter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Tadka_ISDCodeActivity extends android.support.v4.app.bc {

    private StartAppAd startAppAd = new StartAppAd(this);


    @Override
    public void onBackPressed() {
        // The superclass handles back first, then startAppAd is told of the press.
        super.onBackPressed();
        startAppAd.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_stdcodes);

        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        startAppAd.loadAd();

        // If pager setup throws, the screen is left without an adapter and no error is reported.
        try {
            ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
            viewPager.setAdapter(
                    new CodesPagerAdapter(j()));
        } catch (Exception ignored) {

        }

    }
}
