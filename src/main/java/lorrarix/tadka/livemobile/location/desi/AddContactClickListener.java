/*
 * Starts the system picker over phone numbers, reusing the fragment held by the enclosing
 * add-block listener so the picked number returns to that fragment under its request code.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

/**
 * Picks a phone contact for the add dialog; the fragment's onActivityResult fills the dialog.
 */
class AddContactClickListener implements View.OnClickListener {
    final AddBlockClickListener addBlockClickListener;

    AddContactClickListener(AddBlockClickListener addBlockClickListener) {
        this.addBlockClickListener = addBlockClickListener;
    }

    @Override
    public void onClick(View v) {
        BlockedNumbersFragment fragment = addBlockClickListener.blockedNumbersFragment;
        // The Phone data URI makes the picked row a single phone number rather than a whole
        // contact.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        fragment.startActivityForResult(intent, fragment.requestCode);
    }
}
