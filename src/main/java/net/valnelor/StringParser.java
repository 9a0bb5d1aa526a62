/*
 * Reads a whole input stream as UTF-8 text line by line and joins the lines into one string,
 * closing the stream when done.
 */
package net.valnelor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StringParser implements Parser<String> {
    @Override
    public final String parse(InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                // readLine strips line terminators and nothing is added back, so input "a\nb"
                // yields "ab".
                stringBuilder.append(readLine);
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            throw th;
        }
        bufferedReader.close();
        return stringBuilder.toString();
    }
}
