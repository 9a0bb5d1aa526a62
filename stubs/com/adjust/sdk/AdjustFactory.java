// Stand-in for com.adjust.sdk.AdjustFactory of the Adjust SDK 4.x (not served here): only the
// logger, which writes to the Android log under the tag "Adjust".
package com.adjust.sdk;

import android.util.Log;

import java.util.Locale;

public class AdjustFactory {
    private static final ILogger logger = new ILogger() {
        @Override
        public void debug(String message, Object... parameters) {
            // Always logged. The SDK logger drops debug messages below its log level, which is
            // info by default.
            Log.d("Adjust", format(message, parameters));
        }

        @Override
        public void error(String message, Object... parameters) {
            Log.e("Adjust", format(message, parameters));
        }
    };

    private AdjustFactory() {
    }

    public static ILogger getLogger() {
        return logger;
    }

    private static String format(String message, Object... parameters) {
        if (message == null) {
            return "null";
        }
        return parameters == null || parameters.length == 0
                ? message
                : String.format(Locale.US, message, parameters);
    }
}
