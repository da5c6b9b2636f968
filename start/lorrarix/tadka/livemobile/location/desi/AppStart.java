package lorrarix.tadka.livemobile.location.desi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host, Robolectric: launches the splash as a launcher does, follows it to
 * the home screen and prints what each screen shows. The home screen fetches its links from the
 * catalog server at -Dcatalog (by default the one that stubs/catalog starts on this machine).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * 8765 is CatalogServer.main's default port, so a server started without arguments answers
     * here.
     */
    static final String CATALOG = System.getProperty("catalog",
            "http://localhost:8765/home/applist.php");

    @Test
    public void start() throws Exception {
        Tadka_HomeActivity home = launch(CATALOG);
        // The link grid fills once the catalog has answered.
        try {
            // A missing catalog is reported, not failed, so the screen is still printed.
            waitFor(() -> home.linkItems.size() > 0, 10000);
        } catch (AssertionError e) {
            System.out.println("   (no apps from the catalog at " + CATALOG + ")");
        }
        show(home);
    }

    /** Launches the splash and follows it to the home screen, whose links come from catalogUrl. */
    static Tadka_HomeActivity launch(String catalogUrl) throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), Tadka_SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(Tadka_SplashActivity.class, launcher).setup().get();
        show(splash);
        Intent next = waitForStart(splash, 15000);
        ActivityController<Tadka_HomeActivity> controller =
                Robolectric.buildActivity(Tadka_HomeActivity.class, next);
        // Set between build and setup(), before the activity's lifecycle starts.
        controller.get().homeUrl = catalogUrl;
        return controller.setup().get();
    }

    /** Runs the main looper until the activity has started another one, and gives its intent. */
    static Intent waitForStart(Activity activity, long millis) throws Exception {
        Intent[] started = new Intent[1];
        // A one-slot array, as a lambda cannot assign a local; each started intent is taken off
        // Robolectric's queue once read.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, millis);
        return started[0];
    }

    interface Condition {
        boolean holds();
    }

    /** Runs the main looper, for background work to post its results, until the condition holds. */
    static void waitFor(Condition condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            // Robolectric runs main-looper tasks only when told to; idle() runs those already due,
            // including results posted from background threads.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.holds()) {
                return;
            }
            // Checked after the condition, so even a 0 ms limit gets one look.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Background threads need real time; the 50 ms pause keeps the loop from spinning.
            Thread.sleep(50);
        }
    }

    /** Prints the screen's name and the texts it shows. */
    static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("   " + text);
        }
    }

    /** The texts of the shown views, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not VISIBLE hides its whole subtree, so none of its texts count.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(texts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
