/*
 * Opens settings from home. When the splash screen's androidVersion is below 3.2, it sets exiting
 * and either calls settingsAd.f() if settingsAd.d() is true or opens the settings activity.
 * Otherwise it sets exiting and opens PreferenceClass. Exceptions are swallowed.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;
    SettingsClickListener(Tadka_HomeActivity activity) {
        this.activity=  activity;
    }

    @Override
    public void onClick(View view) {
        try {
            if (Tadka_SplashActivity.androidVersion < 3.2) {
                activity.exiting = true;
                if (activity.settingsAd.d()) {
                    activity.settingsAd.f();
                } else {
                    activity.startActivity(new Intent(activity, Tadka_SettingActivity.class));
                }
            } else {
                activity.exiting = true;
                activity.startActivity(new Intent(activity.getApplicationContext(), PreferenceClass.class));
            }
        } catch (Exception e) {
        }
    }
}
