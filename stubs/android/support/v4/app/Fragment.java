// Stand-in for the support library's Fragment, built on the framework's android.app.Fragment:
// r() is its activity and K() runs on resume.
package android.support.v4.app;

import android.app.Activity;

public class Fragment extends android.app.Fragment {

    public final Activity r() {
        return getActivity();
    }

    public void K() {
    }

    @Override
    public void onResume() {
        super.onResume();
        K();
    }
}
