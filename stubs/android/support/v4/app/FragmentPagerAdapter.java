// Stand-in for the support library's fragment pager adapter: a fixed list of fragment pages
// shown through the fragment manager it is given.
package android.support.v4.app;

public abstract class FragmentPagerAdapter {
    final FragmentManager manager;

    public FragmentPagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();

    public FragmentManager getFragmentManager() {
        return manager;
    }
}
