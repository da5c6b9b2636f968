// Stand-in for the support library's fragment manager, handing on to the framework's own.
package android.support.v4.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Finds a fragment by the id it has in the layout. */
    public Fragment a(int id) {
        return (Fragment) manager.findFragmentById(id);
    }

    /** Adds the fragment into the view with the given id at once. */
    public void add(int containerId, Fragment fragment) {
        manager.beginTransaction().add(containerId, fragment).commitNow();
    }
}
