// Stand-in for the support library's context permission helper, handing on to the framework.
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class h {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
