/*
 * Gson adapter for java.sql.Timestamp that reuses whatever java.util.Date adapter the Gson
 * instance has. A Timestamp is written through that adapter directly, and a read Date is converted
 * to a Timestamp with the same millisecond value.
 */
package app.sql.adapters;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class SqlTimestampTypeAdapter extends TypeAdapter<java.sql.Timestamp> {
    
    public static final SqlTimestampTypeFactory FACTORY = new SqlTimestampTypeFactory();

    public final TypeAdapter<java.util.Date> dateTypeAdapter;

    public SqlTimestampTypeAdapter(TypeAdapter<java.util.Date> dateTypeAdapter) {
        this.dateTypeAdapter = dateTypeAdapter;
    }

    @Override
    public java.sql.Timestamp read(JsonReader in) throws IOException {
        // Null handling is delegated: a null Date from the delegate yields a null Timestamp.
        java.util.Date date = dateTypeAdapter.read(in);
        return date != null ? new java.sql.Timestamp(date.getTime()) : null;
    }

    @Override public void write(JsonWriter out, java.sql.Timestamp value) throws IOException {
        // Timestamp extends java.util.Date, so it can be passed to the Date adapter unchanged.
        dateTypeAdapter.write(out, value);
    }

    public static final class SqlTimestampTypeFactory implements TypeAdapterFactory {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (typeToken.getRawType() == java.sql.Timestamp.class) {
                // Looked up from the Gson instance when the adapter is created, so a custom Date
                // adapter registered on that Gson also governs timestamps.
                TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(new TypeToken<java.util.Date>() {});
                return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateTypeAdapter);
            }
            return null;
        }
    }
}
