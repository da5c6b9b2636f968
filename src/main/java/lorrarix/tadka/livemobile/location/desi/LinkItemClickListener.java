/*
 * Turns a click on the link grid into a VIEW intent for the Play Store web page of the clicked
 * app's package.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

/**
 * A click on a link-grid item opens that app's store page.
 */
class LinkItemClickListener implements AdapterView.OnItemClickListener {
    final Activity activity;
    /**
     * Must hold HomeMenuItem objects in the grid's own order, because the click position indexes
     * this list directly; any other element type throws ClassCastException.
     */
    final ArrayList items;

    LinkItemClickListener(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String pkgName = ((HomeMenuItem) items.get(position)).getPkgName();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + pkgName)));
    }
}
