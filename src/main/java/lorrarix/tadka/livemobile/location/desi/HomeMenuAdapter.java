/*
 * Binds HomeMenuItem entries to the home screen's menu cells; each cell shows the item's name and
 * an icon passed to the activity's imageLoader. Cells are recycled through an IconViewHolder
 * stored as the view tag. The holder in use is written to the activity's helper field, so that
 * field always points at the last bound cell.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class HomeMenuAdapter extends ArrayAdapter {
    final Tadka_HomeActivity homeActivity;
    int layoutResId;
    Context context;
    ArrayList items = new ArrayList();

    public HomeMenuAdapter(Tadka_HomeActivity activity, Context context, int layoutResId, ArrayList data) {
        super(context, layoutResId, data);
        homeActivity = activity;
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (convertView == null) {
            // The cast requires that callers pass an Activity as the context; an application
            // context would fail here when a new cell is inflated.
            v = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResId, parent, false);
            homeActivity.helper = new IconViewHolder();
            homeActivity.helper.iconView = (ImageView) v.findViewById(R.id.bottom_icon);
            homeActivity.helper.nameView = (TextView) v.findViewById(R.id.bottom_name);
            v.setTag(homeActivity.helper);
        } else {
            homeActivity.helper = (IconViewHolder) v.getTag();
        }
        HomeMenuItem item = (HomeMenuItem) this.items.get(position);
        homeActivity.imageLoader.a(item.getImage(), homeActivity.helper.iconView);
        homeActivity.helper.nameView.setText(item.getName());
        return v;
    }
}
