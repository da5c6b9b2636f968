// Stand-in for the support library's ViewPager: it shows every page of its adapter, one below
// the other, each fragment in a frame of its own.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ViewPager extends LinearLayout {

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            // Pages get equal height; the real pager shows one.
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            adapter.getFragmentManager().add(page.getId(), adapter.getItem(i));
        }
    }
}
