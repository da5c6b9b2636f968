/*
 * Supplies a two-page pager: getCount is fixed at two, and getItem builds a fresh fragment on each
 * call, a StdCodeFragment for position 0 and a CityCodeFragment for any other position.
 */
package lorrarix.tadka.livemobile.location.desi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lorrarix.tadka.livemobile.location.desi.CityCodeFragment;
import lorrarix.tadka.livemobile.location.desi.StdCodeFragment;

/**
 * The STD screen's pages: code to city, then city to code.
 */
public class StdCodePagerAdapter extends FragmentPagerAdapter {

    public StdCodePagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new StdCodeFragment() : new CityCodeFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
