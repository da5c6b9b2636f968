/*
 * Declares two fixed int constants whose values differ by one.
 */
package lorrarix.tadka.livemobile.location.desi;

public final class PositionIds {

    public static final int callerinfoPos = 2131558400;
    
    public static final int positionValues = 2131558401;
}
