// Stand-in for the ad service's listener: a() when an ad closes, b() when one has loaded.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
