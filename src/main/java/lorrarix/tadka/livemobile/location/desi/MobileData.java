package lorrarix.tadka.livemobile.location.desi;

/**
 * One row of the imported mobile data: a number series and its state.
 */
class MobileData {
    /**
     * Both fields are final, so a row cannot change once built.
     */
    final String number;
    final int state;

    MobileData(String number, int state) {
        this.number = number;
        this.state = state;
    }
}
