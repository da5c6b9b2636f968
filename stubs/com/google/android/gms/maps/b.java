// Stand-in for the map renderer's camera-move factory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class b {

    public static CameraUpdate a(CameraPosition position) {
        return new CameraUpdate(position);
    }
}
