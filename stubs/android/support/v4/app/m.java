// Stand-in for the support library's activity permission helpers, handing on to the framework.
package android.support.v4.app;

import android.app.Activity;

public class m {

    /** Asks for the permissions; the answer arrives in onRequestPermissionsResult. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    /** Tells whether the activity should explain why it needs the permission. */
    public static boolean a(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
