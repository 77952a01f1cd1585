package app.tracking;

/**
 * A screen that reports itself to analytics when it is shown.
 */
public interface TraceableScreen {

    enum ScreenIdentifier {
        MAP,
        MENU,
        LOGIN,
        INTRO,
        NEARBY_LIST,
        QR_READER,
        RESERVATION_HISTORY,
        RESERVATION_RATING,
        TRIP_CONCLUSION,
        AFTER_RENTAL_PICTURE,
        DAMAGE_REPORT
    }

    void trackUiScreen();
}
