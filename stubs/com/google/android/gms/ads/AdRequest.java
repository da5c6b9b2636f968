// Stand-in for the ad service's request, as built by d.
package com.google.android.gms.ads;

public class AdRequest {
}
