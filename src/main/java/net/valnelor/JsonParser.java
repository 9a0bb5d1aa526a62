/*
 * Reads an input stream as UTF-8 text through a StringParser and builds a JSONObject from it,
 * turning JSON syntax errors into IOException.
 */
package net.valnelor;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser implements Parser {
    public final StringParser stringParser = new StringParser();

    @Override
    public final Object parse(InputStream inputStream) throws IOException {
        try {
            return new JSONObject(stringParser.parse(inputStream));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
