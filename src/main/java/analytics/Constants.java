package analytics;

public final class Constants {


    /**
     * Shared boxed zero.
     */
    public static final Long ZERO_LONG = 0L;

    /**
     * The id of a menu chosen without one on the server (a name typed in only).
     */
    public static final Long UNKNOWN_MENU_ID = ZERO_LONG;
}
