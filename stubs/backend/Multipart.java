package backend;

// Stand-in backend: parses the multipart/form-data bodies that the app's Retrofit @Multipart calls
// send (photos, avatar, the exif part and the text parts of a draft or profile).

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    /** One part: its form name, the file name if it is a file, its content type and its bytes. */
    static final class Part {
        final String name, filename, contentType;
        final byte[] data;
        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name; this.filename = filename; this.contentType = contentType; this.data = data;
        }
        String text() { return new String(data, StandardCharsets.UTF_8); }
        boolean isFile() { return filename != null; }
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern FILENAME = Pattern.compile(";\\s*filename=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE);
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    /** Splits a body at its boundary; each part is headers, a blank line and the data. */
    static List<Part> parse(byte[] body, String contentType) {
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) throw new Api.HttpError(400, "Bad Request", "multipart boundary missing");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        if (pos < 0) throw new Api.HttpError(400, "Bad Request", "multipart body malformed");
        pos += delimiter.length;
        while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
            pos += 2; // the CRLF after the delimiter
            int headersEnd = indexOf(body, new byte[]{'\r', '\n', '\r', '\n'}, pos);
            if (headersEnd < 0) throw new Api.HttpError(400, "Bad Request", "multipart part malformed");
            String name = null, filename = null, type = null;
            for (String line : new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String header = line.substring(0, colon).trim(), value = line.substring(colon + 1).trim();
                if (header.equalsIgnoreCase("Content-Disposition")) {
                    Matcher n = NAME.matcher(value.substring(value.indexOf(';') < 0 ? 0 : value.indexOf(';')));
                    if (n.find()) name = n.group(1);
                    Matcher f = FILENAME.matcher(value);
                    if (f.find()) filename = f.group(1);
                } else if (header.equalsIgnoreCase("Content-Type")) {
                    type = value;
                }
            }
            int dataStart = headersEnd + 4;
            int end = indexOf(body, nextDelimiter, dataStart);
            if (end < 0) throw new Api.HttpError(400, "Bad Request", "multipart closing boundary missing");
            byte[] data = new byte[end - dataStart];
            System.arraycopy(body, dataStart, data, 0, data.length);
            parts.add(new Part(name, filename, type, data));
            pos = end + nextDelimiter.length;
        }
        return parts;
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
