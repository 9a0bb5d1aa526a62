/*
 * Gson adapter that reads and writes java.sql.Date as text in the pattern "MMM d, yyyy". FACTORY
 * hands Gson a new adapter only when the requested raw type is exactly java.sql.Date. Reads and
 * writes share one SimpleDateFormat, locked on the adapter instance.
 */
package app.sql.adapters;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    
    public static final SqlDateTypeFactory FACTORY = new SqlDateTypeFactory();

    /**
     * SimpleDateFormat holds mutable parse state, so every use below locks on this; the default
     * locale and time zone decide month names and the day boundary.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override public Date read(JsonReader in) throws IOException {
        // JSON null is consumed and mapped to null so the reader still advances past the token.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        try {
            synchronized (this) {
                java.util.Date utilDate = format.parse(s);
                // Keeps only the millisecond instant; for example "Jan 5, 2020" becomes midnight
                // of that day in the default time zone.
                return new Date(utilDate.getTime());
            }
        } catch (ParseException parseException) {
            // Wraps the parse error with the offending text and the reader path so Gson reports it
            // as malformed JSON.
            throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(), parseException);
        }
    }

    @Override public void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        String value;
        synchronized (this) {
            value = format.format(date);
        }
        jsonWriter.value(value);
    }

    public static final class SqlDateTypeFactory implements TypeAdapterFactory {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null tells Gson this factory does not handle the type, and other factories
            // are then tried. The identity check means subclasses of java.sql.Date are not
            // matched.
            return typeToken.getRawType() == java.sql.Date.class ? (TypeAdapter<T>)
                    new SqlDateTypeAdapter() : null;
        }
    }
}
