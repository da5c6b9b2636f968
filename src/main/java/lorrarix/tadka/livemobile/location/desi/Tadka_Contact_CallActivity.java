package lorrarix.tadka.livemobile.location.desi;

import android.widget.TextView;

// SKELETON: to be written (issue 6)
public class Tadka_Contact_CallActivity extends android.support.v7.app.g {
    TextView numberView;
}
