/*
 * Exposes one compile-time boolean constant, fixed at true.
 */
package lorrarix.tadka.livemobile.location.desi;

public final class BuildFlags {
    public static final boolean ENABLED = true;

}
