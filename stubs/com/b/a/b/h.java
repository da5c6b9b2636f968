// Stand-in for the image loader's configuration under its short name, handing on to Universal
// Image Loader.
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {

    /** The default configuration for the context. */
    public static ImageLoaderConfiguration a(Context context) {
        return ImageLoaderConfiguration.createDefault(context);
    }
}
