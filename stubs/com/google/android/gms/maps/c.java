// Stand-in for the map renderer's map: it keeps the last marker and shows its title.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

public class c {
    TextView view;
    int mapType;
    MarkerOptions marker;
    CameraUpdate camera;
    private final UiSettings settings = new UiSettings();

    public void a(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings n() {
        return settings;
    }

    /** Clears the markers. */
    public void f() {
        marker = null;
        show();
    }

    public void a(MarkerOptions marker) {
        this.marker = marker;
        show();
    }

    /** Moves the camera. */
    public void b(CameraUpdate camera) {
        this.camera = camera;
    }

    private void show() {
        if (view != null) {
            view.setText(marker == null ? "" : marker.getTitle());
        }
    }
}
