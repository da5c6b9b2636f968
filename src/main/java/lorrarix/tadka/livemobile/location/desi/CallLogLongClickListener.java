package lorrarix.tadka.livemobile.location.desi;

import android.view.View;
import android.widget.AdapterView;

/**
 * Records the pressed call, so that the context menu acts on it.
 */
class CallLogLongClickListener implements AdapterView.OnItemLongClickListener {
    final Tadka_Recent_CallActivity activity;

    CallLogLongClickListener(Tadka_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The same static position that CallLogClickListener sets and the call screen reads.
        Tadka_Recent_CallActivity.selectedPosition = position;
        // Not consumed, so the context menu still opens.
        return false;
    }
}
