/*
 * An activity that shows a paging view whose pages come from StdCodePagerAdapter, built from the
 * value of j(). It initializes the ad SDK on create. On back it loads an ad and passes the back
 * press to it after the normal handling. A failure while setting up the pager is ignored, leaving
 * the bare layout.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import lorrarix.tadka.livemobile.location.desi.adapter.StdCodePagerAdapter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class Tadka_STDCodeActivity extends android.support.v4.app.bc
{

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        startAppAd.loadAd();
        startAppAd.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.foto_stdcodes);
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        try
        {
            ViewPager viewPager = (ViewPager)findViewById(R.id.pager);
            viewPager.setAdapter(new StdCodePagerAdapter(j()));
        }catch(Exception exception) { }
    }

    private StartAppAd startAppAd = new StartAppAd(this);
}
