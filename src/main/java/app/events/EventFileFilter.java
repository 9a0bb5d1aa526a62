/*
 * Accepts any name that starts with "event", whatever the parent directory; the match is
 * case-sensitive.
 */
package app.events;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String filename) {
        return filename.startsWith("event");
    }
}
