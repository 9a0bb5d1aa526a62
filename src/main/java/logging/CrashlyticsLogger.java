package logging;

import android.util.Log;

public final class CrashlyticsLogger implements Logger2 {
    @Override
    public final void log(LogEvent event) {
        // The result is not used; the event is dropped.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }
}
