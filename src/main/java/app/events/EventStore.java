/*
 * Stores crash report session events as UTF-8 JSON files under an EventDirectories layout and
 * reads them back. writeEvent encodes an event and names its file from a per-instance counter. It
 * writes the file into the chosen subdirectory, then trims that directory to a limit read from the
 * synchronous settings. The counter is shared by all writes on one instance and restarts at zero
 * with each new instance.
 */
package app.events;

import com.google.firebase.crashlytics.internal.settings.SettingsController;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventStore {

    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final int MAX_EVENTS = 15;
    public static final CrashlyticsReportJsonTransform ENCODER = new CrashlyticsReportJsonTransform();
    public static final EventFileComparator COMPARATOR = new EventFileComparator();
    public static final EventFileFilter FILTER = new EventFileFilter();
    public final AtomicInteger counter = new AtomicInteger(0);
    public final EventDirectories storage;
    /**
     * Held as a SettingsProvider but must be a SettingsController, since writeEvent casts it back.
     */
    public final SettingsProvider api;

    public EventStore(EventDirectories storage, SettingsController api) {
        this.storage = storage;
        this.api = api;
    }

    /**
     * Deletes each file in turn and ignores whether the deletion succeeded; the list must hold
     * only File objects.
     */
    public static void deleteAll(List files) {
        for (var file : (List<File>) files) {
            file.delete();
        }
    }

    public final ArrayList getEventFiles() {
        var files = new ArrayList();
        var dirs = this.storage;

        files.addAll(EventDirectories.toList(dirs.pending.listFiles()));
        files.addAll(EventDirectories.toList(dirs.sent.listFiles()));


        // Pending and sent files are sorted together, while archived files are sorted on their own
        // and appended, so archived files always come last.
        Collections.sort(files, COMPARATOR);

        var archive = EventDirectories.toList(dirs.archive.listFiles());
        Collections.sort(archive, COMPARATOR);
        files.addAll(archive);
        return files;
    }

    public final NavigableSet getSortedNames() {
        var root = this.storage.root;
        var names = root.list();
        // Natural String order reversed, so "b" comes before "a"; duplicate names collapse into
        // one entry.
        return new TreeSet(EventDirectories.toList(names)).descendingSet();
    }

    public final void writeEvent(CrashlyticsReport.Session.Event payload, String directory, boolean isTest) {

        var dirs = storage;
        var max = ((SettingsController) api).getSettingsSync().sessionData.maxCustomExceptionEvents;

        var config = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER;
        final var output = new StringWriter();

        try {
            var options = config.a;
            var writer = new JsonValueObjectEncoderContext(output, options.objectEncoders, options.valueEncoders, options.fallbackEncoder, options.ignoreNullValues);
            writer.add(payload, false);
            writer.maybeUnNest();
            writer.jsonWriter.flush();
        } catch (IOException e) {
            // noop
        }

        // An IOException during encoding is swallowed, so whatever text was produced before it
        // still becomes the event file.
        var event = output.toString();


        var index = counter.getAndIncrement();
        // Index 7 gives "event0000000007", or "event0000000007_" for a test event; padding to ten
        // digits keeps name order equal to number order.
        String filename = "event" + String.format(Locale.US, "%010d", index) + (isTest ? "_" : "");
        try {
            writeText(dirs.fileIn(directory, filename), event);
        } catch (IOException e) {
        }

        DirectoryFilter flt = new DirectoryFilter();
        var eventDir = new File(dirs.root, directory);
        eventDir.mkdirs();
        var archive = EventDirectories.toList(eventDir.listFiles(flt));

        // The first 15 characters are "event" plus the ten digits, so the test suffix does not
        // affect order; every listed name must be at least 15 characters long or substring throws.
        Collections.sort(archive, (f1, f2) -> f1.getName().substring(0, 15).compareTo(f2.getName().substring(0, 15)));

        var count = archive.size();

        var iterator = archive.iterator();

        // Delete files in sorted order until no more than max remain
        while (true) {
            // With max 8 and 10 files, the two lowest-numbered files are deleted; the hasNext
            // check ends the loop if the list runs out first.
            if (count <= max)
                break;
            if (!iterator.hasNext()) {
                break;
            }

            EventDirectories.deleteFile((File) iterator.next());
            count -= 1;
        }
    }

    public static String readText(File file) throws IOException {


        var buf = new byte[8192];
        var down = new ByteArrayOutputStream();

        try (var in = new FileInputStream(file)) {

            // Reads in 8 KB chunks until read returns -1 at end of file, then decodes the
            // collected bytes as UTF-8; the stream is closed even on failure.
            var nread = in.read(buf);
            while (nread > 0) {

                down.write(buf, 0, nread);
                nread = in.read(buf);
            }

            return new String(down.toByteArray(), CHARSET);
        }
    }

    public static void writeText(File file, String text) throws IOException {

        // FileOutputStream replaces any existing content, and closing the writer flushes the text.
        try (var writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(text);
        }
    }
}
