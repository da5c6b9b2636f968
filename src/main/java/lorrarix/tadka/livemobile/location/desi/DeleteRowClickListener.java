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
            // The cursor is shared with the fragment, so it must be moved to this row before
            // reading; column 0 is the row id from getBlockedContacts.
            owner.adapter.fragment.cursor.moveToPosition(position);
            owner.adapter.fragment.database.deleteBlockedContact(owner.adapter.fragment.cursor.getString(0));
            // Refresh after the delete so the list no longer shows the removed row.
            owner.adapter.fragment.refreshList();
        } catch (Exception e2) {
            Toast.makeText(owner.adapter.fragment.r(), "exception at db.", Toast.LENGTH_SHORT).show();
        }
    }
}
