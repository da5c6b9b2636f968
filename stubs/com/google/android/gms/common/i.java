// Stand-in for the check that the phone's map and ad services are there: they always are.
package com.google.android.gms.common;

import android.content.Context;

public class i {

    /** 0: the services are available. */
    public static int a(Context context) {
        return 0;
    }
}
