/*
 * Dialog button handler that does nothing, so pressing it leaves the block list unchanged.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {
    final DeleteBlockListener owner;

    NoOpClickListener(DeleteBlockListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
