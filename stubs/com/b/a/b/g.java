// Stand-in for the image loader under its short name, handing on to Universal Image Loader.
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g {
    private static final g INSTANCE = new g();

    /** The one loader. */
    public static g a() {
        return INSTANCE;
    }

    /** Starts the loader with the configuration. */
    public void a(ImageLoaderConfiguration configuration) {
        ImageLoader.getInstance().init(configuration);
    }

    /** Loads the image at the address into the view. */
    public void a(String uri, ImageView view) {
        ImageLoader.getInstance().displayImage(uri, view);
    }
}
