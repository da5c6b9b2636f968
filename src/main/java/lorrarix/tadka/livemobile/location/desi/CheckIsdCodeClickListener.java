/*
 * On click, marks the home activity as exiting. Then, when isdCodesAd.d() returns true, it calls
 * isdCodesAd.f(); otherwise it opens the ISD code screen directly.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.view.View;

class CheckIsdCodeClickListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    CheckIsdCodeClickListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exiting = true;
        if (this.activity.isdCodesAd.d()) {
            this.activity.isdCodesAd.f();
        } else {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_ISDCodeActivity.class));
        }
    }
}
