package lorrarix.tadka.livemobile.location.desi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the call chosen on the recent calls screen, with a button that calls its number.
 */
public class Tadka_CallActivity extends android.support.v7.app.g {
    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "phno" holds the cached name, or the number when the log has none.
        numberView = showEntry(this, Tadka_Recent_CallActivity.callLogEntries,
                Tadka_Recent_CallActivity.selectedPosition, "phno");
        findViewById(R.id.callbutton).setOnClickListener(new CallNumberClickListener(this));
    }

    /**
     * Shows the entry at position of a list of maps on the tadka_call layout: its operator icon,
     * name (under nameKey), number, operator and state. Gives the view that shows the number.
     */
    static TextView showEntry(Activity screen, List entries, int position, String nameKey) {
        // Set first, so the findViewById calls below find the views.
        screen.setContentView(R.layout.tadka_call);
        TextView numberView = (TextView) screen.findViewById(R.id.number);
        try {
            // The list may be gone, e.g. after the process was restarted; the screen then stays empty.
            HashMap entry = (HashMap) entries.get(position);
            ((ImageView) screen.findViewById(R.id.icon)).setImageResource((Integer) entry.get("icon"));
            ((TextView) screen.findViewById(R.id.name)).setText(entry.get(nameKey).toString());
            // A missing key or a wrong type stops here, leaving this and the later fields blank.
            numberView.setText(entry.get("no").toString());
            ((TextView) screen.findViewById(R.id.operator)).setText(entry.get("operator").toString());
            ((TextView) screen.findViewById(R.id.state)).setText(entry.get("state").toString());
        } catch (Exception e) {
        }
        // Returned even when the entry fails, so the caller always gets the number view, perhaps
        // empty.
        return numberView;
    }
}
