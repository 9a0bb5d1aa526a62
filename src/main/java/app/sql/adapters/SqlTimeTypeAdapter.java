/*
 * Gson adapter that reads and writes java.sql.Time as 12-hour clock text in the pattern "hh:mm:ss
 * a". FACTORY supplies a fresh adapter only for exactly java.sql.Time. One SimpleDateFormat is
 * shared by read and write, guarded by the instance lock.
 */
package app.sql.adapters;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class SqlTimeTypeAdapter extends TypeAdapter<java.sql.Time> {
    
    public static final SqlTimeTypeFactory FACTORY = new SqlTimeTypeFactory();

    /**
     * Hours run 01 to 12 with an AM/PM marker, so "02:30:00 PM" parses to 14:30. Without the
     * marker, parsing fails.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override public java.sql.Time read(JsonReader in) throws IOException {
        // A JSON null is consumed and returned as null rather than parsed.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String localTimeString = in.nextString();
        try {
            synchronized (this) {
                Date date = format.parse(localTimeString);
                // Only time fields are parsed, so the date part falls on the format's default
                // date. Only the millisecond value carries over.
                return new java.sql.Time(date.getTime());
            }
        } catch (ParseException parseException) {
            // A parse failure surfaces as JsonSyntaxException naming the text and the JSON path.
            throw new JsonSyntaxException("Failed parsing '" + localTimeString + "' as SQL Time; at path " + in.getPath(), parseException);
        }
    }

    @Override public void write(JsonWriter jsonWriter, Time value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        String value1;
        synchronized (this) {
            value1 = format.format(value);
        }
        jsonWriter.value(value1);
    }

    public static final class SqlTimeTypeFactory implements TypeAdapterFactory {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Null means this factory declines, so Gson falls through to other factories for every
            // other type.
            return typeToken.getRawType() == java.sql.Time.class ? (TypeAdapter<T>)
                    new SqlTimeTypeAdapter() : null;
        }
    }
}
