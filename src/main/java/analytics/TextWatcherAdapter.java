/*
 * Adapts a one-argument callback to Android's TextWatcher: only onTextChanged acts, passing the
 * field's full current text to the callback as a String on every change.
 */
package analytics;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TextWatcherAdapter implements TextWatcher {

    public final Function1<String, Unit> callback;

    public TextWatcherAdapter(Function1<? super String, Unit> callback) {
        // The cast only narrows the declared wildcard type; the callback is only ever handed
        // Strings.
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String arg = String.valueOf(s);
        callback.invoke(arg);
    }
}
