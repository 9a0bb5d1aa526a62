package analytics;

public final class Constants {


    /**
     * Shared boxed zero.
     */
    public static final Long ZERO_LONG = 0L;
}
