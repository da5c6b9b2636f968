// Stand-in for the support library's activity with an action bar: l() gives the bar.
package android.support.v7.app;

import android.support.v4.app.bc;

public class g extends bc {

    public ActionBar l() {
        return new ActionBar(getActionBar());
    }
}
