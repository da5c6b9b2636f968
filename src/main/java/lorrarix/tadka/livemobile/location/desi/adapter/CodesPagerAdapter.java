/*
 * Supplies a pager with a single page: getCount is fixed at one, and getItem builds a new
 * CountryCodeFragment on every call, whatever position it is given.
 */
package lorrarix.tadka.livemobile.location.desi.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lorrarix.tadka.livemobile.location.desi.CountryCodeFragment;

/**
 * The ISD screen's one page: country to code.
 */
public class CodesPagerAdapter extends FragmentPagerAdapter {

    public CodesPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int position) {
        return new CountryCodeFragment();
    }

    @Override
    public int getCount() {
        return 1;
    }
}
