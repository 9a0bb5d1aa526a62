/*
 * Exposes the three java.sql type adapter factories, or null for each when java.sql.Date cannot be
 * loaded. Callers must null-check before registering them with Gson.
 */
package app.sql.adapters;

import com.google.gson.TypeAdapterFactory;

public final class SqlTypeFactories {

    
    public static TypeAdapterFactory dateFactory;

    public static TypeAdapterFactory timeFactory;

    public static final TypeAdapterFactory timestampFactory;

    /**
     * This initializer runs before the static block below because static initializers run in
     * textual order; the block reads this flag.
     */
    public static final boolean sqlAvailable = isSqlTypesSupportAvailable();

    // Checks whether the java.sql types can be loaded.
    private static boolean isSqlTypesSupportAvailable() {
        try {
            // Class.forName loads and initializes the class, and throws ClassNotFoundException if
            // the platform lacks it.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException classNotFoundException) {
            return false;
        }
        return true;
    }

    static {
        // All three fields are set together, so either every factory is present or none is.
        if (sqlAvailable) {
            dateFactory = SqlDateTypeAdapter.FACTORY;
            timeFactory = SqlTimeTypeAdapter.FACTORY;
            timestampFactory = SqlTimestampTypeAdapter.FACTORY;
        } else {
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}
