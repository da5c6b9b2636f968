// Stand-in for the support library's fragment activity: j() gives its fragment manager.
package android.support.v4.app;

import android.app.Activity;

public class bc extends Activity {

    public FragmentManager j() {
        return new FragmentManager(getFragmentManager());
    }
}
