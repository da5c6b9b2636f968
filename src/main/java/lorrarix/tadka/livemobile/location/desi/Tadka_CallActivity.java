package lorrarix.tadka.livemobile.location.desi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows the call chosen on the recent calls screen, with a button that calls its number.
 */
public class Tadka_CallActivity extends android.support.v7.app.g {
    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tadka_call);
        numberView = (TextView) findViewById(R.id.number);
        findViewById(R.id.callbutton).setOnClickListener(new CallNumberClickListener(this));
        try {
            // The list may be gone, e.g. after the process was restarted; the screen then stays empty.
            HashMap call = (HashMap) Tadka_Recent_CallActivity.callLogEntries.get(Tadka_Recent_CallActivity.selectedPosition);
            // "phno" holds the cached name, or the number when the log has none.
            ((TextView) findViewById(R.id.name)).setText(call.get("phno").toString());
            numberView.setText(call.get("no").toString());
            ((TextView) findViewById(R.id.operator)).setText(call.get("operator").toString());
            ((TextView) findViewById(R.id.state)).setText(call.get("state").toString());
            ((ImageView) findViewById(R.id.icon)).setImageResource((Integer) call.get("icon"));
        } catch (Exception e) {
        }
    }
}
