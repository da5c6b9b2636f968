// Stand-in for the ad service's interstitial: no ad service is reached. A request loads a blank
// ad at once; showing it closes it at once, and it is not loaded again until the next request.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
    private AdListener listener = new AdListener();
    private boolean loaded;

    public f(Context context) {
    }

    /** The ad unit id. */
    public void a(String unitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(AdRequest request) {
        loaded = true;
        listener.b();
    }

    /** Whether an ad is loaded. */
    public boolean d() {
        return loaded;
    }

    /** Shows the loaded ad, which closes at once. */
    public void f() {
        loaded = false;
        listener.a();
    }
}
