// Stand-in for the support library's action bar, handing on to the framework's bar.
package android.support.v7.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows the home button as "up". */
    public void b(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    /** Sets the bar's background. */
    public void c(Drawable background) {
        bar.setBackgroundDrawable(background);
    }
}
