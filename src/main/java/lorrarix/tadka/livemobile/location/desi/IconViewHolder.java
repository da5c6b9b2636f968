package lorrarix.tadka.livemobile.location.desi;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one link-grid item.
 */
class IconViewHolder {
    /**
     * Holds one grid item's views, so they are looked up once.
     */
    ImageView iconView;
    TextView nameView;
}
