/*
 * When the dialog confirms, deletes one blocked contact. It moves the fragment's cursor to the
 * stored list position, passes that row's first column to deleteBlockedContact, then reloads the
 * list. A failure shows a toast.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteRowClickListener implements DialogInterface.OnClickListener {
    final DeleteBlockListener owner;
    private final int position;
    DeleteRowClickListener(DeleteBlockListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // Column 0 holds the row id only when the cursor comes from getBlockedContacts, which
            // selects rowid first.
            owner.blockedNumbersAdapter.blockedNumbersFragment.cursor.moveToPosition(position);
            owner.blockedNumbersAdapter.blockedNumbersFragment.dbHelper.deleteBlockedContact(owner.blockedNumbersAdapter.blockedNumbersFragment.cursor.getString(0));
            owner.blockedNumbersAdapter.blockedNumbersFragment.loadBlockedNumbers();
        } catch (Exception e2) {
            Toast.makeText(owner.blockedNumbersAdapter.blockedNumbersFragment.r(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
    }
}
