/*
 * Shows the exit_activity layout with two buttons. Yes only finishes this activity; No starts the
 * home screen again and then finishes, so this prompt does not remain on the back stack.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Opened by Back on the home screen: asks whether to leave. Yes closes it, no returns home.
 */
public class ExitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        findViewById(R.id.exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only this activity ends here; nothing below it on the back stack is finished by
                // this code.
                finish();
            }
        });
        findViewById(R.id.exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExitActivity.this, Tadka_HomeActivity.class));
                finish();
            }
        });
    }
}
