// Stand-in for the ad service's request builder: a() builds the request.
package com.google.android.gms.ads;

public class d {

    public AdRequest a() {
        return new AdRequest();
    }
}
