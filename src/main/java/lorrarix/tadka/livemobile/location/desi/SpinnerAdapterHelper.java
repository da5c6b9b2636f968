package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Builds the adapter for a spinner of plain text choices.
 */
class SpinnerAdapterHelper {

    ArrayAdapter<String> getAdapter(String[] items, Context context) {
        // The array backs the adapter as a fixed-size list, so adapter.add and remove throw.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
