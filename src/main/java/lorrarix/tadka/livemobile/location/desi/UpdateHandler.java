/*
 * Handles messages for the home activity. A message whose what is 0 calls showLinks with the
 * activity's linkItems, but only when that list is non-empty; any other code is ignored.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.os.Handler;
import android.os.Message;

class UpdateHandler extends Handler {
    final Tadka_HomeActivity activity;
    UpdateHandler(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.linkItems.size() > 0) {
                    activity.showLinks(activity.linkItems);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
